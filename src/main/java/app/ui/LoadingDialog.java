/*
 * Shows a small centred loading dialog the user cannot dismiss: it is not cancelable and its key
 * listener consumes the back key, so only code calling dismiss closes it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.trade.hk.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        // Uses the platform's default dialog theme, unlike the other dialogs here, which pass a
        // custom style.
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_dialog, null);
        ProgressBar progressBar = view.findViewById(R.id.av_loading_dialog);
        bindListeners();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zero dim leaves the screen behind the spinner undarkened.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        super.setContentView(view);
    }

    private void bindListeners() {
        setOnKeyListener(new LoadingKeyListener(this));
        setCancelable(false);
    }
}
