/*
 * Holds one article's headlines, byline, body, continuation id and page number, plus an optional
 * link to the edition it came from. Instances can be written to disk through Java serialization or
 * passed between Android components as a Parcelable. The Parcel path carries only the six string
 * fields, in one fixed order shared by writeToParcel and the Parcel constructor. A parcelled copy
 * therefore comes back with page 0 and a null edition link.
 */
package com.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ArticleArticle implements Serializable, Parcelable {
	private static final long serialVersionUID = 1026L;
	private String mArticleId;
	private String mHeadline1;
	private String mHeadline2;
	private String mByline;
	private String mContent;
	private String mContinuationId;
	private int mPage_No;
	/**
	 * Edition this article belongs to. It goes along with Java serialization but is not written to
	 * a Parcel.
	 */
	private NewsFeedObj mNewsFeedOjb;

	/**
	 * Reads the strings in exactly the order writeToParcel writes them. Changing one order without
	 * the other shifts values into the wrong fields.
	 */
	public ArticleArticle(Parcel p) {
		mArticleId = p.readString();
		mByline = p.readString();
		mContent = p.readString();
		mContinuationId = p.readString();
		mHeadline1 = p.readString();
		mHeadline2 = p.readString();
	}

	public ArticleArticle() {}

	public NewsFeedObj getNewsFeedOjb() {
		return mNewsFeedOjb;
	}

	public void setNewsFeedOjb(NewsFeedObj mNewsFeedOjb) {
		this.mNewsFeedOjb = mNewsFeedOjb;
	}

	public ArticleArticle(String headline1, String headline2, String byline, String content, String continuationId) {
		// Shortcut for articles without a real id: it stores the id "0" and page 0.
		this("0", headline1, headline2, byline, content, continuationId, 0);
	}

	public ArticleArticle(String articleId, String headline1, String headline2, String byline, String content,
		String continuationId, int page_no) {
		mArticleId = articleId;
		mHeadline1 = headline1;
		mHeadline2 = headline2;
		mByline = byline;
		mContent = content;
		mContinuationId = continuationId;
		mPage_No = page_no;
	}

	public String getHeadline1() {
		return mHeadline1;
	}

	public String getHeadline2() {
		return mHeadline2;
	}

	public String getByline() {
		return mByline;
	}

	public String getContent() {
		return mContent;
	}

	public String getContinuationId() {
		return mContinuationId;
	}

	public int getPage_No() {
		return mPage_No;
	}

	public String getArticleId() {
		return mArticleId;
	}

	public void setHeadline1(String headline1) {
		this.mHeadline1 = headline1;
	}

	public void setHeadline2(String headline2) {
		this.mHeadline2 = headline2;
	}

	public void setContent(String content) {
		this.mContent = content;
	}

	public void setByline(String byline) {
		this.mByline = byline;
	}

	public void setContinuationId(String continuationId) {
		this.mContinuationId = continuationId;
	}

	public void setPage_No(int page_No) {
		this.mPage_No = page_No;
	}

	public void setArticleId(String articleId) {
		mArticleId = articleId;
	}

	/**
	 * Raw Creator that rebuilds each article through the Parcel constructor. newArray only
	 * allocates an array of nulls.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public ArticleArticle createFromParcel(Parcel source) {
			return new ArticleArticle(source);
		}

		@Override
		public ArticleArticle[] newArray(int size) {
			return new ArticleArticle[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: id, byline, content, continuation id,
		// headline1, headline2.
		dest.writeString(mArticleId);
		dest.writeString(mByline);
		dest.writeString(mContent);
		dest.writeString(mContinuationId);
		dest.writeString(mHeadline1);
		dest.writeString(mHeadline2);
	}

}
