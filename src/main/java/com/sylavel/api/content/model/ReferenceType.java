/*
 * Reference kinds parsed from text; getInstance ignores case and returns null, not UNKNOWN, for
 * unmatched text or null.
 */
package com.sylavel.api.content.model;

/**
 * Represents the reference type.
 */
public enum ReferenceType {
  PRIMARY, UNKNOWN;

  public static ReferenceType getInstance(String refType) {
    for (ReferenceType t : values()) {
      if (t.toString().equalsIgnoreCase(refType)) {
        return t;
      }
    }
    return null;
  }
}
