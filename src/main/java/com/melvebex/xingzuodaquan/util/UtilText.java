/*
 * Puts plain text on the system clipboard through ClipboardManager.setText, using the given
 * context to get the service.
 */
package com.melvebex.xingzuodaquan.util;

import android.content.ClipboardManager;
import android.content.Context;

public class UtilText { 
	public static void  copyText(String text_to_copy,Context context){		
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		// 将文本内容放到系统剪贴板里。
		clipboard.setText(text_to_copy);	
	}

}
