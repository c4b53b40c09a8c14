/*
 * Displays dream-interpretation rows for the keyword passed in the "mengyuan" extra. onCreate
 * shows a loading dialog and starts Backgetjson, which fills data_list off the UI thread. Its
 * onPostExecute then sets the header, attaches the adapter and dismisses the dialog, and onDestroy
 * cancels the task. A spring action menu shares, saves or copies the results, and a long press
 * copies one row. Sharing as text builds a send intent from data_list, while sharing as an image
 * runs ScreenShotBitmap, which renders the whole list to a file before attaching it.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.lilei.springactionmenu.ActionMenu;
import com.lilei.springactionmenu.OnActionItemClickListener;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.xingzuodaquan.adapter.TestAdapter;
import com.melvebex.zhougongjiemeng.util.GetJieMengJson;
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;
import com.melvebex.zhougongjiemeng.util.Util;
import com.melvebex.zhougongjiemeng.util.UtilScreenShot;
import com.melvebex.zhougongjiemeng.util.UtilText;
import com.melvebex.zhougongjiemeng.util.UtilToast;
import com.roger.catloadinglibrary.CatLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GuanZhuJieMengResult extends SwipeBackActivity {

	TextView mengyuan_head;
	ListView list_jiemeng_result;

	ActionMenu actionMenuTop;

	private AltColorAdapter sim_adapter;

	/**
	 * Keyword from the "mengyuan" extra; it stays null if the extra is missing, and it is reused
	 * as the header, the share subject and the saved entry.
	 */
	String str_intent;

	/**
	 * Target file for the list screenshot under external storage; ScreenShotBitmap writes it and
	 * the image share attaches it.
	 */
	String filePath = android.os.Environment.getExternalStorageDirectory()
			+ "/示例/screenshot/scroll.jpg";

	/**
	 * Rows keyed title, des and more_jiemeng; filled by the background task and read by the
	 * adapter and by the share and copy actions.
	 */
	private List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
	CatLoadingView mView = new CatLoadingView();
	// the query under way, cancelled when the screen is destroyed
	AsyncTask<String, Void, String> backgetjson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.guan_zhu_jie_meng_result_zgjm);
		mView = new CatLoadingView();

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 退出
				GuanZhuJieMengResult.this.finish();
				GuanZhuJieMengResult.this.overridePendingTransition(
						R.anim.push_right_in, R.anim.push_right_out);

			}
		});

		mengyuan_head = (TextView) findViewById(R.id.mengyuan_head);
		Intent intent = getIntent();
		if (intent != null) {
			str_intent = intent.getStringExtra("mengyuan");
		}

		list_jiemeng_result = (ListView) findViewById(R.id.list_jiemeng_result);

		String[] from = { "title", "des", "more_jiemeng" };
		int[] to = { R.id.title, R.id.des, R.id.more_jiemeng };
		// The adapter wraps data_list now, but it is attached to the list only in onPostExecute,
		// after the background fill has finished.
		sim_adapter = new AltColorAdapter(this, data_list,
				R.layout.jiemeng_result_item_zgjm, from, to);

		list_jiemeng_result.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView title = (TextView) view.findViewById(R.id.title);
				TextView des = (TextView) view.findViewById(R.id.des);
				TextView more_jiemeng = (TextView) view
						.findViewById(R.id.more_jiemeng);
				// Rebuilds the row's text from the views on screen, as one labelled line each for
				// title, des and more_jiemeng.
				String str_copy = "梦  源:" + title.getText().toString() + "\n"
						+ "解  梦:" + des.getText().toString() + "\n" + "更  多:"
						+ more_jiemeng.getText().toString();
				UtilText.copyText(str_copy, GuanZhuJieMengResult.this);

				UtilToast.showTopCustomToast(GuanZhuJieMengResult.this,
						title.getText().toString(), "复制");
				// Returning false reports the long press as not consumed.
				return false;
			}
		});

		mView.show(getSupportFragmentManager(), "");
		// The loading dialog shown just above stays up until onPostExecute dismisses it.
		backgetjson = new Backgetjson("")
				.execute(new String[] { "http://m.weather.com.cn/data/101010100.html" });
		initActionMenu();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After cancel, AsyncTask calls onCancelled instead of onPostExecute, so a task still
		// running will not touch the views of this destroyed activity.
		backgetjson.cancel(true);
	}

	public void initActionMenu() {
		actionMenuTop = (ActionMenu) findViewById(R.id.actionMenuTop);
		actionMenuTop.addView(R.drawable.share_zgjm,
				getItemColor(com.sx.brainsharp.R.color.menuNormalInfo),
				getItemColor(com.sx.brainsharp.R.color.menuPressInfo));
		actionMenuTop.addView(R.drawable.like,
				getItemColor(com.sx.brainsharp.R.color.menuNormalRed),
				getItemColor(com.sx.brainsharp.R.color.menuPressRed));
		actionMenuTop.addView(R.drawable.copy_zgjm);

		actionMenuTop.setItemClickListener(new OnActionItemClickListener() {
			@Override
			public void onItemClick(int index) {
				// Indices 1, 2 and 3 lead to sharing, saving str_intent and copying; any other
				// index does nothing.
				if (index == 1) {
					// 分享
					showShareDialog();
				} else if (index == 2) {
					// 加入收藏
					GuanZhuStringHandle.saveAttentionedString(str_intent);

					UtilToast.showTopCustomToast(GuanZhuJieMengResult.this,
							str_intent, "收藏");

				} else if (index == 3) {
					// 复制已解析的数据
					String str_want_to_copy = Util.getShareedString(str_intent,
							data_list);
					UtilText.copyText(str_want_to_copy,
							GuanZhuJieMengResult.this);

					UtilToast.showTopCustomToast(GuanZhuJieMengResult.this,
							str_intent, "复制");

				}
			}

			@Override
			public void onAnimationEnd(boolean isOpen) {

			}
		});

	}

	/**
	 * Resolves a color resource id to its packed ARGB value for the menu item colors.
	 */
	private int getItemColor(int colorID) {
		return getResources().getColor(colorID);
	}

	private void showMessage(String content) {
		Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
	}

	// 监听返回键
	public void onBackPressed() {
		// Plays the same push-right transition as the exit button when leaving.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@SuppressWarnings("deprecation")
	private void showShareDialog() {
		final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
		testItems.add(new DialogMenuItem("分享文字", R.drawable.share_zgjm));
		testItems.add(new DialogMenuItem("分享图片", R.drawable.share_zgjm));

		final NormalListDialog dialog = new NormalListDialog(this,
				new TestAdapter(this, testItems));
		dialog.title("请选择分享模式").show(R.style.myDialogAnim);

		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the order of testItems: 0 shares text and 1 shares a
				// screenshot.
				if (position == 1) {
					// 分享图片
					mView.show(getSupportFragmentManager(), "");
					new ScreenShotBitmap("")
							.execute(new String[] { "http://m.weather.com.cn/data/101010100.html" });

				}
				if (position == 0) {
					// 分享文字

					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					String[] recipients = new String[] { "someone@mail.example", "" };
					emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, "周公解梦关键词："
							+ str_intent + "  的查询结果");
					// Util.getShareedString turns the keyword and the loaded rows into the body
					// text.
					emailIntent.putExtra(Intent.EXTRA_TEXT,
							Util.getShareedString(str_intent, data_list));
					emailIntent.setType("text/plain");
					startActivity(Intent.createChooser(emailIntent,
							"Send mail..."));
					GuanZhuJieMengResult.this.overridePendingTransition(
							R.anim.push_left_in, R.anim.push_left_out);
				}

				dialog.dismiss();
			}
		});
	}

	class Backgetjson extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public Backgetjson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			String jsString = "";
			try {
				try {

					// Fills data_list in place. Any Exception turns the result into null, and the
					// outer catch swallows other throwables, so the task still reaches
					// onPostExecute.
					GetJieMengJson.getJieMengSearchList(str_intent, data_list);

				} catch (Exception e) {
					e.printStackTrace();
					jsString = null;
				}
			} catch (Throwable e) {
			}
			return jsString;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result string is not checked; an empty data_list is what tells the user that
			// loading failed.
			if (data_list.size() == 0) {
				Toast.makeText(GuanZhuJieMengResult.this, "数据加载出问题！！", Toast.LENGTH_LONG)
						.show();
			}

			mengyuan_head.setText(str_intent);

			// Because the adapter is attached only here, the ListView never reads data_list while
			// the background thread is still adding to it.
			list_jiemeng_result.setAdapter(sim_adapter);

			mView.dismissAllowingStateLoss();

		}

	};

	class ScreenShotBitmap extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public ScreenShotBitmap(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			String jsString = "";
			try {
				try {

					// Renders every list item into one bitmap and writes it to filePath; an
					// Exception or any other throwable yields a null result.
					UtilScreenShot.shoot(
							GuanZhuJieMengResult.this,
							new File(filePath),
							UtilScreenShot
									.getWholeListViewItemsToBitmap(list_jiemeng_result));

				} catch (Exception e) {
					e.printStackTrace();
					jsString = null;
				}
			} catch (Throwable e) {
				jsString = null;
			}
			return jsString;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A failed screenshot (out of memory included) is reported instead of shared.
			if (result == null) {
				mView.dismiss();
				showMessage("截图失败");
				return;
			}
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			String[] recipients = new String[] { "someone@mail.example", "" };
			emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "周公解梦关键词："
					+ str_intent + "  的查询结果的截图");
			emailIntent.putExtra(Intent.EXTRA_TEXT, "周公解梦关键词："
					+ str_intent + "  的查询结果的截图");
			emailIntent.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("file:///sdcard/示例/screenshot/scroll.jpg"));
			emailIntent.setType("image/*");
			// The second setType replaces the first, so the chooser is filtered by the
			// message/rfc822 type.
			emailIntent.setType("message/rfc822");
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			GuanZhuJieMengResult.this.overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			mView.dismiss();

		}

	};

	@SuppressWarnings("deprecation")
	public class AltColorAdapter extends SimpleAdapter {

		public AltColorAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);

			TextView title = (TextView) localView.findViewById(R.id.title);
			TextView des = (TextView) localView.findViewById(R.id.des);
			TextView more_jiemeng = (TextView) localView
					.findViewById(R.id.more_jiemeng);

			// Sets the shared typeface on each row that SimpleAdapter returns, whether new or
			// recycled, since the adapter only binds text.
			title.setTypeface(ZhouGongJieMeng.tf);
			des.setTypeface(ZhouGongJieMeng.tf);
			more_jiemeng.setTypeface(ZhouGongJieMeng.tf);

			return localView;
		}

	}

}
