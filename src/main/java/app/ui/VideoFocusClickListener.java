/*
 * Toggles the focus flag of the tapped video in the adapter's list and redraws the list.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.VideoFragment;

import java.util.List;

public class VideoFocusClickListener implements FocusClickListener {
    final VideoFragment fragment;

    public VideoFocusClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusClick(int position) {
        List<VideoBean> list = VideoFragment.getAdapter(fragment).getItems();
        VideoBean bean = list.get(position);
        // Focus 0 becomes 1, and any other value becomes 0, e.g. 2 turns into 0.
        if (bean.getFocus() == 0) {
            list.get(position).setFocus(1);
        } else {
            list.get(position).setFocus(0);
        }
        // The same list is set back before notifyDataSetChanged redraws every row.
        VideoFragment.getAdapter(fragment).setItems(list);
        VideoFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
