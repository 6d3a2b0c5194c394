/*
 * Shows a titled screen for one asset category named by the "assetsTag" intent extra, and closes
 * at once when that extra is missing or empty. onCreate sets the layout, then initData reads the
 * tag, looks up the views, writes the tag as the title and wires the back button.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.trade.hk.R;

import app.ui.AssetsBackClickListener;

//资产
public class AssetsActivity extends AppCompatActivity {

	private ImageView backButton;
	private TextView titleView;
	private String assetsTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_assets);
		initData();
	}

	private void initData() {
		assetsTag = getIntent().getStringExtra("assetsTag");
		// The return after finish keeps findViews, showTitle and bindListeners from running when
		// there is no tag to show.
		if (TextUtils.isEmpty(assetsTag)) {
			finish();
			return;
		}

		findViews();
		showTitle();
		bindListeners();
	}

	private void findViews() {
		titleView = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.ig_back);
	}

	private void showTitle() {
		titleView.setText(assetsTag);
	}

	private void bindListeners() {
		backButton.setOnClickListener(new AssetsBackClickListener(this));
	}
}
