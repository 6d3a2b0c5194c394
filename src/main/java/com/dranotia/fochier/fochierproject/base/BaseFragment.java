/*
 * Template fragment: onCreateView inflates the id from getLayoutId, and onViewCreated passes the
 * view to initView. checkAccess gates content by login state and VIP level read from prefs. It
 * opens LoginActivity, an upgrade dialog or a tip dialog, and returns true only when access is
 * granted.
 */
package com.dranotia.fochier.fochierproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;

import app.ui.ConfirmDialog;
import app.ui.PrefsUtils;
import app.ui.VipOpenDialog;
import app.ui.VipOpenListener;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(getLayoutId(savedInstanceState), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 初始化每个Fragment的layout 必须实现
     * @param view
     */
    public abstract void initView(View view);

    /**
     * 初始化布局 必须实现
     * @param savedInstanceState
     * @return
     */
    public abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * 判断是否有访问权限
     * @param level
     * @return
     */
    public boolean checkAccess(int level) {
        // Every branch that shows UI returns false. vipLevel 1 blocks levels 1 and 2, so level 3
        // gives true. vipLevel 2 blocks only level 2. vipLevel 3 or more allows every level. A
        // missing vip_level reads -1 and shows the upgrade dialog.
        boolean result = false;
        boolean isLogin = PrefsUtils.getBoolean2("login_type", false);
        if (!isLogin){
            Intent intent = new Intent(getContext(), LoginActivity.class);
            String username = PrefsUtils.getString2("login_user", "");
            // The stored login_user goes in as the phoneNumber extra, empty when none is saved.
            intent.putExtra("phoneNumber", username);
            startActivity(intent);
        } else {
            int vipLevel = PrefsUtils.getInt2("vip_level", -1);
            if (vipLevel < 1){
                showUpgradeDialog();
            } else {
                if (vipLevel == 1) {
                    if (level == 1 || level == 2){
                        showTipDialog();
                    } else {
                        result = true;
                    }
                } else if (vipLevel == 2) {
                    if (level == 2) {
                        showTipDialog();
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * 显示升级对话框
     */
    private void showUpgradeDialog() {
        VipOpenDialog dialog = new VipOpenDialog(getActivity());
        // The confirm listener receives both this fragment and the dialog.
        dialog.setConfirmListener(new VipOpenListener(this, dialog));
        dialog.show();
    }

    /**
     * 显示提示对话框
     */
    private void showTipDialog(){
        new ConfirmDialog(getContext()).show();
    }
}
