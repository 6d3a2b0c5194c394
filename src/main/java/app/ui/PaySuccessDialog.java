/*
 * Non-cancelable dialog showing a pay type label and an amount, filled by setPayInfo; its ok view
 * does nothing until setOkClickListener gives it a listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class PaySuccessDialog extends android.app.Dialog {

    private TextView payTypeView;
    private TextView payMoneyView;
    private TextView okView;

    public PaySuccessDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_success, null);
        payTypeView = (TextView) view.findViewById(R.id.tv_pay_type);
        payMoneyView = (TextView) view.findViewById(R.id.tv_pay_money);
        okView = (TextView) view.findViewById(R.id.tv_ok);
        // Back presses don't dismiss it, so the ok listener is the shown way to close it.
        setCancelable(false);
        super.setContentView(view);

    }

    public void setOkClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so any earlier listener stays in place.
        if (okView != null && clickListener != null) {
            okView.setOnClickListener(clickListener);
        }
    }

    public void setPayInfo(int type, float money) {
        // Type 0 gets the first label; every other value, not only 1, gets the second.
        if (type == 0) {
            payTypeView.setText("支付宝支付");
        } else {
            payTypeView.setText("微信支付");
        }
        payMoneyView.setText(String.valueOf("\u00A5" + money));

    }
}
