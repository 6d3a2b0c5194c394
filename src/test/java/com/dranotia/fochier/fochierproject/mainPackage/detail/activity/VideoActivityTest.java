/*
 * Robolectric checks of VideoActivity, which reads a CollegeBean from the "collegeBeans" extra.
 * When the bean's url is set, the VideoView is given that URI and left in the started state. When
 * the url is unset, the activity finishes during setup().
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheUrlOfItsCollegeVideo() {
        CollegeBean college = new CollegeBean();
        college.url = "http://video.example/college/3.mp4";
        // Nothing in the app starts it; it reads the "collegeBeans" extra.
        Intent intent = new Intent().putExtra("collegeBeans", college);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.video_view);
        assertEquals(college.url, shadowOf(video).getVideoURIString());
        // The START state shows that the activity called start() after setting the URI, and did
        // more than prepare the video.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void withoutAUrlItCloses() {
        // A new CollegeBean leaves url null, which is the missing-URL case that the activity
        // rejects.
        Intent intent = new Intent().putExtra("collegeBeans", new CollegeBean());
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
