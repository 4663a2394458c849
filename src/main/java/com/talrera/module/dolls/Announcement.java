/*
 * Holds a list of bulletin beans and offers static lookups that compare a key with each bean's
 * display page. The beans are plain holders whose accessors use underscore names over camelCase
 * fields.
 */
package com.talrera.module.dolls;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.util.List;

public class Announcement {

	/**
	 * 提交订单页面
	 */
	public static final String CommitOrder = "app://submitOrderPage";


	private List<Bean> bulletinList;

	/**
	 * Returns the first bean whose display page equals key, or null when the list is null or
	 * nothing matches; key must be non-null because key.equals is called on it.
	 */
	public static Bean getAnnounce(String key, @NonNull List<Bean> bulletinList) {
		if (bulletinList != null)
			for (Bean p : bulletinList) {
				if (key.equals(p.getDisplay_page())) {
					return p;
				}
			}
		return null;
	}

	/**
	 * Matches the same way as getAnnounce but returns a boolean; an empty list returns false
	 * without looping.
	 */
	public static boolean hasAnnounce(String key, List<Bean> bulletinList) {
		if (APPUtils.isListEmpty(bulletinList)) {
			return false;
		}
		for (Bean p : bulletinList) {
			if (key.equals(p.getDisplay_page())) {
				return true;
			}
		}
		return false;
	}

	public List<Bean> getBulletinList() {
		return bulletinList;
	}

	public void setBulletinList(List<Bean> bulletinList) {
		this.bulletinList = bulletinList;
	}


	public static class Bean {
		private int bulletinId;
		private String displayPage;
		private String message;
		private String title;

		public int getBulletin_id() {
			return bulletinId;
		}

		public String getDisplay_page() {
			return displayPage;
		}

		public String getMessage() {
			return message;
		}

		public String getTitle() {
			return title;
		}

		public void setBulletin_id(int bulletinId) {
			this.bulletinId = bulletinId;
		}

		public void setDisplay_page(String displayPage) {
			this.displayPage = displayPage;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}


}
