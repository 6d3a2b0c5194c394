/*
 * Runnable that sets a given list as the FinishFragment adapter's orders and calls
 * notifyDataSetChanged, so the swap can be queued and run later.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

import java.util.List;

public class FinishFragmentRefreshTask implements Runnable {

    final FinishFragment fragment;
    final List list;

    public FinishFragmentRefreshTask(FinishFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        FinishFragment.getAdapter(fragment).setOrders(list);
        FinishFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
