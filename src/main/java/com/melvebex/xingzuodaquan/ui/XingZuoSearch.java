/*
 * Finds a sign from a birth date. Tapping the date button opens an AlertDialog whose window holds
 * a single-pick DatePicker that starts at the current year and month. When a date is picked, the
 * month and day are cut out of the returned text and turned into a sign name by
 * XingZuoUtil.dateToXingZuo. Through Data.getIconNumber, that name then chooses the personality
 * text and the icon. The picked date and a native ad are also shown, and the dialog closes. A help
 * row opens a usage dialog.
 */
package com.melvebex.xingzuodaquan.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.xingzuodaquan.util.T;
import com.melvebex.xingzuodaquan.util.UtilDate;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.xingzuodaquan.util.XingZuoUtil;
import com.melvebex.zhougongjiemeng.util.UtilAd;

/**
 * 判断星座
 * 
 */
public class XingZuoSearch extends SwipeBackActivity {
	TextView xing_zuo_search_result;
	TextView date_selected;
	TextView xing_zuo_xing_ge;
	ImageView image_xing_zuo_icon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zhuo_search);
		xing_zuo_search_result = (TextView) findViewById(R.id.xing_zuo_search_result);
		date_selected = (TextView) findViewById(R.id.date_selected);
		xing_zuo_xing_ge = (TextView) findViewById(R.id.xing_zuo_xing_ge);
		image_xing_zuo_icon = (ImageView) findViewById(R.id.image_xing_zuo_icon);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				XingZuoSearch.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		findViewById(R.id.help_layout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilDialog.showHelpDialog(XingZuoSearch.this, "1.点击带有选择日期文字的圆形按钮选择日期\n" + "2.选择日期对话框中左右滑动改变月份\n" + "3.选择日期对话框中上下滑动改变年份", "星座查询使用帮助");
			}
		});
		Button date_select = (Button) findViewById(R.id.date_select);
		date_select.setTypeface(XingZhuo.tf);
		date_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is shown before its window content is replaced, because AlertDialog
				// installs its own layout when first shown and would otherwise cover the picker.
				final AlertDialog dialog = new AlertDialog.Builder(XingZuoSearch.this).create();
				dialog.show();

				DatePicker picker = new DatePicker(XingZuoSearch.this);
				// Opens on the current month, so older birth dates are reached by swiping, as the
				// help text describes.
				picker.setDate(UtilDate.getCurrentYear(), UtilDate.getCurrentMonth());
				picker.setMode(DPMode.SINGLE);
				picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
					@Override
					public void onDatePicked(String date) {
						T.showShort(XingZuoSearch.this, "日期  =  " + date);
						// Expects dash-separated year-month-day text. For a date with month 3 and
						// day 21, the part after the first dash is "3-21", which splits into "3"
						// and "21". If either part is not a number, Integer.parseInt throws.
						String str_month_and_date = date.substring(date.indexOf("-") + 1);
						String str_month = str_month_and_date.substring(0, str_month_and_date.indexOf("-"));
						String str_date = str_month_and_date.substring(str_month_and_date.indexOf("-") + 1);
						xing_zuo_search_result.setText(XingZuoUtil.dateToXingZuo(Integer.parseInt(str_month), Integer.parseInt(str_date)));
						date_selected.setText(date);
						xing_zuo_xing_ge.setTypeface(XingZhuo.tf);
						// The sign index comes from the text just written to
						// xing_zuo_search_result, so this must run after that setText. The same
						// index then picks the icon below.
						xing_zuo_xing_ge.setText(getString(Images.xing_zuo_xing_ge_string_id[Data.getIconNumber(xing_zuo_search_result.getText().toString())]));
						xing_zuo_search_result.setTypeface(XingZhuo.tf);
						date_selected.setTypeface(XingZhuo.tf);
						image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon01[Data.getIconNumber(xing_zuo_search_result.getText().toString())]);
						ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.bannerContainer);
						// Runs on every pick, so each new date requests another ad into the same
						// container.
						UtilAd.addNatiiveAd(bannerContainer, XingZuoSearch.this);
						dialog.dismiss();
					}
				});

				// The width matches the dialog window and the height wraps the picker, which is
				// then centred on the screen.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				dialog.getWindow().setContentView(picker, params);
				dialog.getWindow().setGravity(Gravity.CENTER);
			}
		});
	}
}
