/*
 * Holds the integer IDs for array resources, one public static final int per entry, which callers
 * pass to Android's Resources array getters such as getStringArray or obtainTypedArray to load the
 * items. The fields are independent constants with no methods or shared state, so they can be read
 * in any order.
 */
package com.sylavel.module.comics;

/**
 * Every value here begins with 0x7f03 and no two are equal, so only the low 16 bits tell entries
 * apart; for example assume_strong_biometrics_models is 0x7f030002, which prints as 2130903042 in
 * decimal.
 */
public final class R$array {
  public static final int assume_strong_biometrics_models = 0x7f030002;
  public static final int auth0_domains = 0x7f030003;
  public static final int brightcove_account = 0x7f030005;
  public static final int brightcove_pk = 0x7f030006;
  public static final int captioning_color_selector_titles = 0x7f030008;
  public static final int captioning_color_selector_values = 0x7f030009;
  public static final int captioning_edge_type_selector_titles = 0x7f03000a;
  public static final int captioning_edge_type_selector_values = 0x7f03000b;
  public static final int captioning_font_size_selector_titles = 0x7f03000c;
  public static final int captioning_font_size_selector_values = 0x7f03000d;
  public static final int captioning_opacity_selector_titles = 0x7f03000e;
  public static final int captioning_opacity_selector_values = 0x7f03000f;
  public static final int captioning_preset_selector_titles = 0x7f030010;
  public static final int captioning_preset_selector_values = 0x7f030011;
  public static final int captioning_typeface_selector_titles = 0x7f030012;
  public static final int captioning_typeface_selector_values = 0x7f030013;
  public static final int cast_expanded_controller_control_buttons = 0x7f030014;
  public static final int cast_expanded_controller_default_control_buttons = 0x7f030015;
  public static final int cast_mini_controller_default_control_buttons = 0x7f030016;
  public static final int crypto_fingerprint_fallback_prefixes = 0x7f03001e;
  public static final int crypto_fingerprint_fallback_vendors = 0x7f03001f;
  public static final int delay_showing_prompt_models = 0x7f030022;
  public static final int exo_controls_playback_speeds = 0x7f030026;
  public static final int flag_options = 0x7f030028;
  public static final int hide_fingerprint_instantly_prefixes = 0x7f03002f;
}
