/*
 * Holds the keyword kinds and, for each kind, one string of keywords, each preceded by "@"; kind 0
 * has an empty string. getGuanZhuList turns kinds into rows. getAllMengYuanSearchMap flattens
 * kinds 1 onward into a map keyed by consecutive decimal strings, and searchData filters such a
 * map by substring.
 */
package com.melvebex.zhougongjiemeng.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 梦源数据：每个种类的梦源用 "@" 隔开；下标 0 是“我的关注”，它的梦源在关注字符串里
 */
public class Data {

	public static String[] mengyuan_kind_array = { "我的关注", "人物", "动物", "植物", "物品", "自然", "建筑", "生活" };

	public static String[] mengyuan_string_array = {
			"",
			"@老人@孩子@婴儿@朋友@老师@医生@警察@新娘",
			"@龙@蛇@猫@狗@老虎@马@鱼@鸟",
			"@花@树@竹子@荷花@草@果树@稻谷",
			"@钱@镜子@鞋@钥匙@戒指@书@伞",
			"@太阳@月亮@下雨@下雪@彩虹@大海@高山@河流",
			"@房子@桥@寺庙@学校@医院@楼梯@塔",
			"@结婚@考试@搬家@旅行@吃饭@洗澡@唱歌" };

	public static String str_about_zhou_gong_jie_meng = "周公解梦收录人物、动物、植物、物品、自然、建筑、生活等常见梦境，"
			+ "按关键词查询梦境的解析，可以关注、复制和分享查询结果。";

	public static String str_shi_zyong_shuo_ming = "1. 点击梦境种类，查看该种类的全部梦源，点击梦源查看解梦结果；\n"
			+ "2. 点击搜索，输入关键词，点击搜索结果查看解梦；\n"
			+ "3. 解梦结果页左右切换梦源，点击页码可以选择任意梦源，长按一条结果可以复制；\n"
			+ "4. 结果页的菜单可以分享、关注、复制，关注的梦源在“我的关注”里，长按可以取消关注。";

	/** 主界面的种类列表：第 0 行是我的关注，第 i 行是第 i 个种类 */
	public static List<Map<String, Object>> getGuanZhuList() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < mengyuan_kind_array.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("mei_yuan_kind", mengyuan_kind_array[i]);
			if (i == 0) {
				map.put("mei_yuan_kind_detail", "我关注的梦源");
			} else {
				// For example, "@龙@蛇" becomes " 龙 蛇" and then "龙 蛇".
				map.put("mei_yuan_kind_detail", mengyuan_string_array[i].replace("@", " ").trim());
			}
			list.add(map);
		}
		return list;
	}

	/** 所有种类的梦源，编号 "0" 到 "n-1"，顺序同种类的顺序 */
	public static Map<String, Object> getAllMengYuanSearchMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Starts at 1 because entry 0 is "", and "".substring(1) would throw.
		for (int i = 1; i < mengyuan_string_array.length; i++) {
			// substring(1) drops the leading "@", so split gives no empty first element: "龙@蛇"
			// yields 龙 and 蛇.
			for (String meng_yuan : mengyuan_string_array[i].substring(1).split("@")) {
				// The size before each put is the next key, so keys run "0", "1", "2" and so on
				// without gaps.
				map.put("" + map.size(), meng_yuan);
			}
		}
		return map;
	}

	/** 包含 str 的梦源，编号 "0" 起 */
	public static Map<String, Object> searchData(String str, Map<String, Object> map) {
		Map<String, Object> result = new HashMap<String, Object>();
		// Expects keys "0" to "size-1", as getAllMengYuanSearchMap builds them; an empty str
		// matches every entry. Searching "子" gives 孩子, 竹子, 镜子, 房子 as keys "0" to "3".
		for (int i = 0; i < map.size(); i++) {
			String meng_yuan = "" + map.get("" + i);
			if (meng_yuan.contains(str)) {
				result.put("" + result.size(), meng_yuan);
			}
		}
		return result;
	}
}
