/*
 * Robolectric checks of EvaluationActivity, the product screen opened with a product id in the
 * "evaluations" extra. open() waits until tv_name shows the expected product name, so each test
 * starts after the product has loaded. text() and icon() read a TextView and an ImageView's source
 * resource. The tests cover the product and company fields, favoriting with and without a
 * logged-in user, placing an offer through OfferDialog, and the ShareDialog's targets, collect
 * toggle and copy link. Each test uses its own product id, so a count one test changes is not read
 * by another.
 */
package com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.OfferDialog;
import app.ui.PrefsUtils;
import app.ui.ShareDialog;

@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {

    /**
     * Opened as Small buyers and the followed demands open it, and waits for the product.
     */
    static EvaluationActivity open(String productId, String productName) {
        TestSupport.backend();
        Intent intent = new Intent().putExtra("evaluations", productId);
        EvaluationActivity activity = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
        // Waiting on the name ties readiness to the loaded product, not to a fixed number of
        // looper passes.
        TestSupport.waitUntil(() -> text(activity, R.id.tv_name).equals(productName));
        return activity;
    }

    static String text(EvaluationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheProductAndItsCompany() {
        EvaluationActivity activity = open("P2403", "防水登山背包");
        assertEquals("商品详情", text(activity, R.id.tv_comment_title));
        assertEquals("Sydney Outdoor Supply Pty Ltd", text(activity, R.id.tv_company_name));
        assertEquals("45 George St, Sydney NSW 2000, Australia", text(activity, R.id.tv_location));
        assertEquals("James Walker", text(activity, R.id.tv_people_name));
        assertEquals("james@sydneyoutdoor.com.au", text(activity, R.id.tv_people_email));
        // Only the pattern 收藏<digits>次 is checked, because this test does not fix the favorite
        // count.
        assertTrue(text(activity, R.id.tv_save).matches("收藏\\d+次"));
        // The collect icon starts as evaluation_save. favoriteTogglesStateAndCount shows that
        // coll_select replaces it after a successful favorite.
        assertEquals(R.drawable.evaluation_save, icon(activity.getWindow().getDecorView(), R.id.ig_coll));
    }

    @Test
    public void favoriteTogglesStateAndCount() {
        // A login_user value lets the favorite go through. Without it, as
        // favoriteWithoutLoginChangesNothing shows, the count stays the same.
        PrefsUtils.putString2("login_user", "user-evaluation");
        EvaluationActivity activity = open("P2404", "万向轮拉杆箱");
        View decor = activity.getWindow().getDecorView();
        // Removing every non-digit turns, for example, "收藏7次" into 7. The first click must raise
        // it to 8 and swap the icon to coll_select, and the second click brings back 7 and
        // evaluation_save.
        int count = Integer.parseInt(text(activity, R.id.tv_save).replaceAll("\\D", ""));

        activity.findViewById(R.id.ll_save).performClick();
        TestSupport.waitUntil(() -> text(activity, R.id.tv_save).equals("收藏" + (count + 1) + "次"));
        assertEquals(R.drawable.coll_select, icon(decor, R.id.ig_coll));

        activity.findViewById(R.id.ll_save).performClick();
        TestSupport.waitUntil(() -> text(activity, R.id.tv_save).equals("收藏" + count + "次"));
        assertEquals(R.drawable.evaluation_save, icon(decor, R.id.ig_coll));
    }

    @Test
    public void favoriteWithoutLoginChangesNothing() {
        EvaluationActivity activity = open("P2405", "纯棉平纹布");
        String before = text(activity, R.id.tv_save);
        View save = activity.findViewById(R.id.ll_save);
        save.performClick();
        // The button is disabled while the request runs and enabled again when it ends. Waiting
        // for isEnabled therefore marks the request as done before the text is compared.
        assertFalse(save.isEnabled());
        TestSupport.waitUntil(save::isEnabled);
        assertEquals(before, text(activity, R.id.tv_save));
    }

    @Test
    public void offerShowsTheNoticeAndTheNewCount() {
        EvaluationActivity activity = open("P2406", "男士针织Polo衫");
        // tv_type holds the offer count as 报价<n>次, and its digits are read the same way as the
        // favorite count.
        int count = Integer.parseInt(text(activity, R.id.tv_type).replaceAll("\\D", ""));
        activity.findViewById(R.id.tv_offer).performClick();
        // The OfferDialog shows at once, while the count refresh arrives later. That is why the
        // dialog is checked before the wait.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof OfferDialog && notice.isShowing());
        TestSupport.waitUntil(() -> text(activity, R.id.tv_type).equals("报价" + (count + 1) + "次"));
        notice.findViewById(R.id.tv_ok).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void shareTargetsCloseTheDialogCollectTogglesAndTheLinkIsCopied() {
        EvaluationActivity activity = open("P2407", "65W氮化镓充电器");
        // Each of the five share targets closes the dialog.
        for (int target = 0; target < 5; target++) {
            Dialog share = openShare(activity);
            RecyclerView targets = share.findViewById(R.id.rec_share);
            // The target list must be measured and laid out, here at 1080 x 300, before any view
            // holder exists for positions 0 to 4.
            targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            targets.layout(0, 0, 1080, 300);
            targets.findViewHolderForAdapterPosition(target).itemView.performClick();
            assertFalse(share.isShowing());
        }

        // Collect toggles its icon; copy link puts the product's address on the clipboard.
        Dialog share = openShare(activity);
        View decor = share.getWindow().getDecorView();
        // Collect toggles its icon between coll_select and coll_normal without closing the dialog,
        // so the same dialog is used again for the link.
        share.findViewById(R.id.ll_coll).performClick();
        assertEquals(R.drawable.coll_select, icon(decor, R.id.ig_coll));
        share.findViewById(R.id.ll_coll).performClick();
        assertEquals(R.drawable.coll_normal, icon(decor, R.id.ig_coll));
        share.findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the backend product URL built from the id, P2407 here. A toast
        // confirms the copy, and the dialog closes.
        assertEquals("https://backend.example/demand/product?product_id=P2407",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("成功复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    /**
     * Clicks ll_share, checks that the newest dialog is a ShareDialog and is showing, and returns
     * it.
     */
    static Dialog openShare(EvaluationActivity activity) {
        activity.findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        return share;
    }
}
