/*
 * Shows a company certification screen that switches between a certification page and a company
 * details page, and shows the details page in either read-only or edit form. initView looks up
 * every view, opens the certification page, which fills every field with sample text, and then
 * attaches the click handler and one text watcher per EditText. Each field is held as an EditText
 * and TextView pair, and showPage decides which half of every pair is visible. A tap on the
 * certification button clears all pairs and opens the details page in edit mode, and a tap on
 * submit returns it to read-only mode. The static getters at the end hand the private views to
 * code outside the class, such as the watchers, which each receive this fragment.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.trade.hk.R;

import app.ui.CertificationNameTextWatcher;
import app.ui.CertificationPeopleTextWatcher;
import app.ui.CertificationMoneyTextWatcher;
import app.ui.CertificationOtherTextWatcher;
import app.ui.CertificationAddressTextWatcher;
import app.ui.CertificationModuleTextWatcher;
import app.ui.CertificationContactTextWatcher;
import app.ui.CertificationContactAddressTextWatcher;
import app.ui.CertificationPhoneTextWatcher;
import app.ui.CertificationEmailTextWatcher;
import app.ui.CertificationIntentTextWatcher;
import app.ui.CertificationPositionTextWatcher;

/**
 * Two-page fragment: a certification page and a company details page. The details page shows each
 * field either as a read-only TextView or as an EditText, switched together by showPage.
 */
public class CertificationFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Container of the company details page; it is hidden while the certification page shows and
     * visible in both read-only and edit modes.
     */
    private RelativeLayout detailsLayout;
    /**
     * Submit button; showPage makes it visible only in edit mode, and a tap on it returns the
     * details page to read-only mode.
     */
    private TextView submitView;
    /**
     * Container of the certification page; showPage always sets it to the opposite visibility of
     * detailsLayout.
     */
    private RelativeLayout certificationLayout;
    /**
     * The certification button (ll_cer); a tap on it clears every field pair and opens the details
     * page in edit mode.
     */
    private LinearLayout linearLayout;
    private MyCompanyActivity activity;
    /**
     * Set true when the certification page is shown and false after submit. It tracks the last
     * page chosen through showCertificationPage and showDetailsPage.
     */
    private boolean state;

    /**
     * Editable half of each field. Each has a matching TextView below, with tvPosition, tvPeople,
     * tvMoney and tvOther pairing with the position, people, money and other edits, and showPage
     * shows one half of each pair at a time.
     */
    private EditText nameEdit;
    private EditText addressEdit;
    private EditText moduleEdit;
    private EditText contactEdit;
    private EditText contactAddressEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText intentEdit;
    private EditText positionEdit;
    private EditText peopleEdit;
    private EditText moneyEdit;
    private EditText otherEdit;
    private TextView nameText;
    private TextView addressText;
    private TextView moduleText;
    private TextView contactText;
    private TextView contactAddressText;
    private TextView phoneText;
    private TextView emailText;
    private TextView intentText;
    private TextView tvPosition;
    private TextView tvPeople;
    private TextView tvMoney;
    private TextView tvOther;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Both pages and all field views come from this one layout, so every id looked up in
        // initView must exist in it, or findViewById returns null and the first use of that field
        // fails.
        return R.layout.layout_company_cer;
    }

    /**
     * Every view must be looked up before showCertificationPage and bindListeners run, since both
     * touch these fields at once.
     */
    @Override
    public void initView(View viewRoot) {
          // getActivity is cast without a check, so hosting this fragment in any activity that is
          // not a MyCompanyActivity throws ClassCastException here.
          activity= (MyCompanyActivity) getActivity();
        // showCertificationPage, called at the end of this method, sets this to true.
        state=false;
        detailsLayout=viewRoot.findViewById(R.id.rl_company_details);
        submitView=viewRoot.findViewById(R.id.tv_submit);
        certificationLayout=viewRoot.findViewById(R.id.rl_cer);
        linearLayout=viewRoot.findViewById(R.id.ll_cer);

        nameEdit=viewRoot.findViewById(R.id.ed_name);
        addressEdit=viewRoot.findViewById(R.id.ed_address);
        moduleEdit=viewRoot.findViewById(R.id.ed_module);
        contactEdit=viewRoot.findViewById(R.id.ed_contact);
        contactAddressEdit=viewRoot.findViewById(R.id.ed_contact_address);
        phoneEdit=viewRoot.findViewById(R.id.ed_phone);
        emailEdit=viewRoot.findViewById(R.id.ed_email);
        intentEdit=viewRoot.findViewById(R.id.ed_intent);
        positionEdit=viewRoot.findViewById(R.id.ed_position);
        peopleEdit=viewRoot.findViewById(R.id.ed_people);
        moneyEdit=viewRoot.findViewById(R.id.ed_money);
        // The 'other' field pair uses the ids ed_the and tv_the.
        otherEdit=viewRoot.findViewById(R.id.ed_the);

        nameText=viewRoot.findViewById(R.id.tv_name);
        addressText=viewRoot.findViewById(R.id.tv_address);
        moduleText=viewRoot.findViewById(R.id.tv_module);
        contactText=viewRoot.findViewById(R.id.tv_contact);
        contactAddressText=viewRoot.findViewById(R.id.tv_contact_address);
        phoneText=viewRoot.findViewById(R.id.tv_phone);
        emailText=viewRoot.findViewById(R.id.tv_email);
        intentText=viewRoot.findViewById(R.id.tv_intent);
        tvPosition=viewRoot.findViewById(R.id.tv_position);
        tvPeople=viewRoot.findViewById(R.id.tv_people);
        tvMoney=viewRoot.findViewById(R.id.tv_money);
        tvOther=viewRoot.findViewById(R.id.tv_the);
              // Must run before bindListeners: fillTestData fills fields before any text watcher
              // is attached, so those initial setText calls never reach the watchers.
              showCertificationPage();
            bindListeners();
    }

    /**
     * Public, so callers can return to the certification page later. Once bindListeners has run,
     * the fillTestData call here sends each sample setText through that field's text watcher. The
     * false edit flag has no effect, because showPage ignores edit on the certification page.
     */
    public void showCertificationPage() {
        state=true;
        showPage(true, false);
        fillTestData();
    }

    /**
     * Attaches the submit click and one watcher per EditText. Each watcher gets this fragment and
     * reaches its fields through the static getters below.
     * The certification button (ll_cer) shares the click handler and opens the edit page.
     */
    private void bindListeners() {
        submitView.setOnClickListener(this);
        // Both click sources go to onClick, which tells them apart by view id.
        linearLayout.setOnClickListener(this);

        nameEdit.addTextChangedListener(new CertificationNameTextWatcher(this));
        addressEdit.addTextChangedListener(new CertificationAddressTextWatcher(this));
        moduleEdit.addTextChangedListener(new CertificationModuleTextWatcher(this));
        contactEdit.addTextChangedListener(new CertificationContactTextWatcher(this));
        contactAddressEdit.addTextChangedListener(new CertificationContactAddressTextWatcher(this));
        phoneEdit.addTextChangedListener(new CertificationPhoneTextWatcher(this));
        emailEdit.addTextChangedListener(new CertificationEmailTextWatcher(this));
        intentEdit.addTextChangedListener(new CertificationIntentTextWatcher(this));
        positionEdit.addTextChangedListener(new CertificationPositionTextWatcher(this));
        peopleEdit.addTextChangedListener(new CertificationPeopleTextWatcher(this));
        moneyEdit.addTextChangedListener(new CertificationMoneyTextWatcher(this));
        otherEdit.addTextChangedListener(new CertificationOtherTextWatcher(this));

    }

    /**
     * Passes state, just set to false, so showPage opens the details page. With edit false, it
     * shows the TextViews and hides the EditTexts and submit.
     */
    private void showDetailsPage(){
        state=false;
        showPage(state, false);

    }
    //测试数据
    private void fillTestData(){
        nameEdit.setText("test");
        nameText.setText("test");
        addressEdit.setText("test");
        addressText.setText("test");
        moduleEdit.setText("test");
        moduleText.setText("test");
        contactEdit.setText("test");
        contactText.setText("test");
        contactAddressEdit.setText("test");
        contactAddressText.setText("test");
        phoneEdit.setText("test");
        phoneText.setText("test");
        emailEdit.setText("test");
        emailText.setText("test");
        intentEdit.setText("test");
        intentText.setText("test");
        positionEdit.setText("test");
        tvPosition.setText("test");
        peopleEdit.setText("test");
        tvPeople.setText("test");
        moneyEdit.setText("test");
        tvMoney.setText("test");
        otherEdit.setText("test");
        tvOther.setText("test");
    }



    /**
     * If showCertification, only the certification page is shown and edit is ignored. If not, the
     * details page is shown. Then edit picks the EditTexts plus the submit button, or the
     * TextViews with submit hidden. Every field has to be listed in both branches, or it stays
     * visible in the wrong mode.
     */
    private void showPage(boolean showCertification, boolean edit) {
        // The certification page hides the whole details layout, so field visibility is left as it
        // was and is set again on the next switch to the details page.
        if (showCertification){//第一页面
            certificationLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.GONE);
        }else {//第二页面
            certificationLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.VISIBLE);
            // Edit mode: every TextView goes GONE rather than INVISIBLE, so it takes no space and
            // its EditText fills its place in the layout.
            if (edit){//编辑内容
                nameText.setVisibility(View.GONE);
                addressText.setVisibility(View.GONE);
                moduleText.setVisibility(View.GONE);
                contactText.setVisibility(View.GONE);
                contactAddressText.setVisibility(View.GONE);
                phoneText.setVisibility(View.GONE);
                emailText.setVisibility(View.GONE);
                intentText.setVisibility(View.GONE);
                tvPosition.setVisibility(View.GONE);
                tvPeople.setVisibility(View.GONE);
                tvMoney.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);

                nameEdit.setVisibility(View.VISIBLE);
                addressEdit.setVisibility(View.VISIBLE);
                moduleEdit.setVisibility(View.VISIBLE);
                contactEdit.setVisibility(View.VISIBLE);
                contactAddressEdit.setVisibility(View.VISIBLE);
                phoneEdit.setVisibility(View.VISIBLE);
                emailEdit.setVisibility(View.VISIBLE);
                intentEdit.setVisibility(View.VISIBLE);
                positionEdit.setVisibility(View.VISIBLE);
                peopleEdit.setVisibility(View.VISIBLE);
                moneyEdit.setVisibility(View.VISIBLE);
                otherEdit.setVisibility(View.VISIBLE);
                // Submit belongs to edit mode only; the read-only branch hides it again.
                submitView.setVisibility(View.VISIBLE);
            } else {
                // Read-only mode mirrors the edit branch view for view.
                nameText.setVisibility(View.VISIBLE);
                addressText.setVisibility(View.VISIBLE);
                moduleText.setVisibility(View.VISIBLE);
                contactText.setVisibility(View.VISIBLE);
                contactAddressText.setVisibility(View.VISIBLE);
                phoneText.setVisibility(View.VISIBLE);
                emailText.setVisibility(View.VISIBLE);
                intentText.setVisibility(View.VISIBLE);
                tvPosition.setVisibility(View.VISIBLE);
                tvPeople.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.VISIBLE);
                tvOther.setVisibility(View.VISIBLE);

                nameEdit.setVisibility(View.GONE);
                addressEdit.setVisibility(View.GONE);
                moduleEdit.setVisibility(View.GONE);
                contactEdit.setVisibility(View.GONE);
                contactAddressEdit.setVisibility(View.GONE);
                phoneEdit.setVisibility(View.GONE);
                emailEdit.setVisibility(View.GONE);
                intentEdit.setVisibility(View.GONE);
                positionEdit.setVisibility(View.GONE);
                peopleEdit.setVisibility(View.GONE);
                moneyEdit.setVisibility(View.GONE);
                otherEdit.setVisibility(View.GONE);
                submitView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two cases matches nothing and does nothing.
        switch (v.getId()) {
            case R.id.tv_submit:
                     // Only switches to read-only mode; this branch copies no EditText text into
                     // the TextViews.
                     showDetailsPage();
                break;
            case R.id.ll_cer:
                // Clears both halves of every pair. The watchers are attached by this point, so
                // each EditText setText("") reaches its watcher with an empty string. state is not
                // changed here.
                nameEdit.setText("");nameText.setText("");
                addressEdit.setText("");addressText.setText("");
                moduleEdit.setText("");moduleText.setText("");
                contactEdit.setText("");contactText.setText("");
                contactAddressEdit.setText("");contactAddressText.setText("");
                phoneEdit.setText("");phoneText.setText("");
                emailEdit.setText("");emailText.setText("");
                intentEdit.setText("");intentText.setText("");
                positionEdit.setText("");tvPosition.setText("");
                peopleEdit.setText("");tvPeople.setText("");
                moneyEdit.setText("");tvMoney.setText("");
                otherEdit.setText("");tvOther.setText("");
                // Opens the details page in edit mode with submit visible, showing the cleared
                // EditTexts for the user to fill in.
                showPage(false, true);

                break;
        }
    }

    /**
     * Each static getter returns the private view as it is, so it is null until initView has run
     * on that fragment.
     */
    public static EditText getNameEdit(CertificationFragment certificationFragment) {
        return certificationFragment.nameEdit;
    }

    public static TextView getNameText(CertificationFragment certificationFragment) {
        return certificationFragment.nameText;
    }

    public static EditText getAddressEdit(CertificationFragment certificationFragment) {
        return certificationFragment.addressEdit;
    }

    public static TextView getAddressText(CertificationFragment certificationFragment) {
        return certificationFragment.addressText;
    }

    public static EditText getModuleEdit(CertificationFragment certificationFragment) {
        return certificationFragment.moduleEdit;
    }

    public static TextView getModuleText(CertificationFragment certificationFragment) {
        return certificationFragment.moduleText;
    }

    public static EditText getContactEdit(CertificationFragment certificationFragment) {
        return certificationFragment.contactEdit;
    }

    public static TextView getContactText(CertificationFragment certificationFragment) {
        return certificationFragment.contactText;
    }

    public static EditText getContactAddressEdit(CertificationFragment certificationFragment) {
        return certificationFragment.contactAddressEdit;
    }

    public static TextView getContactAddressText(CertificationFragment certificationFragment) {
        return certificationFragment.contactAddressText;
    }

    public static EditText getPhoneEdit(CertificationFragment certificationFragment) {
        return certificationFragment.phoneEdit;
    }

    public static TextView getPhoneText(CertificationFragment certificationFragment) {
        return certificationFragment.phoneText;
    }

    public static EditText getEmailEdit(CertificationFragment certificationFragment) {
        return certificationFragment.emailEdit;
    }

    public static TextView getEmailText(CertificationFragment certificationFragment) {
        return certificationFragment.emailText;
    }

    public static EditText getIntentEdit(CertificationFragment certificationFragment) {
        return certificationFragment.intentEdit;
    }

    public static TextView getIntentText(CertificationFragment certificationFragment) {
        return certificationFragment.intentText;
    }

    public static EditText getPositionEdit(CertificationFragment certificationFragment) {
        return certificationFragment.positionEdit;
    }

    /**
     * The position, people, money and other TextView getters return the tv-prefixed fields.
     */
    public static TextView getPositionText(CertificationFragment certificationFragment) {
        return certificationFragment.tvPosition;
    }

    public static EditText getPeopleEdit(CertificationFragment certificationFragment) {
        return certificationFragment.peopleEdit;
    }

    public static TextView getPeopleText(CertificationFragment certificationFragment) {
        return certificationFragment.tvPeople;
    }

    public static EditText getMoneyEdit(CertificationFragment certificationFragment) {
        return certificationFragment.moneyEdit;
    }

    public static TextView getMoneyText(CertificationFragment certificationFragment) {
        return certificationFragment.tvMoney;
    }

    public static EditText getOtherEdit(CertificationFragment certificationFragment) {
        return certificationFragment.otherEdit;
    }

    /**
     * Last pair: the 'other' TextView, looked up from tv_the.
     */
    public static TextView getOtherText(CertificationFragment certificationFragment) {
        return certificationFragment.tvOther;
    }
}
