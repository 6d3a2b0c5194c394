package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.PotentialFragment;

import java.util.List;

public class PotentialShowTask implements Runnable {
    final PotentialFragment fragment;
    final List data;

    public PotentialShowTask(PotentialFragment fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        fragment.finishRefresh();
        // The data must not be null, since its size is read directly. An empty result shows the
        // empty view instead of content.
        if (data.size() > 0) {
            fragment.showContent();
            PotentialFragment.getAdapter(fragment).setItems(data);
            PotentialFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            fragment.showEmpty();
        }
    }
}
