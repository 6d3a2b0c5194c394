/*
 * Drives the contact list screen from its first row. The row shows a name and a number. Tapping
 * the row opens a dialog: its top choice starts a dial intent and closes the dialog, and its
 * bottom choice copies the number to the clipboard. Robolectric's shadows record the started
 * intent, the latest dialog and the clipboard so the test can check each result.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Test
    public void aNumberIsDialledOrCopied() {
        // Opened as 我的 opens it, without extras.
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_view);
        // The list is measured and laid out at a fixed 1080 by 1920 before the rows are read. A
        // RecyclerView only binds view holders during layout, so without this
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("客服01", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("021-12345678", ((TextView) row.findViewById(R.id.tv_call)).getText().toString());

        // This tap opens a dialog that the test fetches as the latest one. Choosing the top entry
        // both starts the dial intent and dismisses the dialog, which the last assertion of this
        // step checks.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_top).performClick();
        // ACTION_DIAL with a tel: URI only opens the dialler with the number filled in; it does
        // not place the call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-12345678", dial.getDataString());
        assertFalse(dialog.isShowing());

        // A second tap opens a new dialog, so the test reads getLatestDialog again instead of
        // reusing the first dialog, which is already closed.
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom).performClick();
        // The copy is checked through the real clipboard service: its first clip item must hold
        // the number as text.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("021-12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
