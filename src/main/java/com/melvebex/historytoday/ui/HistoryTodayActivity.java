/*
 * Loads today's history data from the network when the screen is created, then shows the raw
 * response text in a short toast.
 */
package com.melvebex.historytoday.ui;

import android.os.AsyncTask;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.melvebex.historytoday.util.GetJson;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.xingzuodaquan.util.T;

public class HistoryTodayActivity extends SwipeBackActivity {
	
	
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_today_layout);
		
		
		
		new BackGetHistoryTodayJson("").execute("");
	}
	
	
	
	
	// 获取 json
	class BackGetHistoryTodayJson extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public BackGetHistoryTodayJson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			String result_string = null;
			try {
				// Formats the current date as month and day, so March 5 gives "0305". The blocking
				// request runs here, off the UI thread.
				result_string = GetJson.getHistoryTodayJsonFromData(new SimpleDateFormat("MMdd").format(new Date()));
			} catch (Exception e) {
				// Any failure leaves result_string null, which onPostExecute turns into an error
				// toast.
				e.printStackTrace();
			}
			return result_string;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			T.showShort(HistoryTodayActivity.this, result == null ? "数据加载出问题" : result);
		}
	}

}
