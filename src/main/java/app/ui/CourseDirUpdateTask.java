/*
 * Runnable that puts a video list into the directory adapter, redraws it and ends the spring
 * view's refresh or load state. Unlike the comment task, it leaves the header and footer switches
 * as they are.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;

import java.util.List;

public class CourseDirUpdateTask implements Runnable {
    final CourseDirFragment fragment;
    final List items;

    public CourseDirUpdateTask(CourseDirFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        CourseDirFragment.getAdapter(fragment).setItems(items);
        CourseDirFragment.getAdapter(fragment).notifyDataSetChanged();
        CourseDirFragment.getSpringView(fragment).onFinishFreshAndLoad();
    }
}
