/*
 * Maps a ContentType to a newly constructed model object of the matching class, with a new
 * instance on each call. Ten enum values have a branch; any other value, or null, falls through
 * every comparison and raises UnknownContentTypeException.
 */
package com.sylavel.api.content.model;

import com.sylavel.api.content.json.Animation;

public class ContentFactory {

  /**
   * Returns an instance of the specified Content subtype.
   */
  public static Content createContent(ContentType contentType) {
    // Identity comparison works because enum constants are singletons; null matches no branch and
    // does not throw here.
    if (contentType == ContentType.NEWS_STORY) {
      return new NewsStory();
    } else if (contentType == ContentType.IMAGE_GALLERY) {
      return new ImageGallery();
    } else if (contentType == ContentType.IMAGE) {
      return new Image();
    } else if (contentType == ContentType.VIDEO) {
      return new Video();
    } else if (contentType == ContentType.COLLECTION) {
      return new ContentCollection();
    } else if (contentType == ContentType.IFRAME) {
      return new IFrame();
    } else if (contentType == ContentType.OTHER) {
      return new ContentOther();
    } else if (contentType == ContentType.HTML) {
      return new HTMLText();
    } else if (contentType == ContentType.CUSTOM) {
      return new Custom();
    } else if (contentType == ContentType.ANIMATION) {
      return new Animation();
    }
    // Reached for values with no branch, e.g. PROMO, BLOB or AD, and for null.
    throw new UnknownContentTypeException("Unrecognized content type");
  }
}
