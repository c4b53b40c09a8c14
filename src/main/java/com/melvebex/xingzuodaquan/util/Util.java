/*
 * Helpers that invert a map, split the stored @name@ string into numbered entries, and build
 * shareable text from result rows.
 */
package com.melvebex.xingzuodaquan.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Util { 
	
	/**
	 * Swaps keys and values, turning each value into a string key. If two keys share a value, the
	 * key iterated later wins, and HashMap order decides which one that is.
	 */
	public static Map<String, Object> getNumberToMengYuanKindMap(Map<String, Object> meng_yuan_kind_to_number){
		Map<String, Object> number_to_meng_yuan_kind   = new HashMap(); 
		Iterator<Map.Entry<String, Object>> iter =  meng_yuan_kind_to_number.entrySet().iterator();
	  	while(iter.hasNext()){  
			Map.Entry<String, Object> 	entry = iter.next();  
	   		Object key = entry.getKey();  
	   		Object val = entry.getValue();     		  	   		   		
	   		number_to_meng_yuan_kind.put(""+val, key);
	   	} 
	   	return number_to_meng_yuan_kind;
	}
	 
	public static Map<String, Object> getGuanZhuMap(String xing_guan_zhu){ 
		Map<String, Object> guan_zhu_map   = new HashMap(); 
		for(int i=0;i<xing_guan_zhu.length();){
			int index_first,index_first_next;
			index_first = xing_guan_zhu.indexOf("@",i);
			index_first_next = xing_guan_zhu.indexOf("@",index_first+1);
			// an empty piece, such as between the "@a@@b@" of the followed names, is skipped
			if(index_first_next>0){
				if(index_first_next>index_first+1){
					guan_zhu_map.put(""+guan_zhu_map.size(),xing_guan_zhu.substring(index_first+1,index_first_next));
				}
				i=index_first_next;
			}else{
				if(index_first+1<xing_guan_zhu.length()){
					guan_zhu_map.put(""+guan_zhu_map.size(),xing_guan_zhu.substring(index_first+1,xing_guan_zhu.length()));
				}
				i=xing_guan_zhu.length();
			}
		 }
		return guan_zhu_map;
	}
	/**
	 * Writes a header line and then three lines per row from the title, des and more_jiemeng keys.
	 * A missing key is printed as "null".
	 */
	public static String getShareedString(String str_head,List<Map<String, Object>> list){
		String str_return = "";
		str_return =  "关键词："+str_head+"\n\n" ;
		for(int i=0;i<list.size();i++){
			Map<String, Object> map_middle = list.get(i);
			str_return = str_return+
					"梦  源:"+map_middle.get("title")+"\n"+
					"解  梦:"+map_middle.get("des")+"\n" +
					"更  多:"+map_middle.get("more_jiemeng")+"\n" ;  
		}
		return str_return;
	}
	 
	
}
