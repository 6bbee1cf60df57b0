/*
 * Single process-wide holder of the article currently being read. saveTempArticle keeps the
 * article in memory, and saveArticleToPersist writes whatever is held to "article_info.ser".
 * readArticleFromPersist reloads that file and replaces the in-memory article with the result. An
 * empty article is used when nothing is read back.
 */
package com.model;

import android.content.Context;

import com.tallalin.StateKeeper;
import com.util.LocalPersistence;

public class EditionStateKeeper implements StateKeeper{

	private Context mContext;
	private ArticleArticle mCurrentArticle;
	private static EditionStateKeeper mInstance;
	
	private EditionStateKeeper(Context context) {
		mContext = context;
	}
	
	/**
	 * Only the first call's Context is stored, and later arguments are ignored; use setContext to
	 * replace it.
	 */
	public static EditionStateKeeper getInstance(Context context) {
		if (mInstance == null) {
			synchronized(EditionStateKeeper.class) {
				mInstance = new EditionStateKeeper(context);
			}
		}
		return mInstance;
	}
	
	@Override
	public void saveTempArticle(ArticleArticle article) {
		// A null argument leaves the previously held article unchanged.
		if (article != null) {
			mCurrentArticle = article;
		}
	}
	
	@Override
	public void saveArticleToPersist() {
		// Writes the held article, which is still null if saveTempArticle was never called with a
		// non-null value.
		LocalPersistence.writeObjectToFile(mContext, mCurrentArticle, "article_info.ser");
	}

	@Override
	public ArticleArticle readArticleFromPersist() {
		mCurrentArticle = (ArticleArticle) LocalPersistence.readObjectFromFile(mContext, "article_info.ser");
		// A null read result is replaced by an empty ArticleArticle, so callers never receive
		// null.
		if (mCurrentArticle == null) {
			mCurrentArticle = new ArticleArticle();
		}
		return mCurrentArticle;
	}
	
	public void setContext(Context ctx) {
		if (ctx != null)
			this.mContext = ctx;
	}

}
