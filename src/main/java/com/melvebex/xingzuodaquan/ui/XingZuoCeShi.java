/*
 * Fetches a web page on a worker thread, picks out every link inside elements of class as_ts_x03,
 * and shows the link texts as a list. Tapping a row opens XingZuoCeShiResult with that row's link.
 * The worker builds title-and-link items and hands them to a Handler created on the main thread.
 * That Handler fills the ListView, hides the loading animation shown in onCreate and installs the
 * click handler. The list field it sets is what the click handler indexes, so rows and items share
 * one order.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.listitem.listitem;
import com.roger.catloadinglibrary.CatLoadingView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class XingZuoCeShi extends SwipeBackActivity implements Runnable {

	private Uri uri;

	private List<listitem> list;

	private Handler handler;// 动态显示数据
	private ListView list_ce_shi;

	private List<Map<String, Object>> xing_zuo_ce_shi_list = new ArrayList<Map<String, Object>>();
	XingZuoCeShiAdapter xingZuoCeShiAdapter;

	private String src;

	CatLoadingView mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zuo_ce_shi);

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				XingZuoCeShi.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				

			}
		});
		list_ce_shi = (ListView) findViewById(R.id.list_ce_shi);
		// Shown before the worker starts and dismissed only in handleMessage, so it stays up until
		// the download result arrives, whether that result is empty or not.
		mView = new CatLoadingView();
		mView.show(getSupportFragmentManager(), "");

		// Created on the main thread in onCreate, so handleMessage runs there and may touch views
		// while run() works on the worker thread.
		handler = new Handler() {
			public void handleMessage(Message msg) {

				// Only message code 2 is produced, by run(), which sends it whether or not the
				// download succeeded. A screen already destroyed (closed or turned) drops it.
				if (msg.what == 2 && !isDestroyed()) {
					list = (List<listitem>) msg.obj;

					xing_zuo_ce_shi_list.clear();
					
					for (int i = 0; i < list.size(); i++) {
						String title = list.get(i).getTitle();
						Map<String, Object> ce_shi_map = new HashMap<String, Object>();
						ce_shi_map.put("xing_zuo_ce_shi", title);
						xing_zuo_ce_shi_list.add(ce_shi_map);
					}


					String[] from = new String[] { "xing_zuo_ce_shi" };
					int[] to = new int[] { R.id.xing_zuo_ce_shi };

				
					xingZuoCeShiAdapter = new XingZuoCeShiAdapter(XingZuoCeShi.this, xing_zuo_ce_shi_list,
							R.layout.xing_zuo_ce_shi_item, from, to);

					list_ce_shi.setAdapter(xingZuoCeShiAdapter);

                      // dismissAllowingStateLoss lets the loader close even after the activity
                      // state has been saved, where a plain dismiss would throw.
                      mView.dismissAllowingStateLoss();

					list_ce_shi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {

							// position indexes list directly, which holds because the rows were
							// added in list order with no header rows.
							String url = list.get(position).getUrl();

							uri = Uri.parse(url);

							Intent intent = new Intent(XingZuoCeShi.this, XingZuoCeShiResult.class);
							// The result screen receives the link as a String extra under the key
							// uri.
							intent.putExtra("uri", url);
							startActivity(intent);

						}

					});

				}

				super.handleMessage(msg);
			}

		};

		// the worker posts to handler, so start it only once handler exists
		Thread t = new Thread(this);
		t.start();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;

	}

	@Override
	public void run() {
		// Starts empty and is sent even when opening or reading the connection throws an
		// IOException. Such a failure yields an empty list and still closes the loader.
		List<listitem> retList = new ArrayList<listitem>();
		HttpURLConnection connection;
		try {

			String strURL = "http://astro.fashion.qq.com/augury/augu_test.shtml";

			URL getUrl = new URL(strURL);
			InputStream in;

			connection = (HttpURLConnection) getUrl.openConnection();

			// Instream实际就是tcp能传递字节流的一个管道
			in = connection.getInputStream();

			// download entire contents locally on device
			String strhtml = IOUtils.toString(in, "gb2312");
			in.close();
			connection.disconnect();
			// The text is decoded as gb2312 before parsing, so titles come out right only for
			// pages in that encoding.
			Document doc = Jsoup.parse(strhtml);

			// Links are gathered from every matching element in document order, so items appear in
			// the order the page lists them.
			Elements tbs = doc.getElementsByClass("as_ts_x03");

			for (int j = 0; j < tbs.size(); j++) {

				Element table = tbs.get(j);

				Elements anchors = table.getElementsByTag("a");

				for (int i = 0; i < anchors.size(); i++) {
					Element anchor = anchors.get(i);
					String title = anchor.text();
					String dest = anchor.attr("href");
					// The link is the anchor's href, a path on the same site.
					dest = "http://astro.fashion.qq.com" + dest;
					Log.i("item", title + dest);
					listitem item = new listitem(title, dest);
					retList.add(item);
				}
			}


		} catch (MalformedURLException e) {

			Log.e("www", e.toString());
			e.printStackTrace();
		} catch (IOException e) {

			Log.e("www", e.toString());
			e.printStackTrace();
		}

		// obtainMessage ties the message to handler, and what = 2 is the only code handleMessage
		// acts on.
		Message msg = handler.obtainMessage();
		msg.what = 2;
		msg.obj = retList;

		handler.sendMessage(msg);
		Log.i("rate", "run...");

	}

	public class XingZuoCeShiAdapter extends SimpleAdapter {

		public XingZuoCeShiAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);

			TextView xing_zuo_ce_shi = (TextView) localView.findViewById(R.id.xing_zuo_ce_shi);
			// Uses the same font as XingZhuo's rows, read from its static field, so it is null if
			// XingZhuo has not been created yet.
			xing_zuo_ce_shi.setTypeface(XingZhuo.tf);
			return localView;
		}

	}
}
