/*
 * Keeps two article lists in a lazily created shared instance, and offers a static tablet check.
 * Callers reach the lists through getInstance() and replace or read them by reference.
 */
package com.util;

import android.content.Context;
import android.content.res.Configuration;

import com.model.ArticleArticle;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils 
{    
	public static CommonUtils instance;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static CommonUtils getInstance()
	{
		if (instance == null)
		{
			instance = new CommonUtils();
		}
		return instance;
	}
	
	public static boolean isPad(Context context)
	{
	    // Keeps only the size bits of screenLayout, so both LARGE and XLARGE screens count as a
	    // pad.
	    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * a temporary holder of articles belonging to the current issue
	 */
	private List<ArticleArticle> articles = new ArrayList<>();

    /**
     * a temporary holder of articles belonging to the current library search results
     */
    private List<ArticleArticle> librarySearchArticles = new ArrayList<>();

	/**
	 * Backs the field described as current-issue articles and returns the stored list itself, so
	 * changes made by one caller are seen by all.
	 */
	public List<ArticleArticle> getPDFSearchArticles() {
		return articles;
	}

	/**
	 * Stores the passed reference as given, including null.
	 */
	public void setPDFSearchArticles(List<ArticleArticle> articles) {
		this.articles = articles;
	}

    public void setLibrarySearchArticles(List<ArticleArticle> librarySearchArticles) {
        this.librarySearchArticles = librarySearchArticles;
    }

    public List<ArticleArticle> getLibrarySearchArticles() {
        return librarySearchArticles;
    }
}
