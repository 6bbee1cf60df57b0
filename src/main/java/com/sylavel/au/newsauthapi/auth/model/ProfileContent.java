package com.sylavel.au.newsauthapi.auth.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Profile fields of a signed-in user; Serializable so implementations can be stored or passed
 * between components.
 */
public interface ProfileContent extends Serializable {

  /**
  * Email of the user
  */
  String getEmail();

  /**
   * Identifier of the user.
   */
  String getId();

  /**
   * Name of the user
   */
  String getName();

  /**
   * A URL to an avatar for the user.
   */
  String getPictureURL();

  /**
   * Additional profile attributes not covered by the named getters.
   */
  Map<String, Object> getExtraInfo();

  /**
   * Shows the given name of the user.
   */
  String getGivenName();

  /**
   * Shows the family name of the user.
   */
  String getFamilyName();

  /**
   * Shows the user's nick name.
   */
  String getNickname();

  /**
   * Identifier of the user under the think key.
   */
  String getThinkId();

}
