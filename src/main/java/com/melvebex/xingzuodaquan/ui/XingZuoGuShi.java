/*
 * Shows the stories of one sign as a single block of text read from asset files. onCreate adds a
 * native ad, then fills the text view from the default file list in xing_zuo_story_array. Tapping
 * the name row opens a list dialog. Choosing entry n swaps in the nth file list from
 * Data.xing_zuo_story_array_array, updates the title and icon, and reloads the text through
 * getFromAssets, which reads whichever list the field holds at that moment.
 */
package com.melvebex.xingzuodaquan.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.adapter.TestAdapter;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.zhougongjiemeng.util.UtilAd;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

public class XingZuoGuShi extends SwipeBackActivity {
	ImageView image_xing_zuo_icon;
	TextView xing_zuo_name;
	TextView xing_zuo_story_textview;
	/**
	 * Asset names read by getFromAssets. It starts as one sign's twelve files and is replaced
	 * whole when a sign is picked in the dialog.
	 */
	public String[] xing_zuo_story_array = new String[] { "baiyang1.txt", "baiyang2.txt", "baiyang3.txt", "baiyang4.txt", "baiyang5.txt", "baiyang6.txt",
			"baiyang7.txt", "baiyang8.txt", "baiyang9.txt", "baiyang10.txt", "baiyang11.txt", "baiyang12.txt" };

	/**
	 * Charset used to decode the bytes of each asset file.
	 */
	public static final String ENCODING = "UTF-8";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zuo_gu_shi);
		ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.bannerContainer);
		UtilAd.addNatiiveAd(bannerContainer, this);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				XingZuoGuShi.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		findViewById(R.id.xing_zuo_name_layout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showXingZuoNameSelectDialog();
			}
		});
		image_xing_zuo_icon = (ImageView) findViewById(R.id.image_xing_zuo_icon);
		xing_zuo_name = (TextView) findViewById(R.id.xing_zuo_name);
		xing_zuo_story_textview = (TextView) findViewById(R.id.xing_zuo_story_textview);
		xing_zuo_story_textview.setTextColor(Color.BLACK);
		xing_zuo_story_textview.setTextSize(20);
		xing_zuo_story_textview.setText(getFromAssets());
		xing_zuo_story_textview.setTypeface(XingZhuo.tf);
	}
	/**
	 * Adds one menu item per sign name, all with the same share icon. The clicked position is
	 * therefore also the index into Data.xing_zuo_name, Images.xing_zuo_icon and
	 * Data.xing_zuo_story_array_array.
	 */
	private void showXingZuoNameSelectDialog() {
		final ArrayList<DialogMenuItem> testItems = new ArrayList<DialogMenuItem>();
		for (int i = 0; i < Data.xing_zuo_name.length; i++) {
			testItems.add(new DialogMenuItem(Data.xing_zuo_name[i], R.drawable.share));

		}
		final NormalListDialog dialog = new NormalListDialog(XingZuoGuShi.this, new TestAdapter(XingZuoGuShi.this, testItems));
		dialog.title("请选择星座类型")
		.show(R.style.myDialogAnim);
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				xing_zuo_name.setText(Data.xing_zuo_name[position] + "故事");
				image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon[position]);
				// The field must be replaced before getFromAssets runs, because that method reads
				// the field instead of taking the list as an argument.
				xing_zuo_story_array = Data.xing_zuo_story_array_array[position];
				xing_zuo_story_textview.setText(getFromAssets());
				dialog.dismiss();
			}
		});
	}

	/**
	 * Joins the files in array order, putting a blank line before each file after the first, so
	 * files A, B and C give A, blank line, B, blank line, C. Each file is read in one call into a
	 * buffer sized by available() and decoded as UTF-8. Any exception prints its stack trace and
	 * ends the loop, returning the text gathered so far, or "" if the first file fails.
	 */
	public String getFromAssets() {
		String result = "";
		try {
			for (int i = 0; i < xing_zuo_story_array.length; i++) {
				InputStream in = getResources().getAssets().open(xing_zuo_story_array[i]);
				// 获取文件的字节数
				int lenght = in.available();
				// 创建byte数组
				byte[] buffer = new byte[lenght];
				// 将文件中的数据读到byte数组中
				in.read(buffer);
				in.close();
				if (i != 0) {
					result += "\n\n" + EncodingUtils.getString(buffer, ENCODING);
				}else {
					result += EncodingUtils.getString(buffer, ENCODING);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
