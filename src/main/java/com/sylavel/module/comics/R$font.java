/*
 * Lists IDs for font resources, each an int handed to a loader such as ResourcesCompat.getFont or
 * Resources.getFont to obtain a Typeface.
 */
package com.sylavel.module.comics;

/**
 * All values share the 0x7f09 upper half and rise with declaration order, so charter_roman at
 * 0x7f090006 sits between charter_bold and helvetica_neue_bold.
 */
public final class R$font {
  public static final int charter = 0x7f090004;
  public static final int charter_bold = 0x7f090005;
  public static final int charter_roman = 0x7f090006;
  public static final int helvetica_neue_bold = 0x7f090007;
  public static final int helvetica_neue_regular = 0x7f090008;
  public static final int icomoon = 0x7f090009;
  public static final int roboto_medium_numbers = 0x7f090021;
  public static final int source_sans_pro_regular = 0x7f090024;
  public static final int source_sans_pro_semi_bold = 0x7f090025;
  public static final int times_classic_display_bold = 0x7f09002e;
  public static final int times_classic_display_regular = 0x7f09002f;
  public static final int times_classic_text_bold = 0x7f090030;
  public static final int times_classic_text_bold_it = 0x7f090031;
  public static final int times_classic_text_it = 0x7f090032;
  public static final int times_classic_text_medium = 0x7f090033;
  public static final int times_classic_text_regular = 0x7f090034;
}
