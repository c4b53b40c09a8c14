/* Stand-in for CatLoadingView (outside library no registry serves): a loading DialogFragment with a spinner and a "加载中..." label. */
package com.roger.catloadinglibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CatLoadingView extends DialogFragment {

	public CatLoadingView() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int pad = (int) (24 * getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setPadding(pad, pad, pad, pad);
		// A plain spinner stands in for the library's animated cat.
		root.addView(new ProgressBar(getActivity()));
		TextView label = new TextView(getActivity());
		label.setText("加载中...");
		label.setTextColor(Color.GRAY);
		label.setGravity(Gravity.CENTER);
		root.addView(label);
		return root;
	}
}
