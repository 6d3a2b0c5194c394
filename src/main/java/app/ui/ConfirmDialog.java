/*
 * Builds its whole view in the constructor with the CustomDialog style, so the dialog is ready to
 * show once created.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.trade.hk.R;

/**
 * Tip that the member level is too low for the content. Its only button closes it.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        // With a null parent, layout_ attributes on the XML root are ignored.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new DismissListener(this));
        super.setContentView(view);
    }
}
