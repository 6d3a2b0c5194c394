/*
 * Builds the demand query from the stored login id and the product id, then fetches it. It parses
 * the reply into a BuyResultBean and reports it through the presenter.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;

class BuyRequestTask implements Runnable{
    final BuyPresenter presenter;
    final String productId;

    BuyRequestTask(BuyPresenter presenter, String productId) {
        this.presenter = presenter;
        this.productId = productId;
    }

    @Override
    public void run() {
        String host = "https://backend.example";
        String url = host+"/demand/product?";
        // The login id is read from preferences under login_user. The empty default means no
        // login_id parameter is added.
        String logInId = PrefsUtils.getString2("login_user","");
        if(!TextUtils.isEmpty(logInId)){
            url += "login_id=" + logInId;
        }
        // Each parameter is added only when it is non-empty. With login u1 and product p9 the URL
        // ends in ?login_id=u1&product_id=p9; with no login id it ends in ?&product_id=p9.
        if(!TextUtils.isEmpty(productId)){
            url += "&product_id=" + productId;
        }

        Logger.logWithTag("smallTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("smallTag","data:"+data);
        if(TextUtils.isEmpty(data)){
            presenter.onError();
        }else{
            BuyResultBean resultBean;
            try {
                resultBean = new Gson().fromJson(data,BuyResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.onError();
                return;
            }
            if(resultBean != null){
                presenter.onLoaded(resultBean);
            }else{
                presenter.onError();
            }
        }
    }
}
