// Stand-in for com.ooyala.android.item.Video (Ooyala video player SDK; not served, not rebuilt): a video
// item. Its promo image comes from the content server, which can't be had.
package com.ooyala.android.item;

public class Video extends ContentItem {
    public Video(String embedCode) {
        super(embedCode);
    }

    public String getPromoImageURL(int width, int height) {
        return null;
    }
}
