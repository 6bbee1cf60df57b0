package com.sylavel.api.content.model;

/**
 * Represents the content type of a piece of Content.
 * Note that not all content types are provided by this client.
 */
public enum ContentType {
  NEWS_STORY,
  IMAGE,
  VIDEO,
  IMAGE_GALLERY,
  COLLECTION,
  PROMO,
  IFRAME,
  BLOB,
  UNCLASSIFIED,
  COMPONENT,
  CATEGORY,
  AUTHOR,
  HTML,
  AD,
  CUSTOM,
  ANIMATION,
  OTHER;

  /**
   * Case-sensitive match, so "news_story" returns null; callers must handle null for unknown
   * types.
   */
  public static ContentType getInstance(String contentType) {
    for (ContentType t : values()) {
      if (t.toString().equals(contentType)) {
        return t;
      }
    }
    return null;
  }
}
