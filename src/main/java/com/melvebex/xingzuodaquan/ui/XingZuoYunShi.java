/*
 * Shows a grid of thumbnail images from Images.imageThumbUrls through PhotoWallAdapter, places a
 * native ad in the banner container, and offers a popup menu that opens other screens. onCreate
 * builds the adapter but attaches it only after a layout pass has given the grid a width, from
 * which the column count and cell height are derived. onPause and onDestroy hand lifecycle events
 * to the same adapter. The inner popup inflates its layout, fills its seven text views through the
 * generated binder, and wires each view to start an activity with a left-push transition and
 * dismiss itself. Two of those views first check that the network is available.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.ui.AboutUs;
import com.melvebex.xingzuodaquan.adapter.PhotoWallAdapter;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.util.UtilAd;

public class XingZuoYunShi extends SwipeBackActivity {

	/**
	 * Pixel sizes read once in onCreate and used only by the layout listener to work out columns.
	 */
	private int mImageThumbSize;
	private int mImageThumbSpacing;
	private GridView mPhotoWall;// 所有图片
	private PhotoWallAdapter mAdapter;
	private SimpleCustomPop mQuickCustomPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zhuo_yun_shi);
		ViewGroup mBannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
		// 初始化信息流广告
		UtilAd.addNatiiveAd(mBannerContainer, this);

		mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
		mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);

		mPhotoWall = (GridView) findViewById(R.id.photo_wall);

		// The adapter already receives the grid, but it is set on the grid only inside the layout
		// listener, once the cell height is known.
		mAdapter = new PhotoWallAdapter(XingZuoYunShi.this, 0, Images.imageThumbUrls, mPhotoWall);

		// Size the grid cells once the width of the grid is known
		mPhotoWall.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// For example, with a 1080 px grid, a 200 px thumbnail and 10 px spacing, the
				// integer division 1080 / 210 gives 5 columns.
				final int numColumns = (int) Math
						.floor(mPhotoWall.getWidth() / (mImageThumbSize + mImageThumbSpacing));
				// Before the first layout the width is 0, which gives 0 columns. The listener then
				// stays registered and tries again on the next layout, so the next line never
				// divides by zero.
				if (numColumns > 0) {
					// Continuing the example, 1080 / 5 - 10 gives 206, and that value becomes the
					// item height, so each cell is as tall as its column is wide.
					final int columnWidth = (mPhotoWall.getWidth() / numColumns) - mImageThumbSpacing;
					mAdapter.setItemHeight(columnWidth);
					// Removed before the adapter is set, so the sizing runs only once and later
					// layout passes do not reset the height.
					mPhotoWall.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					mPhotoWall.setAdapter(mAdapter);
				}
			}
		});

		findViewById(R.id.exit_app).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// The transition override comes right after finish so that the closing animation
				// slides out to the right.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		findViewById(R.id.more_function).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new popup is built on every click, replacing the previous field value.
				mQuickCustomPopup = new SimpleCustomPop(XingZuoYunShi.this);
				mQuickCustomPopup.anchorView(findViewById(R.id.more_function)).gravity(Gravity.BOTTOM)
						.showAnim(new SlideTopEnter()).dismissAnim(new SlideTopExit()).offset(-4, 12).dimEnabled(true)
						.show();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAdapter.fluchCache();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出程序时结束所有的下载任务
		mAdapter.cancelAllTasks();
	}

	/**
	 * Inner, non-static class, so its handlers can start activities through XingZuoYunShi.this.
	 * Its fields are package-private because the generated binder assigns them directly.
	 */
	public class SimpleCustomPop extends BasePopup<SimpleCustomPop> {
		@Bind(R.id.tv_item_1)
		TextView mTvItem1;
		@Bind(R.id.tv_item_2)
		TextView mTvItem2;
		@Bind(R.id.about_us)
		TextView about_us;
		@Bind(R.id.more_bt)
		TextView more_bt;
		@Bind(R.id.xing_zuo_fu_hao)
		TextView xing_zuo_fu_hao;

		@Bind(R.id.xing_zuo_pei_dui)
		TextView xing_zuo_pei_dui;
		@Bind(R.id.xing_zuo_yun_shi)
		TextView xing_zuo_yun_shi;

		public SimpleCustomPop(Context context) {
			super(context);
		}

		@Override
		public View onCreatePopupView() {
			// The bind must come before setUiBeforShow, which dereferences every bound field.
			View inflate = View.inflate(mContext, R.layout.popup_custom, null);
			ButterKnife.bind(this, inflate);
			return inflate;
		}

		@Override
		public void setUiBeforShow() {

			mTvItem1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 星座搜索
					Intent intent = new Intent(XingZuoYunShi.this, XingZuoSearch.class);
					XingZuoYunShi.this.startActivity(intent);
					XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dismiss();
				}
			});
			mTvItem2.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 星座测试
					if (UtilDialog.judgeNetworkAvailable(XingZuoYunShi.this)) {
						Intent intent = new Intent(XingZuoYunShi.this, XingZuoCeShi.class);
						XingZuoYunShi.this.startActivity(intent);
						XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						dismiss();
					}

				}
			});
			about_us.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(XingZuoYunShi.this, AboutUs.class);
					XingZuoYunShi.this.startActivity(intent);
					XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dismiss();
				}
			});
			// 更多星座
			more_bt.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(XingZuoYunShi.this, WangLuoXingZuo.class);
					XingZuoYunShi.this.startActivity(intent);
					XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dismiss();
				}
			});

			xing_zuo_fu_hao.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 星座符号
					Intent intent = new Intent(XingZuoYunShi.this, XingZuoFuHao.class);
					XingZuoYunShi.this.startActivity(intent);
					XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dismiss();

				}
			});

			xing_zuo_pei_dui.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 星座配对
					Intent intent = new Intent(XingZuoYunShi.this, XingZuoPeiDui.class);
					XingZuoYunShi.this.startActivity(intent);
					XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					dismiss();
				}
			});

			xing_zuo_yun_shi.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 星座运势
					if (UtilDialog.judgeNetworkAvailable(XingZuoYunShi.this)) {
						Intent intent = new Intent(XingZuoYunShi.this, XingZuoYunShiResult.class);
						XingZuoYunShi.this.startActivity(intent);
						XingZuoYunShi.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						dismiss();
					}

				}
			});

		}

	}
}
