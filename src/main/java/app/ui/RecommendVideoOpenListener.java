/*
 * Opens a tapped recommendation's video: once checkAccess(0) passes, it takes the bean at that
 * position from the adapter list and starts an ACTION_VIEW activity with its videoPath parsed as a
 * URI.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;

import java.util.List;

public class RecommendVideoOpenListener implements RecommendVideoClickListener {
    final RecommendFragment fragment;

    public RecommendVideoOpenListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(int position) {
        if (!fragment.checkAccess(0)) return;
        List<RecommendBean> list = RecommendFragment.getAdapter(fragment).getList();
        RecommendBean bean = list.get(position);
        // A null or empty videoPath leaves the tap without effect, and no activity is started.
        if (!TextUtils.isEmpty(bean.videoPath)) {
            Uri uri = Uri.parse(bean.videoPath);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
    }
}
