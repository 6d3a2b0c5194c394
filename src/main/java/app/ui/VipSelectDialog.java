/*
 * Bottom-anchored, full-width dialog for picking one of three VIP levels. A radio group drives it:
 * VipRadioCheckListener calls switchVip, which shows the matching benefit panel, price,
 * struck-through original price and period unit, while VipConfirmListener reads the checked button
 * and reports the level to vipSelectListener. Construction finds the views, then fills initial
 * data, then binds listeners, then sets the content view; that order shows level 1 without the
 * check listener firing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.trade.hk.R;

public class VipSelectDialog extends Dialog {

    private ImageView closeView;
    /**
     * Package-private so VipConfirmListener can read the checked id.
     */
    RadioGroup radioGroup;

    /**
     * Benefit panels for levels 1 to 3; selectVip keeps one visible and the others INVISIBLE, so
     * they still hold their layout space.
     */
    private View v1Layout;
    private View v2Layout;
    private View v3Layout;
    private TextView moneyText;
    private TextView numberText;
    private TextView confirmView;
    /**
     * Shows the pre-discount price; bindViews gives it a strike-through.
     */
    private TextView originalPriceText;

    private TextView discoverBuyerText;
    private TextView bigBuyerText;
    private TextView smartMatchText;
    private TextView academyText;
    private TextView demandZoneText;
    private TextView valueServiceText;

    private TextView customServiceTitleText;
    private TextView customServiceOneText;
    private TextView customServiceTwoText;

    /**
     * Shows the price unit, per month for level 1 and per year otherwise.
     */
    private TextView moneyPeriodText;

    /**
     * While null, confirm just dismisses; read by VipConfirmListener at click time.
     */
    VipSelectListener vipSelectListener;

    /** Lets the radio listener switch the shown VIP level. */
    static void switchVip(VipSelectDialog dialog, int vip) {
        // Changes only the shown panel and prices; the checked radio button is not touched.
        dialog.selectVip(vip);
    }

    public VipSelectDialog(Context context) {
        super(context, R.style.CustomDialog);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_select_view, null);

        Window window = getWindow();
        // Pinned to the bottom edge, with the dialogStyle animations for showing and hiding.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);

        // Zero decor padding plus MATCH_PARENT width lets the dialog span the full screen width,
        // while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // bindViews must run first, since initData and bindListeners use the views it finds.
        bindViews(view);
        initData();
        bindListeners();
        super.setContentView(view);

    }

    private void bindViews(View view) {
        closeView = (ImageView) view.findViewById(R.id.ig_close);
        radioGroup = (RadioGroup) view.findViewById(R.id.rad_group);
        v1Layout = view.findViewById(R.id.rl_v1);
        v2Layout = view.findViewById(R.id.rl_v2);
        v3Layout = view.findViewById(R.id.rl_v3);
        moneyText = (TextView) view.findViewById(R.id.tv_money);
        numberText = (TextView) view.findViewById(R.id.tv_number);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        originalPriceText = (TextView) view.findViewById(R.id.tv_number_other);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so any other
        // flags on this paint are cleared.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        discoverBuyerText = (TextView) view.findViewById(R.id.tv_v1_1);
        bigBuyerText = (TextView) view.findViewById(R.id.tv_v1_2);
        smartMatchText = (TextView) view.findViewById(R.id.tv_v1_3);
        academyText = (TextView) view.findViewById(R.id.tv_v1_4);
        demandZoneText = (TextView) view.findViewById(R.id.tv_v2_2);
        valueServiceText = (TextView) view.findViewById(R.id.tv_v2_3);
        customServiceTitleText = (TextView) view.findViewById(R.id.tv_v3_1);
        customServiceOneText = (TextView) view.findViewById(R.id.tv_v3_2);
        customServiceTwoText = (TextView) view.findViewById(R.id.tv_v3_3);
        moneyPeriodText = (TextView) view.findViewById(R.id.tv_money_tp);

    }

    private void initData() {
        // Reads the stored login_user value with an empty default; empty keeps the layout's own
        // number text, otherwise the value is shown after the vip_number string.
        String nickname = PrefsUtils.getString2("login_user", "");

        if (!TextUtils.isEmpty(nickname)) {
            numberText.setText(getContext().getString(R.string.vip_number) + nickname);
        }

        setDescriptions();

        // Checked before bindListeners runs, so no listener fires here; the panel and prices come
        // from the direct selectVip(1) call that follows.
        radioGroup.check(R.id.rad_one);
        selectVip(1);
    }

    private void bindListeners() {
        radioGroup.setOnCheckedChangeListener(new VipRadioCheckListener(this));
        confirmView.setOnClickListener(new VipConfirmListener(this));
        closeView.setOnClickListener(new VipCloseListener(this));
    }

    private void selectVip(int vip) {
        // Prices are fixed strings: level 2 shows 9800 against 68800, level 3 shows 29800 against
        // 128800, and 1 or any other value shows 99 against 12800.
        if (vip == 2) {
            v1Layout.setVisibility(View.INVISIBLE);
            v2Layout.setVisibility(View.VISIBLE);
            v3Layout.setVisibility(View.INVISIBLE);
            moneyText.setText(String.valueOf("9800"));
            setOriginalPrice("68800");
        } else if (vip == 3) {
            v1Layout.setVisibility(View.INVISIBLE);
            v2Layout.setVisibility(View.INVISIBLE);
            v3Layout.setVisibility(View.VISIBLE);
            moneyText.setText(String.valueOf("29800"));
            setOriginalPrice("128800");
        } else {
            v1Layout.setVisibility(View.VISIBLE);
            v2Layout.setVisibility(View.INVISIBLE);
            v3Layout.setVisibility(View.INVISIBLE);
            moneyText.setText(String.valueOf("99"));
            setOriginalPrice("12800");
        }

        // The unit check uses the same vip, so only 1 gets the monthly unit.
        updatePeriodUnit(vip);
    }

    private void updatePeriodUnit(int vip) {
        if (vip == 1) {
            moneyPeriodText.setText(String.valueOf("元 / 月"));
        } else {
            moneyPeriodText.setText(String.valueOf("元 / 年"));
        }
    }

    private void setOriginalPrice(String price) {
        // Wraps the price in a fixed original-price label with the yearly unit, e.g. "12800" gives
        // "原价：12800元/年".
        originalPriceText.setText(String.valueOf("原价：" + price + "元/年"));
    }

    public void setVipSelectListener(VipSelectListener vipSelectListener) {
        this.vipSelectListener = vipSelectListener;
    }

    /**
     * Sets the fixed benefit texts through Html.fromHtml, so the strong and font color tags render
     * each leading label bold in the given color and the rest as plain text.
     */
    private void setDescriptions() {
        String s1 = "<strong><font font-weight='bold' color='#E86A32'>发现买家</font></strong> : 海量真实买家信息实时更新，精准挖掘海外客户";
        Spanned discoverBuyerValue = Html.fromHtml(s1);
        discoverBuyerText.setText(discoverBuyerValue);

        String s2 = "<strong><font font-weight='bold' color='#E86A32'>智能匹配</font></strong> : 采用尖端AI技术，精准匹配买卖需求";
        Spanned smartMatchValue = Html.fromHtml(s2);
        smartMatchText.setText(smartMatchValue);

        String s3 = "<strong><font font-weight='bold' color='#E86A32'>小白学院</font></strong> : 实时更新外贸资讯及销售技巧，从零到一速成外贸专家";
        Spanned academyValue = Html.fromHtml(s3);
        academyText.setText(academyValue);

        String s4 = "<strong><font font-weight='bold' color='#E86A32'>求购专区</font></strong> : 人工智能技术挖掘海量真实需求，高效达成订单";
        Spanned demandZoneValue = Html.fromHtml(s4);
        demandZoneText.setText(demandZoneValue);

        String s5 = "<strong><font font-weight='bold' color='#E86A32'>大买家</font></strong> : 提供全球知名企业采购需求，促成企业大额订单；定期举行采购见面会";
        Spanned bigBuyerValue = Html.fromHtml(s5);
        bigBuyerText.setText(bigBuyerValue);

        String s6 = "前30名付费用户享有增值服务，由资深运营老手免费代理运营阿里巴巴平台";
        Spanned serviceValue = Html.fromHtml(s6);
        valueServiceText.setText(serviceValue);

        String s7 = "可享有VIP1&2所有服务，并享有以下高端 <strong><font font-weight='bold' color='#E86A32'>定制服务</font></strong> :";
        Spanned customServiceTitle = Html.fromHtml(s7);
        customServiceTitleText.setText(customServiceTitle);

        String s8 = "<strong><font font-weight='bold' color='#333333'>1/为企业量身打造外贸运营方案：</font></strong> 以川大教授领导的AI技术团队为核心，联合20年外贸经验服务团队，根据企业实际情况制定专属方案，快速提高销售额。";
        Spanned customServiceOneValue = Html.fromHtml(s8);
        customServiceOneText.setText(customServiceOneValue);

        // The br tag becomes a line break in the rendered text, putting the closing note on its
        // own line.
        String s9 = "<strong><font font-weight='bold' color='#333333'>2/提供一站式外贸服务：</font></strong> 由资深外贸服务团队为企业打通出口流程，包括跨境物流，报关退税，海外云仓，跨境支付等业务。<br>(目前仅开放50个名额，先到先得)";
        Spanned customServiceTwoValue = Html.fromHtml(s9);
        customServiceTwoText.setText(customServiceTwoValue);
    }
}
