/*
 * Android resource ID constant for the require_subscribe boolean resource.
 */
package com.sylavel.au.newsauthapi;

public final class R$bool {
  public static final int require_subscribe = 0x7F05001B;
}
