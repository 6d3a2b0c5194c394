/*
 * When connected, runs a CompanyDetailRequestTask for one hash id. That task makes the detail
 * request and the contacts request, and this presenter passes the combined bean or the failure to
 * the registered CompanyDetailCallback.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;

public class CompanyDetailPresenter {

    private CompanyDetailCallback listener;

    public void setListener(CompanyDetailCallback listener) {
        this.listener = listener;
    }

    public void loadCompanyDetail(String hashId){
        if (!ViewUtils.isNetworkConnected()) {
            // Reported at once, with no task started.
            onError();
        }else{
            TaskRunner.execute(new CompanyDetailRequestTask(this,hashId));
        }
    }

    public void onLoaded(CompanyBean bean){
        if(listener != null){
            listener.onLoaded(bean);
        }
    }

    public void onError(){
        if(listener != null){
            listener.onError();
        }
    }
}
