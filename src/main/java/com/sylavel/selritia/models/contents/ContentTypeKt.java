/*
 * Converts a string key into a ContentType singleton through two separate lookups, one for body
 * types and one for embed types. Both compare without regard to case and return null when nothing
 * matches.
 */
package com.sylavel.selritia.models.contents;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ContentTypeKt {

    /**
     * Resolves only html, custom, image and video. For example, "Image" gives ImageContent, while
     * "twitter" gives null.
     */
    public static final ContentType toSelriTiaBodyModel(String $this$toSelriTiaBodyModel) {
        // A null receiver throws at once instead of falling through to a null result.
        Intrinsics.checkNotNullParameter($this$toSelriTiaBodyModel, "<this>");
        // The third argument, true, makes the comparison ignore case.
        if (StringsKt.equals($this$toSelriTiaBodyModel, "html", true)) {
            return ContentType.HtmlContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaBodyModel, "custom", true)) {
            return ContentType.CustomContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaBodyModel, "image", true)) {
            return ContentType.ImageContent.INSTANCE;
        } else {
            return StringsKt.equals($this$toSelriTiaBodyModel, "video", true) ? ContentType.VideoContent.INSTANCE : null;
        }
    }

    /**
     * Resolves the eight embed keys. For example, "TikTok" gives TikTokContent, while "html" gives
     * null.
     */
    public static final ContentType toSelriTiaEmbedModel(String $this$toSelriTiaEmbedModel) {
        Intrinsics.checkNotNullParameter($this$toSelriTiaEmbedModel, "<this>");
        if (StringsKt.equals($this$toSelriTiaEmbedModel, "twitter", true)) {
            return ContentType.TwitterContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "youtube", true)) {
            return ContentType.YoutubeContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "instagram", true)) {
            return ContentType.InstagramContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "facebook", true)) {
            return ContentType.FacebookContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "infogram", true)) {
            return ContentType.InfogramContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "basic", true)) {
            return ContentType.BasicContent.INSTANCE;
        } else if (StringsKt.equals($this$toSelriTiaEmbedModel, "tiktok", true)) {
            return ContentType.TikTokContent.INSTANCE;
        } else {
            // Any key not listed, including an empty string, ends here and yields null.
            return StringsKt.equals($this$toSelriTiaEmbedModel, "nca-et-embed", true) ? ContentType.EtEmbedContent.INSTANCE : null;
        }
    }

}
