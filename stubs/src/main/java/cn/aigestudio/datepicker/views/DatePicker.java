/* Stand-in for DatePicker (outside library no registry serves): a month of day cells with previous/next month arrows; a tapped day answers onDatePicked("yyyy-M-d"). */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends LinearLayout {

	public interface OnDatePickedListener {
		void onDatePicked(String date);
	}

	private static final String[] WEEK_DAYS = { "日", "一", "二", "三", "四", "五", "六" };

	private int mYear;
	private int mMonth;
	private DPMode mMode = DPMode.SINGLE;
	private OnDatePickedListener mListener;
	private final TextView mTitle;
	private final LinearLayout mDays;

	public DatePicker(Context context) {
		this(context, null);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);

		LinearLayout header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER_VERTICAL);
		TextView prev = cell("‹");
		prev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				moveMonth(-1);
			}
		});
		mTitle = cell("");
		TextView next = cell("›");
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				moveMonth(1);
			}
		});
		header.addView(prev, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		header.addView(mTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5));
		header.addView(next, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout week = new LinearLayout(context);
		for (String day : WEEK_DAYS) {
			TextView label = cell(day);
			label.setTextColor(Color.GRAY);
			week.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		mDays = new LinearLayout(context);
		mDays.setOrientation(VERTICAL);
		addView(mDays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		Calendar now = Calendar.getInstance();
		setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
	}

	/** Shows the given month; month runs from 1 to 12. */
	public void setDate(int year, int month) {
		mYear = year;
		mMonth = month;
		showMonth();
	}

	public void setMode(DPMode mode) {
		mMode = mode;
	}

	public void setOnDatePickedListener(OnDatePickedListener listener) {
		mListener = listener;
	}

	private void moveMonth(int delta) {
		int index = mYear * 12 + (mMonth - 1) + delta;
		setDate(index / 12, index % 12 + 1);
	}

	private void showMonth() {
		mTitle.setText(mYear + "年" + mMonth + "月");
		mDays.removeAllViews();
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(mYear, mMonth - 1, 1);
		int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int cells = ((leading + daysInMonth + 6) / 7) * 7;
		LinearLayout row = null;
		for (int i = 0; i < cells; i++) {
			if (i % 7 == 0) {
				row = new LinearLayout(getContext());
				mDays.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			final int day = i - leading + 1;
			TextView cell = cell(day >= 1 && day <= daysInMonth ? String.valueOf(day) : "");
			if (day >= 1 && day <= daysInMonth) {
				cell.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pick(day);
					}
				});
			}
			row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	private void pick(int day) {
		if (mMode == DPMode.SINGLE && mListener != null) {
			mListener.onDatePicked(mYear + "-" + mMonth + "-" + day);
		}
	}

	private TextView cell(String text) {
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setTextColor(Color.BLACK);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, pad, 0, pad);
		return view;
	}
}
