// Stand-in for androidx.media's MediaMetadataCompat: the current item's metadata, kept by key as the platform keys name them,
// with the description that the display keys make.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadataCompat {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    public static final String METADATA_KEY_DURATION = "android.media.metadata.DURATION";
    public static final String METADATA_KEY_DISPLAY_TITLE = "android.media.metadata.DISPLAY_TITLE";
    public static final String METADATA_KEY_DISPLAY_SUBTITLE = "android.media.metadata.DISPLAY_SUBTITLE";
    public static final String METADATA_KEY_DISPLAY_DESCRIPTION = "android.media.metadata.DISPLAY_DESCRIPTION";
    public static final String METADATA_KEY_DISPLAY_ICON = "android.media.metadata.DISPLAY_ICON";
    public static final String METADATA_KEY_DISPLAY_ICON_URI = "android.media.metadata.DISPLAY_ICON_URI";
    public static final String METADATA_KEY_MEDIA_ID = "android.media.metadata.MEDIA_ID";
    public static final String METADATA_KEY_MEDIA_URI = "android.media.metadata.MEDIA_URI";

    private final Bundle bundle;

    private MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public boolean containsKey(String key) {
        return bundle.containsKey(key);
    }

    public CharSequence getText(String key) {
        return bundle.getCharSequence(key);
    }

    public String getString(String key) {
        CharSequence text = bundle.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    public long getLong(String key) {
        return bundle.getLong(key, 0);
    }

    public Bitmap getBitmap(String key) {
        return bundle.getParcelable(key);
    }

    public MediaDescriptionCompat getDescription() {
        CharSequence title = getText(METADATA_KEY_DISPLAY_TITLE);
        String iconUri = getString(METADATA_KEY_DISPLAY_ICON_URI);
        String mediaUri = getString(METADATA_KEY_MEDIA_URI);
        // Only the title falls back, to TITLE when DISPLAY_TITLE is null; lacking display keys,
        // the library fills title, subtitle and description from its first present text keys.
        return new MediaDescriptionCompat.Builder()
                .setMediaId(getString(METADATA_KEY_MEDIA_ID))
                .setTitle(title != null ? title : getText(METADATA_KEY_TITLE))
                .setSubtitle(getText(METADATA_KEY_DISPLAY_SUBTITLE))
                .setDescription(getText(METADATA_KEY_DISPLAY_DESCRIPTION))
                .setIconBitmap(getBitmap(METADATA_KEY_DISPLAY_ICON))
                .setIconUri(iconUri == null ? null : Uri.parse(iconUri))
                .setMediaUri(mediaUri == null ? null : Uri.parse(mediaUri))
                .build();
    }

    @Override
    public String toString() {
        return "MediaMetadataCompat " + bundle;
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * No key type check here, unlike the library's Builder, which throws
         * IllegalArgumentException when a known key is put with the wrong type.
         */
        public Builder putText(String key, CharSequence value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            bundle.putLong(key, value);
            return this;
        }

        public Builder putBitmap(String key, Bitmap value) {
            bundle.putParcelable(key, value);
            return this;
        }

        public MediaMetadataCompat build() {
            return new MediaMetadataCompat(bundle);
        }
    }
}
