/*
 * Shows a banner at the top of an Activity through CookieBar, with a fixed title and colors from
 * com.sx.brainsharp.R. The first method builds its message from a name and an action word; e.g.
 * "X" and "Y" give "《X》解梦数据Y成功！！". The second method shows the given warning as it is.
 */
package com.melvebex.zhougongjiemeng.util;

import android.app.Activity;

import com.liuguangqiang.cookie.CookieBar;
import com.sx.brainsharp.R;

public class UtilToast {

    public static void showTopCustomToast(Activity context ,String str_meng_yuan, String str_kind){
        new CookieBar.Builder(context)
                .setTitle("友情提醒")
                .setMessage("《"+str_meng_yuan+"》解梦数据"+str_kind + "成功！！")
                .setBackgroundColor(R.color.colorPrimary)
                .setTitleColor(R.color.colorAccent)
                .show();
    }

    public static void showNoShouChangCustomToast(Activity context,String str_warning){
        new CookieBar.Builder(context)
                .setTitle("友情提醒")
                .setMessage(str_warning)
                .setBackgroundColor(R.color.colorPrimary)
                .setTitleColor(R.color.colorAccent)
                .show();
    }



}
