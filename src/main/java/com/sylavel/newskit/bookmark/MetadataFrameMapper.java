/*
 * Contract for turning stored article metadata into frame parameters, which BookmarkArticleMapper
 * implements.
 */
package com.sylavel.newskit.bookmark;

import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

public interface MetadataFrameMapper {
    FrameParams map(StoredArticleMetadata storedArticleMetadata);
}
