/*
 * Plays a video from the url of a CollegeBean passed as the serializable extra "collegeBeans". If
 * the bean or its url is missing, the activity finishes without touching the VideoView.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.VideoView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.trade.hk.R;

/**
 * Video play
 */

public class VideoActivity extends BaseActivity {
    private CollegeBean college;
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        loadCollege();
    }

    private void loadCollege() {
        college = (CollegeBean) getIntent().getSerializableExtra("collegeBeans");
        if (college == null || TextUtils.isEmpty(college.url)) {
            //finish current page
            finish();
            // finish() does not end onCreate by itself; the return keeps playVideo from running on
            // a finishing activity.
            return;
        }
        playVideo();
    }

    private void playVideo() {
        // prepareVideo assigns videoView, so it must run before start.
        prepareVideo();
        videoView.start();
    }

    private void prepareVideo() {
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(college.url));
    }
}
