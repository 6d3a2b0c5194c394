/*
 * Shows a modal prompt with perfect and login actions whose click handlers come from the caller;
 * neither the back key nor an outside touch closes it, so it closes only when code calls dismiss.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class RegisterDialog extends Dialog {
    private TextView perfectText;
    private TextView loginText;
    public RegisterDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_resigter_dialog, null);
        bindViews(view);
        setupKeyListener();
        super.setContentView(view);
    }

    private void bindViews(View view) {
        perfectText = view.findViewById(R.id.tv_perfect);
        loginText = view.findViewById(R.id.tv_login);
    }

    /**
     * Null listeners are ignored, so an existing click handler stays attached.
     */
    public void setPerfectClickListener(View.OnClickListener onClickListener) {
        if (perfectText != null && onClickListener != null) {
            perfectText.setOnClickListener(onClickListener);
        }
    }
    public void setLoginClickListener(View.OnClickListener onClickListener) {
        if (loginText != null && onClickListener != null) {
            loginText.setOnClickListener(onClickListener);
        }
    }

    private void setupKeyListener() {
        // Consuming the back key and disabling cancel together keep the dialog on screen; the
        // cancel flag also stops outside touches from closing it.
        setOnKeyListener(new RegisterKeyListener(this));
        setCancelable(false);
    }
}
