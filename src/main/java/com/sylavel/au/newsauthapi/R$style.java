/*
 * Android resource ID constant for the AuthActivityTheme style resource.
 */
package com.sylavel.au.newsauthapi;

public final class R$style {
  public static final int AuthActivityTheme = 0x7F150022;
}
