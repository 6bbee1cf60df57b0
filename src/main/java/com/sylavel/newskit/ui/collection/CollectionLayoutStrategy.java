/*
 * Describes how collection content is turned into views. It maps a list of content entries, shaped
 * by an inner layout configuration and a custom transformer, into frames. It maps a whole
 * collection into a Container. It also builds single frames from article and gallery entries.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;

import com.news.screens.frames.Frame;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.CustomContentTransformer;
import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;

import java.util.List;

public interface CollectionLayoutStrategy {

    /**
     * Returns generic frames for a mixed list of entries, while the two create methods below each
     * handle one concrete entry type.
     */
    List<Frame<?>> contentEntriesToFrames(Context context, List<ContentEntry> contentEntries, LayoutConfiguration.InnerConfiguration innerConfiguration, CustomContentTransformer customTransformer);

    Container collectionToContainer(Context context, Collection collection, CustomContentTransformer customTransformer);

    Frame createArticleFrameFromContentEntry(Context context, LayoutConfiguration.InnerConfiguration innerConfiguration, ArticleContentEntry articleContentEntry);

    Frame createGalleryFrameFromContentEntry(Context context, LayoutConfiguration.InnerConfiguration innerConfiguration, GalleryContentEntry galleryContentEntry);

}
