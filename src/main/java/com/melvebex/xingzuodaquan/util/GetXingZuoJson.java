/*
 * Fetches horoscope data for a named sign from a remote JSON service and flattens it into
 * string-keyed maps for display. Each of the four map builders calls getRequest2 with a period
 * type. getRequest2 builds the query parameters and hands them to net, which appends them to the
 * URL through urlencode, opens an HttpURLConnection and reads the whole body as one string. The
 * builders parse that string with org.json and copy selected fields under fixed keys. On any
 * exception they print the trace and return whatever entries were already put, which may be none.
 */
package com.melvebex.xingzuodaquan.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 聚合数据星座接口
 */
public class GetXingZuoJson {
	
    /**
     * Charset used by net to decode the response; urlencode names UTF-8 on its own rather than
     * reading this field.
     */
    public static final String DEF_CHATSET = "UTF-8";
    /**
     * Connect timeout in milliseconds (30 s). A timeout raises an IOException inside net, which is
     * caught there, so net then returns null.
     */
    public static final int DEF_CONN_TIMEOUT = 30000;
    /**
     * Read timeout in milliseconds, applied to each blocking read of the response body.
     */
    public static final int DEF_READ_TIMEOUT = 30000;
    /**
     * Sent as the User-agent request header on every connection net opens.
     */
    public static String userAgent =  "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.66 Safari/537.36";

    //配置您申请的APPKey
    public static final String APPKEY = "YOUR_JUHE_APPKEY";
    /**
     * Requests the "year" type. The list-valued career, love and finance fields become
     * comma-joined text, and the nested mima object supplies two more entries.
     */
    public static Map<String, Object> getYearYunShiMap(String xing_zuo_name) {
        Map<String, Object> map_return = new HashMap<String, Object>();
    	JSONObject json = null;
    	try {
    		json = new JSONObject(getRequest2("year",xing_zuo_name));//新建json对象
    		map_return.put("text_xing_zuo", json.get("name"));
    		map_return.put("text_year", json.get("date"));
    		// JSONArray.toString gives text such as ["x","y"]. Stripping the brackets and quotes
    		// leaves x,y.
    		map_return.put("text_shi_ye_yun", json.get("career").toString().trim().replace("[","").replace("]","").replace("\"",""));
    		map_return.put("text_gan_qing_yun", json.get("love").toString().trim().replace("[","").replace("]","").replace("\"",""));
    		map_return.put("text_cai_yun",json.get("finance").toString().trim().replace("[","").replace("]","").replace("\"",""));
    		JSONObject json_mima = json.getJSONObject("mima");
    	    map_return.put("text_mi_ma_gai_su",json_mima.get("info").toString().trim().replace("[","").replace("]",""));
    	    map_return.put("text_mi_ma_shuo_ming",json_mima.get("text").toString().trim().replace("[","").replace("]","").replace("\"",""));
			} catch (Exception e) {
			    	// A missing key or an unparsable body lands here; entries put before the
			    	// failure stay in the returned map.
			    	e.printStackTrace();
					System.out.println("出问题了");
				}
		return map_return;
    } 
    
    /**
     * Requests the "month" type. Most fields only have their brackets stripped, and month gets 月
     * appended, so a value of 5 becomes "5月".
     */
    public static Map<String, Object> getMonthYunShiMap(String xing_zuo_name) {
        Map<String, Object> map_return = new HashMap<String, Object>();
    	JSONObject json = null;
    	try {
    		json = new JSONObject(getRequest2("month",xing_zuo_name));//新建json对象
			map_return.put("text_xing_zuo_this_month", json.get("name"));
			map_return.put("text_date_this_month", json.get("date"));
    		map_return.put("text_month_this_month", json.get("month").toString().trim().replace("[","").replace("]","")+"月");
    		map_return.put("text_zong_he_this_month", json.get("all").toString().trim().replace("[","").replace("]",""));
			map_return.put("text_health_this_month", json.get("health").toString().trim().replace("[","").replace("]",""));
			map_return.put("text_shi_ye_yun_this_month", json.get("money").toString().trim().replace("[","").replace("]",""));
			map_return.put("text_gan_qing_yun_this_month", json.get("love").toString().trim().replace("[","").replace("]",""));
			map_return.put("text_gong_zuo_yun_this_month", json.get("work").toString().trim().replace("[","").replace("]",""));
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.out.println("出问题了");
	}
	return map_return;
}
    
    /**
     * Requests the "week" type. Only weekth is reshaped, so 12 becomes "第12周"; the other values
     * are stored as JSONObject.get returns them, without conversion to String.
     */
    public static Map<String, Object> getWeekYunShiMap(String xing_zuo_name) {
        Map<String, Object> map_return = new HashMap<String, Object>();
    	JSONObject json = null;
		try {
			json = new JSONObject(getRequest2("week",xing_zuo_name));//新建json对象
			map_return.put("text_xing_zuo_this_week", json.get("name"));
			map_return.put("text_date_this_week", json.get("date"));
    		map_return.put("text_week_this_week", "第"+json.get("weekth")+"周");
			map_return.put("text_health_this_week", json.get("health"));
			map_return.put("text_job_this_week", json.get("job"));
			map_return.put("text_love_this_week", json.get("love"));
			map_return.put("text_cai_yun_this_week", json.get("money"));
			map_return.put("text_gong_zuo_this_week", json.get("work"));
		} catch (Exception e) {
				e.printStackTrace();
				System.out.println("出问题了");
			}
		return map_return;
    } 
    
    /**
     * Requests the "today" type. The date entry comes from the datetime field, and summary is the
     * only value converted to text and bracket-stripped.
     */
    public static Map<String, Object> getTodayYunShiMap(String xing_zuo_name) {
        Map<String, Object> map_return = new HashMap<String, Object>();
    	JSONObject json = null;
		try {
			json = new JSONObject(getRequest2("today",xing_zuo_name));//新建json对象
			
			map_return.put("text_xing_zuo_today", json.get("name"));
			map_return.put("text_date_today", json.get("datetime"));
			map_return.put("text_zong_he_today", json.get("all"));//运势
			map_return.put("text_color_today", json.get("color"));//幸运色
			
			map_return.put("text_love_today", json.get("love"));//爱情
			map_return.put("text_health_today", json.get("health"));//健康
			map_return.put("text_money_today", json.get("money"));//财富
			
			map_return.put("text_number_today", json.get("number"));//幸运数字
			map_return.put("text_QFriend_today", json.get("QFriend"));//速配星座
			map_return.put("text_work_today", json.get("work"));//工作
			map_return.put("text_summary_today", json.get("summary").toString().trim().replace("[","").replace("]",""));//总结
			
			
		} catch (Exception e) {
				e.printStackTrace();
				System.out.println("出问题了");
			}
		return map_return;
    } 
    
    
    
    /**
     * Builds the three query parameters and returns the raw response body. If net throws, the
     * fixed text "出问题" is returned instead; the callers' JSONObject constructor cannot parse it,
     * so they end in their catch blocks.
     */
    public static String getRequest2(String str_type,String xing_zuo_name){
        String result =null;
        // Endpoint for every period type; net turns the params into a query string because GET is
        // passed below.
        String url ="http://web.juhe.cn:8080/constellation/getAll";//请求接口地址
        Map params = new HashMap();//请求参数

        params.put("key",APPKEY);//您申请到的本接口专用的APPKEY
        params.put("consName",xing_zuo_name); //查询的星座
        params.put("type",str_type); //运势类型
        try {
            result =net(url, params, "GET");
        } catch (Exception e) {
        	result = "出问题";
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Sends one HTTP request and returns the body with line breaks removed, because readLine drops
     * them and the lines are appended directly. An IOException during the request is printed and
     * null is returned.
     */
    public static String net(String strUrl, Map params,String method) throws Exception {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        String rs = null;
        try {
            StringBuffer sb = new StringBuffer();
            // For GET or a null method, the encoded params go into the URL in map iteration order,
            // each pair ending with &, e.g. ?key=k&type=week&.
            if(method==null || method.equals("GET")){
                strUrl = strUrl+"?"+urlencode(params);
            }
            URL url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            // The POST branch enables output so that the body can be written after connect.
            if(method==null || method.equals("GET")){
                conn.setRequestMethod("GET");
            }else{
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
            }
            conn.setRequestProperty("User-agent", userAgent);
            conn.setUseCaches(false);
            conn.setConnectTimeout(DEF_CONN_TIMEOUT);
            conn.setReadTimeout(DEF_READ_TIMEOUT);
            // Redirects are not followed, so the reply from this exact URL is what gets read.
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            // The POST body is written after connect; any exception while writing it is swallowed
            // and reading goes on.
            if (params!= null && method.equals("POST")) {
                try {
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    out.writeBytes(urlencode(params));
                } catch (Exception e) {
                }
            }
            // HttpURLConnection throws here for error status codes such as 404 or 500, so those
            // cases end in the catch below and null is returned.
            InputStream is = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is, DEF_CHATSET));
            String strRead = null;
            while ((strRead = reader.readLine()) != null) {
                sb.append(strRead);
            }
            rs = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed before disconnecting. An IOException from close propagates out
            // of net, because only the try body's IOException is caught.
            if (reader != null) {
                reader.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return rs;
    }

    /**
     * Joins entries as key=value&, encoding only the values as UTF-8 and leaving keys as they are.
     * Every pair, the last included, ends with &, so {type=week} gives "type=week&", and an empty
     * map gives "". Values go through +"", so a null value is sent as "null".
     */
    public static String urlencode(Map<String,Object>data) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry i : data.entrySet()) {
            try {
                sb.append(i.getKey()).append("=").append(URLEncoder.encode(i.getValue()+"","UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
