/*
 * Two Robolectric walkthroughs of the VIP purchase flow: one starts from the fourth bottom-bar tab
 * of MainActivity, the other from the first search result in SearchActivity. Each logs in by
 * writing prefs before building its activity, then follows the dialog chain, taking
 * ShadowDialog.getLatestDialog after every click and checking the dialog's type and texts. The
 * first ends at the WeChat branch. The second pays with Alipay, then waits until the grade set on
 * the TestSupport backend shows up as vip_level in prefs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @Test
    public void adLeadsToLevelAndPayTypeAndWeChatSaysItIsMissing() {
        logIn("ad-user");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bar = controller.get().findViewById(R.id.bottomBar);
        // Child 3 is the fourth tab view added by BottomBar.addTab; clicking it opens a dialog
        // whose ig_confirm leads to the level choice.
        bar.getChildAt(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ig_confirm).performClick();

        Dialog select = ShadowDialog.getLatestDialog();
        assertTrue(select instanceof VipSelectDialog);
        // Defaults before any choice: 99 per month, and tv_number shows vip_number followed by the
        // user id.
        assertEquals("99", text(select, R.id.tv_money));
        assertEquals("元 / 月", text(select, R.id.tv_money_tp));
        assertEquals(controller.get().getString(R.string.vip_number) + "ad-user", text(select, R.id.tv_number));
        // rad_three switches to the yearly price and shows the list price in tv_number_other.
        select.findViewById(R.id.rad_three).performClick();
        assertEquals("29800", text(select, R.id.tv_money));
        assertEquals("元 / 年", text(select, R.id.tv_money_tp));
        assertEquals("原价：128800元/年", text(select, R.id.tv_number_other));
        select.findViewById(R.id.tv_confirm).performClick();

        Dialog payType = ShadowDialog.getLatestDialog();
        assertTrue(payType instanceof PayTypeDialog);
        assertEquals("\u00A529800", text(payType, R.id.tv_money));
        // rl_wei picks WeChat; after confirm, the test expects the dialog closed and a toast in
        // place of a payment, since no WeChat app is installed under Robolectric.
        payType.findViewById(R.id.rl_wei).performClick();
        payType.findViewById(R.id.tv_confirm).performClick();
        assertFalse(payType.isShowing());
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        // Ends the activity's lifecycle before the test finishes.
        controller.destroy();
    }

    @Test
    public void searchVipDialogLeadsToAlipayAfterWhichTheServerGradeIsFetched() {
        logIn("search-user");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);
        // Focus is set on the input before the search action is fired, as the keyboard would leave
        // it.
        shadowOf(activity).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rec_data);
        // The result list fills later, so the test polls until it has at least one row.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Tapping the first result opens a VipOpenDialog, as asserted next.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof VipOpenDialog);
        open.findViewById(R.id.tv_confirm).performClick();
        assertFalse(open.isShowing());
        // The defaults: VIP1, then Alipay.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        assertEquals("\u00A5998", text(payType, R.id.tv_money));
        // Billing answers unpaid; the grade stands for a payment the stand-in cannot take. Only
        // the VIP state fetched after the Alipay task brings it to the device.
        TestSupport.backend().setGrade("search-user", "vip1");
        payType.findViewById(R.id.tv_confirm).performClick();
        // vip1 is expected to be stored as level 1; -1 is the default until a level is stored.
        TestSupport.waitUntil(() -> PrefsUtils.getInt2("vip_level", -1) == 1);
    }

    /**
     * Writes the prefs the app reads as a session; the token and userId inside login_bean match
     * login_token and login_user.
     */
    private static void logIn(String userId) {
        TestSupport.backend();
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", userId);
        PrefsUtils.putString2("login_token", "token-" + userId);
        PrefsUtils.putString2("login_bean", "{\"token\":\"token-" + userId + "\",\"user\":{\"userId\":\"" + userId + "\"}}");
    }

    /**
     * Text of a TextView inside the dialog; a missing id fails with a NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
