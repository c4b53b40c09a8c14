/*
 * Renders every row of a ListView, including rows scrolled off screen, into one tall bitmap and
 * writes a bitmap to a JPEG file. Rows are built fresh from the adapter, measured to the list's
 * width, and stacked top to bottom on a white background. The resulting bitmap can then be passed
 * to shoot.
 */
package com.melvebex.zhougongjiemeng.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 截取整个列表（包括没显示出来的行）并保存成图片
 */
public class UtilScreenShot {

	/** 把列表的所有行画到一张图上 */
	public static Bitmap getWholeListViewItemsToBitmap(ListView listview) {
		ListAdapter adapter = listview.getAdapter();
		int width = listview.getWidth();
		int all_items_height = 0;
		List<View> items = new ArrayList<View>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter inflate a new row for each position, so all
			// rows exist at once rather than only the few on screen.
			View item = adapter.getView(i, null, listview);
			// Width is fixed to the list's width and height is left unconstrained, so each row
			// takes its natural height. layout then gives the row bounds for draw.
			item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
			items.add(item);
			all_items_height += item.getMeasuredHeight();
		}
		// The bitmap is the list's width by the summed row heights; rows of 100, 80 and 120 px
		// give 300 px. An empty adapter or an unlaid-out list gives a size of 0, and createBitmap
		// throws IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(width, all_items_height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		for (View item : items) {
			item.draw(canvas);
			// Shifting the canvas down after each row places the next row directly below it.
			canvas.translate(0, item.getMeasuredHeight());
		}
		return bitmap;
	}

	/** 把图保存到文件（jpg） */
	public static void shoot(Activity activity, File file, Bitmap bitmap) throws IOException {
		// Parent folders are created first. The result of mkdirs is not checked, so a folder that
		// cannot be made shows up as an exception from FileOutputStream.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			// JPEG has no alpha channel, and the white fill drawn before the rows gives the image
			// a plain background.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
		} finally {
			// The stream is closed in finally, so a failing compress or flush does not leave the
			// file open.
			out.close();
		}
	}
}
