package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;

/**
 * 电话号码点击监听
 */
public class CallDialClickListener implements View.OnClickListener{

    final ContactActivity activity;
    final CallBean bean;
    final PhoneDialog dialog;

    public CallDialClickListener(ContactActivity contactActivity, CallBean callBean, PhoneDialog phoneDialog) {
        activity= contactActivity;
        bean= callBean;
        dialog= phoneDialog;
    }

    /**
     * Copies the bean's number to the clipboard (the "复制号码" button), then closes the dialog.
     */
    @Override
    public void onClick(View view) {
        ViewUtils.copyToClipboard(bean.callPhone);
        dialog.dismiss();
    }
}
