/*
 * Image roles that can be parsed from text with getInstance.
 */
package com.sylavel.api.content.model;

/**
 * Represents the image type.
 */
public enum ImageType {
  IMAGE, THUMBNAIL, HERO, SOURCE, SUBSTITUTE, PRIMARY, EMBEDDED;

  /**
   * Ignores case, e.g. "hero" gives HERO; unknown text or null yields null.
   */
  public static ImageType getInstance(String imageType) {
    for (ImageType t : values()) {
      if (t.toString().equalsIgnoreCase(imageType)) {
        return t;
      }
    }
    return null;
  }
}
