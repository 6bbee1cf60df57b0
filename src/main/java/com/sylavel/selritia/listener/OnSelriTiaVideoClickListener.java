package com.sylavel.selritia.listener;

/**
 * A tap on a video in a live blog entry. Written from its implementers (DeepLinkedArticleActivity,
 * ArticleMainActivity), which open the vertical player for a "9:16" aspect ratio and the normal
 * player otherwise.
 */
public interface OnSelriTiaVideoClickListener {

    void onSelriTiaVideoClicked(String videoId, String title, String description, String sharedLink,
            String originalSource, String creditedSource, String contentType, String mediaFormat,
            String contentKeyword, String posterImage, String ctaRelatedLinkTxt,
            String ctaRelatedLinkURL, String aspectRatio);
}
