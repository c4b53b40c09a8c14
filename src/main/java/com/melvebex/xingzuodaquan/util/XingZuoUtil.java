/*
 * Maps a calendar month and day to a Chinese zodiac sign name using a fixed cut-off day for each
 * month.
 */
package com.melvebex.xingzuodaquan.util;

public class XingZuoUtil {
	/**
	 * Each month case returns the earlier sign up to and including its cut-off day and the next
	 * sign after it. Days are not checked against the month's length, so any day past the cut-off,
	 * 32 included, gives the later sign. A month outside 1 to 12 matches no case and returns "".
	 */
	public static String  dateToXingZuo(int int_month,int int_date){
		  String  xing_zuo_result= "";
		  // For example, month 3 with day 21 is past the cut-off of 20, so 白羊座 is returned, while
		  // month 3 with day 20 gives 双鱼座.
		  switch(int_month){
			  // January and December both yield 摩羯座, so that sign spans the year boundary: from
			  // December 22 through January 20.
			  case	1:
				  if(int_date<=20){
					  xing_zuo_result = "摩羯座";					  
				   }else{					  
					   xing_zuo_result = "水瓶座";
				   }
				   break;
			  case	2	:	
				   if(int_date<=19){					  
					   xing_zuo_result = "水瓶座";
				   }else{					  
					   xing_zuo_result = "双鱼座";
				   }
				   break;
			  case	3:
				   if(int_date<=20){					  
					   xing_zuo_result = "双鱼座";
				   }else{					  
					   xing_zuo_result = "白羊座";
				   }
				   break;
			  case	4:	
				   if(int_date<=20){					  
					   xing_zuo_result = "白羊座";					       	
				   }else{					  
					   xing_zuo_result = "金牛座";
				   }
				   break;
			  case	5:
				   if(int_date<=21){					  
					   xing_zuo_result = "金牛座";					  
				   }else{					  
					   xing_zuo_result = "双子座";
				   }
				   break;
			  case	6:	
				   if(int_date<=21){					  
					   xing_zuo_result = "双子座";					   
				   }else{					  
					   xing_zuo_result = "巨蟹座";
				   }
				   break;
			  case	7:	
				   if(int_date<=22){					  
					   xing_zuo_result = "巨蟹座";					   
				   }else{					  
					   xing_zuo_result = "狮子座";
				   }
				   break;
			  case	8:
				   if(int_date<=22){					  
					   xing_zuo_result = "狮子座";					   
				   }else{					  
					   xing_zuo_result = "处女座";
				   }
				   break;
			  case	9:
				   if(int_date<=22){					  
					   xing_zuo_result = "处女座";					   
				   }else{					  
					   xing_zuo_result = "天秤座";
				   }
				   break;
			  case	10:	
				   if(int_date<=23){					  
					   xing_zuo_result = "天秤座";					   
				   }else{					  
					   xing_zuo_result = "天蝎座";
				   }
				   break;
			  case	11:
				   if(int_date<=22){					  
					   xing_zuo_result = "天蝎座";					   
				   }else{					  
					   xing_zuo_result = "射手座";
				   }
				   break;
			  case	12:	
				   if(int_date<=21){					  
					   xing_zuo_result = "射手座";								   
				   }else{					  
					   xing_zuo_result = "摩羯座";
				   }
				   break;				   				   
			  }
		return xing_zuo_result;
	}

}
