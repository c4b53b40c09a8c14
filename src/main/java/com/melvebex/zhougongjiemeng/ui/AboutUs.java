/*
 * Shows the about screen. The close button finishes the activity with a push-left transition. Four
 * buttons each open a fixed web address in whatever app handles ACTION_VIEW, and each such click
 * plays the same scale/rotate and fade transition.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

public class AboutUs extends SwipeBackActivity {
	/**
	 * Clickable rows found in onCreate after setContentView; each cast must match the view type in
	 * the layout, or findViewById's result fails with a ClassCastException.
	 */
	LinearLayout	bt_goto_boke;
	RelativeLayout bt_goto_16change;
	RelativeLayout bt_goto_2048;
	RelativeLayout bt_goto_fangdai;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_zgjm);
		 
	
		bt_goto_boke=(LinearLayout)findViewById(R.id.bt_goto_boke);
		bt_goto_16change=(RelativeLayout)findViewById(R.id.bt_goto_16change);
		bt_goto_2048=(RelativeLayout)findViewById(R.id.bt_goto_2048);
		bt_goto_fangdai=(RelativeLayout) findViewById(R.id.bt_goto_fangdai);
		
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Called right after finish so that the push-left animation replaces the default
				// exit animation of this screen.
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				
			}
		});
		 
		
		bt_goto_boke.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				 Uri uri = Uri.parse("http://blog.example/articlelist.html");
			        // ACTION_VIEW with an http Uri lets the system choose an app that handles web
			        // addresses.
			        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			        startActivity(intent);
					// Qualified with AboutUs.this because the call sits inside an anonymous
					// listener; the transition applies to the activity just started.
					AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);

				
			}
		});
		
		bt_goto_fangdai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				 Uri uri = Uri.parse("http://app.mi.com/detail/85034");
			        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			        startActivity(intent);
					AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);

				
			}
		});

		bt_goto_2048.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				 Uri uri = Uri.parse("http://blog.example/blog_2048.html");
			        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			        startActivity(intent);
					AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);

				
			}
		});
		
		bt_goto_16change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				 Uri uri = Uri.parse("http://app.mi.com/detail/84004");
			        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			        startActivity(intent);
					AboutUs.this.overridePendingTransition(R.anim.scale_rotate, R.anim.my_alpha_action);

				
			}
		});
	
	}

}
