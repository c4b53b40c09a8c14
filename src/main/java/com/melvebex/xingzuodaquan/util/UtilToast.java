/*
 * Shows a CookieBar notice with a fixed title and the app's primary and accent colors. The first
 * method builds its message from a name and an action word; the second shows the given text
 * unchanged.
 */
package com.melvebex.xingzuodaquan.util;

import android.app.Activity;

import com.liuguangqiang.cookie.CookieBar;
import com.melvebex.xingzuodaquan.R;

public class UtilToast {

	public static void showTopCustomToast(final Activity context,String str_meng_yuan,String str_kind){
		// The message joins the two arguments, so the name X with the kind 收藏 gives 《X》解梦数据收藏成功！！.
		CookieBar.Builder builder = new CookieBar.Builder(context)
                .setTitle("友情提醒")
                .setMessage("《"+str_meng_yuan+"》"+"解梦数据"+str_kind+"成功！！");
		builder.setBackgroundColor(R.color.colorPrimary);         
        builder.setTitleColor(R.color.colorAccent);        
        builder.show();
	}
	public static void showNoShouChangCustomToast(final Activity context,String str_warning) {
		CookieBar.Builder builder = new CookieBar.Builder(context)
                .setTitle("友情提醒")
                .setMessage(str_warning);
		builder.setBackgroundColor(R.color.colorPrimary);         
        builder.setTitleColor(R.color.colorAccent);        
        builder.show();
	}
}
