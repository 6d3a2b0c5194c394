/*
 * Non-cancelable dialog for choosing between two pay options, the ali and wei layouts, and
 * confirming the choice. The package-private payType field is the shared state: AliClickListener
 * and WeiClickListener set it to 0 or 1 and call updatePayTypeViews to redraw the icons,
 * PayConfirmClickListener hands it to confirmListener before dismissing, and PayCancelListener
 * just dismisses.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trade.hk.R;

public class PayTypeDialog extends Dialog {

    private TextView moneyView;
    private RelativeLayout aliLayout;
    private ImageView aliIcon;
    private ImageView aliTypeIcon;
    private RelativeLayout weiLayout;
    private ImageView weiIcon;
    private ImageView weiTypeIcon;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * 0 selects the ali option and is the default; 1 selects wei. Read by PayConfirmClickListener
     * at confirm time.
     */
    int payType = 0;
    /**
     * Optional; while null, confirm just dismisses.
     */
    PayConfirmListener confirmListener;

    public PayTypeDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_pay_view, null);

        bindViews(view);

        // Back presses don't dismiss it; the cancel and confirm views are the shown ways to close
        // it.
        setCancelable(false);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        moneyView = (TextView) view.findViewById(R.id.tv_money);
        aliLayout = (RelativeLayout) view.findViewById(R.id.rl_ali);
        aliIcon = (ImageView) view.findViewById(R.id.ig_ali);
        aliTypeIcon = (ImageView) view.findViewById(R.id.ig_ali_type);
        weiLayout = (RelativeLayout) view.findViewById(R.id.rl_wei);
        weiIcon = (ImageView) view.findViewById(R.id.ig_wei);
        weiTypeIcon = (ImageView) view.findViewById(R.id.ig_wei_type);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        // Drawn before any click so the default payType 0 shows the ali option as selected from
        // the start; it needs every icon view found above.
        updatePayTypeViews();
        bindClickListeners();
    }

    public void setMoney(String text) {
        if (!TextUtils.isEmpty(text)) {
            moneyView.setText("\u00A5" + text);
        }
    }

    final void updatePayTypeViews() {
        // Only 1 selects wei; 0 and any other value take the ali branch, so each call sets all
        // four icons and one option looks selected.
        if (payType == 1) {
            weiIcon.setImageResource(R.drawable.wei_select);
            weiTypeIcon.setImageResource(R.drawable.shape_vip_pay_select);
            aliIcon.setImageResource(R.drawable.ali_normal);
            aliTypeIcon.setImageResource(R.drawable.shape_vip_pay_normal);
        } else {
            weiIcon.setImageResource(R.drawable.wei_normal);
            weiTypeIcon.setImageResource(R.drawable.shape_vip_pay_normal);
            aliIcon.setImageResource(R.drawable.ali_select);
            aliTypeIcon.setImageResource(R.drawable.shape_vip_pay_select);
        }
    }

    /**
     * Each listener holds this dialog and works on its payType field, so the state they change is
     * the dialog's own.
     */
    public void bindClickListeners() {
        aliLayout.setOnClickListener(new AliClickListener(this));
        weiLayout.setOnClickListener(new WeiClickListener(this));
        cancelView.setOnClickListener(new PayCancelListener(this));
        confirmView.setOnClickListener(new PayConfirmClickListener(this));
    }

    /**
     * Can be set before or after show, since PayConfirmClickListener reads the field at click
     * time.
     */
    public void setPayConfirmListener(PayConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
