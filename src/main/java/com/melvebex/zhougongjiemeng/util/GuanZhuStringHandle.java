/*
 * Keeps the user's followed dream sources as one string in the "data" SharedPreferences, under the
 * key GUAN_ZHU_MENG_YUAN_STRING, with each name wrapped as "@name@". Every read goes through
 * getGuanZhuXingString, which returns "" when nothing is stored yet. Saving puts a name at the
 * front of the string, and cancelling removes it. Each write rereads the stored string first and
 * then commits it synchronously. Util.getGuanZhuMap splits this same string back into individual
 * names.
 */
package com.melvebex.zhougongjiemeng.util;

import android.content.SharedPreferences;

public class GuanZhuStringHandle {
	public static  String GUAN_ZHU_MENG_YUAN_STRING = "GuanZhuMengYuanString";
	public static String getGuanZhuXingString(){
		SharedPreferences preferences_getData = com.melvebex.xingzuodaquan.util
				.MyApplication.getContext().getSharedPreferences("data",
				com.melvebex.xingzuodaquan.util.MyApplication.getContext().MODE_PRIVATE);
		String xing_guan_zhu = preferences_getData.getString(GUAN_ZHU_MENG_YUAN_STRING, "");
		return  xing_guan_zhu;
	}

	/** 判断当前的梦源是否已经被用户关注
	 */
	public static boolean isCurrentMengYuanAttentioned(String str_current_meng_yuan){
		boolean is_attentioned = false;
		String str_guan_zhu = getGuanZhuXingString();
		// The match includes both delimiters, so checking "a" does not hit inside "@ab@".
		int index = str_guan_zhu.indexOf("@"+str_current_meng_yuan+"@");
		if(index >= 0){
			is_attentioned = true;
		}
		return is_attentioned;
	}


	/** 保存关注的梦源，已关注的梦源会被移到最前面
	 */
	public static void saveAttentionedString(String str_current_meng_yuan){
		String str_to_save;
		if(isCurrentMengYuanAttentioned(str_current_meng_yuan)){
			// String.replace removes every copy of the wrapped name before it is prepended again,
			// so re-following never duplicates an entry. For example, saving "y" over "@x@@y@"
			// yields "@y@@x@".
			str_to_save = getGuanZhuXingString().replace("@"+str_current_meng_yuan+"@","");
			str_to_save =  "@"+str_current_meng_yuan+"@" + str_to_save;
		}else{
			str_to_save =  "@"+str_current_meng_yuan+"@" + getGuanZhuXingString();
		}

		SharedPreferences preferences_getData = com.melvebex.xingzuodaquan.util
				.MyApplication.getContext().getSharedPreferences("data",
				com.melvebex.xingzuodaquan.util.MyApplication.getContext().MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences_getData.edit();
		editor.putString(GUAN_ZHU_MENG_YUAN_STRING,str_to_save);
		// commit() writes to disk before returning, so a read right after this call sees the new
		// string.
		editor.commit();
	}

	public static void saveCancelAttentionedString(String str_current_meng_yuan){
		String str_to_save;
		// If the name is not present, the string is stored back unchanged. Cancelling from an
		// empty store writes "".
		str_to_save = getGuanZhuXingString().replace("@"+str_current_meng_yuan+"@","");

		SharedPreferences preferences_getData = com.melvebex.xingzuodaquan.util
				.MyApplication.getContext().getSharedPreferences("data",
				com.melvebex.xingzuodaquan.util.MyApplication.getContext().MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences_getData.edit();
		editor.putString(GUAN_ZHU_MENG_YUAN_STRING,str_to_save);
		editor.commit();
	}


	public static void printSavedMengYuan(){
		System.out.println("当前关注的梦源  =  "+getGuanZhuXingString());
	}


}
