/*
 * Names two int handles for XML resources, as compile-time constants.
 */
package com.sylavel.designtoken;

public final class R$xml {
  public static final int gma_ad_services_config = 2132213764;

  public static final int image_share_filepaths = 2132213766;
}
