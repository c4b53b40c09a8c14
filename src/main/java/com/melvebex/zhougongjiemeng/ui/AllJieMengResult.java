/*
 * Shows dream interpretations in a swipeable pager with one page per entry of the static
 * ZhouGongJieMeng.all_meng_yuan_search_data map, opening at the page whose number the launching
 * intent's "mengyuan" name maps to. Each page loads its rows on its own background task, then
 * fills its list and wires a floating menu for share, save and copy. A slide-in search panel
 * filters the same names as the user types, and a bottom popup lists every name from
 * MengYuanShow.data_list; picking a name in either jumps the pager to that name's number. Sharing
 * sends either plain text or a screenshot of a page's whole result list, written to one file on
 * external storage.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.jfeinstein.jazzyviewpager.JazzyViewPager.TransitionEffect;
import com.jfeinstein.jazzyviewpager.OutlineContainer;
import com.lilei.springactionmenu.ActionMenu;
import com.lilei.springactionmenu.OnActionItemClickListener;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.xingzuodaquan.adapter.TestAdapter;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.GetJieMengJson;
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;
import com.melvebex.zhougongjiemeng.util.Util;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.melvebex.zhougongjiemeng.util.UtilAnimation;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.util.UtilScreen;
import com.melvebex.zhougongjiemeng.util.UtilScreenShot;
import com.melvebex.zhougongjiemeng.util.UtilText;
import com.melvebex.zhougongjiemeng.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inner adapters and tasks reach activity fields such as jazzyViewPager, text_search_input and
 * mPopupWindow directly, so those must be assigned before a page, search row or popup row is
 * clicked.
 */
public class AllJieMengResult extends SwipeBackActivity {

	/*
	 *
	 * result activity for a meng yuan
	 */
	// views
	EditText text_search_input;

	/**
	 * Whether this panel is VISIBLE decides what Back does in onKeyDown.
	 */
	View search_layout;
	ListView list_jiemeng_result;
	/**
	 * Shown only while the search field holds text; searchTextWatcher toggles it.
	 */
	ListView list_mengyuan_search_result;// search result
	/**
	 * Stays null when there is no intent or no "mengyuan" extra.
	 */
	String str_intent;

	TextView mengyuan_head;

	ActionMenu actionMenuTop;// top actionmenu

	// beautify
	private JazzyViewPager jazzyViewPager;

	// screenshot
	String filePath = Environment.getExternalStorageDirectory()
			+ "/马里/screenshot/scroll.jpg";

	// data
	private List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();

	// list view adapter
	private ResultShowAdapter sim_adapter;
	/**
	 * Paired by position with the ids below, so "title" fills R.id.title, "des" fills R.id.des and
	 * "more_jiemeng" fills R.id.more_jiemeng; every page's ResultShowAdapter reuses this pair.
	 */
	String[] from = { "title", "des", "more_jiemeng", };

	int[] to = { R.id.title, R.id.des, R.id.more_jiemeng, };

	// search text data
	private MengYuanSearchResultAdapter meng_yuan_search_result_adapter;

	// search data
	private List<Map<String, Object>> search_result_data_list;

	// search in progress
	public boolean is_search = false;

	// pop window
	PopupWindow mPopupWindow;

	// view inflater
	LayoutInflater myLayoutInflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_jie_meng_result_zgjm);

		// Kept for MyAdapter.instantiateItem, which inflates one new page view per call.
		myLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		text_search_input = (EditText) findViewById(R.id.text_search_input);
		// Typing runs the live search through the watcher's afterTextChanged.
		TextWatcher textWatcher = new searchTextWatcher();
		text_search_input.addTextChangedListener(textWatcher);

		text_search_input.setFocusableInTouchMode(true);
		text_search_input.setFocusable(true);
		// Focus goes to the search input as soon as the screen opens.
		text_search_input.requestFocus();

		search_layout = findViewById(R.id.search_layout);

		findViewById(R.id.search_button).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Slides the search panel in; the close button or Back slides it out
						// again.
						UtilAnimation.addTopMoveInAnimation(search_layout);
					}
				});

		findViewById(R.id.search_close).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing the text first makes the watcher hide the result list before
						// the panel slides away.
						text_search_input.setText("");
						UtilAnimation.addTopMoveOutAnimation(search_layout);
					}
				});

		findViewById(R.id.exit_app).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AllJieMengResult.this.finish();
				// Leaves with the same slide-right transition that Back uses.
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
		});

		Intent intent = getIntent();
		if (intent != null) {
			str_intent = intent.getStringExtra("mengyuan");
		}

		list_jiemeng_result = (ListView) findViewById(R.id.list_jiemeng_result);
		list_mengyuan_search_result = (ListView) findViewById(R.id.list_mengyuan_search_result);

		sim_adapter = new ResultShowAdapter(AllJieMengResult.this, data_list,
				R.layout.jiemeng_result_item_zgjm, from, to);

		// Twelve effects, so the random index lies in 0..11; the chosen effect is kept for every
		// page turn while the activity lives.
		TransitionEffect[] effects = new TransitionEffect[] {
				TransitionEffect.Standard, TransitionEffect.Tablet,
				TransitionEffect.CubeIn, TransitionEffect.CubeOut,
				TransitionEffect.FlipVertical, TransitionEffect.FlipHorizontal,
				TransitionEffect.Stack, TransitionEffect.ZoomIn,
				TransitionEffect.ZoomOut, TransitionEffect.RotateUp,
				TransitionEffect.RotateDown, TransitionEffect.Accordion, };

		jazzyViewPager = ((JazzyViewPager) findViewById(R.id.jazzyViewPager));
		// Math.random() * effects.length truncates to one index per effect.
		int intRandom = (int) (Math.random() * effects.length);
		jazzyViewPager.setTransitionEffect(effects[intRandom]);
		jazzyViewPager.setPageMargin(10);
		jazzyViewPager.setFadeEnabled(true);

		// The adapter must be set before setCurrentItem below, or there are no pages to move to.
		jazzyViewPager.setAdapter(new MyAdapter());
		jazzyViewPager.setOnPageChangeListener(null);

		// Prefixing "" turns a missing name, or a null str_intent, into the string "null", which
		// Integer.parseInt rejects with NumberFormatException, so the extra must be a key of this
		// map. Example: a name mapped to 42 opens page index 42, labelled "43/size".
		String num_str = "" + ZhouGongJieMeng.all_meng_yuan_String_to_number.get(str_intent);
		jazzyViewPager.setCurrentItem(Integer.parseInt(num_str), true);
	}

	/*
	 * @function initActionMenu
	 * 
	 * @parameters/fields
	 * 
	 * @param viewHolder
	 * 
	 * @param data_list_to_share
	 * 
	 * @return void
	 */
	public void initActionMenu(final ViewHolder viewHolder,
			final List<Map<String, Object>> data_list_to_share) {

		// Items are added in the order share, like, copy; the listener below handles them as
		// positions 1, 2 and 3.
		viewHolder.actionMenuTop.addView(R.drawable.share_zgjm,
				getItemColor(com.sx.brainsharp.R.color.menuNormalInfo),
				getItemColor(com.sx.brainsharp.R.color.menuPressInfo));

		viewHolder.actionMenuTop.addView(R.drawable.like,
				getItemColor(com.sx.brainsharp.R.color.menuNormalRed),
				getItemColor(com.sx.brainsharp.R.color.menuPressRed));

		viewHolder.actionMenuTop.addView(R.drawable.copy_zgjm);
		viewHolder.actionMenuTop.setItemClickListener(new OnActionItemClickListener() {

			@Override
			public void onItemClick(int position) {
				// share
				if (position == 1) {
					// Passes this page's list view for the image share and its loaded rows for the
					// text share.
					showShareDialog(viewHolder.single_result_listview,
							data_list_to_share, viewHolder.str_meng_yuan);
				}
				// attention or copy
				else {
					String str_meng_yuan = viewHolder.str_meng_yuan;
					if (position == 2) {
						// Stores the page's name among the saved ones, then confirms with a toast.
						GuanZhuStringHandle.saveAttentionedString(str_meng_yuan);
						UtilToast.showTopCustomToast(AllJieMengResult.this,
								str_meng_yuan, "收藏");
					} else if (position == 3) {
						// copy
						String str_want_to_copy = Util.getShareedString(
								str_meng_yuan, data_list_to_share);
						// Util.getShareedString builds the same text that the text share sends, so
						// a copy and a share carry equal content.
						UtilText.copyText(str_want_to_copy,
								AllJieMengResult.this);
						UtilToast.showTopCustomToast(AllJieMengResult.this,
								str_meng_yuan, "复制");
					}
				}
			}

			@Override
			public void onAnimationEnd(boolean isOpen) {

			}
		});
	}

	private int getItemColor(int id) {
		// Resolves a color resource id to its ARGB value for the menu's normal and pressed states.
		return getResources().getColor(id);
	}

	/**
	 * Short toast used when a screenshot could not be written.
	 */
	private void showMessage(String info) {
		Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
	}

	/*
	 * Back key: close the search layout or finish
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on key down is always consumed by returning true; for any other key res stays
		// false.
		boolean res = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// While the search panel is open, Back closes it instead of leaving the screen.
			if (search_layout.getVisibility() == View.VISIBLE) {
				text_search_input.setText("");
				UtilAnimation.addTopMoveOutAnimation(search_layout);
				// Hides the result list directly as well as through the watcher that setText("")
				// triggers.
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);
			} else {
				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
			res = true;
		}
		return res;
	}

	/*
	 * 分享对话框
	 */
	private void showShareDialog(final ListView list_to_share,
			final List<Map<String, Object>> data_list_to_share,
			final String meng_yuan_to_share) {

		// The order of these rows fixes the dialog positions: 0 shares text, 1 shares a picture.
		ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
		testItems.add(new DialogMenuItem("分享文字", R.drawable.share_zgjm));
		testItems.add(new DialogMenuItem("分享图片", R.drawable.share_zgjm));
		final NormalListDialog dialog = new NormalListDialog(
				AllJieMengResult.this, new TestAdapter(AllJieMengResult.this,
						testItems));

		dialog.title("选择分享模式").show(R.style.myDialogAnim);

		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 1) {
					// The screenshot is taken on an AsyncTask and shared from its onPostExecute,
					// so the dialog closes before the picture is ready.
					new ScreenShotBitmap(list_to_share)
							.execute("http://m.weather.com.cn/data/101010100.html");
				}

				if (position == 0) {
					// Text share sends the name and its interpretations built from the loaded
					// rows.
					Intent it = new Intent(Intent.ACTION_SEND);
					it.setType("text/plain");
					// 分享的主题
					it.putExtra(Intent.EXTRA_SUBJECT, "分享");
					it.putExtra(
							Intent.EXTRA_TEXT,
							Util.getShareedString(meng_yuan_to_share,
									data_list_to_share));
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Wrapped in a chooser titled with the activity title, so the user picks the
					// receiving app each time.
					startActivity(Intent.createChooser(it, getTitle()));
				}

				// Runs for either choice, so the dialog closes after one pick.
				dialog.dismiss();
			}
		});
	}

	/*
	 * All meng yuan show pop window
	 */
	private void showMengYuanSelectPopwindow() {
		// Inflated anew on each call, so each opening builds a fresh popup and replaces
		// mPopupWindow.
		View popview = View.inflate(this, R.layout.meng_yuan_select_popwindow_zgjm, null);

		// popwindow, popview, width, height
		mPopupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// set amination style
		mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);

		// set background drawable
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// 软键盘不会挡着popupwindow
		mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

		// Lets the window resize when the soft keyboard appears instead of being covered by it.
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// 设置popupWindow可获得焦点
		mPopupWindow.setFocusable(true);

		// 设置popupWindow可点击
		mPopupWindow.setTouchable(true);

		// 设置 popupWindow 点击外面可取消
		mPopupWindow.setOutsideTouchable(true);

		// Caps the popup at 80% of the screen height; on a 1920-pixel screen Math.round(1536.0f)
		// gives 1536.
		int screenHeigh = this.getResources().getDisplayMetrics().heightPixels;
		mPopupWindow.setHeight(Math.round(screenHeigh * 0.8f));

		// dismiss listener
		mPopupWindow.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				// Restores full opacity after the 0.8 dimming applied just before the popup is
				// shown.
				UtilScreen.backgroundAlpha(1f, AllJieMengResult.this);
			}
		});

		// Both buttons only dismiss the popup, and dismissal runs the listener above that undims
		// the screen.
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				}
				mPopupWindow.dismiss();
			}
		};

		// init views
		TextView cancelBtn = (TextView) popview.findViewById(R.id.cancelBtn);
		TextView confirmBtn = (TextView) popview.findViewById(R.id.confirmBtn);

		cancelBtn.setOnClickListener(listener);
		confirmBtn.setOnClickListener(listener);

		ListView list_meng_yuan_select = (ListView) popview.findViewById(R.id.list_meng_yuan_select);

		String[] from = { "meiyuan_one", "meiyuan_two", "meiyuan_three", };

		// MengYuanShowAdapter.getView reads MengYuanShow.data_list by position, so this adapter
		// must be given that same list for headers and ads to line up with the rows.
		MengYuanShowAdapter meng_yuan_show_adapter = new MengYuanShowAdapter(
				this, MengYuanShow.data_list,
				R.layout.mengyuan_show_item_zgjm, from, new int[] { R.id.meiyuan_one,
						R.id.meiyuan_two, R.id.meiyuan_three, });

		list_meng_yuan_select.setAdapter(meng_yuan_show_adapter);

		// show popwindow
		UtilScreen.backgroundAlpha(0.8f, this);
		// Shown at the bottom of the window that holds the pager layout, with the rest of the
		// screen dimmed.
		mPopupWindow.showAtLocation((View) findViewById(R.id.jazzyViewPager_layout),
				Gravity.BOTTOM, 0, 0);
	}

	// view holde class
	class ViewHolder {
		/**
		 * One holder per page, handed to GetSingelPagerDataAsyncTask so the loaded rows reach that
		 * page's list and menu.
		 */
		ListView single_result_listview;

		ActionMenu actionMenuTop;// top actionmenu

		// meng yuan
		String str_meng_yuan;
	}

	// view pager adapter
	class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// One page per name; pages are looked up by the decimal string of their index, "0" to
			// count-1.
			return ZhouGongJieMeng.all_meng_yuan_search_data.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the page view is an OutlineContainer, its first child is compared with the key
			// object instead of the container itself.
			boolean res = true;
			if (view instanceof OutlineContainer) {
				res = ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				res = view == obj;
			}
			return res;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// A new view is inflated for every page instantiated; views are not recycled.
			View view = myLayoutInflater.inflate(R.layout.single_pager_jie_meng_result_zgjm, null);

			final ViewHolder viewHolder = new ViewHolder();

			viewHolder.single_result_listview = (ListView) view.findViewById(R.id.list_jiemeng_result);
			viewHolder.actionMenuTop = (ActionMenu) view.findViewById(R.id.actionMenuTop);
			// Page 0 reads key "0", page 5 reads key "5"; a missing key shows the text "null".
			viewHolder.str_meng_yuan = ""+ZhouGongJieMeng.all_meng_yuan_search_data.get(""+position);

			TextView mengyuan_head = (TextView) view.findViewById(R.id.mengyuan_head);

			// select meng yuan at any position
			view.findViewById(R.id.current_pager_select_layout)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showMengYuanSelectPopwindow();
						}
					});

			// next meng yuan
			view.findViewById(R.id.meng_yuan_next_layout).setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Next wraps around: with 100 pages, page index 99 moves to 0.
							if (position == ZhouGongJieMeng.all_meng_yuan_search_data
									.size() - 1) {
								jazzyViewPager.setCurrentItem(0, true);
							} else {
								jazzyViewPager.setCurrentItem(position + 1,
										true);
							}
						}
					});

			// last meng yuan
			view.findViewById(R.id.meng_yuan_last_layout).setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Previous wraps around: with 100 pages, page index 0 moves to 99.
							if (position == 0) {
								jazzyViewPager.setCurrentItem(
										ZhouGongJieMeng.all_meng_yuan_search_data
												.size() - 1, true);
							} else {
								jazzyViewPager.setCurrentItem(position - 1,
										true);
							}
						}
					});

			TextView current_pager_index = (TextView) view
					.findViewById(R.id.current_pager_index);
			current_pager_index.setTypeface(ZhouGongJieMeng.tf);
			// One-based label, so page index 0 of 100 shows "1/100".
			current_pager_index.setText(""
					+ (position + 1)
					+ "/"
					+ ZhouGongJieMeng.all_meng_yuan_search_data.size());

			TextView meng_yuan_last = (TextView) view
					.findViewById(R.id.meng_yuan_last);
			TextView meng_yuan_next = (TextView) view
					.findViewById(R.id.meng_yuan_next);

			meng_yuan_next.setTypeface(ZhouGongJieMeng.tf);
			meng_yuan_last.setTypeface(ZhouGongJieMeng.tf);

			// The neighbour labels follow the same wrap as the buttons, so the first page names
			// the last entry as its previous one.
			if (position == 0) {
				meng_yuan_last
						.setText(""
								+ ZhouGongJieMeng.all_meng_yuan_search_data
										.get(""
												+ (ZhouGongJieMeng.all_meng_yuan_search_data
														.size() - 1)));
			} else {
				meng_yuan_last.setText(""
						+ ZhouGongJieMeng.all_meng_yuan_search_data
								.get("" + (position - 1)));
			}

			// Likewise, the last page names entry "0" as its next one.
			if (position == ZhouGongJieMeng.all_meng_yuan_search_data.size() - 1) {
				meng_yuan_next.setText(""
						+ ZhouGongJieMeng.all_meng_yuan_search_data.get("0"));
			} else {
				meng_yuan_next
						.setText(""
								+ ZhouGongJieMeng.all_meng_yuan_search_data
										.get("" + (position + 1)));
			}

			mengyuan_head.setText(viewHolder.str_meng_yuan);
			mengyuan_head.setTypeface(ZhouGongJieMeng.tf);

			// Each instantiated page starts its own load; its list and action menu stay empty
			// until that task finishes.
			new GetSingelPagerDataAsyncTask(viewHolder).execute("http://m.weather.com.cn/data/101010100.html");

			container.addView(view, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			// Registers the view by position so destroyItem can find it again through
			// findViewFromObject.
			jazzyViewPager.setObjectForPosition(view, position);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			// Removes the view registered for this position in instantiateItem.
			container
					.removeView(jazzyViewPager.findViewFromObject(position));
		}

	}

	/*
	 * meng yuan show adapter
	 */
	public class MengYuanShowAdapter extends SimpleAdapter {

		public MengYuanShowAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The superclass binds the name cells through from and to before typefaces, header and
			// ad are applied.
			View localView = super.getView(position, convertView, parent);

			TextView meiyuan_one = (TextView) localView.findViewById(R.id.meiyuan_one);
			TextView meiyuan_two = (TextView) localView.findViewById(R.id.meiyuan_two);
			TextView meiyuan_three = (TextView) localView.findViewById(R.id.meiyuan_three);

			meiyuan_one.setTypeface(ZhouGongJieMeng.tf);
			meiyuan_two.setTypeface(ZhouGongJieMeng.tf);
			meiyuan_three.setTypeface(ZhouGongJieMeng.tf);

			// Reads the static list directly rather than the adapter's own data, relying on both
			// being the same list.
			Map<String, Object> all_meng_yuan_search_data = MengYuanShow.data_list
					.get(position);

			// Concatenating with "" turns both a missing key and a null value into "null", which
			// means the row has no group header.
			String str_kind_head = ""
					+ all_meng_yuan_search_data.get("str_kind_head");
			if (!str_kind_head.equals("null")) {
				TextView kind_head = (TextView) localView.findViewById(R.id.kind_head);
				kind_head.setText(str_kind_head);
				kind_head.setTypeface(ZhouGongJieMeng.tf);

				View kind_head_layout = localView.findViewById(R.id.kind_head_layout);
				kind_head_layout.setVisibility(View.VISIBLE);

				// A header row is shown but takes neither clicks nor focus.
				kind_head_layout.setClickable(false);
				kind_head_layout.setFocusable(false);

				// no ad on kind head rows
				ViewGroup bannerContainer = (ViewGroup) localView.findViewById(R.id.bannerContainer);
				bannerContainer.setVisibility(View.GONE);
			} else {
				localView.findViewById(R.id.kind_head_layout).setVisibility(View.GONE);
				// Rows without a header get a native ad only at nonzero multiples of ten:
				// positions 10 and 20 get one, positions 0 and 15 do not.
				if (position == 0 || (position % 10 != 0)) {
					ViewGroup bannerContainer = (ViewGroup) localView
							.findViewById(R.id.bannerContainer);
					bannerContainer.setVisibility(View.GONE);
				} else {
					ViewGroup bannerContainer = (ViewGroup) localView
							.findViewById(R.id.bannerContainer);
					// native ad
					UtilAd.addNatiiveAd(bannerContainer, AllJieMengResult.this);
				}

			}

			meiyuan_one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					// An empty cell, or no network as judged by UtilDialog, makes the click do
					// nothing.
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					// mPopupWindow is the popup this adapter was built for in
					// showMengYuanSelectPopwindow, so it is assigned before any row can be
					// clicked.
					mPopupWindow.dismiss();
					// Same rule as in onCreate: the clicked name must be a key of the
					// name-to-number map, or parseInt fails on "null".
					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			// Same steps as the first cell, for the name in the second column.
			meiyuan_two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					mPopupWindow.dismiss();
					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			// Same steps again, for the name in the third column.
			meiyuan_three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					mPopupWindow.dismiss();
					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			return localView;
		}
	}

	/*
	 * Single pager data asynctask
	 */
	class GetSingelPagerDataAsyncTask extends AsyncTask<String, Void, String> {
		// results data
		private List<Map<String, Object>> single_result_data_list = new ArrayList<Map<String, Object>>();
		/**
		 * Copied from the holder when the task is built, so the name loaded is fixed at that
		 * moment.
		 */
		private String str_meng_yuan;
		ListView singl_result_listview;
		ActionMenu actionMenuTop;
		ViewHolder viewHolder;

		public GetSingelPagerDataAsyncTask(ViewHolder holder) {
			str_meng_yuan = holder.str_meng_yuan;
			singl_result_listview = holder.single_result_listview;
			actionMenuTop = holder.actionMenuTop;
			viewHolder = holder;
		}

		@Override
		protected String doInBackground(String... params) {
			// The returned string is "" on success and null after an Exception; onPostExecute
			// ignores it and judges the load by the list size instead.
			String jsString = "";
			try {
				// Fills the list in place on the background thread; AsyncTask makes those writes
				// visible to onPostExecute on the UI thread.
				GetJieMengJson.getJieMengSearchList(str_meng_yuan,
						single_result_data_list);

			} catch (Exception e) {
				jsString = null;
				e.printStackTrace();
			} catch (Throwable e) {
			}
			return jsString;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// if init
			if (single_result_data_list.size() == 0) {
				// An empty list, whether from a failure or from no matches, only shows a toast;
				// the empty adapter is still set below.
				UtilToast.showNoShouChangCustomToast(AllJieMengResult.this,
						"数据加载出问题！！");
			}

			// jiemeng result adapter
			ResultShowAdapter single_sim_adapter = new ResultShowAdapter(
					AllJieMengResult.this, single_result_data_list,
					R.layout.jiemeng_result_item_zgjm, from, to);

			// Shares the from and to pairs of the activity fields, so each row shows title,
			// description and more.
			singl_result_listview.setAdapter(single_sim_adapter);

			singl_result_listview
					.setOnItemLongClickListener(new OnItemLongClickListener() {

						@Override
						public boolean onItemLongClick(AdapterView<?> parent,
								View view, int position, long id) {
							TextView title = (TextView) view
									.findViewById(R.id.title);
							TextView des = (TextView) view
									.findViewById(R.id.des);
							TextView more_jiemeng = (TextView) view
									.findViewById(R.id.more_jiemeng);

							// For a row titled "X" the copied text is "梦  源:X", then the
							// description and the more text, each on its own line after its label.
							String str_copy = "梦  源:" + title.getText().toString()
									+ "\n" + "解  梦:"
									+ des.getText().toString() + "\n" + "更  多:"
									+ more_jiemeng.getText().toString();
							UtilText.copyText(str_copy, AllJieMengResult.this);
							UtilToast.showTopCustomToast(AllJieMengResult.this,
									title.getText().toString(), "复制");
							// Returning false leaves the long press unconsumed.
							return false;
						}
					});

			// The menu is wired only after loading, so its share and copy read the filled list.
			initActionMenu(viewHolder, single_result_data_list);

		}
	}

	/*
	 * screenshot bitmap
	 */
	class ScreenShotBitmap extends AsyncTask<String, Void, String> {

		/**
		 * The list whose every row is drawn into the shared picture.
		 */
		ListView list_to_share;

		public ScreenShotBitmap(ListView list_to_share) {
			super();
			this.list_to_share = list_to_share;
		}

		@Override
		protected String doInBackground(String... params) {

			// "" marks success; null after any Exception or Throwable tells onPostExecute to
			// report failure.
			String jsString = "";
			try {
				// Draws all rows of the list, not only the visible ones, into one bitmap and
				// writes it to filePath, overwriting the previous screenshot.
				UtilScreenShot
						.shoot(AllJieMengResult.this, new File(filePath),
								UtilScreenShot
										.getWholeListViewItemsToBitmap(list_to_share));

			} catch (Exception e) {
				jsString = null;
				e.printStackTrace();
			} catch (Throwable e) {
				jsString = null;
			}
			return jsString;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A failed screenshot (out of memory included) is reported instead of shared.
			if (result == null) {
				showMessage("截图失败");
				return;
			}
			// Shares the written file as a JPEG through the system chooser.
			Intent share = new Intent(Intent.ACTION_SEND);

			share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			share.setType("image/jpg");
			File f = new File(filePath);
			// FileProvider turns the file into a content Uri; the authority string must match the
			// provider declared for the app.
			Uri uri = FileProvider.getUriForFile(AllJieMengResult.this,
					"com.example.zhougongjiemeng.gdt.fileprovider", f);

			share.putExtra(Intent.EXTRA_STREAM, uri);
			share.putExtra(Intent.EXTRA_SUBJECT, "");
			share.putExtra(Intent.EXTRA_TEXT, "");
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(share, ""));
		}
	}

	/**
	 * Search result rows use the same layout and name columns as the popup, without group headers
	 * or ads.
	 */
	public class MengYuanSearchResultAdapter extends SimpleAdapter {

		public MengYuanSearchResultAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);

			TextView meiyuan_one = (TextView) localView.findViewById(R.id.meiyuan_one);
			TextView meiyuan_two = (TextView) localView.findViewById(R.id.meiyuan_two);
			TextView meiyuan_three = (TextView) localView.findViewById(R.id.meiyuan_three);

			meiyuan_one.setTypeface(ZhouGongJieMeng.tf);
			meiyuan_two.setTypeface(ZhouGongJieMeng.tf);
			meiyuan_three.setTypeface(ZhouGongJieMeng.tf);

			meiyuan_one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					// Clearing the text makes the watcher hide the result list before the search
					// panel slides away.
					text_search_input.setText("");
					UtilAnimation.addTopMoveOutAnimation(findViewById(R.id.search_layout));

					// Same rule as elsewhere: the clicked name must be a key of the name-to-number
					// map.
					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			meiyuan_two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					text_search_input.setText("");
					UtilAnimation.addTopMoveOutAnimation(findViewById(R.id.search_layout));

					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			meiyuan_three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView textView = (TextView) v;
					String text_input = textView.getText().toString();
					if (text_input == null
							|| text_input.equals("")
							|| !UtilDialog.judgeNetworkAvailable(AllJieMengResult.this)) {
						return;
					}

					text_search_input.setText("");
					UtilAnimation.addTopMoveOutAnimation(findViewById(R.id.search_layout));

					String num_str = ""
							+ ZhouGongJieMeng.all_meng_yuan_String_to_number
									.get(text_input);
					jazzyViewPager.setCurrentItem(Integer.parseInt(num_str),
							true);
				}
			});

			return localView;
		}
	}

	/**
	 * Runs the search on every edit of the search field and shows or hides the result list.
	 */
	public class searchTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Empty text hides the result list; any other text rebuilds it from scratch.
			String str_search = s.toString();
			if (str_search == null) {
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);
			} else if (str_search.equals("")) {
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);
			} else {
				// Guard against a nested call starting a second search while this one is still
				// building its adapter.
				if (!is_search) {
					try {
						is_search = true;

						// search result adapter
						list_mengyuan_search_result
								.setVisibility(View.VISIBLE);

						// Data.searchData filters the page names by the typed text; the rows
						// handed to the adapter are bound by the keys meiyuan_one, meiyuan_two and
						// meiyuan_three, so the converted list must carry those keys.
						search_result_data_list = Util
								.getGuanZhuList(Data
										.searchData(
												str_search,
												ZhouGongJieMeng.all_meng_yuan_search_data));

						String[] from_search = { "meiyuan_one", "meiyuan_two",
								"meiyuan_three", };

						meng_yuan_search_result_adapter = new MengYuanSearchResultAdapter(
								AllJieMengResult.this,
								search_result_data_list,
								R.layout.mengyuan_show_item_zgjm, from_search,
								new int[] { R.id.meiyuan_one,
										R.id.meiyuan_two, R.id.meiyuan_three, });

						list_mengyuan_search_result
								.setAdapter(meng_yuan_search_result_adapter);
					} catch (Exception e) {
						// On failure the list stays visible with whatever adapter it had before.
						System.out.println("ThreeException");
					} finally {
						// Cleared in finally so an exception cannot leave later searches blocked.
						is_search = false;
					}
				}
			}
		}
	}

	/*
	 * jiemeng result adapter, adds a native ad to each item
	 */
	public class ResultShowAdapter extends SimpleAdapter {

		/**
		 * Adapter for one page's interpretation rows: the superclass binds the three texts, then
		 * typefaces and an ad are applied.
		 */
		public ResultShowAdapter(Context context,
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

			// Every text in a row uses the shared typeface held in ZhouGongJieMeng.tf.
			title.setTypeface(ZhouGongJieMeng.tf);
			des.setTypeface(ZhouGongJieMeng.tf);
			more_jiemeng.setTypeface(ZhouGongJieMeng.tf);

			// 添加广告
			ViewGroup bannerContainer = (ViewGroup) localView
					.findViewById(R.id.bannerContainer);
			// native ad
			UtilAd.addNatiiveAd(bannerContainer, AllJieMengResult.this);
			// The ad call runs on each getView, so a row scrolled back into view requests an ad
			// again.
			return localView;
		}
	}

}
