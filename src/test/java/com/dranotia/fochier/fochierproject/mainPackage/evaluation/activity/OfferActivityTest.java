/*
 * Robolectric check of OfferActivity's offer form for product P2408, from an empty form to the
 * sent request. offerCount() reads the product's offer_count straight from the backend through a
 * blocking HttpClient call, so the counts before and after can be compared without a screen. The
 * test fills price and quantity, picks a currency, supplies the address through a KeyMapDailog and
 * attaches a gallery image. It then applies and checks both the new count and the fields of the
 * offer the backend recorded.
 */
package com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.ui.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    static int offerCount(String productId) {
        // This is the same product URL that EvaluationActivity's share dialog copies. The response
        // is parsed with Gson, and offer_count is read as an int.
        String json = HttpClient.getInstance().getSync("https://backend.example/demand/product?product_id=" + productId);
        return new JsonParser().parse(json).getAsJsonObject().get("offer_count").getAsInt();
    }

    @Test
    public void theFilledFormIsSentAsAnOffer() {
        TestSupport.backend();
        int before = offerCount("P2408");
        // Nothing starts the offer form in the app; it is given the product as EvaluationActivity is.
        Intent intent = new Intent().putExtra("evaluations", "P2408");
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class, intent).setup().get();
        TextView apply = activity.findViewById(R.id.tv_apply);
        ((EditText) activity.findViewById(R.id.ed_unit)).setText("12.5");
        ((EditText) activity.findViewById(R.id.ed_number)).setText("200");
        AppCompatSpinner currency = activity.findViewById(R.id.check_amount);
        // Spinner index 2 is EUR, and the next assertion pins that order of the currency list.
        currency.setSelection(2);
        assertEquals("EUR", currency.getSelectedItem());
        // Price, quantity and currency are not enough: apply stays disabled until an address is
        // set.
        assertFalse(apply.isEnabled());

        // The address dialog refuses empty text, then fills the address.
        activity.findViewById(R.id.tv_leave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment sits in the framework FragmentManager under the tag "editText", the
        // same tag VideoDetailActivity uses for comments. Here its send button reads 确认.
        Dialog dialog = ((KeyMapDailog) activity.getFragmentManager().findFragmentByTag("editText")).getDialog();
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.tv_send)).getText().toString());
        // Sending empty text shows the 输入内容为空 toast and leaves tv_send disabled. Typing text
        // enables it again.
        dialog.findViewById(R.id.tv_send).performClick();
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.findViewById(R.id.tv_send).isEnabled());
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText("上海市浦东新区世纪大道100号");
        assertTrue(dialog.findViewById(R.id.tv_send).isEnabled());
        dialog.findViewById(R.id.tv_send).performClick();
        // Idling delivers the dialog's result, so tv_leave shows the address and apply becomes
        // enabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市浦东新区世纪大道100号", ((TextView) activity.findViewById(R.id.tv_leave)).getText().toString());
        assertTrue(apply.isEnabled());

        // A photo picked from the gallery is shown.
        activity.findViewById(R.id.rl_add_image).performClick();
        // tv_top in the image chooser dialog starts an ACTION_PICK for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_top).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // The picked content URI is backed by three bytes, so the activity can open a stream for
        // it. receiveResult then returns RESULT_OK with that URI, after which ig_photo is visible.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ig_photo).getVisibility());

        apply.performClick();
        // The activity finishes once the offer is accepted, so isFinishing marks the end of the
        // request.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, offerCount("P2408"));
        // lastOffer returns the JSON the backend received for P2408. Each field is read as a
        // string and matched against the form: 12.5, EUR, 200 and the address.
        JsonObject sent = TestSupport.backend().lastOffer("P2408");
        assertEquals("12.5", sent.get("price").getAsString());
        assertEquals("EUR", sent.get("currency").getAsString());
        assertEquals("200", sent.get("quantity").getAsString());
        assertEquals("上海市浦东新区世纪大道100号", sent.get("address").getAsString());
    }
}
