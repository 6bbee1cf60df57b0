/*
 * Serializable value pair of a link and its domain, compared by value. equals and hashCode both
 * use the two fields and treat null as an ordinary value, so equal objects always hash alike.
 * Changing a field through a setter after putting the object in a hash set or map changes its
 * hash.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;

public class DomainLink implements Serializable {


  private String link;
  private String domain;



  /**
   * No-argument constructor leaves both link and domain null.
   */
  public DomainLink(){

  }
  public DomainLink(String link, String domain) {

    this.link = link;
    this.domain = domain;
  }

  /**
   * Two links are equal when both domain and link match, with two nulls counting as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means an instance of a subclass never equals a plain DomainLink.
    if (o == null || getClass() != o.getClass()) return false;

    DomainLink that = (DomainLink) o;

    if (domain != null ? !domain.equals(that.domain) : that.domain != null) return false;
    if (link != null ? !link.equals(that.link) : that.link != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination; a null field contributes 0, so an instance with both
    // fields null hashes to 0.
    int result = domain != null ? domain.hashCode() : 0;
    result = 31 * result + (link != null ? link.hashCode() : 0);
    return result;
  }
  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }


  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }
}
