/*
 * Measures window areas of an Activity and writes them as text into a TextView for display. It
 * reads the screen size from DisplayMetrics and the status bar height from the visible frame. It
 * takes the title bar height as the content view's top minus the status bar height, also converted
 * to dp. The content view's size is added last.
 */
package com.melvebex.zhougongjiemeng.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class UtilGetHeightAndWidth {
    /**
     * 获取标题栏高度
     * */
    public static void getTitleBarHeight(Activity context, TextView textView){
        Resources resources = context. getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;
        int width = dm.widthPixels; // 屏幕宽度
        int height = dm.heightPixels; // 屏幕高度

        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible display frame starts below the status bar, so its top edge is taken as the
        // status bar height.
        int statusBarHeight = frame.top;
        int contentTop = context.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        //statusBarHeight是上面所求的状态栏的高度
        int titleBarHeight = contentTop - statusBarHeight;
        // Pixels are divided by density and truncated; e.g. 168 px at density 3.0 gives 56 dp.
        int titleBarHeight_dp = (int) (titleBarHeight / density);

        View contentView =context.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        int contentWidth = contentView.getWidth();
        // Before the first layout pass, View.getWidth and getHeight return 0, so values read too
        // early show as 0.
        int contentHeight = contentView.getHeight();

        textView.setText("标题栏的高度"+ Integer.toString(titleBarHeight)+"\n"+"标题栏高度"+statusBarHeight+"\n"+"视图的宽度"+contentWidth+"\n"+"视图的高度（不包含状态栏和标题栏）"+contentHeight +"\n"+"width = "+width+"\n"+"titleBarHeight_dp = "+titleBarHeight_dp);
    }
}
