/*
 * Holds a collection's descriptive fields plus a lazily created list of related content items. The
 * related list stays null until the first addRelatedContent call, so getRelatedContent can return
 * null; after that it returns the live list itself, so changes made through it show up here.
 */
package com.sylavel.api.content.model;

import java.util.ArrayList;
import java.util.List;

public class ContentCollection extends AbstractContent {

  private String id;
  private String title;
  private List<String> categories;
  private List<String> domains;
  private List<String> keywords;
  private List<String> authors;
  private String originId;
  private String origin;
  private String primaryCategory;
  private String paidStatus;
  private List<DomainLink> domainLinks;
  private ContentStatus status;
  private ContentType contentType;
  private Date dateLive;
  
  private List<Content> relatedContent;
  
  /**
   * Creates the list on first use; duplicates and null items are accepted and kept in insertion
   * order.
   */
  public void addRelatedContent(Content content) {
    if (relatedContent == null) {
      relatedContent = new ArrayList<>();
    }
    relatedContent.add(content);
  }

  public List<Content> getRelatedContent() {
    return relatedContent;
  }
  
  @Override
  public String getId() {
    return null;
  }

  @Override
  public ContentType getContentType() {
    return null;
  }
}
