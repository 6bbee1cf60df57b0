/*
 * Mutable record of one clip taken from an edition. Three independent flags mark it as an article,
 * picture or URL clip. It keeps the source edition id, page number, article id, image rectangle
 * and screen orientation at the time of clipping. Only Java serialization is declared, and every
 * field is set through plain setters.
 */
package com.model;

import android.graphics.Rect;

import java.io.Serializable;

public class ClippingItem implements Serializable {
	private static final long serialVersionUID = 1026L;

	/**
	 * The three kind flags are set separately, and nothing here keeps them exclusive. An item may
	 * have none or several of them true, so callers decide which one wins.
	 */
	private boolean isArticleClippingItem;
	private boolean isPicClippingItem;
	private boolean isUrlClippingItem;

	private int id;
	/**
	 * The path starts as null while title and content start as empty strings, so only the path
	 * needs a null check before use.
	 */
	private String uriPath = null;
	private String titleString = "";
	private String contentString = "";

	/**
	 * The empty id and page 0 remain in place until the item is bound to the edition it was
	 * clipped from.
	 */
	private String newsFeedObjId = ""; // bind to newfeedobj id where it was clipped from;
	private int pageNum = 0; // page num where it was clipped from;
	private String articleID;
	/**
	 * The getter returns the same Rect instance the setter received. Changing it outside the item
	 * changes the stored rectangle.
	 */
	private Rect imageRect;

	private String urlId;
	
	public boolean isArticleClippingItem() {
		return isArticleClippingItem;
	}

	public void setIsArticleClippingItem(boolean isArticleClippingItem) {
		this.isArticleClippingItem = isArticleClippingItem;
	}

	public boolean isUrlClippingItem() {
		return isUrlClippingItem;
	}

	public void setIsUrlClippingItem(boolean isUrlClippingItem) {
		this.isUrlClippingItem = isUrlClippingItem;
	}

	public boolean isPicClippingItem() {
		return isPicClippingItem;
	}

	public void setIsPicClippingItem(boolean isPicClippingItem) {
		this.isPicClippingItem = isPicClippingItem;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNewsFeedObjId() {
		return newsFeedObjId;
	}

	public void setNewsFeedObjId(String newsFeedObjId) {
		this.newsFeedObjId = newsFeedObjId;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public String getUriPath() {
		return uriPath;
	}

	public void setUriPath(String uriPath) {
		this.uriPath = uriPath;
	}

	public String getTitleString() {
		return titleString;
	}

	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}

	public String getContentString() {
		return contentString;
	}

	public void setContentString(String contentString) {
		this.contentString = contentString;
	}

	public String getArticleID() {
		return articleID;
	}

	public void setArticleID(String articleID) {
		this.articleID = articleID;
	}

	public String getUrlId() {
		return urlId;
	}

	public void setUrlId(String urlId) {
		this.urlId = urlId;
	}

	public Rect getImageRect() {
		return imageRect;
	}

	public void setImageRect(Rect rect) {
		this.imageRect = rect;
	}

	/**
	 * Defaults to false until setClippedFromPortraitMode is called.
	 */
	private boolean isClippedFromPortraitMode;

	public boolean isClippedFromPortraitMode() {
		return isClippedFromPortraitMode;
	}

	public void setClippedFromPortraitMode(boolean isClippedFromPortraitMode) {
		this.isClippedFromPortraitMode = isClippedFromPortraitMode;
	}
}
