/*
 * Declares IDs for integer resources, each a key passed to Resources.getInteger rather than the
 * number itself. All fields but one are set from hex literals; that one is assigned in the static
 * initializer, so reading it triggers initialization of R$integer. Values rise in declaration
 * order and all begin with 0x7f0b.
 */
package com.sylavel.module.comics;

/**
 * No two fields share a value, which keeps every name pointing at its own resource entry.
 */
public final class R$integer {
  /**
   * Literal-initialized fields like this one are compile-time constants that Java copies into
   * callers when they compile, so a changed number here only reaches classes rebuilt afterwards.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;
  public static final int abc_config_activityShortDur = 0x7f0b0001;
  public static final int app_bar_elevation_anim_duration = 0x7f0b0002;
  public static final int bottom_sheet_slide_duration = 0x7f0b0004;
  public static final int cancel_button_image_alpha = 0x7f0b0005;
  public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x7f0b0006;

  /**
   * Blank final filled by the static block, so callers load it at run time; it holds 0x7f0b0007,
   * printed as 2131427335, and getInteger with this ID yields the stored value, while the field
   * itself must never be used as a count.
   */
  public static final int comics_chooser_grid_num_of_columns;
  public static final int config_tooltipAnimTime = 0x7f0b0009;
  public static final int default_animation_timeout = 0x7f0b000a;
  public static final int default_circle_indicator_orientation = 0x7f0b000b;
  public static final int default_title_indicator_footer_indicator_style = 0x7f0b000c;
  public static final int default_title_indicator_line_position = 0x7f0b000d;
  public static final int default_underline_indicator_fade_delay = 0x7f0b000e;
  public static final int default_underline_indicator_fade_length = 0x7f0b000f;
  public static final int design_snackbar_text_max_lines = 0x7f0b0010;
  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0011;
  public static final int exo_media_button_opacity_percentage_disabled = 0x7f0b0013;
  public static final int exo_media_button_opacity_percentage_enabled = 0x7f0b0014;
  /**
   * Holds the resource ID 0x7f0b0017, not a version number; the integer version is obtained by
   * passing this ID to Resources.getInteger.
   */
  public static final int google_play_services_version = 0x7f0b0017;
  public static final int hide_password_duration = 0x7f0b001b;
  public static final int m3_badge_max_number = 0x7f0b001d;
  public static final int m3_btn_anim_delay_ms = 0x7f0b001e;
  public static final int m3_btn_anim_duration_ms = 0x7f0b001f;
  public static final int m3_card_anim_delay_ms = 0x7f0b0020;
  public static final int m3_card_anim_duration_ms = 0x7f0b0021;
  public static final int m3_chip_anim_duration = 0x7f0b0022;
  /**
   * The sixteen m3_sys_motion_duration IDs run without a break from 0x7f0b0023 to 0x7f0b0032, so
   * 0x32 - 0x23 + 1 = 16.
   */
  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0b0023;
  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0b0024;
  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0b0025;
  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0b0026;
  public static final int m3_sys_motion_duration_long1 = 0x7f0b0027;
  public static final int m3_sys_motion_duration_long2 = 0x7f0b0028;
  public static final int m3_sys_motion_duration_long3 = 0x7f0b0029;
  public static final int m3_sys_motion_duration_long4 = 0x7f0b002a;
  public static final int m3_sys_motion_duration_medium1 = 0x7f0b002b;
  public static final int m3_sys_motion_duration_medium2 = 0x7f0b002c;
  public static final int m3_sys_motion_duration_medium3 = 0x7f0b002d;
  public static final int m3_sys_motion_duration_medium4 = 0x7f0b002e;
  public static final int m3_sys_motion_duration_short1 = 0x7f0b002f;
  public static final int m3_sys_motion_duration_short2 = 0x7f0b0030;
  public static final int m3_sys_motion_duration_short3 = 0x7f0b0031;
  public static final int m3_sys_motion_duration_short4 = 0x7f0b0032;
  public static final int m3_sys_motion_path = 0x7f0b0033;
  /**
   * The six corner family IDs follow on directly, 0x7f0b0034 through 0x7f0b0039, after
   * m3_sys_motion_path at 0x7f0b0033.
   */
  public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0034;
  public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0035;
  public static final int m3_sys_shape_corner_full_corner_family = 0x7f0b0036;
  public static final int m3_sys_shape_corner_large_corner_family = 0x7f0b0037;
  public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0b0038;
  public static final int m3_sys_shape_corner_small_corner_family = 0x7f0b0039;
  public static final int m3c_window_layout_in_display_cutout_mode = 0x7f0b003a;
  public static final int material_motion_duration_long_1 = 0x7f0b003b;
  public static final int material_motion_duration_long_2 = 0x7f0b003c;
  public static final int material_motion_duration_medium_1 = 0x7f0b003d;
  public static final int material_motion_duration_medium_2 = 0x7f0b003e;
  public static final int material_motion_duration_short_1 = 0x7f0b003f;
  public static final int material_motion_duration_short_2 = 0x7f0b0040;
  public static final int material_motion_path = 0x7f0b0041;
  public static final int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0b0046;
  public static final int mr_controller_volume_group_list_animation_duration_ms = 0x7f0b0047;
  public static final int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0b0048;
  public static final int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0b0049;
  public static final int mr_update_routes_delay_ms = 0x7f0b004a;
  /**
   * mtrl_badge_max_character_count is only the key 0x7f0b004b; the number it refers to comes from
   * getInteger.
   */
  public static final int mtrl_badge_max_character_count = 0x7f0b004b;
  public static final int mtrl_btn_anim_delay_ms = 0x7f0b004c;
  public static final int mtrl_btn_anim_duration_ms = 0x7f0b004d;
  public static final int mtrl_calendar_header_orientation = 0x7f0b004e;
  public static final int mtrl_calendar_selection_text_lines = 0x7f0b004f;
  public static final int mtrl_calendar_year_selector_span = 0x7f0b0050;
  public static final int mtrl_card_anim_delay_ms = 0x7f0b0051;
  public static final int mtrl_card_anim_duration_ms = 0x7f0b0052;
  public static final int mtrl_chip_anim_duration = 0x7f0b0053;
  public static final int mtrl_switch_thumb_motion_duration = 0x7f0b0054;
  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0055;
  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0056;
  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0b0057;
  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0058;
  public static final int mtrl_switch_thumb_viewport_size = 0x7f0b0059;
  public static final int mtrl_switch_track_viewport_height = 0x7f0b005a;
  public static final int mtrl_switch_track_viewport_width = 0x7f0b005b;
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b005c;
  /**
   * These three consecutive IDs, 0x7f0b005d to 0x7f0b005f, are resource keys, not the View.GONE,
   * View.INVISIBLE and View.VISIBLE flags (8, 4 and 0), so comparing them directly with
   * getVisibility() results never matches.
   */
  public static final int mtrl_view_gone = 0x7f0b005d;
  public static final int mtrl_view_invisible = 0x7f0b005e;
  public static final int mtrl_view_visible = 0x7f0b005f;
  public static final int preferences_detail_pane_weight = 0x7f0b0062;
  public static final int preferences_header_pane_weight = 0x7f0b0063;
  public static final int show_password_duration = 0x7f0b0066;
  public static final int status_bar_notification_info_maxnum = 0x7f0b0069;
  /**
   * Both weight fields are keys one apart, 0x7f0b006b and 0x7f0b006c; any ratio between the
   * weights has to be computed from the loaded values, since the IDs say nothing about them.
   */
  public static final int thumbnail_standfirst_thumbnail_layout_weight = 0x7f0b006b;
  public static final int thumbnail_standfirst_title_layout_weight = 0x7f0b006c;

  static {
    // The single assignment Java allows for this blank final; it runs once during class
    // initialization, and removing or repeating it fails compilation.
    comics_chooser_grid_num_of_columns = 0x7f0b0007;
  }
}
