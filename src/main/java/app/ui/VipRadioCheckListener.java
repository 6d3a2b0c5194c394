/*
 * Keeps VipSelectDialog's shown panel and prices in step with the radio group: the three button
 * ids map to levels 1, 2 and 3 through switchVip, and any other id changes nothing but is still
 * logged.
 */
package app.ui;

import android.widget.RadioGroup;

import com.trade.hk.R;

class VipRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final VipSelectDialog dialog;

    VipRadioCheckListener(VipSelectDialog vipSelectDialog) {
        this.dialog = vipSelectDialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rad_one) {
            VipSelectDialog.switchVip(this.dialog, 1);
        } else if (checkId == R.id.rad_two) {
            VipSelectDialog.switchVip(this.dialog, 2);
        } else if (checkId == R.id.rad_three) {
            VipSelectDialog.switchVip(this.dialog, 3);
        }

        Logger.logWithTag("groupTag", "checkedId:" + checkId);
    }
}
