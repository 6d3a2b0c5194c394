/*
 * Opens the video detail screen for any item tap; the tapped position and view are not passed
 * along.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.VideoFragment;

public class VideoItemClickListener implements OnItemClickListener {
    final VideoFragment fragment;

    public VideoItemClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        VideoFragment.openVideoDetail(fragment);
    }
}
