/*
 * Shows a two-option dialog whose top and bottom text views get labels through setTexts and
 * actions from caller-supplied listeners; clicking either does not close the dialog by itself.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class PhoneDialog extends Dialog {
    private TextView topText;
    private TextView bottomText;
    public PhoneDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_phone_dialog, null);
        bindViews(view);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        topText = view.findViewById(R.id.tv_top);
        bottomText = view.findViewById(R.id.tv_bottom);
    }
    /**
     * Both views are bound in the constructor, so this can be called any time after construction,
     * before or after show.
     */
    public void setTexts(String top, String bottom) {
        topText.setText(top);
        bottomText.setText(bottom);
    }
    public void setTopClickListener(View.OnClickListener onClickListener) {
        // A null listener is skipped, leaving any earlier listener on the view in place.
        if (onClickListener != null && topText != null) {
            topText.setOnClickListener(onClickListener);
        }
    }
    public void setBottomClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null && bottomText != null) {
            bottomText.setOnClickListener(onClickListener);
        }
    }
}
