/*
 * Non-cancelable dialog built from vip_three_view whose single ok view dismisses it through
 * VipThreeDismissListener; the listener is bound during construction, so no setup call is needed
 * before show.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class VipThreeDialog extends android.app.Dialog {

    private TextView okView;

    public VipThreeDialog(Context context) {
        super(context, R.style.CustomDialog);
        createView();
    }

    private void createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_three_view, null);

        bindViews(view);

        setCancelable(false);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        okView = (TextView) view.findViewById(R.id.tv_ok);
        okView.setOnClickListener(new VipThreeDismissListener(this));
    }

}
