/*
 * Runs a screen where the user picks a man's and a woman's star sign and then sees a stored
 * compatibility text for that pair. Tapping either round label opens a list dialog built from the
 * parallel arrays in Data and Images. The chosen name is written into that label's text, and the
 * matching icon is shown beside it. The label texts are the only record of what was picked: the
 * search handler reads them back, rejects the placeholder texts, and then looks up one of 144
 * string resources by comparing both names. The back and help buttons are wired in onCreate, and
 * the three labels are wired in initUI.
 */
package com.melvebex.xingzuodaquan.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.adapter.TestAdapter;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.xingzuodaquan.listitem.ViewHolder;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.xingzuodaquan.util.UtilToast;
import com.melvebex.zhougongjiemeng.util.UtilAd;

import java.util.ArrayList;

/**
 * Serves as its own click listener for the three round labels, told apart by view id in onClick,
 * and as an item-click listener for list views compared by reference in onItemClick.
 */
public class XingZuoPeiDui extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Entries of the all_constellation_pair string array; read by MyAdapter for its row count and
	 * row text, and by onItemClick to pick the clicked entry by position.
	 */
	private String[] allCons;
	/**
	 * tvBoy and tvGirl hold the current selection as their text, which onClick compares against
	 * the placeholder texts and the sign names, while tvResult receives the looked-up pair text.
	 */
	private TextView tvBoy, tvGirl, tvResult;
	/**
	 * Dialogs that onItemClick dismisses when the boy or girl list reports a click.
	 */
	private Dialog dialogBoy, dialogGirl;
	private MyAdapter myAdapter;
	/**
	 * Icons beside the two labels, updated with the icon of the same index as the chosen name.
	 */
	ImageView girl_xing_zuo_icon;
	ImageView boy_xing_zuo_icon;

	/**
	 * onItemClick compares its parent against these references to decide which label to update.
	 */
	private ListView listViewBoy, listViewGirl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call here or in initUI, otherwise those
		// lookups return null.
		setContentView(R.layout.xing_zuo_pei_dui);

		// The back control closes the screen and plays a slide-right animation in place of the
		// default transition.
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Called right after finish so that the given animations apply to this activity
				// closing.
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
		});
		// The help control shows a dialog that explains the four-step usage: pick the woman's
		// sign, pick the man's sign, then start matching, which is refused while either sign is
		// missing.
		findViewById(R.id.help_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilDialog.showHelpDialog(XingZuoPeiDui.this,
						"1.点击带有女星座文字的圆形按钮选择女士星座\n2.点击带有男星座文字的圆形按钮选择男士星座\n3.如果男士和女士星座都已选择，点击带有开始配对文字的圆形按钮进行配对\n4.如果男士星座或者女士星座没有选择，无法进行配对",
						"星座配对使用帮助");
			}
		});

		// Runs after setContentView because initUI looks up views in that layout.
		initUI();
	}

	/**
	 * Looks up the icons, labels, search button and result view, loads the pair array, applies the
	 * shared typeface and registers this activity as the click handler of the three round labels.
	 */
	private void initUI() {
		girl_xing_zuo_icon = (ImageView) findViewById(R.id.girl_xing_zuo_icon);
		boy_xing_zuo_icon = (ImageView) findViewById(R.id.boy_xing_zuo_icon);
		// Loaded once per onCreate; MyAdapter.getCount and onItemClick index into this array, so
		// they rely on it being set here first.
		allCons = getResources().getStringArray(R.array.all_constellation_pair);
		tvBoy = (TextView) findViewById(R.id.boy);
		tvGirl = (TextView) findViewById(R.id.girl);
		TextView btnSearch = (TextView) findViewById(R.id.search);
		tvResult = (TextView) findViewById(R.id.content);

		// XingZhuo.tf is a static typeface held by another screen, and the same face is applied to
		// tvResult later in onClick.
		btnSearch.setTypeface(XingZhuo.tf);
		tvBoy.setTypeface(XingZhuo.tf);
		tvGirl.setTypeface(XingZhuo.tf);

		// All three views share one listener, so onClick has to tell them apart by id; a new
		// clickable view needs its own case there.
		tvBoy.setOnClickListener(this);
		tvGirl.setOnClickListener(this);
		btnSearch.setOnClickListener(this);
	}

	/**
	 * Updates the boy or girl label from a clicked row of allCons, choosing the side by which list
	 * view raised the event, and dismisses the matching dialog first. A parent that matches
	 * neither reference does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == listViewBoy) {
			dialogBoy.dismiss();
			StringBuffer content = new StringBuffer();
			// Only the first four characters of the entry become the label text; an entry shorter
			// than four characters would make substring throw StringIndexOutOfBoundsException. For
			// the search lookup to match, those four characters must equal one of the sign names
			// compared in onClick.
			String conTitle = content.append(allCons[position]).substring(0, 4);
			tvBoy.setText(conTitle);
		} else if (parent == listViewGirl) {
			dialogGirl.dismiss();
			StringBuffer content = new StringBuffer();
			// Same four-character cut as the boy branch, written into the girl label instead.
			String conTitle = content.append(allCons[position]).substring(0, 4);
			tvGirl.setText(conTitle);
		}
	}

	/**
	 * List adapter with one row per allCons entry, showing the raw entry text in textView1 of
	 * item_listview_pair.
	 */
	private class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Row count follows the resource array, so it is only valid after initUI has loaded
			// allCons.
			return allCons.length;
		}

		@Override
		public Object getItem(int position) {
			// No item objects or stable ids are provided; a caller that needs the row data reads
			// allCons by position instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Reuses the recycled row view when the list hands one back and inflates a new row
			// only when none is given; inflating with a null parent means the row's root layout
			// parameters are not applied against the list.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.item_listview_pair,
						null);
			}
			// ViewHolder.get is asked for textView1 inside the row, and the text is reset on every
			// call because a recycled row still shows the text of its previous position.
			TextView tv = ViewHolder.get(view, R.id.textView1);
			tv.setText(allCons[position]);
			return view;
		}

	}

	/**
	 * 对某一项进行弹窗选择
	 *
	 * @param isBoy true 男生星座，false 女生星座
	 */
	private void showBoyAndGirlXingZuoSelectDialog(Boolean isBoy) {
		// Builds one menu item per star sign, so the dialog position equals the index into
		// Data.xing_zuo_name and Images.xing_zuo_icon02 used in the click handler.
		final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
		for (int i = 0; i < Data.xing_zuo_name.length; i++) {
            // The row label is the sign name followed directly by its date text, and
            // Data.xing_zuo_date must be at least as long as the name array or this loop throws
            // ArrayIndexOutOfBoundsException. Every row uses the same share drawable as its icon.
            testItems.add(new DialogMenuItem(Data.xing_zuo_name[i]+Data.xing_zuo_date[i], R.drawable.share));
        }
		// A fresh dialog and adapter are created on each call, so a dialog's selection state never
		// carries over from one opening to the next.
		final NormalListDialog dialog = new NormalListDialog(XingZuoPeiDui.this, new TestAdapter(XingZuoPeiDui.this, testItems));
		// The title tells the user which side is being chosen; both sides use the same animation
		// style.
		if (isBoy)
			dialog.title("请选择男星座").show(R.style.myDialogAnim);
		else
			dialog.title("请选择女星座").show(R.style.myDialogAnim);
		// The listener is attached after show, but item clicks only arrive later on the UI thread,
		// so it is in place before any row can be chosen.
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				// isBoy is captured by the anonymous listener and unboxed here; callers in this
				// class always pass a literal true or false.
				if (isBoy) {
					// Only the bare name, without its date, goes into the label, because the
					// search lookup compares the label against plain names such as 白羊座. Picking
					// row 0, for example, sets the label to Data.xing_zuo_name[0] and the icon to
					// Images.xing_zuo_icon02[0].
					tvBoy.setText(Data.xing_zuo_name[position]);
					boy_xing_zuo_icon.setImageResource(Images.xing_zuo_icon02[position]);
				} else {
					tvGirl.setText(Data.xing_zuo_name[position]);
					girl_xing_zuo_icon.setImageResource(Images.xing_zuo_icon02[position]);
				}
				// Closing the dialog only after the label and icon are updated means the new
				// choice is already visible when the dialog goes away.
				dialog.dismiss();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The girl and boy labels open the selection dialog for their own side; the search label
		// runs the validation and the lookup.
		switch (v.getId()) {
			case R.id.girl:
				showBoyAndGirlXingZuoSelectDialog(false);
				break;

			case R.id.boy:
				showBoyAndGirlXingZuoSelectDialog(true);
				break;

			case R.id.search:
				// Text is trimmed before comparison so that surrounding spaces in the label do not
				// break the equals checks below.
				String boystr = tvBoy.getText().toString().trim();
				String girlstr = tvGirl.getText().toString().trim();

				// The both-missing case is checked first so the user gets a single combined
				// message; otherwise exactly one of the single-side messages below fires. A
				// missing side is detected only by the label still showing its placeholder text,
				// so any other text counts as a choice.
				if (girlstr.equals("女星座") && boystr.equals("男星座")) {
					UtilToast.showNoShouChangCustomToast(this,"请选择女星座和男星座");
					return;
				}
				if (girlstr.equals("女星座")) {
					UtilToast.showNoShouChangCustomToast(this,"请选择女星座");
					return;
				}
				if (boystr.equals("男星座")) {
					UtilToast.showNoShouChangCustomToast(this,"请选择男星座");
					return;
				}
				// The banner ad is placed only after both signs pass validation, so pressing
				// search with a missing sign shows a toast and adds no ad.
				ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.bannerContainer);
				UtilAd.addNatiiveAd(bannerContainer, this);
				// The result text uses the same typeface as the labels.
				tvResult.setTypeface(XingZhuo.tf);
				// Looks up the pair text by man's sign first and woman's sign second; the resource
				// names follow the pattern of the man's sign plus nan_to_ plus the woman's sign
				// plus nv. For example, a man's label of 白羊座 and a woman's label of 金牛座 fail the
				// first test, pass the second and show baiyangnan_to_jinniunv. Each man's sign
				// owns a run of twelve branches in the same woman's order.
				if (boystr.equals("白羊座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_baiyangnv));
				} else if (boystr.equals("白羊座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_jinniunv));
				} else if (boystr.equals("白羊座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_shuangzinv));
				} else if (boystr.equals("白羊座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_juxienv));
				} else if (boystr.equals("白羊座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_shizinv));
				} else if (boystr.equals("白羊座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_chunvnv));
				} else if (boystr.equals("白羊座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_tianchengnv));
				} else if (boystr.equals("白羊座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_tianxienv));
				} else if (boystr.equals("白羊座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_sheshounv));
				} else if (boystr.equals("白羊座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_mojienv));
				} else if (boystr.equals("白羊座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_shuipingnv));
				} else if (boystr.equals("白羊座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.baiyangnan_to_shuangyunv));
				}

				else if (boystr.equals("金牛座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.jinniunan_to_baiyangnv));
				} else if (boystr.equals("金牛座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.jinniunan_to_jinniunv));
				} else if (boystr.equals("金牛座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.jinniunan_to_shuangzinv));
				} else if (boystr.equals("金牛座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.jinniunan_to_juxienv));
				} else if (boystr.equals("金牛座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.jinniunan_to_shizinv));
				} else if (boystr.equals("金牛座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.jinniunan_to_chunvnv));
				} else if (boystr.equals("金牛座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.jinniunan_to_tianchengnv));
				} else if (boystr.equals("金牛座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.jinniunan_to_tianxienv));
				} else if (boystr.equals("金牛座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.jinniunan_to_sheshounv));
				} else if (boystr.equals("金牛座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.jinniunan_to_mojienv));
				} else if (boystr.equals("金牛座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.jinniunan_to_shuipingnv));
				} else if (boystr.equals("金牛座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.jinniunan_to_shuangyunv));
				} else if (boystr.equals("双子座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_baiyangnv));
				} else if (boystr.equals("双子座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_jinniunv));
				} else if (boystr.equals("双子座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_shuangzinv));
				} else if (boystr.equals("双子座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_juxienv));
				} else if (boystr.equals("双子座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_shizinv));
				} else if (boystr.equals("双子座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_chunvnv));
				} else if (boystr.equals("双子座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_tianchengnv));
				} else if (boystr.equals("双子座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_tianxienv));
				} else if (boystr.equals("双子座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_sheshounv));
				} else if (boystr.equals("双子座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_mojienv));
				} else if (boystr.equals("双子座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_shuipingnv));
				} else if (boystr.equals("双子座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.shuangzinan_to_shuangyunv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.juxienan_to_baiyangnv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.juxienan_to_jinniunv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.juxienan_to_shuangzinv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.juxienan_to_juxienv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.juxienan_to_shizinv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.juxienan_to_chunvnv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.juxienan_to_tianchengnv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.juxienan_to_tianxienv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.juxienan_to_sheshounv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.juxienan_to_mojienv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.juxienan_to_shuipingnv));
				} else if (boystr.equals("巨蟹座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.juxienan_to_shuangyunv));
				} else if (boystr.equals("狮子座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.shizinan_to_baiyangnv));
				} else if (boystr.equals("狮子座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.shizinan_to_jinniunv));
				} else if (boystr.equals("狮子座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.shizinan_to_shuangzinv));
				} else if (boystr.equals("狮子座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.shizinan_to_juxienv));
				} else if (boystr.equals("狮子座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.shizinan_to_shizinv));
				} else if (boystr.equals("狮子座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.shizinan_to_chunvnv));
				} else if (boystr.equals("狮子座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.shizinan_to_tianchengnv));
				} else if (boystr.equals("狮子座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.shizinan_to_tianxienv));
				} else if (boystr.equals("狮子座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.shizinan_to_sheshounv));
				} else if (boystr.equals("狮子座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.shizinan_to_mojienv));
				} else if (boystr.equals("狮子座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.shizinan_to_shuipingnv));
				} else if (boystr.equals("狮子座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.shizinan_to_shuangyunv));
				} else if (boystr.equals("处女座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.chunvnan_to_baiyangnv));
				} else if (boystr.equals("处女座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.chunvnan_to_jinniunv));
				} else if (boystr.equals("处女座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.chunvnan_to_shuangzinv));
				} else if (boystr.equals("处女座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.chunvnan_to_juxienv));
				} else if (boystr.equals("处女座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.chunvnan_to_shizinv));
				} else if (boystr.equals("处女座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.chunvnan_to_chunvnv));
				} else if (boystr.equals("处女座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.chunvnan_to_tianchengnv));
				} else if (boystr.equals("处女座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.chunvnan_to_tianxienv));
				} else if (boystr.equals("处女座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.chunvnan_to_sheshounv));
				} else if (boystr.equals("处女座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.chunvnan_to_mojienv));
				} else if (boystr.equals("处女座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.chunvnan_to_shuipingnv));
				} else if (boystr.equals("处女座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.chunvnan_to_shuangyunv));
				} else if (boystr.equals("天秤座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_baiyangnv));
				} else if (boystr.equals("天秤座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_jinniunv));
				} else if (boystr.equals("天秤座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_shuangzinv));
				} else if (boystr.equals("天秤座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_juxienv));
				} else if (boystr.equals("天秤座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_shizinv));
				} else if (boystr.equals("天秤座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_chunvnv));
				} else if (boystr.equals("天秤座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_tianchengnv));
				} else if (boystr.equals("天秤座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_tianxienv));
				} else if (boystr.equals("天秤座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_sheshounv));
				} else if (boystr.equals("天秤座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_mojienv));
				} else if (boystr.equals("天秤座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_shuipingnv));
				} else if (boystr.equals("天秤座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.tianchengnan_to_shuangyunv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.tianxienan_to_baiyangnv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.tianxienan_to_jinniunv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.tianxienan_to_shuangzinv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.tianxienan_to_juxienv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.tianxienan_to_shizinv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.tianxienan_to_chunvnv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.tianxienan_to_tianchengnv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.tianxienan_to_tianxienv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.tianxienan_to_sheshounv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.tianxienan_to_mojienv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.tianxienan_to_shuipingnv));
				} else if (boystr.equals("天蝎座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.tianxienan_to_shuangyunv));
				} else if (boystr.equals("射手座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.sheshounan_to_baiyangnv));
				} else if (boystr.equals("射手座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.sheshounan_to_jinniunv));
				} else if (boystr.equals("射手座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.sheshounan_to_shuangzinv));
				} else if (boystr.equals("射手座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.sheshounan_to_juxienv));
				} else if (boystr.equals("射手座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.sheshounan_to_shizinv));
				} else if (boystr.equals("射手座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.sheshounan_to_chunvnv));
				} else if (boystr.equals("射手座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.sheshounan_to_tianchengnv));
				} else if (boystr.equals("射手座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.sheshounan_to_tianxienv));
				} else if (boystr.equals("射手座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.sheshounan_to_sheshounv));
				} else if (boystr.equals("射手座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.sheshounan_to_mojienv));
				} else if (boystr.equals("射手座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.sheshounan_to_shuipingnv));
				} else if (boystr.equals("射手座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.sheshounan_to_shuangyunv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.mojienan_to_baiyangnv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.mojienan_to_jinniunv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.mojienan_to_shuangzinv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.mojienan_to_juxienv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.mojienan_to_shizinv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.mojienan_to_chunvnv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.mojienan_to_tianchengnv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.mojienan_to_tianxienv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.mojienan_to_sheshounv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.mojienan_to_mojienv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.mojienan_to_shuipingnv));
				} else if (boystr.equals("摩羯座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.mojienan_to_shuangyunv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_baiyangnv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_jinniunv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_shuangzinv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_juxienv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_shizinv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_chunvnv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_tianchengnv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_tianxienv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_sheshounv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_mojienv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_shuipingnv));
				} else if (boystr.equals("水瓶座") && girlstr.equals("双鱼座")) {
					tvResult.setText(getString(R.string.shuipingnan_to_shuangyunv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("白羊座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_baiyangnv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("金牛座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_jinniunv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("双子座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_shuangzinv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("巨蟹座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_juxienv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("狮子座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_shizinv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("处女座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_chunvnv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("天秤座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_tianchengnv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("天蝎座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_tianxienv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("射手座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_sheshounv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("摩羯座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_mojienv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("水瓶座")) {
					tvResult.setText(getString(R.string.shuangyunan_to_shuipingnv));
				} else if (boystr.equals("双鱼座") && girlstr.equals("双鱼座")) {
					// When neither label matches any of the 144 name pairs, no branch runs and
					// tvResult keeps whatever it showed before, while the ad above has still been
					// added.
					tvResult.setText(getString(R.string.shuangyunan_to_shuangyunv));
				}
				// Ends the search case; ids without a case in this switch are ignored.
				break;
		}

	}
}
