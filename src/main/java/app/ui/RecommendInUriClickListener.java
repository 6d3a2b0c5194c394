/*
 * Opens the link of a tapped recommendation: once checkAccess(0) passes, it reads the bean at that
 * position from the adapter list and starts an ACTION_VIEW activity for its inUri.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;

import java.util.List;

public class RecommendInUriClickListener implements RecommendUriClickListener {
    final RecommendFragment fragment;

    public RecommendInUriClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUriClick(int position) {
        if (!fragment.checkAccess(0)) return;
        List<RecommendBean> list = RecommendFragment.getAdapter(fragment).getList();
        RecommendBean bean = list.get(position);
        // A null or empty inUri makes the tap do nothing.
        if (!TextUtils.isEmpty(bean.inUri)) {
            Uri uri = Uri.parse(bean.inUri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
    }
}
