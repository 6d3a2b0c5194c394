/*
 * Callback pair for UserInfoLoader: onSuccess never gets a null bean, and onFailure carries no
 * detail.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;

/**
 * Result of UserInfoLoader, on the main thread.
 */
public interface UserInfoListener {

    void onSuccess(UserInfoBean userInfoBean);

    void onFailure();
}
