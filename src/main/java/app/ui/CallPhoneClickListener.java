package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;

/**
 * 电话接打点击监听
 */
public class CallPhoneClickListener implements View.OnClickListener{

    final ContactActivity activity;
    final CallBean bean;
    final PhoneDialog dialog;

    public CallPhoneClickListener(ContactActivity contactActivity, CallBean callBean, PhoneDialog phoneDialog) {
        activity= contactActivity;
        bean= callBean;
        dialog= phoneDialog;
    }

    /**
     * Dials the bean's number through the activity's dial, then closes the dialog.
     * CallDialClickListener copies the number instead.
     */
    @Override
    public void onClick(View view) {
        ContactActivity.dial(activity,bean.callPhone);
        dialog.dismiss();
    }
}
