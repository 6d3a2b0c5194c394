/*
 * Runnable that sets a given list as the UnFinishFragment adapter's orders and calls
 * notifyDataSetChanged, so the swap can be queued and run later.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

import java.util.List;

public class UnFinishFragmentRefreshTask implements Runnable {
    final UnFinishFragment fragment;
    final List list;

    public UnFinishFragmentRefreshTask(UnFinishFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        UnFinishFragment.getAdapter(fragment).setOrders(list);
        UnFinishFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
