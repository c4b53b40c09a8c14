/*
 * Posts the keyword through ShowApiRequest with the app id and secret from Constants, parses the
 * JSON reply and appends one map per result to the caller's list.
 */
package com.melvebex.zhougongjiemeng.util;

import com.show.api.ShowApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周公解梦的查询：按关键词取解梦结果
 */
public class GetJieMengJson {

	/** 查询 keyword 的解梦结果，每条结果以 title、des、more_jiemeng 加入 list */
	public static void getJieMengSearchList(String keyword, List<Map<String, Object>> list) throws JSONException {
		String res = new ShowApiRequest("http://route.showapi.com/1627-1", Constants.my_appId, Constants.my_appSecret)
				.addTextPara("keyword", keyword)
				.post();
		// Throws JSONException if the reply is not JSON or has no showapi_res_body, so the caller
		// must handle that case.
		JSONObject body = new JSONObject(res).getJSONObject("showapi_res_body");
		// A missing ret_code counts as -1; any nonzero code leaves the list unchanged.
		if (body.optInt("ret_code", -1) != 0) {
			return;
		}
		JSONArray items = body.optJSONArray("list");
		if (items == null) {
			return;
		}
		// Results are appended, so entries already in the list stay in front of them.
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", item.optString("title"));
			// Fields are renamed for the list rows: content becomes des and more becomes
			// more_jiemeng; optString gives "" for a missing field.
			map.put("des", item.optString("content"));
			map.put("more_jiemeng", item.optString("more"));
			list.add(map);
		}
	}
}
