/*
 * Android resource ID constant for the auth0_domains array resource.
 */
package com.sylavel.au.newsauthapi;

public final class R$array {
  public static final int auth0_domains = 0x7F030002;
}
