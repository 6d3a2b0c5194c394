package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;

public class MyCompanyUserInfoListener implements UserInfoListener {
    final MyCompanyActivity activity;

    public MyCompanyUserInfoListener(MyCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // The bean is stored before refreshViews so the refresh reads it. A failure leaves the old
        // info and views as they are.
        MyCompanyActivity.setUserInfo(activity, userInfoBean);
        MyCompanyActivity.refreshViews(activity);
    }

    @Override
    public void onFailure() {
    }
}
