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

    /**
     * The live-blog fragment's form of the tap (aspect ratio, video url, content type, height,
     * width, full width): the video is opened by its url as the id, with its content type and
     * aspect ratio; the sizes are the inline player's and are not needed to open the player.
     */
    default void onSelriTiaVideoClicked(String aspectRatio, String url, String type, String height,
            String width, String fullWidth) {
        onSelriTiaVideoClicked(url, null, null, null, null, null, type, null, null, null, null, null, aspectRatio);
    }
}
