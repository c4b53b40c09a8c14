/*
 * Holds a title and an address, set once in the constructor and read through the two getters.
 */
package com.melvebex.xingzuodaquan.listitem;

/**
 * 星座测试列表的一项：标题与地址
 */
public class listitem {

	private String title;
	private String url;

	public listitem(String title, String url) {
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
