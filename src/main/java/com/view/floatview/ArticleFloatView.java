/*
 * Article link overlay: a tap turns the link's article id into article data through the database
 * helper and shows it in a content dialog on the hosting activity.
 */
package com.view.floatview;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dialog.ContentDialog;
import com.tallalin.Analytics;
import com.model.ArticleArticle;
import com.util.DatabaseHelper;

public class ArticleFloatView extends FloatView {
    private final Analytics analytics;
    private String newsFeedId = "";

    public ArticleFloatView(Context context, DatabaseHelper.PageArticle pageLink, Analytics analytics, String newsFeedId) {
        super(context, pageLink);
        this.analytics = analytics;
        this.newsFeedId = newsFeedId;
    }

    @Override
    public void handleTap() {
        DatabaseHelper.PageArticle pageArticle = (DatabaseHelper.PageArticle) getPageLink();
        ArticleArticle article = DatabaseHelper.getInstance().getArticleInfo(pageArticle.getArticleId());

        // The view's context must be a FragmentActivity, because the dialog needs its support
        // fragment manager; any other context fails this cast.
        FragmentActivity activity = (FragmentActivity) mContext;
        ContentDialog dialog = ContentDialog.getInstance(this.analytics);
        dialog.setData(article);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A dialog that is already on screen is dismissed first, so it is shown again with the
        // newly set article.
        if (dialog.isVisible()) {
            dialog.dismiss();
        }

        dialog.show(fragmentManager, "");
    }
}
