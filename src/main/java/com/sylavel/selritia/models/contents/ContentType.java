/*
 * Represents each content kind as a singleton subclass of ContentType holding one string key. The
 * nested subclasses pass their key through the public marker constructor, which forwards it to the
 * private one. ContentTypeKeys repeats the same twelve keys as string constants. The lookups in
 * ContentTypeKt turn incoming strings into these singletons, split into body and embed types.
 */
package com.sylavel.selritia.models.contents;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentType {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * The lowercase key. The ContentTypeKt lookups ignore case, so "HTML" still resolves to
     * HtmlContent.
     */
    private final String key;
    public String getKey() {
        return this.key;
    }

    private ContentType(String key) {
        this.key = key;
    }

    /**
     * The marker is ignored. It only gives this constructor a signature separate from the private
     * one.
     */
    public ContentType(String key, DefaultConstructorMarker marker) {
        this(key);
    }

    /**
     * Although the name suggests body content, ContentTypeKt maps "basic" through
     * toSelriTiaEmbedModel, not toSelriTiaBodyModel.
     */
    public static final class BasicContent extends ContentType {
        public static final int $stable = 0;

        /**
         * The constructor is private and the class has no fields, so code can use this shared
         * INSTANCE and compare it by reference.
         */
        public static final BasicContent INSTANCE = new BasicContent();

        private BasicContent() {
            super("basic", null);
        }
    }

    public static final class TwitterContent extends ContentType {
        public static final int $stable = 0;

        public static final TwitterContent INSTANCE = new TwitterContent();

        private TwitterContent() {
            super("twitter", null);
        }
    }

    public static final class FacebookContent extends ContentType {
        public static final int $stable = 0;

        public static final FacebookContent INSTANCE = new FacebookContent();

        private FacebookContent() {
            super("facebook", null);
        }
    }

    public static final class InstagramContent extends ContentType {
        public static final int $stable = 0;

        public static final InstagramContent INSTANCE = new InstagramContent();

        private InstagramContent() {
            super("instagram", null);
        }
    }

    public static final class TikTokContent extends ContentType {
        public static final int $stable = 0;

        public static final TikTokContent INSTANCE = new TikTokContent();

        private TikTokContent() {
            super("tiktok", null);
        }
    }

    public static final class InfogramContent extends ContentType {
        public static final int $stable = 0;

        public static final InfogramContent INSTANCE = new InfogramContent();

        private InfogramContent() {
            super("infogram", null);
        }
    }

    public static final class EtEmbedContent extends ContentType {
        public static final int $stable = 0;

        public static final EtEmbedContent INSTANCE = new EtEmbedContent();

        private EtEmbedContent() {
            // The hyphenated key "nca-et-embed" is matched exactly, ignoring case, by
            // toSelriTiaEmbedModel and mirrored by NCA_ET_EMBED.
            super("nca-et-embed", null);
        }
    }

    /**
     * Html, Custom, Image and Video are the body types that toSelriTiaBodyModel resolves; every
     * other subclass is an embed type.
     */
    public static final class HtmlContent extends ContentType {
        public static final int $stable = 0;

        public static final HtmlContent INSTANCE = new HtmlContent();

        private HtmlContent() {
            super("html", null);
        }
    }

    public static final class CustomContent extends ContentType {
        public static final int $stable = 0;

        public static final CustomContent INSTANCE = new CustomContent();

        private CustomContent() {
            super("custom", null);
        }
    }

    public static final class ImageContent extends ContentType {
        public static final int $stable = 0;

        public static final ImageContent INSTANCE = new ImageContent();

        private ImageContent() {
            super("image", null);
        }
    }

    public static final class VideoContent extends ContentType {
        public static final int $stable = 0;

        public static final VideoContent INSTANCE = new VideoContent();

        private VideoContent() {
            super("video", null);
        }
    }

    /**
     * Although declared after the body types, YoutubeContent resolves only through
     * toSelriTiaEmbedModel, so "youtube" returns null from toSelriTiaBodyModel.
     */
    public static final class YoutubeContent extends ContentType {
        public static final int $stable = 0;

        public static final YoutubeContent INSTANCE = new YoutubeContent();

        private YoutubeContent() {
            super("youtube", null);
        }
    }

    /**
     * Has no members of its own; it only scopes the ContentTypeKeys table.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The values must match the keys passed to the subclasses. ContentTypeKt compares against
         * its own string literals, not these constants, so changing a key means editing all three
         * places.
         */
        public static final class ContentTypeKeys {
            public static final int $stable = 0;

            public static final ContentTypeKeys INSTANCE = new ContentTypeKeys();

            public static final String BASIC = "basic";
            public static final String TWITTER = "twitter";
            public static final String YOUTUBE = "youtube";
            public static final String INSTAGRAM = "instagram";
            public static final String FACEBOOK = "facebook";
            public static final String INFOGRAM = "infogram";
            public static final String TIKTOK = "tiktok";
            public static final String NCA_ET_EMBED = "nca-et-embed";
            public static final String HTML = "html";
            public static final String Custom = "custom";
            public static final String IMAGE = "image";
            public static final String VIDEO = "video";

            private ContentTypeKeys() {
            }

        }

    }

}
