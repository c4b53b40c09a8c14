/*
 * Wraps ShowAPI endpoints as blocking calls. Each method builds a ShowApiRequest from an endpoint
 * plus the app ID and secret in the xingzuodaquan Constants. It adds any text parameters and
 * returns the string from post(). Because these calls do network I/O on the calling thread, on
 * Android they must run off the main thread, as HistoryTodayActivity does from doInBackground.
 */
package com.melvebex.historytoday.util;

import com.melvebex.xingzuodaquan.util.Constants;
import com.show.api.ShowApiRequest;

public class GetJson {
	
	// 获取当天历史的json
    public static String getHistoryTodayJsonFromData(String str_data){
		String str_result = null;
		final ShowApiRequest showApiRequest = new ShowApiRequest("http://route.showapi.com/119-42", Constants.my_appId,Constants.my_appSecret);
		// The date is expected in MMdd form, as HistoryTodayActivity supplies it.
		showApiRequest.addTextPara("date",str_data);
		str_result = showApiRequest.post();
		return str_result;
	}
    
    // 获取童话故事详情
    public static String getTonghuaGuShiDetaiFromID(String id_str){
		String str_result = null;
		final ShowApiRequest showApiRequest = new ShowApiRequest("http://route.showapi.com/1700-3", Constants.my_appId,Constants.my_appSecret);
		showApiRequest.addTextPara("id",id_str);
		str_result = showApiRequest.post();
		return str_result;
	}
    
    // 获取部首列表数据
    public static String getBuShouLieBiaoJson(){
    	String str_result = null;
		final ShowApiRequest showApiRequest = new ShowApiRequest("http://route.showapi.com/1524-2",Constants.my_appId,Constants.my_appSecret);
		str_result = showApiRequest.post();
		return str_result;
    }
    
    
    // 获取成语 json
    public static String getChengYuJson(String cheng_yu){
    	String str_result = null;
		final ShowApiRequest showApiRequest = new ShowApiRequest("http://route.showapi.com/1196-2",Constants.my_appId,Constants.my_appSecret);
		showApiRequest.addTextPara("keyword",cheng_yu);
		str_result = showApiRequest.post();
		return str_result;
    }

}
