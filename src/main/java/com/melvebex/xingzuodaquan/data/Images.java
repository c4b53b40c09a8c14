/*
 * Holds parallel tables indexed by sign: drawable ids, personality string resource ids and
 * thumbnail addresses, twelve entries each in the same order, from baiyang to shuangyu.
 */
package com.melvebex.xingzuodaquan.data;

import com.melvebex.xingzuodaquan.R;

/**
 * 十二星座的图标、性格文字与照片墙缩略图地址，顺序与 Data.xing_zuo_name 相同
 */
public class Images {

	public static final int[] xing_zuo_icon = { R.drawable.xing_zuo_baiyang, R.drawable.xing_zuo_jinniu,
			R.drawable.xing_zuo_shuangzi, R.drawable.xing_zuo_juxie, R.drawable.xing_zuo_shizi,
			R.drawable.xing_zuo_chunv, R.drawable.xing_zuo_tiancheng, R.drawable.xing_zuo_tianxie,
			R.drawable.xing_zuo_sheshou, R.drawable.xing_zuo_mojie, R.drawable.xing_zuo_shuiping,
			R.drawable.xing_zuo_shuangyu };

	/**
	 * xing_zuo_icon01, xing_zuo_icon02 and xing_zuo_icon03 are aliases, not copies: all three
	 * refer to the same array object as xing_zuo_icon, so changing an element through one changes
	 * it in all.
	 */
	public static final int[] xing_zuo_icon01 = xing_zuo_icon;

	public static final int[] xing_zuo_icon02 = xing_zuo_icon;

	public static final int[] xing_zuo_icon03 = xing_zuo_icon;

	public static final int[] xing_zuo_xing_ge_string_id = { R.string.xing_ge_baiyang, R.string.xing_ge_jinniu,
			R.string.xing_ge_shuangzi, R.string.xing_ge_juxie, R.string.xing_ge_shizi, R.string.xing_ge_chunv,
			R.string.xing_ge_tiancheng, R.string.xing_ge_tianxie, R.string.xing_ge_sheshou, R.string.xing_ge_mojie,
			R.string.xing_ge_shuiping, R.string.xing_ge_shuangyu };

	/**
	 * A given index names the same sign here as in the resource id tables above.
	 */
	public static final String[] imageThumbUrls = { "http://img.xingzuo.example/thumb/baiyang.png",
			"http://img.xingzuo.example/thumb/jinniu.png", "http://img.xingzuo.example/thumb/shuangzi.png",
			"http://img.xingzuo.example/thumb/juxie.png", "http://img.xingzuo.example/thumb/shizi.png",
			"http://img.xingzuo.example/thumb/chunv.png", "http://img.xingzuo.example/thumb/tiancheng.png",
			"http://img.xingzuo.example/thumb/tianxie.png", "http://img.xingzuo.example/thumb/sheshou.png",
			"http://img.xingzuo.example/thumb/mojie.png", "http://img.xingzuo.example/thumb/shuiping.png",
			"http://img.xingzuo.example/thumb/shuangyu.png" };
}
