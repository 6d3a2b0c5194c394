/*
 * Shows a notice dialog with one ok view that closes it through OfferDismissListener;
 * setCancelable(false) blocks the back key and outside touches, so that view is the user's only
 * way out.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class OfferDialog extends Dialog {
    private TextView okText;
    public OfferDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_dialog_view, null);
        bindViews(view);
        setCancelable(false);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        okText = view.findViewById(R.id.tv_ok);
        okText.setOnClickListener(new OfferDismissListener(this));
    }
}
