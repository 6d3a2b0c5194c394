/*
 * Click handler that closes the video detail screen by calling finish() on the VideoDetailActivity
 * given at construction.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;

public class VideoCloseListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    public VideoCloseListener(VideoDetailActivity videoDetailActivity){
        activity = videoDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
