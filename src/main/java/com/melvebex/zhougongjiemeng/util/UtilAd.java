/*
 * Builds the native ads and the exit dialog that hosts a large one. The four ad methods make a
 * NativeExpressAD at full width and automatic height, with APPID and a position ID. Each passes
 * the target container to MyNativeExpressADListener, sets video ads to autoplay muted on WIFI
 * only, and requests one ad. Only a NumberFormatException is caught, and it is logged and shown as
 * a toast. showExitAppDialog inflates its layout, sizes the window, wires three buttons and loads
 * the large ad into the dialog's container before showing it.
 */
package com.melvebex.zhougongjiemeng.util;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.listener.MyNativeExpressADListener;
import com.melvebex.zhougongjiemeng.view.MyDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {



   public  static void showBackAd(Activity activity){

        // Finishes the activity directly, with no ad or prompt shown first.
        activity.finish();

    }



  public   static void showInScreenAd(){
    }







    public static void addBigNatiiveAd(ViewGroup container , final  Activity activity){

        try {
            // Uses the native_big position. The other three ad methods use native_small with
            // otherwise identical settings.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                    new ADSize(ADSize.FULL_WIDTH//自适应宽
                            ,ADSize.AUTO_HEIGHT),  // 自动高
                    com.melvebex.zhougongjiemeng.util.Constants.APPID,
                    com.melvebex.zhougongjiemeng.util.Constants.native_big,
                    new MyNativeExpressADListener( container));


            //声明广告参数对象
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    //WIFI环境下可以自动播放视频广告
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    //自动播放时静音
                    .setAutoPlayMuted(true)
                    .build());
            // Requests a single ad. Any handling of the loaded ad happens in the listener created
            // above.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    public static void addNatiiveAd(ViewGroup container ,final Activity activity){

        try {
            // Apart from the position ID, the configuration is the same as addBigNatiiveAd;
            // showCustomAd and showSmallCustomAd repeat this body.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                    new ADSize(ADSize.FULL_WIDTH//自适应宽
                            ,ADSize.AUTO_HEIGHT),  // 自动高
                    com.melvebex.zhougongjiemeng.util.Constants.APPID,
                    com.melvebex.zhougongjiemeng.util.Constants.native_small,
                    new MyNativeExpressADListener( container));


            //声明广告参数对象
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    //WIFI环境下可以自动播放视频广告
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    //自动播放时静音
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showCustomAd(final ViewGroup container , final Activity activity){
        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                      new ADSize(ADSize.FULL_WIDTH//自适应宽
                            ,ADSize.AUTO_HEIGHT)  // 自动高
                    ,
                    com.melvebex.zhougongjiemeng.util.Constants.APPID,
                    com.melvebex.zhougongjiemeng.util.Constants.native_small,
                    new MyNativeExpressADListener( container));


            //声明广告参数对象
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    //WIFI环境下可以自动播放视频广告
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    //自动播放时静音
                     .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
    public static void showSmallCustomAd(final ViewGroup container ,final Activity activity){
        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                    new ADSize(ADSize.FULL_WIDTH//自适应宽
                            ,ADSize.AUTO_HEIGHT)  // 自动高
                    ,
                    com.melvebex.zhougongjiemeng.util.Constants.APPID,
                    com.melvebex.zhougongjiemeng.util.Constants.native_small,
                    new MyNativeExpressADListener( container));


            //声明广告参数对象
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    //WIFI环境下可以自动播放视频广告
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    //自动播放时静音
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }



    public  static void showExitAppDialog(final Activity activity){
        final LayoutInflater inflater =LayoutInflater.from(activity);
        // The view is inflated with no parent, and the dialog is built around it.
        View layout = inflater.inflate (R.layout.exit_app_layout_zgjm, null);

        // The layout comes from com.melvebex.xingzuodaquan.R, while the style comes from
        // com.sx.brainsharp.R.
        final MyDialog  dialog = new com.melvebex.zhougongjiemeng.view.MyDialog(activity,layout, com.sx.brainsharp.R.style.dialog);

        Window dialogWindow = dialog.getWindow();

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is truncated to an int; e.g. a 1080 px display gives 1036.8, so 1036. The
        // height is left as the dialog sets it.
        p.width = (int) (d.getWidth() * 0.96); // 宽度设置为屏幕的0.96
        dialogWindow.setAttributes(p);

        // The close image and the relabelled about_us text only dismiss the dialog. close_button
        // also finishes the activity.
        final   ImageButton close_image = (ImageButton)  layout.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView about_us = (TextView) layout.findViewById(R.id.about_us);
        about_us.setText("取  消");
        TextView close_button = (TextView) layout.findViewById(R.id.close_button);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        close_button.setText("退  出");
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();

            }
        });
        TextView change_result_head = (TextView) layout.findViewById(R.id.change_result_head);
        change_result_head.setText("确定退出？");

        ViewGroup container = (ViewGroup) layout.findViewById(R.id.container);
        // The ad loads into the dialog's container, so it can appear after the dialog is already
        // showing.
        addBigNatiiveAd(container,activity);
        // Because the dialog is not cancelable, the back key does not close it, so the user must
        // pick one of the three controls.
        dialog.setCancelable(false);
        dialog.show();
    }

}
