/*
 * Fetches the recommended demands for a company by hash id. It parses the reply into a CompanyBean
 * and reports it, or an error, through the presenter.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;

class CompanyRequestTask implements Runnable{

    final CompanyPresenter presenter;
    final String hashId;

    CompanyRequestTask(CompanyPresenter presenter, String hashId) {
        this.presenter = presenter;
        this.hashId = hashId;
    }

    @Override
    public void run() {
        String host = "https://backend.example";
        // hashId is joined into the query exactly as given.
        String url = host+"/recommend/comp/demands?hashid="+hashId;
        Logger.logWithTag("similarTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("similarTag","data:"+data);
        if(TextUtils.isEmpty(data)){
            presenter.onError();
        }else{
            CompanyBean result;
            try {
                result = new Gson().fromJson(data,CompanyBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.onError();
                return;
            }
            // Unlike BigBuyRequestTask, there is no rows check here: any parsed result, null
            // included, goes to onLoaded.
            presenter.onLoaded(result);
        }
    }
}
