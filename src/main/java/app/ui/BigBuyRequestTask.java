/*
 * Fetches the recommended list from the backend, parses it with Gson and reports the rows or an
 * error through the presenter. The callbacks run on whatever thread TaskRunner runs the task on.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.home.BigBuyResultBean;

class BigBuyRequestTask implements Runnable{

    BigBuyRequestTask(BigBuyPresenter presenter) {
        this.presenter = presenter;
    }

    final BigBuyPresenter presenter;

    @Override
    public void run() {
        String host = "https://backend.example";
        String url = host+"/recommend/comps";
        Logger.logWithTag("similarTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("similarTag","data:"+data);
        // TextUtils.isEmpty covers both a null and an empty body, so either one counts as a failed
        // request.
        if(TextUtils.isEmpty(data)){
            presenter.onError();
        }else{
            BigBuyResultBean resultBean;
            try {
                resultBean = new Gson().fromJson(data,BigBuyResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.onError();
                return;
            }
            // A parsed object whose rows field is null also counts as an error. An empty rows list
            // is still delivered as a successful load.
            if(resultBean != null && resultBean.rows != null){
                presenter.onLoaded(resultBean.rows);
            }else{
                presenter.onError();
            }
        }
    }
}
