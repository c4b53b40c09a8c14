/*
 * Shows a list of dream categories plus a search panel that slides in, and matches typed text
 * against a search map that is loaded off the UI thread. onCreate wires the buttons, sets the
 * shared typeface and fills the category list. It then starts Backgetjson, which fills the static
 * all_meng_yuan_search_data map and derives all_meng_yuan_String_to_number from it. Each change in
 * the search box runs Data.searchData over that map and rebuilds the result list, and tapping a
 * result or a category opens another screen. The back key closes the search panel first and
 * finishes the activity only when the panel is hidden.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;
import com.melvebex.zhougongjiemeng.util.Util;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.melvebex.zhougongjiemeng.util.UtilAnimation;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.util.UtilToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhouGongJieMeng extends SwipeBackActivity {
	/**
	 * Rows for the category list as returned by Data.getGuanZhuList; each map is read through the
	 * keys "mei_yuan_kind" and "mei_yuan_kind_detail" bound in onCreate.
	 */
	private List< Map<String,Object> > meng_yuan_kind_data_list;
	/**
	 * Rebuilt on each non-empty search; its keys "meiyuan_one", "meiyuan_two" and "meiyuan_three"
	 * fill the three cells of one result row.
	 */
	private List< Map<String,Object> > search_result_data_list;
	
	private MengYuanKindAdapter meng_yuan_kind_adapter;
	private MengYuanSearchResultAdapter meng_yuan_search_result_adapter;
	
	/**
	 * Static, so it outlives this activity instance; it starts empty and is replaced by
	 * Backgetjson, so a search typed before that task finishes may run against the empty map.
	 */
	public static Map<String, Object> all_meng_yuan_search_data = new HashMap<String, Object>();
	/**
	 * Derived from all_meng_yuan_search_data in onPostExecute, on the UI thread; nothing in this
	 * class reads it.
	 */
	public static Map<String, Object> all_meng_yuan_String_to_number = new HashMap<String, Object>();
	
	ListView list_mengyuan_kind;
	ListView list_mengyuan_search_result;

	/**
	 * Set in onCreate before either adapter is attached, and applied to every text cell by both
	 * adapters' getView.
	 */
	public static Typeface tf;
	TextView textView, jiemeng_result, mengyuan_show;
	
	//判断是否是搜索中
	public boolean is_search = false;
	
	EditText text_search_input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_zgjm);
		

		//判断网络是否可用，如果不可用弹出对话框提醒
		UtilDialog.judgeNetworkAvailable(this);

		
		//点击退出程序的按钮
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZhouGongJieMeng.this.finish();
				// Called right after finish so that the closing uses the push-right animation
				// instead of the default one.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		
		//点击搜索的地方，弹出搜索框
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The panel only slides in here; its text is cleared when it is closed, so
				// reopening it shows an empty box.
				UtilAnimation.addTopMoveInAnimation(findViewById(R.id.search_layout));
			}
		});

		//触发关闭搜索框的事件
		findViewById(R.id.search_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//先清空输入框再隐藏，因为textwatcher会监听输入框是否变化
				text_search_input.setText("");
				UtilAnimation.addTopMoveOutAnimation(findViewById(R.id.search_layout));
			}
		});

        //设置字体
		tf=Typeface.createFromAsset(getAssets(), "fonts/hanyiquantang.ttf");
		

		//初始化显示主界面的LISTlISTlIST
		list_mengyuan_kind = (ListView) findViewById(R.id.list_mengyuan_kind);
		list_mengyuan_search_result = (ListView) findViewById(R.id.list_mengyuan_search_result);
		// The from keys pair by index with the to ids: "mei_yuan_kind" fills R.id.mei_yuan_kind
		// and "mei_yuan_kind_detail" fills R.id.mei_yuan_kind_detail.
		String[] from = {"mei_yuan_kind", "mei_yuan_kind_detail"};
		meng_yuan_kind_data_list = Data.getGuanZhuList();

		meng_yuan_kind_adapter = new MengYuanKindAdapter(this, meng_yuan_kind_data_list, R.layout.mengyuan_kind_item_zgjm, from, 
				new int[]{R.id.mei_yuan_kind, R.id.mei_yuan_kind_detail});
		list_mengyuan_kind.setAdapter(meng_yuan_kind_adapter);

		//初始化搜索结果
		text_search_input = (EditText) findViewById(R.id.text_search_input);
		// With the watcher attached here, every edit goes through afterTextChanged, including
		// setText("") from the close button and the back key.
		text_search_input.addTextChangedListener(new searchTextWatcher());
		text_search_input.setFocusableInTouchMode(true);
		text_search_input.setFocusable(true);
		text_search_input.requestFocus();


		//获取所有的梦境信息
		String http_json = "http://m.weather.com.cn/data/101010100.html";
		Backgetjson backgetjson = new Backgetjson("");
		// execute runs doInBackground on a worker thread and then onPostExecute back on the UI
		// thread.
		backgetjson.execute(http_json);

	}

	//后台加载所有梦境搜索数据的类，异步
	class Backgetjson extends AsyncTask<String, Void, String> {
		private String chengyu_search;

		public Backgetjson(String chengyu_search) {
			this.chengyu_search = chengyu_search;
		}

		@Override
		protected String doInBackground(String... params) {
			// An empty string marks success, and null marks that loading the map threw, which
			// onPostExecute turns into a toast.
			String jsString = "";
			try {
				// Only the reference to the loaded map is assigned to the static field here.
				all_meng_yuan_search_data = Data.getAllMengYuanSearchMap();
			} catch (Exception e) 
			{
					e.printStackTrace();
					jsString = null;
				
			}
			return jsString;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			//实始化所有的梦境
			all_meng_yuan_String_to_number = Util.getNumberToMengYuanKindMap(all_meng_yuan_search_data);
			
			if (result == null) {
				Toast.makeText(ZhouGongJieMeng.this, "数据加载出问题！！", Toast.LENGTH_LONG).show();
			}
		}
	}

	
	
	//重载返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// True marks the back press as consumed; any other key returns false, marking it as not
		// handled.
		boolean flag = true;
		// Only the ACTION_DOWN of the back key is acted on.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			//如果正在搜索，清空搜索框并关闭，并且搜索时点击返回键不退出程序
			if(ZhouGongJieMeng.this.findViewById(R.id.search_layout).getVisibility() == View.VISIBLE)
			{
				// Clearing the text triggers the watcher, which already hides the result list; the
				// explicit INVISIBLE below hides it again.
				text_search_input.setText("");
				UtilAnimation.addTopMoveOutAnimation(findViewById(R.id.search_layout));
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);
			}
			else {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		} else {
			flag = false;
		}
		return flag;
	}

	
	

	
	
	/**
	 * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
	 * left empty.
	 */
	public class searchTextWatcher implements TextWatcher{
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		}
		@Override
		public void afterTextChanged(Editable str_editable) {
			String str_search = str_editable.toString();
			
			if (str_search == null) 
			{
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);

			}
			else if (str_search.equals(""))
			{
				// Empty text hides the results instead of listing the whole map.
				list_mengyuan_search_result.setVisibility(View.INVISIBLE);
			}
			else if (is_search == false)
			{
					try {
						// If a change arrives while a search is still being built, is_search makes
						// it skip; the finally block resets the flag so that a thrown search never
						// blocks later ones.
						is_search = true;
						list_mengyuan_search_result.setVisibility(View.VISIBLE);
						// Each keystroke searches the whole loaded map; for example, typing one
						// character runs searchData over every entry, and Util.getGuanZhuList then
						// shapes the matches into rows for the three-cell layout.
						search_result_data_list = Util.getGuanZhuList(Data.searchData(str_search, all_meng_yuan_search_data));
					    String[] from_search = {"meiyuan_one", "meiyuan_two", "meiyuan_three"};
					    // A new adapter is made on each search, so the list is replaced rather
					    // than updated in place.
					    meng_yuan_search_result_adapter = new MengYuanSearchResultAdapter(ZhouGongJieMeng.this, search_result_data_list, R.layout.mengyuan_show_item_zgjm, from_search, 
					    		new int[]{R.id.meiyuan_one, R.id.meiyuan_two, R.id.meiyuan_three});
					    list_mengyuan_search_result.setAdapter(meng_yuan_search_result_adapter);	
					} catch (Exception e) {
						// On failure the result list stays visible and keeps whatever adapter it
						// had before.
						System.out.println("ThreeException");
					}
					finally {
						is_search = false;
					}
			}
		}
	}
	
	
	
	
	
	
	
	//所有梦境种类的adapter
	public class MengYuanKindAdapter extends SimpleAdapter {

		public MengYuanKindAdapter(Context context, List<? extends Map<String, ?>> data, int item_layout, String[] from, int[] to) {
			super(context, data, item_layout, from, to);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// super.getView binds the text from the map and may reuse convertView, so everything
			// set below must be set again on each call.
			View localView = super.getView(position, convertView, parent);
			
			TextView mei_yuan_kind = ((TextView) localView.findViewById(R.id.mei_yuan_kind));
			TextView mei_yuan_kind_detail = ((TextView) localView.findViewById(R.id.mei_yuan_kind_detail));
			
			//设置字体
			mei_yuan_kind.setTypeface(tf);
			mei_yuan_kind_detail.setTypeface(tf);
			
			// Rows 4 and 9 host a native ad in their bannerContainer; every other row clears and
			// hides the container, because a recycled view may still hold an ad from one of those
			// positions.
			if (position == 4 || position == 9)
			{
				ViewGroup bannerContainer = (ViewGroup) localView.findViewById(R.id.bannerContainer);
		        UtilAd.addNatiiveAd(bannerContainer, ZhouGongJieMeng.this);
			}
			else {
				ViewGroup bannerContainer = (ViewGroup) localView.findViewById(R.id.bannerContainer);
				if (bannerContainer.getChildCount() > 0)
				{
					bannerContainer.removeAllViews();
				}
				bannerContainer.setVisibility(View.GONE);
			}
			
			
			/** 点击对应的梦境种类触发的事件 */
			localView.findViewById(R.id.mei_yuan_kind_layout).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Position 0 is the followed-items entry: it opens GuanZhuShow only when the
					// followed string is non-empty, and otherwise shows a toast.
					if (position == 0)
					{
						//判断是否有关注
						if (GuanZhuStringHandle.getGuanZhuXingString() == null || GuanZhuStringHandle.getGuanZhuXingString().equals(""))
						{
							UtilToast.showNoShouChangCustomToast(ZhouGongJieMeng.this, "还没有添加关注，请去添加关注");
						}
						else {
							Intent intent = new Intent(ZhouGongJieMeng.this, GuanZhuShow.class);
							startActivity(intent);
							overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						}
					}
					else {
						// Every other position passes its index as a string; for example, position
						// 3 sends "3" under "meng_yuan_kind".
						Intent intent = new Intent(ZhouGongJieMeng.this, MengYuanShow.class);
						intent.putExtra("meng_yuan_kind", ""+position);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			return localView;
		}
	}

	
	

	//所有梦境搜索的adapter
	public class MengYuanSearchResultAdapter extends SimpleAdapter {

		public MengYuanSearchResultAdapter(Context context, List<? extends Map<String, ?>> data, int item_layout, String[] from, int[] to) {
			super(context, data, item_layout, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// As in the category adapter, the view may be recycled, so the typeface and listeners
			// are set again on each call.
			View localView = super.getView(position, convertView, parent);
			
			TextView meiyuan_one = (TextView)localView.findViewById(R.id.meiyuan_one);
			TextView meiyuan_two = (TextView)localView.findViewById(R.id.meiyuan_two);
			TextView meiyuan_three = (TextView)localView.findViewById(R.id.meiyuan_three);
			
			meiyuan_one.setTypeface(tf);
			meiyuan_two.setTypeface(tf);
			meiyuan_three.setTypeface(tf);
			
			// The three cells behave the same way: a tap on a non-empty cell opens
			// AllJieMengResult with that cell's text under "mengyuan", but only when the network
			// check returns true.
			meiyuan_one.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) {
					
					TextView textView = ((TextView)v);
					String text_input = textView.getText().toString();
					
					// The empty statements mean "do nothing": an empty cell is ignored without a
					// network check, and a false network result stops the navigation.
					if (text_input == null || text_input.equals(""));
					else if (! UtilDialog.judgeNetworkAvailable(ZhouGongJieMeng.this));
					else
					{
						Intent intent = new Intent(ZhouGongJieMeng.this, AllJieMengResult.class);
						intent.putExtra("mengyuan", text_input);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			
			meiyuan_two.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) {
					
					TextView textView = ((TextView)v);
					String text_input = textView.getText().toString();
					
					// Same guard as the first cell, so an empty second cell is never sent on.
					if (text_input == null || text_input.equals(""));
					else if (! UtilDialog.judgeNetworkAvailable(ZhouGongJieMeng.this));
					else
					{
						Intent intent = new Intent(ZhouGongJieMeng.this, AllJieMengResult.class);
						intent.putExtra("mengyuan", text_input);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			
			meiyuan_three.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) {
					
					TextView textView = ((TextView)v);
					String text_input = textView.getText().toString();
					
					// Same guard again for the third cell.
					if (text_input == null || text_input.equals(""));
					else if (! UtilDialog.judgeNetworkAvailable(ZhouGongJieMeng.this));
					else
					{
						Intent intent = new Intent(ZhouGongJieMeng.this, AllJieMengResult.class);
						intent.putExtra("mengyuan", text_input);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			});
			// The row goes back with all three listeners bound to this position's text, replacing
			// any listeners left on a recycled view.
			return localView;
		}
	}
}
