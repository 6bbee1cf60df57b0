/*
 * Contract for content models: a string identifier, a content type, and Java serialization.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;

public interface Content extends Serializable {

  public String getId();
  public ContentType getContentType();
}
