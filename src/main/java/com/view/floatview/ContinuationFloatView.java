/*
 * Continuation link overlay: a tap looks up the linked article and tells the hosting PDF activity
 * to jump to that article's page, passing the article id along.
 */
package com.view.floatview;

import android.content.Context;

import com.activity.PdfActivity;
import com.tallalin.Analytics;
import com.model.ArticleArticle;
import com.util.DatabaseHelper;

public class ContinuationFloatView extends FloatView {

    private final Analytics analytics;
    private String newsFeedId = "";

    public ContinuationFloatView(Context context, DatabaseHelper.PageContinuation pageLink, Analytics analytics, String newsFeedId) {
        super(context, pageLink);
        this.analytics = analytics;
        this.newsFeedId = newsFeedId;
    }

    @Override
    public void handleTap() {
        DatabaseHelper.PageContinuation pageContinuation = (DatabaseHelper.PageContinuation) getPageLink();
        ArticleArticle article = DatabaseHelper.getInstance().getArticleInfo(pageContinuation.getArticleId());
        // The view must have been created with a PdfActivity as its context; any other context
        // fails this cast.
        PdfActivity pdfActivity = (PdfActivity) mContext;
        pdfActivity.jumpToPage(article.getPage_No(), pageContinuation.getArticleId());
    }

}
