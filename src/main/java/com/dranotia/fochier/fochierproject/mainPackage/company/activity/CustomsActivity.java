/*
 * Displays a customs clearance record in which every value is a fixed literal set in code, plus
 * the current date; nothing is read from the intent. onCreate builds the date formatter in
 * prepare, then findViews looks up the fifteen text views and the back button, and from there
 * calls fillData and bindListeners. prepare has to run first, because fillData formats the date
 * with dateFormat.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.CustomsBackClickListener;

//清关信息
public class CustomsActivity extends BaseActivity {

	private TextView hsView;
	private TextView dateView;
	private TextView description;
	private TextView number;
	private TextView weight;
	private TextView money;
	private TextView cont;
	private TextView startLocation;
	private TextView endLocation;
	private TextView importName;
	private TextView importLocation;
	private TextView export;
	private TextView exportLocation;
	private TextView ship;
	private TextView genera;

	private ImageView backButton;
	/**
	 * The pattern yyyy.MM.dd gives a four-digit year, a two-digit month and a two-digit day joined
	 * by dots; Locale.ENGLISH keeps the output from depending on the device locale.
	 */
	private SimpleDateFormat dateFormat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customs);

		prepare();
		findViews();
	}

	private void prepare() {
		dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
	}

	private void findViews() {
		backButton = (ImageView) findViewById(R.id.ig_back);
		hsView = (TextView) findViewById(R.id.tv_hs);
		dateView = (TextView) findViewById(R.id.tv_data);
		description = (TextView) findViewById(R.id.tv_shu);
		number = (TextView) findViewById(R.id.tv_number);
		weight = (TextView) findViewById(R.id.tv_weight);
		money = (TextView) findViewById(R.id.tv_money);
		cont = (TextView) findViewById(R.id.tv_cont);
		startLocation = (TextView) findViewById(R.id.tv_location_start);
		endLocation = (TextView) findViewById(R.id.tv_location_end);
		importName = (TextView) findViewById(R.id.tv_import);
		importLocation = (TextView) findViewById(R.id.tv_import_location);
		export = (TextView) findViewById(R.id.tv_export);
		exportLocation = (TextView) findViewById(R.id.tv_export_location);
		ship = (TextView) findViewById(R.id.tv_ship);
		genera = (TextView) findViewById(R.id.tv_genera);

		// Filling and listener binding run here, after every findViewById, so no view field is
		// still null when it is written to.
		fillData();
		bindListeners();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new CustomsBackClickListener(this));
	}

	@SuppressLint("SetTextI18n")
	private void fillData() {
		hsView.setText("pager_home_two.03");
		// Formats the moment the screen is created, and the date does not update while the screen
		// stays open.
		dateView.setText(dateFormat.format(new Date()));

		// Each labelled row joins a localized string resource label with a fixed value, so only
		// the label follows the app language.
		description.setText(getString(R.string.miaoshu) + "阿里巴巴网络技术有限公司（简称阿里巴巴集团）是已曾担任英语教师的马云为首的18人于1999年在浙江杭州创立");
		number.setText("1088个");
		weight.setText("1200KG");
		money.setText("1084567美元");
		cont.setText("马达加斯加");
		startLocation.setText(getString(R.string.start_location) + "连云港");
		endLocation.setText(getString(R.string.end_location) + "香港");
		importName.setText(getString(R.string.import_name) + "马达加斯加的进口商");
		importLocation.setText(getString(R.string.import_location) + "马达加斯加");
		export.setText(getString(R.string.export) + "马达加斯加的出口商");
		exportLocation.setText(getString(R.string.export_location) + "马达加斯加");
		ship.setText(getString(R.string.ship) + "324564");
		genera.setText(getString(R.string.genera) + "231535");

	}
}
