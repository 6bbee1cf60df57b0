/*
 * Android resource ID constants for string resources: auth_api_custom_scheme and three
 * com_auth0_domain variants.
 */
package com.sylavel.au.newsauthapi;

public final class R$string {
  public static final int auth_api_custom_scheme = 0x7F1400DC;

  public static final int com_auth0_domain = 0x7F1401BF;

  public static final int com_auth0_domain_sit = 0x7F1401C0;

  public static final int com_auth0_domain_uat = 0x7F1401C1;
}
