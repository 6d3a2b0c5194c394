/*
 * Shows an advert dialog with a close image that dismisses it and a confirm image whose action
 * comes from the caller; it is not cancelable, so back presses and outside touches leave it open.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.trade.hk.R;

public class VipAdDialog extends Dialog {
    private ImageView closeImage;
    private ImageView confirmImage;
    public VipAdDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ad_vip, null);
        closeImage = view.findViewById(R.id.ig_close);
        confirmImage = view.findViewById(R.id.ig_confirm);
        setCancelable(false);
        bindListeners();
        setCanceledOnTouchOutside(false);
        super.setContentView(view);
    }

    private void bindListeners() {
        if (closeImage != null) {
            closeImage.setOnClickListener(new VipAdCloseListener(this));
        }
    }
    /**
     * Ignored when the listener is null or the confirm view is not in the layout; confirming does
     * not dismiss the dialog by itself.
     */
    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null && confirmImage != null ) {
            confirmImage.setOnClickListener(onClickListener);
        }
    }
}
