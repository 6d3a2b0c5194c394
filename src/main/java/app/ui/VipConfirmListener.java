/*
 * Confirm handler for VipSelectDialog: turns the checked radio button into a VIP level 1 to 3,
 * logs the id and level, passes the level to vipSelectListener when one is set, then dismisses the
 * dialog in all cases.
 */
package app.ui;

import android.view.View;

import com.trade.hk.R;

class VipConfirmListener implements View.OnClickListener {
    final VipSelectDialog dialog;

    VipConfirmListener(VipSelectDialog vipSelectDialog) {
        this.dialog = vipSelectDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.vipSelectListener != null) {
            int checkId = this.dialog.radioGroup.getCheckedRadioButtonId();

            Logger.logWithTag("groupTag", "checkedRadioButtonId:" + checkId);

            // Any id other than the three buttons, such as -1 when none is checked, keeps the
            // default level 1.
            int vip = 1;
            if (checkId == R.id.rad_one) {
                vip = 1;
            } else if (checkId == R.id.rad_two) {
                vip = 2;
            } else if (checkId == R.id.rad_three) {
                vip = 3;
            }

            Logger.logWithTag("groupTag", "vip:" + vip);
            this.dialog.vipSelectListener.onSelected(vip);
        }

        this.dialog.dismiss();
    }
}
