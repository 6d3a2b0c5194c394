/*
 * Shows a modal dialog with a single caller-supplied login action; it is not cancelable and
 * consumes the back key, so it closes only when code calls dismiss.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class ResetDialog extends Dialog {
    private TextView loginText;
    public ResetDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_reset_dialog, null);
        bindViews(view);
        setupKeyListener();
        super.setContentView(view);
    }

    private void bindViews(View view) {
        loginText = view.findViewById(R.id.tv_login);
    }

    /**
     * A null listener or a view missing from the layout leaves the current click handler
     * unchanged.
     */
    public void setLoginClickListener(View.OnClickListener onClickListener) {
        if (loginText != null && onClickListener != null) {
            loginText.setOnClickListener(onClickListener);
        }
    }

    private void setupKeyListener() {
        setOnKeyListener(new ResetKeyListener(this));
        setCancelable(false);
    }
}
