package com.sollario.reader_sdk.component.content;

import android.text.TextUtils;
import android.util.LruCache;

import com.sollario.reader_sdk.component.object.content.IContent;

/**
 * Memory cache of content objects keyed by guid. maxSize is passed straight to LruCache, so its
 * unit is whatever sizeOf reports; by default that is one per entry.
 */
public class LruContent extends LruCache<String, IContent> {

    public LruContent(int maxSize) {
        super(maxSize);
    }

    /**
     * Returns cached content only when the options allow cache use. With "prefer_cache" or
     * "cache_only", the entry must have a non-empty content dir. If a path was requested, that dir
     * must also match it exactly.
     */
    public IContent getContent(final String requestedGuid, ContentOptions options) {
        //Without options return whatever is cached.
        if(options == null) {
            // Null options means no strategy check, so even content with no content dir is
            // returned.
            return get(requestedGuid);
        }
        else {
            //See if we can return content based on options specified.
            if ("prefer_cache".equals(options.cacheStrategy) || "cache_only".equals(options.cacheStrategy)) {
                IContent content = get(requestedGuid);
                if(content != null && !TextUtils.isEmpty(content.getContentDir())) {
                    if(!TextUtils.isEmpty(options.requestedPath) && !content.getContentDir().equals(options.requestedPath)) {
                        //Do nothing.  The requested path is defined and does not match the current path.
                    }
                    else {
                        return content;
                    }
                }
            }
        }
        // Any other strategy, such as network_only, always misses here, even when the guid is
        // cached.
        return null;
    }
}
