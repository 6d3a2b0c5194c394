/*
 * Runnable that writes an integer price into the UnFinishFragment's money text after a ¥ sign,
 * with no decimal formatting; for example, 1250 shows as ¥1250.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

public class UnFinishFragmentTotalPriceTask implements Runnable {

    final int price;

    final UnFinishFragment fragment;

    public UnFinishFragmentTotalPriceTask(UnFinishFragment fragment, int price) {
        this.fragment = fragment;
        this.price = price;
    }

    @Override
    public void run() {
        UnFinishFragment.getMoneyText(fragment).setText("¥" + String.valueOf(price));
    }
}
