/*
 * Shows an about screen. onCreate inflates the layout and then init runs three steps in order: it
 * finds the views, fills in the app version, and wires the back icon. The later two steps need the
 * views from the first.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.trade.hk.R;

import app.ui.BalaIntroCloseListener;
import app.ui.ViewUtils;

public class BalaIntroActivity extends AppCompatActivity {

    private ImageView backView;
    private TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bala_intro);
        init();
    }

    private void init() {
        findViews();
        showVersion();
        setListeners();
    }

    private void findViews() {
        versionView = (TextView) findViewById(R.id.tv_version);
        backView = (ImageView) findViewById(R.id.ig_back);
    }

    /**
     * When the version name is null or empty, the tv_version view keeps the text it already has
     * from the layout.
     */
    private void showVersion() {
        String versionName = ViewUtils.getAppVersionName();
        if (!TextUtils.isEmpty(versionName)) {
            versionView.setText(versionName);
        }
    }

    private void setListeners() {
        // Clicks on the back icon go to a separate listener class, which is given this activity.
        backView.setOnClickListener(new BalaIntroCloseListener(this));
    }
}
