/*
 * Dialog with confirm and cancel views: cancel is wired to dismiss at construction, while confirm
 * does nothing until setConfirmListener supplies a listener. setCancelable is not called, so
 * Dialog's default cancel behavior applies.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class VipOpenDialog extends Dialog {

    private TextView confirmView;
    private TextView cancelView;

    public VipOpenDialog(Context context) {
        super(context, R.style.CustomDialog);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_open, null);

        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        bindCancelListener();
        super.setContentView(view);
    }

    public void bindCancelListener() {
        if (cancelView != null) {
            cancelView.setOnClickListener(new VipOpenDismissListener(this));
        }
    }

    public void setConfirmListener(View.OnClickListener clickListener) {
        // A missing view or null listener is ignored, so an earlier listener stays in place.
        if (confirmView != null && clickListener != null) {
            confirmView.setOnClickListener(clickListener);
        }
    }
}
