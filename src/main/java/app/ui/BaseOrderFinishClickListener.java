/*
 * Click handler that closes the order screen by calling finish on the BaseOrderActivity passed to
 * its constructor.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.order.BaseOrderActivity;

public class BaseOrderFinishClickListener implements View.OnClickListener {
    final BaseOrderActivity activity;

    public BaseOrderFinishClickListener(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
