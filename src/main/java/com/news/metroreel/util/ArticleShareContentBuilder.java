/*
 * Builds one ArticleShareContent in the constructor from the context, container info, share URL
 * and thumbnail URL. The getter then returns that same object on every call.
 */
package com.news.metroreel.util;

import android.content.Context;

import com.news.screens.analytics.models.ContainerInfo;
import com.sylavel.newskit.ui.ArticleShareContent;

/**
 * Build Shareable object for social media
 */
public class ArticleShareContentBuilder {
    private ArticleShareContent shareContent;

    public ArticleShareContentBuilder(Context context, ContainerInfo containerInfo, String shareUrl, String thumbnailUrl) {

        // The share URL goes in as the share text rather than as a separate link field.
        shareContent = new ArticleShareContent.Builder(context, containerInfo)
                .setText(shareUrl)
                .setThumbnailUrl(thumbnailUrl)
                .create();
    }

    public ArticleShareContent getArticleShareContent() {
        return shareContent;
    }
}
