/*
 * Searches companies by name one page at a time and maps each row into a PotentialBean for
 * SearchPresenter. run builds the page number and URL, fetches, parses the reply with Gson and
 * reports one outcome: notifyError for an empty reply, unparsable JSON or a missing rows list, and
 * notifySuccess with the mapped list otherwise. The URL, the raw reply and the result size are
 * logged under searchTag.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.bean.home.PotentialResultBean;

import java.util.ArrayList;
import java.util.List;

class SearchLoadTask implements Runnable {
    final SearchPresenter presenter;
    final int startIndex;
    final int pageSize;
    final String name;

    SearchLoadTask(SearchPresenter presenter, int startIndex, int pageSize, String name) {
        this.presenter = presenter;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
        this.name = name;
    }

    @Override
    public void run() {
        // Pages start at 1: with pageSize 20, startIndex 40 gives page 3, and startIndex 45 gives
        // 45/20 + 1 = 3, then 4 because the remainder 5 is positive. A pageSize of 0 throws
        // ArithmeticException.
        int remainder = startIndex % pageSize;
        int pageNumber = startIndex/pageSize+1;
        if(remainder>0){
            pageNumber+=1;
        }
        // name is URL-encoded, and a null name becomes the text "null".
        String url = "https://api.service.example/comp/search?page="
                + pageNumber+"&page_size="+pageSize
                +"&comp_name="+Uri.encode(name);
        Logger.logWithTag("searchTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("searchTag","data:"+data);
        if (TextUtils.isEmpty(data)) {
            presenter.notifyError();
        } else {
            Gson gson = new Gson();
            PotentialResultBean potentialResultBean;
            try {
                potentialResultBean = gson.fromJson(data, PotentialResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.notifyError();
                return;
            }
            Logger.logWithTag("searchTag","potentialResultBean:"+potentialResultBean);
            // An empty rows list passes this check and delivers an empty success.
            if (potentialResultBean.rows == null) {
                presenter.notifyError();
                return;
            }
            List<PotentialBean> potentialBeans = new ArrayList<>();
            for (int i = 0; i < potentialResultBean.rows.size(); i++) {
                PotentialResultBean.ResultBean item = potentialResultBean.rows.get(i);
                PotentialBean bean = new PotentialBean();
                bean.setItemType(0);
                // Only the name, phone and hashid are kept, and the hashid becomes companyId.
                bean.name = item.comp_name;
                bean.phoneNumber = item.comp_tel;
                bean.companyId = item.hashid;
                potentialBeans.add(bean);
            }
            Logger.logWithTag("searchTag","shopBeans:"+potentialBeans.size());
            presenter.notifySuccess(potentialBeans);
        }
    }
}
