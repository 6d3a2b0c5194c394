/*
 * Handles a tap on a buy list row: when the fragment's checkAccess(1) passes, it takes the BuyBean
 * at the tapped position from the fragment's adapter and opens its evaluation; otherwise the tap
 * does nothing.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;

import java.util.List;

public class BuyItemClickListener implements OnItemClickListener {
    final SmallBuyarFragment fragment;

    public BuyItemClickListener(SmallBuyarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (fragment.checkAccess(1)) {
            List<BuyBean> list = SmallBuyarFragment.getAdapter(fragment).getItems();
            BuyBean bean = list.get(position);
            SmallBuyarFragment.openEvaluation(fragment, bean);
        }
    }
}
