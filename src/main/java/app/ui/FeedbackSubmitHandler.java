/*
 * Handles the response to a feedback post. Only status code 200 passes the submitted text to the
 * activity's appendReply, with null as the third argument; any other code shows a failure toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;

public class FeedbackSubmitHandler implements HttpResponseListener {

    final FeedbackActivity activity;
    final String inputText;

    public FeedbackSubmitHandler(FeedbackActivity feedbackActivity, String inputText) {
        activity= feedbackActivity;
        this.inputText = inputText;
    }

    @Override
    public void onResult(int code, String result) {
        if(code==200){
            FeedbackActivity.appendReply(activity,inputText,null);
        }else{
            Toast.makeText(activity,"提交失败",Toast.LENGTH_SHORT).show();
        }
    }
}
