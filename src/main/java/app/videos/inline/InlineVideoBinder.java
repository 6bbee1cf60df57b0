/*
 * Contract for pushing one video's fields into an inline video view. Defaults adds a helper that
 * swaps in default values for the arguments flagged in a bit mask, then delegates to bind.
 */
package app.videos.inline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.video.model.AdSource2;

import com.sylavel.videos.ui.models.CommentsMetaData;

public interface InlineVideoBinder {

     /**
      * Receives every field in one call: publisherId and id are marked non-null, and every other
      * reference argument may be null.
      */
     void bind(@NonNull String publisherId,
               @Nullable String caption,
               @NonNull String id,
               boolean enabled,
               @Nullable Long lastUserTypeUsedMiliseconds,
               @Nullable AdSource2 adSource,
               @Nullable String title,
               @Nullable String subtitle,
               @Nullable String description,
               @Nullable String publishDate,
               @Nullable String categoryName,
               @Nullable String contentProvider,
               @Nullable String keywords,
               @Nullable String shareUrl,
               @Nullable Integer commentCount,
               @Nullable String imageUrl,
               @Nullable String videoUrl,
               @Nullable CommentsMetaData commentsMetaData);

    abstract class Defaults {
        // Fills in the default arguments whose bits are set in the mask.
        public static void bindWithDefaults(InlineVideoBinder binder, String publisherId, String caption, String id,
                boolean enabled, Long lastUserTypeUsedMiliseconds, AdSource2 adSource, String title, String subtitle,
                String description, String publishDate, String categoryName, String contentProvider, String keywords,
                String shareUrl, Integer commentCount, String imageUrl, String videoUrl,
                CommentsMetaData commentsMetaData, int mask, Object superMarker) {
            // Any non-null superMarker aborts with UnsupportedOperationException before bind is
            // reached.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
            }
            // Each mask bit matches a parameter position. Bit 1 replaces publisherId with "". Bits
            // 2, 0x10, 0x20, 0x10000 and 0x20000 replace caption, lastUserTypeUsedMiliseconds,
            // adSource, videoUrl and commentsMetaData with null. Other bits change nothing, and
            // all other arguments pass through. Example: mask 0x21 calls bind with publisherId ""
            // and adSource null.
            binder.bind((mask & 1) != 0 ? "" : publisherId, (mask & 2) != 0 ? null : caption, id, enabled,
                    (mask & 0x10) != 0 ? null : lastUserTypeUsedMiliseconds, (mask & 0x20) != 0 ? null : adSource,
                    title, subtitle, description, publishDate, categoryName, contentProvider, keywords, shareUrl,
                    commentCount, imageUrl, (mask & 0x10000) != 0 ? null : videoUrl,
                    (mask & 0x20000) != 0 ? null : commentsMetaData);
        }
    }

}
