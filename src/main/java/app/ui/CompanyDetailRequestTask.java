package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyPhoneResultBean;

/**
 * Makes two requests in sequence: the company detail first, then its contacts, which are merged
 * into the same bean.
 */
class CompanyDetailRequestTask implements Runnable{

    final CompanyDetailPresenter presenter;
    final String hashId;

    CompanyDetailRequestTask(CompanyDetailPresenter presenter, String hashId) {
        this.presenter = presenter;
        this.hashId = hashId;
    }

    @Override
    public void run(){
        String host = "https://backend.example";
        String url = host+"/comp?hashid="+hashId;
        Logger.logWithTag("similarTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("similarTag","data:"+data);
        if(TextUtils.isEmpty(data)){
            presenter.onError();
        }else{
            Gson gson = new Gson();
            CompanyBean bean;
            try {
                bean = gson.fromJson(data,CompanyBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.onError();
                return;
            }
            // The contacts request is made only after the detail body turns out non-empty.
            String phoneUrl = host+"/comp/contacts?hashid="+hashId;
            Logger.logWithTag("similarTag","phoneUrl:"+phoneUrl);
            String tempPhoneData = HttpClient.getInstance().getSync(phoneUrl);
            // An empty contacts reply, or one that is not JSON, is not treated as an error.
            // phoneBeans keeps whatever the detail parse set, and the bean is still delivered.
            if(!TextUtils.isEmpty(tempPhoneData)){
                try {
                    CompanyPhoneResultBean phoneResultBean = gson.fromJson(tempPhoneData,CompanyPhoneResultBean.class);
                    bean.phoneBeans = phoneResultBean.rows;
                } catch (JsonParseException e) {
                    // Kept as for an empty contacts reply.
                }
            }
            Logger.logWithTag("similarTag","phoneData:"+tempPhoneData);
            presenter.onLoaded(bean);
        }
    }
}
