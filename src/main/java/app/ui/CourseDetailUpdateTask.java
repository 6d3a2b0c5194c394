/*
 * Runnable that applies a comment list to the course detail screen. It swaps the adapter's rows
 * and redraws them, updates the comment count from the list's size, and ends the spring view's
 * refresh or load state. It then sets the pull switches from the result.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

import java.util.List;

public class CourseDetailUpdateTask implements Runnable {
    final CourseDetailFragment fragment;
    final List items;

    public CourseDetailUpdateTask(CourseDetailFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        CourseDetailFragment.getAdapter(fragment).setItems(items);
        CourseDetailFragment.getAdapter(fragment).notifyDataSetChanged();
        //设置评论数
        CourseDetailFragment.callUpdateCountViews(fragment, items.size());
        CourseDetailFragment.getSpringView(fragment).onFinishFreshAndLoad();
        //根据评论数据设置刷新控件状态
        if (CourseDetailFragment.getAdapter(fragment).getItems() == null || CourseDetailFragment.getAdapter(fragment).getItems().size() <= 0) {
            CourseDetailFragment.getSpringView(fragment).setEnableHeader(false);
            CourseDetailFragment.getSpringView(fragment).setEnableFooter(false);
        } else {
            CourseDetailFragment.getSpringView(fragment).setEnableHeader(true);
            CourseDetailFragment.getSpringView(fragment).setEnableFooter(true);
        }
    }
}
