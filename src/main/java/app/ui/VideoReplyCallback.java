/*
 * HTTP result handler for a video comment: whatever the result code and info, it passes the sent
 * text to the reply target's onComment.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;

public class VideoReplyCallback implements HttpResponseListener {

    final VideoDetailActivity activity;
    final CommentCallback replyTarget;
    final String text;

    public VideoReplyCallback(VideoDetailActivity videoDetailActivity, CommentCallback commentCallback, String text){
        activity = videoDetailActivity;
        replyTarget = commentCallback;
        this.text = text;
    }

    @Override
    public void onResult(int resultcode, String info) {
        // A null reply target skips the notification.
        if(replyTarget != null){
            replyTarget.onComment(text);
        }
    }
}
