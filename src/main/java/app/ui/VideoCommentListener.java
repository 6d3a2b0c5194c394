/*
 * Confirm handler for the video comment dialog: it passes the entered text and the reply target to
 * VideoDetailActivity.sendComment, then dismisses the dialog.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class VideoCommentListener implements OnKeyMapConfirmListener {

    final VideoDetailActivity activity;
    final KeyMapDailog dialog;
    final CommentCallback replyTarget;

    public VideoCommentListener(VideoDetailActivity videoDetailActivity, CommentCallback commentCallback, KeyMapDailog keyMapDailog){
        activity = videoDetailActivity;
        replyTarget = commentCallback;
        dialog = keyMapDailog;
    }

    @Override
    public void onConfirm(String message) {
        VideoDetailActivity.sendComment(activity,message,replyTarget);
        dialog.dismiss();
    }
}
