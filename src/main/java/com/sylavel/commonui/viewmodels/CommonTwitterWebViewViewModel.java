/*
 * Keeps web-view layouts in a cache keyed by item id for the life of this ViewModel, so they are
 * reused rather than built again from their HTML. getOrCreateLayout builds a layout only on a
 * cache miss, and onCleared empties the cache when the ViewModel is discarded.
 */
package com.sylavel.commonui.viewmodels;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import embed.LruCache2;
import embed.WebViewHelper;

public final class CommonTwitterWebViewViewModel extends ViewModel {

    private final LruCache2 layoutCache = new LruCache2(10);

    public FrameLayout getOrCreateLayout(Context context, String itemId, String content, boolean isDarkMode) {

        FrameLayout layout = (FrameLayout) layoutCache.get(itemId);
        // On a hit the cached layout is returned unchanged, even if content or isDarkMode differ
        // from when it was built.
        if (layout == null) {
            final String html = WebViewHelper.prepareHtml(content, isDarkMode);
            layoutCache.put(itemId, WebViewHelper.createWebLayout(context, html, isDarkMode));
            layout = (FrameLayout) layoutCache.get(itemId);
        }

        return layout;

    }

    @Override
    protected void onCleared() {
        clear();
        super.onCleared();
    }

    private void clear(){
        // Copying the keys first means entries are never removed from the key set while it is
        // being iterated.
        Set<String> layoutKeys = CollectionsKt.toSet(layoutCache.keySet());
        synchronized (layoutCache){
            for (String key : layoutKeys){
                layoutCache.remove(key);
            }
        }
    }
}
