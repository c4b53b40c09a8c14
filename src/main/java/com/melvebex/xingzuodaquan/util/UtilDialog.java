/*
 * Shows the app's modal dialogs using the flyco MaterialDialog and CustomBaseDialog: a no-network
 * notice, an exit confirmation, a one-button message and a help box. Each method builds and shows
 * its dialog and then attaches the button listeners, so callers pass only the Activity and the
 * text.
 */
package com.melvebex.xingzuodaquan.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.view.CustomBaseDialog;

public class UtilDialog {
	/**
	 * Returns the result of JudgeNewworkCanUse.checkNetworkAvailable and, when that result is
	 * false, also shows the no-network notice. Callers can simply stop on false.
	 */
	public static Boolean  judgeNetworkAvailable(final Activity activity ){	 
		Boolean is_network_available =JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext()); 
		if(!is_network_available){
			remingNetworkAvailable(activity);
		}
		return is_network_available;
	}
	public static void remingNetworkAvailable(final Activity activity){
		final MaterialDialog dialog = new MaterialDialog(activity);
		dialog.content("手机没有网络，请先连接网络!")    
		    .btnText("关闭", "连接网络") 
		    .showAnim(new BounceTopEnter())
		    .dismissAnim(new SlideBottomExit())
		    .show();		
		// The two listeners match the two btnText labels in order. The first dismisses the dialog;
		// the second opens the Wi-Fi settings screen without dismissing it, so the dialog is still
		// showing when the user comes back.
		dialog.setOnBtnClickL( 
		         new OnBtnClickL() {
		             @Override
		             public void onBtnClick() {
		            	 dialog.dismiss();
		             }
		         },
		         new OnBtnClickL() {
		             @Override
		             public void onBtnClick() { 
		            	Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);          
		            	activity.startActivity(intent);		            	  
		             }
		         }
		 );
	}

	public static void confirmExitApp(final Activity activity){		 
		final MaterialDialog dialog = new MaterialDialog(activity);
		dialog.content("确定退出程序？")
		.btnText("取消", "确定")
		.showAnim(new BounceTopEnter()).show();
		// The second button finishes the activity, applies the exit animation right after finish
		// as overridePendingTransition requires, and then dismisses the dialog. No dismiss
		// animation is set on this dialog.
		dialog.setOnBtnClickL( 
		         new OnBtnClickL() {
		             @Override
		             public void onBtnClick() {
		            	 dialog.dismiss();
		             }
		         },
		         new OnBtnClickL() {
		             @Override
		             public void onBtnClick() {
		            	 activity.finish();
		            	 activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		            	 dialog.dismiss();
		             }
		         }
		 );
	}

	public static void showDialogOneBtn(final Activity activity,String string_cpntent) {
		final MaterialDialog dialog = new MaterialDialog(activity);
		// btnNum(1) gives the dialog a single button, which matches the single listener passed
		// below.
		dialog.btnNum(1).content(string_cpntent).btnText("关 闭").showAnim(new BounceTopEnter()).dismissAnim(new SlideBottomExit()).show();
		dialog.setOnBtnClickL(new OnBtnClickL() {
			@Override
			public void onBtnClick() {
				dialog.dismiss();
			}
		});
	}

	public static void showHelpDialog(final Activity activity,  String str_content,String str_head) {
		final CustomBaseDialog  dialog = new CustomBaseDialog(activity,str_content,str_head);
		dialog.showAnim(new BounceTopEnter());
		dialog.dismissAnim(new SlideBottomExit());
		dialog.show();
		// Touching outside the dialog does not cancel it.
		dialog.setCanceledOnTouchOutside(false);
	}









	
}
