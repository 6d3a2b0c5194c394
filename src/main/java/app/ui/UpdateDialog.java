/*
 * Shows a notice dialog whose ok view closes it through UpdateDismissListener; unlike OfferDialog
 * it stays cancelable, so the back key also closes it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class UpdateDialog extends Dialog {
    private TextView okText;
    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_update_view, null);
        bindViews(view);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        okText = view.findViewById(R.id.tv_ok);
        okText.setOnClickListener(new UpdateDismissListener(this));
    }
}
