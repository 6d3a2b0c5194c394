/*
 * Edits a company profile held in a UserInfoBean, taken from the "certification" intent extra or
 * created empty. Non-empty bean values fill the form, and a submit copies trimmed text back into
 * the same bean, checks four required fields, then sends it through a UserUpdater. The result
 * returns through CompanySubmitListener and onSubmitResult; on success a DETAIL_SUBMIT event is
 * posted and the screen closes. Industry is picked through IndustryDialog, not typed, and
 * collectFields never reads it from the view. The static methods let the listener classes reach
 * this activity's private state.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;
import com.trade.hk.R;

import app.ui.CompanyIndustryPickListener;
import app.ui.CompanySubmitListener;
import app.ui.IndustryDialog;
import app.ui.UserUpdater;

import org.greenrobot.eventbus.EventBus;

public class CompanySetActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView submitButton;
    private UserInfoBean userInfo;
    private ImageView backButton;
    private TextView orderSetButton;
    private EditText companyName;
    private EditText city;
    /**
     * Unlike the other inputs this is a TextView: tapping it opens the industry dialog.
     */
    private TextView industry;
    private EditText contactName;
    private EditText contactNumber;
    private EditText email;
    private EditText url;
    private EditText employeeCount;
    private EditText compSales;
    private EditText compIntro;
    ;

    // Static entry points for the listener classes.
    public static UserInfoBean getUserInfo(CompanySetActivity activity) {
        // Hands out the activity's own bean, so changes made through it are what collectFields and
        // submit later use.
        return activity.userInfo;
    }

    public static void onSubmitResult(CompanySetActivity activity, boolean result) {
        // Success posts DETAIL_SUBMIT and closes the screen; failure shows a toast and keeps the
        // form open.
        activity.handleSubmitResult(result);
    }

    public static void refreshFields(CompanySetActivity activity) {
        // Because fillFields skips empty bean values, a field whose value is empty keeps the text
        // it already shows.
        activity.fillFields();
    }

    /**
     * Writes what the user has typed into the bean, so a later refreshFields keeps it.
     */
    public static void keepTypedFields(CompanySetActivity activity) {
        activity.collectFields();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_set);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // A missing extra gives a fresh empty bean, so the rest of the activity can treat userInfo
        // as non-null.
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("certification");
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }

        // Views must be found before setupViews, because fillFields writes into them, and before
        // bindClicks attaches listeners to them.
        bindViews();
        setupViews();
        bindClicks();
    }

    private void bindViews() {
        companyName = (EditText) findViewById(R.id.ed_name);
        city = (EditText) findViewById(R.id.ed_address);
        industry = (TextView) findViewById(R.id.ed_module);
        contactName = (EditText) findViewById(R.id.ed_contact);
        contactNumber = (EditText) findViewById(R.id.ed_contact_address);
        email = (EditText) findViewById(R.id.ed_email);
        url = (EditText) findViewById(R.id.ed_intent);
        employeeCount = (EditText) findViewById(R.id.ed_people);
        compSales = (EditText) findViewById(R.id.ed_money);
        compIntro = (EditText) findViewById(R.id.ed_the);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        backButton = (ImageView) findViewById(R.id.ig_back);
        orderSetButton = (TextView) findViewById(R.id.tv_order_set);
    }

    private void setupViews() {
        fillFields();
    }

    private void bindClicks() {
        backButton.setOnClickListener(this);
        orderSetButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        industry.setOnClickListener(this);
    }

    /**
     * Only non-empty values are written. For example, a bean with companyName "" and city "Xi'an"
     * sets only the city field and leaves the name field as it was.
     */
    private void fillFields() {
        if (userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.companyName)) {
            companyName.setText(userInfo.companyName);
        }
        if (!TextUtils.isEmpty(userInfo.city)) {
            city.setText(userInfo.city);
        }
        if(!TextUtils.isEmpty(userInfo.industryCN)){
            industry.setText(userInfo.industryCN);
        }
        if(!TextUtils.isEmpty(userInfo.contactName)){
            contactName.setText(userInfo.contactName);
        }

        if(!TextUtils.isEmpty(userInfo.contactNumber)){
            contactNumber.setText(userInfo.contactNumber);
        }
        if(!TextUtils.isEmpty(userInfo.email)){
            email.setText(userInfo.email);
        }
        if(!TextUtils.isEmpty(userInfo.url)){
            url.setText(userInfo.url);
        }
        if(!TextUtils.isEmpty(userInfo.employessNum)){
            employeeCount.setText(userInfo.employessNum);
        }
        if(!TextUtils.isEmpty(userInfo.compSales)){
            compSales.setText(userInfo.compSales);
        }
        if(!TextUtils.isEmpty(userInfo.compIntro)){
            compIntro.setText(userInfo.compIntro);
        }
    }

    /**
     * Overwrites nine bean fields with trimmed text, empty strings included, and returns the same
     * bean. industryCN is left as it is.
     */
    private UserInfoBean collectFields() {
        userInfo.companyName = companyName.getText().toString().trim();

        userInfo.city = city.getText().toString().trim();

        userInfo.contactName = contactName.getText().toString().trim();

        userInfo.contactNumber = contactNumber.getText().toString().trim();

        userInfo.email = email.getText().toString().trim();

        userInfo.url = url.getText().toString().trim();

        userInfo.employessNum = employeeCount.getText().toString().trim();

        userInfo.compSales = compSales.getText().toString().trim();

        userInfo.compIntro = compIntro.getText().toString().trim();

        return userInfo;
    }

    /**
     * Only the views are emptied. The bean keeps its values until the next collectFields, and
     * industryCN is never taken from the view.
     */
    private void clearFields() {
        companyName.setText("");
        city.setText("");
        industry.setText("");
        contactName.setText("");
        contactNumber.setText("");
        email.setText("");
        url.setText("");
        employeeCount.setText("");
        compSales.setText("");
        compIntro.setText("");

    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.tv_order_set:
                clearFields();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.ed_module:
                showIndustryDialog();
                break;
        }
    }

    private void showIndustryDialog() {
        // A new dialog is built on each tap. The pick listener gets both the activity and the
        // dialog.
        IndustryDialog industryDialog = new IndustryDialog(this);
        industryDialog.setIndustrySelectListener(new CompanyIndustryPickListener(CompanySetActivity.this, industryDialog));
        industryDialog.show();
    }

    private void submit() {
        // Checks run in a fixed order: company name, industry, contact name, then contact number.
        // The first empty one shows its toast and stops the submit. Text is trimmed first, so a
        // name of only spaces counts as empty. Email, URL, employee count, sales and introduction
        // are optional.
        UserInfoBean userInfoBean = collectFields();
        if (TextUtils.isEmpty(userInfoBean.companyName)) {
            Toast.makeText(CompanySetActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userInfoBean.industryCN)) {
            Toast.makeText(CompanySetActivity.this, "经营行业不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userInfoBean.contactName)) {
            Toast.makeText(CompanySetActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userInfoBean.contactNumber)) {
            Toast.makeText(CompanySetActivity.this, "联系人固话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The update result arrives through CompanySubmitListener, not as a return value, and a
        // new updater is made for each submit.
        UserUpdater userUpdater = new UserUpdater();
        userUpdater.setListener(new CompanySubmitListener(CompanySetActivity.this));
        userUpdater.update(userInfoBean);

    }

    private void handleSubmitResult(boolean result) {
        if (result) {
            // MyCompanyActivity reloads its data on DETAIL_SUBMIT, so this post comes before
            // finish.
            EventBus.getDefault().post(new MessageBusBean(MessageType.DETAIL_SUBMIT));
            finish();
        } else {
            Toast.makeText(CompanySetActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }
}
