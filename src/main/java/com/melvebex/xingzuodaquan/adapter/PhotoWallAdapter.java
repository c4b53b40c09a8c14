/*
 * Backs a grid with one thumbnail per address. getView sets each image to the shared item height,
 * tags it with its address and calls loadBitmaps. loadBitmaps either shows a bitmap from the
 * in-memory LRU cache or starts a BitmapWorkerTask on the thread pool. The task reads the image
 * from a disk cache keyed by the MD5 of the address, downloading it into that cache first when
 * absent, then decodes it, stores it in the memory cache and sets it on whichever view carries the
 * address as its tag. Started tasks go into a shared set that cancelAllTasks walks; fluchCache
 * writes out the disk cache journal.
 */
package com.melvebex.xingzuodaquan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jakewharton.disklrucache.DiskLruCache;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.ui.XingZuoYunShiResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

/**
 * 照片墙：下载每个星座的缩略图，存入内存缓存与硬盘缓存；点击一格打开该星座的运势
 */
public class PhotoWallAdapter extends ArrayAdapter<String> {

	/** 正在下载的任务 */
	private Set<BitmapWorkerTask> taskCollection;

	/** 内存缓存 */
	private LruCache<String, Bitmap> mMemoryCache;

	/** 硬盘缓存 */
	private DiskLruCache mDiskLruCache;

	private GridView mPhotoWall;

	private int mItemHeight = 0;

	public PhotoWallAdapter(final Context context, int textViewResourceId, String[] objects, GridView photoWall) {
		super(context, textViewResourceId, objects);
		mPhotoWall = photoWall;
		taskCollection = new HashSet<BitmapWorkerTask>();
		// One eighth of the most heap the VM may use, in bytes; for example, a 256 MB limit gives
		// 32 MB for bitmaps.
		int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Sizes entries in bytes, so the limit above counts pixel memory rather than the
				// number of entries.
				return bitmap.getByteCount();
			}
		};
		try {
			File cacheDir = new File(context.getCacheDir(), "thumb");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			// App version 1, one value per entry (index 0 is the only one read and written) and at
			// most 10 * 1024 * 1024 bytes on disk; if opening throws, the field stays null.
			mDiskLruCache = DiskLruCache.open(cacheDir, 1, 1, 10 * 1024 * 1024);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mPhotoWall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(context, XingZuoYunShiResult.class);
				// The grid position indexes the sign names directly, so grid items must be in the
				// same order as that array.
				intent.putExtra("xingzuoname", Data.xing_zuo_name[position]);
				context.startActivity(intent);
			}
		});
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final String url = getItem(position);
		View view;
		if (convertView == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.photo_layout, null);
		} else {
			view = convertView;
		}
		final ImageView imageView = (ImageView) view.findViewById(R.id.photo);
		// mItemHeight is 0 until setItemHeight runs; a recycled view may still carry an older
		// height, so it is checked on every bind.
		if (imageView.getLayoutParams().height != mItemHeight) {
			imageView.getLayoutParams().height = mItemHeight;
		}
		// 以地址为 tag，下载完成后按它找到这张图
		imageView.setTag(url);
		loadBitmaps(imageView, url);
		return view;
	}

	/** 内存缓存中有就直接显示，否则开一个任务去取 */
	public void loadBitmaps(ImageView imageView, String imageUrl) {
		Bitmap bitmap = mMemoryCache.get(imageUrl);
		if (bitmap == null) {
			// Clears the image a recycled view still shows while its own bitmap loads.
			imageView.setImageDrawable(null);
			BitmapWorkerTask task = new BitmapWorkerTask();
			taskCollection.add(task);
			// The shared pool runs downloads in parallel, rather than one after another as plain
			// execute would.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageUrl);
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}

	/** 取消所有正在下载或等待下载的任务 */
	public void cancelAllTasks() {
		if (taskCollection != null) {
			for (BitmapWorkerTask task : taskCollection) {
				// cancel(false) does not interrupt a download already running; a cancelled task
				// gets onCancelled instead of onPostExecute, so it sets no image.
				task.cancel(false);
			}
		}
	}

	/** 用 MD5 为地址生成硬盘缓存的键 */
	public String hashKeyForDisk(String key) {
		String cacheKey;
		try {
			MessageDigest mDigest = MessageDigest.getInstance("MD5");
			mDigest.update(key.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : mDigest.digest()) {
				// 0xFF & b maps a negative byte to 0..255, and one-digit values such as 10 ("a")
				// are padded to "0a", so the 16 digest bytes always give 32 hex characters.
				String hex = Integer.toHexString(0xFF & b);
				if (hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			cacheKey = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Fallback: the decimal String hashCode, which may be negative, such as "-123".
			cacheKey = String.valueOf(key.hashCode());
		}
		return cacheKey;
	}

	public void setItemHeight(int height) {
		// An unchanged height returns early, avoiding a notifyDataSetChanged that would rebind
		// every visible cell.
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		// Rebinding makes getView apply the new height to each cell.
		notifyDataSetChanged();
	}

	/** 把硬盘缓存的操作记录写入日志文件 */
	public void fluchCache() {
		if (mDiskLruCache != null) {
			try {
				// Writes the journal so entries committed so far are recorded on disk.
				mDiskLruCache.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** 先查硬盘缓存，没有再下载进硬盘缓存，然后读出图片放进内存缓存 */
	class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {

		private String imageUrl;

		@Override
		protected Bitmap doInBackground(String... params) {
			imageUrl = params[0];
			FileDescriptor fileDescriptor = null;
			FileInputStream fileInputStream = null;
			DiskLruCache.Snapshot snapShot;
			try {
				final String key = hashKeyForDisk(imageUrl);
				snapShot = mDiskLruCache.get(key);
				if (snapShot == null) {
					// DiskLruCache returns null here while another edit of the same key is open;
					// the download is then skipped and the second get below decides.
					DiskLruCache.Editor editor = mDiskLruCache.edit(key);
					if (editor != null) {
						OutputStream outputStream = editor.newOutputStream(0);
						if (downloadUrlToStream(imageUrl, outputStream)) {
							// commit publishes the entry only after the whole body has been
							// copied.
							editor.commit();
						} else {
							// abort discards a partial file, so later lookups still miss and
							// retry.
							editor.abort();
						}
					}
					// Re-reads after the download; this is still null if it failed or was skipped.
					snapShot = mDiskLruCache.get(key);
				}
				if (snapShot != null) {
					// The cast assumes the snapshot stream is a FileInputStream, so its file
					// descriptor can be handed to BitmapFactory.
					fileInputStream = (FileInputStream) snapShot.getInputStream(0);
					fileDescriptor = fileInputStream.getFD();
				}
				Bitmap bitmap = null;
				if (fileDescriptor != null) {
					bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
				}
				if (bitmap != null) {
					// Keyed by the plain address, not the hashed disk key, to match the lookup in
					// loadBitmaps.
					mMemoryCache.put(imageUrl, bitmap);
				}
				return bitmap;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException e) {
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			// The view is found by tag when the task finishes rather than held by the task,
			// because a recycled view may now show another address; if no view has this tag,
			// nothing is set.
			ImageView imageView = (ImageView) mPhotoWall.findViewWithTag(imageUrl);
			if (imageView != null && bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
			// Removes this finished task from the set that cancelAllTasks walks.
			taskCollection.remove(this);
		}

		private boolean downloadUrlToStream(String urlString, OutputStream outputStream) {
			HttpURLConnection urlConnection = null;
			BufferedOutputStream out = null;
			BufferedInputStream in = null;
			try {
				final URL url = new URL(urlString);
				urlConnection = (HttpURLConnection) url.openConnection();
				in = new BufferedInputStream(urlConnection.getInputStream(), 8 * 1024);
				out = new BufferedOutputStream(outputStream, 8 * 1024);
				int b;
				// Copies byte by byte; the 8 KB buffers on both sides keep each read and write in
				// memory.
				while ((b = in.read()) != -1) {
					out.write(b);
				}
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
				try {
					// This finally block runs before the caller receives true and commits, so
					// closing out first flushes the last buffered bytes into the entry.
					if (out != null) {
						out.close();
					}
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return false;
		}
	}
}
