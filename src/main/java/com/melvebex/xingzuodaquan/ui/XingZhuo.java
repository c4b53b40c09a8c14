/*
 * Shows the app's start menu: a list of feature names read from Data, each row drawn in a font
 * loaded from assets, where tapping a row opens the matching screen with a slide-in animation. One
 * header button closes the screen, and another opens a drop-down popup with more shortcuts to the
 * same screens. The popup is an inner class, so its click handlers start activities through the
 * enclosing activity. Its TextView fields are filled by the generated binder before its listeners
 * are attached. The loaded font sits in a static field that the list adapters here and in
 * XingZuoCeShi both read.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.ui.AboutUs;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.util.UtilAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XingZhuo extends SwipeBackActivity {
	/**
	 * Set in onCreate and shared with other screens' adapters. It is null until this activity has
	 * been created once, and each new creation replaces it with a freshly loaded Typeface.
	 */
	public static Typeface tf;
	private ListView list_gong_neng;

	XingZuoGongNengAdapter xingZuoGongNengAdapter;

	private int mImageThumbSize;
	private int mImageThumbSpacing;

	/**
	 * Holds one map per row with a single key, the same key named in the adapter's from array,
	 * which is how SimpleAdapter finds each row's text.
	 */
	private List<Map<String, Object>> xing_zuo_gong_neng_list = new ArrayList<Map<String, Object>>();

	private SimpleCustomPop mQuickCustomPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zhuo);
		ViewGroup bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        //广告
        UtilAd.addNatiiveAd(bannerContainer, XingZhuo.this);

		// Loaded before the adapter is attached, because getView applies tf to every row it
		// builds.
		tf = Typeface.createFromAsset(getAssets(), "fonts/hanyiquantang.ttf");
		list_gong_neng = (ListView) findViewById(R.id.list_gong_neng);
		String[] from = new String[] { "xing_zuo_ce_shi" };
		int[] to = new int[] { R.id.xing_zuo_ce_shi };
		
		
	
		// Rows are built in array order, so row n shows entry n of Data.xing_zuo_gong_neng_array.
		// The position checks in the click handler below depend on that order.
		xing_zuo_gong_neng_list.clear();
		for (int i = 0; i < Data.xing_zuo_gong_neng_array.length; i++) {
			Map<String, Object> gong_neng_map = new HashMap<String, Object>();
			gong_neng_map.put("xing_zuo_ce_shi", Data.xing_zuo_gong_neng_array[i]);
			xing_zuo_gong_neng_list.add(gong_neng_map);
		}

		xingZuoGongNengAdapter = new XingZuoGongNengAdapter(this, xing_zuo_gong_neng_list, R.layout.xing_zuo_ce_shi_item,
				from, to);

		list_gong_neng.setAdapter(xingZuoGongNengAdapter);
		
		
	
		// Positions 0 to 7 each open one screen, and a row at position 8 or beyond does nothing.
		// The cases exclude each other, so at most one runs per tap. For example, a tap on the
		// third row gives position 2 and opens XingZuoPeiDui.
		list_gong_neng.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
				
              if(position==0) {
				Intent intent = new Intent(XingZhuo.this, XingZuoSearch.class);
				
			    startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		
			}
			
             if(position==1) {
            	 // When the network check returns false, this row opens nothing. The return only
            	 // leaves onItemClick early, since none of the later checks could match position 1
            	 // anyway.
            	 if(!UtilDialog.judgeNetworkAvailable(XingZhuo.this)) return;
 				Intent intent = new Intent(XingZhuo.this, XingZuoYunShi.class);
 				startActivity(intent);
 				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 			}
              
              if(position==2) {
      
 				Intent intent = new Intent(XingZhuo.this, XingZuoPeiDui.class);
 				startActivity(intent);
 				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 			}
              
              
              if(position==3) {

 				Intent intent = new Intent(XingZhuo.this, XingZuoFuHao.class);
 				startActivity(intent);
 				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 			}
              
              
              if(position==4) {
            	
  				Intent intent = new Intent(XingZhuo.this, WangLuoXingZuo.class);
  				startActivity(intent);
  				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  			}
               
              if(position==5) {
             	
 				Intent intent = new Intent(XingZhuo.this, XingZuoZhiShi.class);
 				startActivity(intent);
 				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 			}
              
              
              
              if(position==6) {

 				Intent intent = new Intent(XingZhuo.this, XingZuoGuShi.class);
 				startActivity(intent);
 				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
 			}
              
              
              if(position==7) {

  				Intent intent = new Intent(XingZhuo.this, AboutUs.class);
  				
			    startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		
			}
			
			}

		});
		
		
		
		
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				XingZhuo.this.finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
				
				
				

			}
		});
		
		
		findViewById(R.id.more_function).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				
				  // A new popup is built on every tap, anchored below the more button, shifted by
				  // (-4, 12) from it, with the background dimmed while it shows. The previous
				  // instance is simply replaced.
				  mQuickCustomPopup = new SimpleCustomPop(XingZhuo.this);
	                mQuickCustomPopup.anchorView(findViewById(R.id.more_function))//设置依附的View
	                        .gravity(Gravity.BOTTOM)
	                        .showAnim(new SlideTopEnter())
	                        .dismissAnim(new SlideTopExit())
	                        .offset(-4, 12)//相对于依附的View x，y偏移量
	                        .dimEnabled(true)//设置是否允许背景昏暗
	                        .show();
				
			

			}
		});
		
		
		
		
		
		
		
	
	}

	/**
	 * A SimpleAdapter that changes only the font; rows keep the text SimpleAdapter binds from each
	 * map.
	 */
	public class XingZuoGongNengAdapter extends SimpleAdapter {

		public XingZuoGongNengAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView inflates or reuses the row and sets its text from the map first. The
			// font is applied afterwards on reused rows too, so no row keeps another typeface.
			View localView = super.getView(position, convertView, parent);

			TextView xing_zuo_ce_shi = (TextView) localView.findViewById(R.id.xing_zuo_ce_shi);
			xing_zuo_ce_shi.setTypeface(tf);
			return localView;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		

	}
	
	
	/**
	 * A non-static inner class, so each handler reaches the activity through XingZhuo.this to
	 * start screens. An instance must therefore be created from a live XingZhuo.
	 */
	public class SimpleCustomPop extends BasePopup<SimpleCustomPop> {
        @Bind(R.id.tv_item_1)
        TextView  mTvItem1;
        @Bind(R.id.tv_item_2)
        TextView  mTvItem2;
        
        @Bind(R.id.about_us)
        TextView  about_us;
        
        
        @Bind(R.id.more_bt)
        TextView  more_bt;
        
        @Bind(R.id.xing_zuo_fu_hao)
        TextView  xing_zuo_fu_hao;
        
        @Bind(R.id.xing_zuo_pei_dui)
        TextView  xing_zuo_pei_dui;
        
        @Bind(R.id.xing_zuo_yun_shi)
        TextView  xing_zuo_yun_shi;
        
        @Bind(R.id.xing_zuo_zhi_shi)
        TextView  xing_zuo_zhi_shi;

       

        public SimpleCustomPop(Context context) {
            super(context);
        }

        @Override
        public View onCreatePopupView() {
            // The layout is inflated with no parent. ButterKnife.bind then runs the generated
            // binder, which fills every @Bind field below, or fails if popup_custom lacks one of
            // the ids.
            View inflate = View.inflate(mContext, R.layout.popup_custom, null);
            ButterKnife.bind(this, inflate);
            return inflate;
        }

        /**
         * Uses the bound fields, which stay null until onCreatePopupView has run, so this method
         * relies on being called after it. Each listener opens one screen and then dismisses the
         * popup.
         */
        @Override
        public void setUiBeforShow() {
       
        	// Several items repeat list rows: mTvItem1 matches row 0, xing_zuo_yun_shi row 1,
        	// xing_zuo_pei_dui row 2, xing_zuo_fu_hao row 3, more_bt row 4 and xing_zuo_zhi_shi
        	// row 5. Changing where a screen is opened may mean changing both places.
        	mTvItem1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					
					  Intent intent = new Intent(XingZhuo.this, XingZuoSearch.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
        	
        	
        	mTvItem2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// If the network check fails, the popup stays open and nothing starts. The
					// same holds for the xing_zuo_yun_shi item below.
					if (UtilDialog.judgeNetworkAvailable(XingZhuo.this)) {
					 Intent intent = new Intent(XingZhuo.this, XingZuoCeShi.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					
					}

				}
			});
        	
        	
        	about_us.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 Intent intent = new Intent(XingZhuo.this, AboutUs.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
        	
        	
        	
        	
            more_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 Intent intent = new Intent(XingZhuo.this, WangLuoXingZuo.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
            
            
            xing_zuo_fu_hao.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 Intent intent = new Intent(XingZhuo.this, XingZuoFuHao.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
            
            
            
            xing_zuo_pei_dui.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 Intent intent = new Intent(XingZhuo.this, XingZuoPeiDui.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
            
            
            xing_zuo_yun_shi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					if (UtilDialog.judgeNetworkAvailable(XingZhuo.this)) {
					 Intent intent = new Intent(XingZhuo.this, XingZuoYunShi.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					}

				}
			});
            
            xing_zuo_zhi_shi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 Intent intent = new Intent(XingZhuo.this, XingZuoZhiShi.class);
					  startActivity(intent);
					  overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					  
					  dismiss();
					

				}
			});
            

        }

       
    }

}
