/*
 * Picks the Gson JsonDeserializer that matches a content type. A caller can register it before
 * reading a content payload of that type. Each call builds a fresh deserializer, so nothing is
 * shared between calls or between the types that map to the same class.
 */
package app.content.parse;

import com.google.gson.JsonDeserializer;
import com.sylavel.api.content.json.AnimationDeserializer;
import com.sylavel.api.content.json.CollectionDeserializer;
import com.sylavel.api.content.json.ContentOtherDeserializer;
import com.sylavel.api.content.json.CustomDeserializer;
import com.sylavel.api.content.json.HTMLDeserializer;
import com.sylavel.api.content.json.IframeDeserializer;
import com.sylavel.api.content.json.ImageDeserializer;
import com.sylavel.api.content.json.NewsStoryDeserializer;
import com.sylavel.api.content.json.VideoDeserializer;
import com.sylavel.api.content.model.ContentType;

public abstract class ContentDeserializerKt {
    public static JsonDeserializer createDeserializer(ContentType contentType) {
        // NEWS_STORY and IMAGE_GALLERY share one deserializer. The checks use ==, so a null type
        // matches no branch and reaches the final return.
        if (contentType == ContentType.NEWS_STORY || contentType == ContentType.IMAGE_GALLERY) {
            return new NewsStoryDeserializer();
        } else if (contentType == ContentType.IMAGE) {
            return new ImageDeserializer();
        } else if (contentType == ContentType.VIDEO) {
            return new VideoDeserializer();
        } else if (contentType == ContentType.IFRAME) {
            return new IframeDeserializer();
        } else if (contentType == ContentType.COLLECTION) {
            return new CollectionDeserializer();
        } else if (contentType == ContentType.HTML) {
            return new HTMLDeserializer();
        } else if (contentType == ContentType.ANIMATION) {
            return new AnimationDeserializer();
        } else if (contentType == ContentType.CUSTOM) {
            return new CustomDeserializer();
        }
        // Every ContentType value not listed above, and null, yields ContentOtherDeserializer
        // rather than an exception.
        return new ContentOtherDeserializer();
    }
}
