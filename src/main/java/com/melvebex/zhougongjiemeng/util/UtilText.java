/*
 * Puts the given text on the system clipboard through the ClipboardManager service of the supplied
 * context.
 */
package com.melvebex.zhougongjiemeng.util;

import android.content.ClipboardManager;
import android.content.Context;

public class UtilText {
    public  static void   copyText(String text_to_copy, Context context){
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text_to_copy);
    }
}
