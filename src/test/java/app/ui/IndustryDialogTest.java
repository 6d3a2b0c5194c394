/*
 * Robolectric test that drives IndustryDialog through search, pick, confirm and clear, checking
 * the adapter count and the IndustryBean handed to the select listener.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class IndustryDialogTest {

    @Test
    public void filtersAndPicksAnIndustryOfTheAssetList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndustryDialog dialog = new IndustryDialog(activity);
        // The AtomicReference gives the method reference a place to store the picked bean for the
        // asserts.
        AtomicReference<IndustryBean> picked = new AtomicReference<>();
        dialog.setIndustrySelectListener(picked::set);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rec_list);
        int all = list.getAdapter().getItemCount();
        // The unfiltered count is kept to check that clearing restores it.
        assertTrue(all > 20);

        // Typing filters by Chinese name, English name or code.
        ((EditText) dialog.findViewById(R.id.ed_search)).setText("Leather");
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out before position 0 is requested.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row puts its Chinese name into the search box.
        assertEquals("箱包皮具", ((TextView) dialog.findViewById(R.id.ed_search)).getText().toString());

        dialog.findViewById(R.id.tv_post).performClick();
        // The expected bean for the single row that the query Leather leaves.
        assertEquals("31", picked.get().id);
        assertEquals("Leather and Leather Products", picked.get().egName);

        // Clearing the search restores the full list.
        dialog.findViewById(R.id.ig_search_clear).performClick();
        assertEquals(all, list.getAdapter().getItemCount());
    }
}
