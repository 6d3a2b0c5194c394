package app.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;

/**
 * 输入监听
 */
public class FeedbackInputListener implements OnKeyMapConfirmListener {
    final FeedbackActivity activity;
    final KeyMapDailog dialog;

    public FeedbackInputListener(FeedbackActivity feedbackActivity, KeyMapDailog keyMapDailog) {
        activity= feedbackActivity;
        dialog= keyMapDailog;
    }

    /**
     * Logs the text, submits it through the activity, then dismisses the input dialog. Empty text
     * is refused with a toast and keeps the dialog open.
     */
    @Override
    public void onConfirm(String inputText) {
        Logger.logWithTag("edTag","inputText:"+inputText);
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(activity, "输入内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        FeedbackActivity.postFeedback(activity,inputText);
        dialog.dismiss();
    }
}
