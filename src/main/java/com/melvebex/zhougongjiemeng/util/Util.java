/*
 * Turns the "@"-delimited strings of dream-source names into row data for three-column lists, and
 * builds the text shared for a search result. getAllKindDataToList walks the kinds held in Data
 * and fills a kind-to-row-index map as it goes; getNumberToMengYuanKindMap inverts that map so a
 * row index leads back to its kind. Each row is a map with the keys "meiyuan_one", "meiyuan_two"
 * and "meiyuan_three", and the first row of a kind also carries "str_kind_head". All three row
 * builders cut rows in the same way; only addSigleKindDataToList adds headings and records rows.
 */
package com.melvebex.zhougongjiemeng.util;

import com.melvebex.zhougongjiemeng.data.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Util {

    /**
     * The values of the input become String keys and the keys become values; e.g. {"A"=4} gives
     * {"4"="A"}. If two kinds share one number, whichever the HashMap iterates last wins.
     */
    public static   Map<String,Object>  getNumberToMengYuanKindMap(Map<String,Object>  meng_yuan_kind_to_number){
        Map<String,Object> number_to_meng_yuan_kind =   new HashMap<String, Object>();
        Iterator<Map.Entry<String, Object>> iter =meng_yuan_kind_to_number
                .entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            number_to_meng_yuan_kind.put(""+val,key);
        }
        return number_to_meng_yuan_kind;
    }



    /**
     * Splits a run of "@"-delimited names into keys "0", "1", ... in order of appearance. Each
     * value is the text between one '@' and the next, and the last one runs to the end of the
     * string; empty pieces, such as those between the "@a@@b@" of the followed names, are
     * skipped. An empty string gives an empty map.
     */
    public static  Map<String,Object> getGuanZhuMap(String xing_guan_zhu){
        Map<String,Object> guan_zhu_map = new HashMap<String,Object>();
        int i = 0;
        while(i < xing_guan_zhu.length()){
            // When the string has no '@' at or after i, index_first is -1, so the rest of the text
            // from 0 is taken whole; e.g. "abc" gives {"0"="abc"}.
            int index_first = xing_guan_zhu.indexOf("@",i);
            int index_first_next = xing_guan_zhu.indexOf("@",index_first+1);
            if(index_first_next>0){
                if(index_first_next > index_first+1){
                    // Keys come from the current size, so they stay contiguous ("0", "1", ...)
                    // even when empty pieces are skipped. For "@a@@b@" the loop stops at 0, 2, 3
                    // and 5 and yields {"0"="a","1"="b"}.
                    guan_zhu_map.put(""+guan_zhu_map.size(),xing_guan_zhu.substring(index_first+1,index_first_next));
                }
                // The closing '@' becomes the opening delimiter of the next search.
                i = index_first_next;
            }else{
                if(index_first+1 < xing_guan_zhu.length()){
                    guan_zhu_map.put(""+guan_zhu_map.size(),xing_guan_zhu.substring(index_first+1,xing_guan_zhu.length()));
                }
                i = xing_guan_zhu.length();
            }
        }
        return guan_zhu_map;
    }




    /** 把所有种类的梦源按每行三个放入列表，并记录每个种类所在的行
     */
    public static List<Map<String, Object>> getAllKindDataToList(Map<String, Object> meng_yuan_kind_to_number){
        // meng_yuan_kind_to_number is filled as a side effect, mapping each kind to the index of
        // its first row in the returned list.
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        // Index 0 of the Data arrays is skipped. mengyuan_string_array and mengyuan_kind_array are
        // read at the same index, so they must stay parallel.
        for(int i=1;i< Data.mengyuan_string_array.length;i++){
            addSigleKindDataToList(Data.mengyuan_string_array[i],data_list,Data.mengyuan_kind_array[i]
                    ,meng_yuan_kind_to_number);
        }
        return  data_list;
    }


    /**
     * Appends rows of up to three names. With 7 names you get rows {0,1,2}, {3,4,5} and {6}, and
     * the first row carries "str_kind_head", also when it is the only row.
     */
    public static   List<Map<String, Object>> addSigleKindDataToList(String meng_yuan, List<Map<String, Object>> data_list,String mengyuan_kind
            ,Map<String, Object> meng_yuan_kind_to_number ){
        // A kind with no names leaves the loop unrun, so it adds no row and gets no entry in
        // meng_yuan_kind_to_number.
        Map<String,Object> meng_yuan_map = getGuanZhuMap(meng_yuan);
        Map<String, Object> meng_yuan_singleline = new HashMap<String, Object>();
        for(int i=0;i<meng_yuan_map.size();i++){
            // The heading and row index of the first row are set when i reaches 3, or at the final
            // flush below for a kind with three or fewer names.
            if(i !=0 && 0 == i%3){
                //每满三个梦源就把当前这一行加入列表，第一行带上种类标题
                if(3 == i){
                    meng_yuan_singleline.put("str_kind_head",mengyuan_kind);
                }
                data_list.add(meng_yuan_singleline);
                //　记录一下　梦　对应的是第几行　data_list.size();
                if(3 == i){
                    // size()-1 is the index of the row just appended, so it counts the rows of all
                    // earlier kinds too; e.g. after a first kind with 7 names (3 rows), the next
                    // kind's heading row is index 3.
                    meng_yuan_kind_to_number.put(mengyuan_kind,data_list.size()-1);
                }
                //实例化新的ｍａｐ
                meng_yuan_singleline= new HashMap<String, Object>();
            }
            if( 0 == i%3){
                meng_yuan_singleline.put("meiyuan_one",meng_yuan_map.get(""+i));
            }
            if( 1 == i%3){
                meng_yuan_singleline.put("meiyuan_two",meng_yuan_map.get(""+i));
            }
            if( 2 == i%3){
                meng_yuan_singleline.put("meiyuan_three",meng_yuan_map.get(""+i));
            }

            // The last name flushes the row it is in, even if it is partly filled. With exactly 4
            // names, i==3 first flushes the headed row {0,1,2}, then adds the row holding only
            // name 3.
            if(i == meng_yuan_map.size()-1){
                if(i < 3){
                    meng_yuan_singleline.put("str_kind_head",mengyuan_kind);
                }
                data_list.add(meng_yuan_singleline);
                if(i < 3){
                    meng_yuan_kind_to_number.put(mengyuan_kind,data_list.size()-1);
                }
            }

        }
        return data_list;
    }


    /** 把关注的梦源按每行三个放入列表
     */
    public static List<Map<String, Object>> getGuanZhuList(String meng_yuan){

        // An empty or name-free string gives an empty map, so the loop never runs and an empty
        // list is returned.
        Map<String,Object> meng_yuan_map = getGuanZhuMap(meng_yuan);

        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();

        Map<String, Object> meng_yuan_singleline = new HashMap<String, Object>();
        for(int i=0;i<meng_yuan_map.size();i++){
            if(i !=0 && 0 == i%3){
                //每满三个梦源就把当前这一行加入列表
                data_list.add(meng_yuan_singleline);
                //实例化新的ｍａｐ
                meng_yuan_singleline= new HashMap<String, Object>();
            }
            if( 0 == i%3){
                meng_yuan_singleline.put("meiyuan_one",meng_yuan_map.get(""+i));
            }
            if( 1 == i%3){
                meng_yuan_singleline.put("meiyuan_two",meng_yuan_map.get(""+i));
            }
            if( 2 == i%3){
                meng_yuan_singleline.put("meiyuan_three",meng_yuan_map.get(""+i));
            }

            // Flushes the final row, which may hold only one or two names. A row missing a slot
            // simply has no key for it.
            if(i == meng_yuan_map.size()-1){
                data_list.add(meng_yuan_singleline);
            }

        }
        return data_list;
    }


    /** 把编号到梦源的映射按每行三个放入列表
     */
    public static List<Map<String, Object>> getGuanZhuList(Map<String,Object> meng_yuan_map){

        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();

        Map<String, Object> meng_yuan_singleline = new HashMap<String, Object>();
        for(int i=0;i<meng_yuan_map.size();i++){
            if(i !=0 && 0 == i%3){
                //每满三个梦源就把当前这一行加入列表

                data_list.add(meng_yuan_singleline);
                //实例化新的ｍａｐ
                meng_yuan_singleline= new HashMap<String, Object>();
            }
            if( 0 == i%3){
                meng_yuan_singleline.put("meiyuan_one",meng_yuan_map.get(""+i));
            }
            if( 1 == i%3){
                meng_yuan_singleline.put("meiyuan_two",meng_yuan_map.get(""+i));
            }
            if( 2 == i%3){
                meng_yuan_singleline.put("meiyuan_three",meng_yuan_map.get(""+i));
            }

            if(i == meng_yuan_map.size()-1){
                data_list.add(meng_yuan_singleline);
            }

        }
        return data_list;
    }

    /**
     * Each list entry is read by "title", "des" and "more_jiemeng". A missing key is appended as
     * the text "null", because the value goes through string concatenation. With two entries, the
     * result is the keyword line, a blank line, and then three lines per entry.
     */
    public static  String getShareedString(String str_head, List<Map<String, Object>> list ){
        String str_return;
        str_return = "关键词：" + str_head + "\n\n";
        for(int i=0;i<list.size();i++){
            Map<String, Object>  map_middle = list.get(i);
            str_return = str_return + "梦  源:" + map_middle.get("title")+"\n"
                + "解  梦:" + map_middle.get("des")+"\n"
                + "更  多:" + map_middle.get("more_jiemeng")+"\n";
        }
        return str_return;
    }






}
