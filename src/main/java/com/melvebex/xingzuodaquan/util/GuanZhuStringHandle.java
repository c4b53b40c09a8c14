/*
 * Keeps the user's followed names as one string in the "data" SharedPreferences, each name wrapped
 * as @name@ with the newest first. Every read goes back to storage through getGuanZhuXingString.
 * Saving moves an existing name to the front, and cancelling removes every occurrence of its
 * wrapped form. Writes use commit, so the change is stored before the method returns.
 */
package com.melvebex.xingzuodaquan.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GuanZhuStringHandle {
	public  static String  GUAN_ZHU_MENG_YUAN_STRING = "GuanZhuMengYuanString";
	public static String getGuanZhuXingString(){
		SharedPreferences saved_data_sf= MyApplication.getContext().getSharedPreferences("data", Context.MODE_PRIVATE);		
		// Returns "" when nothing has been saved yet, so the indexOf and replace calls in the
		// other methods work on the first run.
		String  GuanZhuMengYuanString = saved_data_sf.getString(GUAN_ZHU_MENG_YUAN_STRING, "");
		return GuanZhuMengYuanString;
	}	
	
	public static boolean isCurrentMengYuanAttentioned(String str_current_meng_yuan){
		boolean is_attentioned = false;
		String str_all_current_meng_yuan = getGuanZhuXingString();
		// Each saved item is wrapped as @name@, so only a whole saved name matches.
		int index = str_all_current_meng_yuan.indexOf("@"+str_current_meng_yuan+"@");
		if(index>=0){
			is_attentioned=true;
		}
		return is_attentioned;
	} 
	
	public static void saveAttentionedString(final String str_current_meng_yuan){
		String str_save ;
		if(isCurrentMengYuanAttentioned(str_current_meng_yuan)) { //判断是否已经存在，如果存在则先删除
			// Removing and then prepending keeps a single copy at the front. Saving a over
			// "@b@@a@" gives "@b@" after the removal and "@a@@b@" after the prepend.
			str_save = getGuanZhuXingString().replace("@"+str_current_meng_yuan+"@","");
			str_save = "@"+str_current_meng_yuan+"@" + str_save;
		}else{
			str_save = "@"+str_current_meng_yuan+"@" + getGuanZhuXingString();
		}
		SharedPreferences saved_data_sf= MyApplication.getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor;
		editor = saved_data_sf.edit();
		editor.putString(GUAN_ZHU_MENG_YUAN_STRING,str_save);
		editor.commit();
	}	
	
	public static void saveCancelAttentionedString(final String str_current_meng_yuan){
		// replace removes every occurrence, so any duplicate copies of the name go at once.
		String str_save = getGuanZhuXingString().replace("@"+str_current_meng_yuan+"@","");
		SharedPreferences saved_data_sf= MyApplication.getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor;
		editor = saved_data_sf.edit();
		editor.putString(GUAN_ZHU_MENG_YUAN_STRING,str_save);
		editor.commit();
	}	
	
	
	public static void  printSavedMengYuan(){
		System.out.println("当前关注的梦源  =  "+ getGuanZhuXingString() );
	
	}

	
	

}
