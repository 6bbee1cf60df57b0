// Stand-in for androidx.media's MediaDescriptionCompat: an immutable description of one playable item.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the library, whose toString joins the title, subtitle and description with commas, this
 * stub keeps Object's toString.
 */
public final class MediaDescriptionCompat {
    private final String mediaId;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence description;
    private final Bitmap iconBitmap;
    private final Uri iconUri;
    private final Uri mediaUri;
    private final Bundle extras;

    private MediaDescriptionCompat(Builder builder) {
        mediaId = builder.mediaId;
        title = builder.title;
        subtitle = builder.subtitle;
        description = builder.description;
        iconBitmap = builder.iconBitmap;
        iconUri = builder.iconUri;
        mediaUri = builder.mediaUri;
        extras = builder.extras;
    }

    public String getMediaId() {
        return mediaId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public CharSequence getDescription() {
        return description;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public static final class Builder {
        private String mediaId;
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence description;
        private Bitmap iconBitmap;
        private Uri iconUri;
        private Uri mediaUri;
        private Bundle extras;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setIconBitmap(Bitmap iconBitmap) {
            this.iconBitmap = iconBitmap;
            return this;
        }

        public Builder setIconUri(Uri iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder setMediaUri(Uri mediaUri) {
            this.mediaUri = mediaUri;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public MediaDescriptionCompat build() {
            return new MediaDescriptionCompat(this);
        }
    }
}
