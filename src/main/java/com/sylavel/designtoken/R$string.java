/*
 * Declares one named int constant per string resource the app can look up, with no methods and no
 * mutable state. Each field is a static final int with a literal initializer, so it is a
 * compile-time constant that javac copies into any class that refers to it rather than reading it
 * from here at run time. Callers treat each int as a handle: it holds no text, and the text is
 * fetched by passing the int to a resource lookup such as Context.getString. The values rise
 * strictly in declaration order, from 2132017164 to 2132019644, but with gaps, so no value can be
 * derived from its neighbour.
 */
package com.sylavel.designtoken;

/**
 * Being final with only static members, the class is never extended and needs no instance; the
 * implicit no-argument constructor still exists, but an instance carries no state. Because every
 * field is a constant variable, changing a value here only affects classes compiled afterwards,
 * and a class compiled against the old number keeps it until that class is rebuilt too.
 */
public final class R$string {
  /**
   * The run from here through abc_toolbar_collapse_description is contiguous: 27 fields hold
   * 2132017164 up to 2132017190, each one more than the last. Lookups go by the exact int, so a
   * caller should name the field rather than compute 2132017164 + n to reach a later entry.
   */
  public static final int abc_action_bar_home_description = 2132017164;

  public static final int abc_action_bar_up_description = 2132017165;

  public static final int abc_action_menu_overflow_description = 2132017166;

  public static final int abc_action_mode_done = 2132017167;

  public static final int abc_activity_chooser_view_see_all = 2132017168;

  public static final int abc_activitychooserview_choose_application = 2132017169;

  public static final int abc_capital_off = 2132017170;

  public static final int abc_capital_on = 2132017171;

  public static final int abc_menu_alt_shortcut_label = 2132017172;

  public static final int abc_menu_ctrl_shortcut_label = 2132017173;

  public static final int abc_menu_delete_shortcut_label = 2132017174;

  public static final int abc_menu_enter_shortcut_label = 2132017175;

  public static final int abc_menu_function_shortcut_label = 2132017176;

  public static final int abc_menu_meta_shortcut_label = 2132017177;

  public static final int abc_menu_shift_shortcut_label = 2132017178;

  public static final int abc_menu_space_shortcut_label = 2132017179;

  public static final int abc_menu_sym_shortcut_label = 2132017180;

  public static final int abc_prepend_shortcut_label = 2132017181;

  public static final int abc_search_hint = 2132017182;

  public static final int abc_searchview_description_clear = 2132017183;

  public static final int abc_searchview_description_query = 2132017184;

  public static final int abc_searchview_description_search = 2132017185;

  public static final int abc_searchview_description_submit = 2132017186;

  public static final int abc_searchview_description_voice = 2132017187;

  public static final int abc_shareactionprovider_share_with = 2132017188;

  public static final int abc_shareactionprovider_share_with_application = 2132017189;

  public static final int abc_toolbar_collapse_description = 2132017190;

  /**
   * The step from 2132017190 on the previous field to 2132017288 here is 98, the first gap in the
   * sequence, which shows the numbering does not follow position within this class.
   */
  public static final int androidx_startup = 2132017288;

  public static final int appbar_scrolling_view_behavior = 2132017359;

  public static final int authentication_required = 2132017376;

  public static final int bottom_sheet_behavior = 2132017413;

  public static final int bottomsheet_action_expand_halfway = 2132017416;

  public static final int by = 2132017463;

  /**
   * The seven call_notification_ fields take the consecutive values 2132017465 to 2132017471. As
   * constant variables they can serve directly as case labels in a switch over a resource ID. The
   * compiler rejects duplicate case labels, and that cannot arise from this class alone because
   * its values strictly increase.
   */
  public static final int call_notification_answer_action = 2132017465;

  public static final int call_notification_answer_video_action = 2132017466;

  public static final int call_notification_decline_action = 2132017467;

  public static final int call_notification_hang_up_action = 2132017468;

  public static final int call_notification_incoming_text = 2132017469;

  public static final int call_notification_ongoing_text = 2132017470;

  public static final int call_notification_screening_text = 2132017471;

  /**
   * Pass the field itself, not a literal such as 2132017561, wherever an int resource ID is
   * expected, so that the caller picks up a changed value when it is recompiled.
   */
  public static final int character_counter_content_description = 2132017561;

  public static final int character_counter_overflowed_content_description = 2132017562;

  public static final int character_counter_pattern = 2132017563;

  public static final int clear_text_end_icon_content_description = 2132017570;

  public static final int close_drawer = 2132017579;

  public static final int close_sheet = 2132017581;

  /**
   * From here to common_signin_button_text_long, 18 fields hold the 18 consecutive values
   * 2132017638 to 2132017655. The shared common_ prefix is only part of the names and the code
   * attaches no grouping to it, so code that treats these as a set must list them one by one.
   */
  public static final int common_google_play_services_enable_button = 2132017638;

  public static final int common_google_play_services_enable_text = 2132017639;

  public static final int common_google_play_services_enable_title = 2132017640;

  public static final int common_google_play_services_install_button = 2132017641;

  public static final int common_google_play_services_install_text = 2132017642;

  public static final int common_google_play_services_install_title = 2132017643;

  public static final int common_google_play_services_notification_channel_name = 2132017644;

  public static final int common_google_play_services_notification_ticker = 2132017645;

  public static final int common_google_play_services_unknown_issue = 2132017646;

  public static final int common_google_play_services_unsupported_text = 2132017647;

  public static final int common_google_play_services_update_button = 2132017648;

  public static final int common_google_play_services_update_text = 2132017649;

  public static final int common_google_play_services_update_title = 2132017650;

  public static final int common_google_play_services_updating_text = 2132017651;

  public static final int common_google_play_services_wear_update_text = 2132017652;

  public static final int common_open_on_phone = 2132017653;

  public static final int common_signin_button_text = 2132017654;

  public static final int common_signin_button_text_long = 2132017655;

  /**
   * Between copy_toast_msg (2132017744) and dropdown_menu (2132017960) neighbouring values differ
   * by 45, 4, 1 and 166, so the distance between two fields carries nothing a caller can rely on.
   */
  public static final int copy_toast_msg = 2132017744;

  public static final int default_error_message = 2132017789;

  public static final int default_notification_channel_name = 2132017793;

  public static final int default_popup_window_title = 2132017794;

  public static final int dropdown_menu = 2132017960;

  /**
   * Every value here is far above Short.MAX_VALUE (32767), so narrowing one to short or char drops
   * its high bits and yields a different ID. Keep them in int, which still has 15464003 of
   * headroom above the largest value, 2132019644.
   */
  public static final int error_icon_content_description = 2132018017;

  /**
   * From here to exo_item_list, 36 fields fill 2132018066 through 2132018101 with no gaps. Reading
   * any field only yields a number and never touches resources, so it cannot fail. Only the later
   * lookup can fail, for example with Resources.NotFoundException if no string carries that ID.
   */
  public static final int exo_controls_cc_disabled_description = 2132018066;

  public static final int exo_controls_cc_enabled_description = 2132018067;

  public static final int exo_controls_custom_playback_speed = 2132018068;

  public static final int exo_controls_fastforward_description = 2132018069;

  public static final int exo_controls_fullscreen_enter_description = 2132018070;

  public static final int exo_controls_fullscreen_exit_description = 2132018071;

  public static final int exo_controls_hide = 2132018072;

  public static final int exo_controls_next_description = 2132018073;

  public static final int exo_controls_overflow_hide_description = 2132018074;

  public static final int exo_controls_overflow_show_description = 2132018075;

  public static final int exo_controls_pause_description = 2132018076;

  public static final int exo_controls_play_description = 2132018077;

  public static final int exo_controls_playback_speed = 2132018078;

  public static final int exo_controls_previous_description = 2132018079;

  public static final int exo_controls_repeat_all_description = 2132018080;

  public static final int exo_controls_repeat_off_description = 2132018081;

  public static final int exo_controls_repeat_one_description = 2132018082;

  public static final int exo_controls_rewind_description = 2132018083;

  public static final int exo_controls_seek_bar_description = 2132018084;

  public static final int exo_controls_settings_description = 2132018085;

  public static final int exo_controls_show = 2132018086;

  public static final int exo_controls_shuffle_off_description = 2132018087;

  public static final int exo_controls_shuffle_on_description = 2132018088;

  public static final int exo_controls_stop_description = 2132018089;

  public static final int exo_controls_time_placeholder = 2132018090;

  public static final int exo_controls_vr_description = 2132018091;

  public static final int exo_download_completed = 2132018092;

  public static final int exo_download_description = 2132018093;

  public static final int exo_download_downloading = 2132018094;

  public static final int exo_download_failed = 2132018095;

  public static final int exo_download_notification_channel_name = 2132018096;

  public static final int exo_download_paused = 2132018097;

  public static final int exo_download_paused_for_network = 2132018098;

  public static final int exo_download_paused_for_wifi = 2132018099;

  public static final int exo_download_removing = 2132018100;

  public static final int exo_item_list = 2132018101;

  /**
   * After exo_item_list at 2132018101 the numbering skips to 2132018105, leaving 102 to 104
   * without a field here. The 17 exo_track_ fields then run without gaps to 2132018121.
   */
  public static final int exo_track_bitrate = 2132018105;

  public static final int exo_track_mono = 2132018106;

  public static final int exo_track_resolution = 2132018107;

  public static final int exo_track_role_alternate = 2132018108;

  public static final int exo_track_role_closed_captions = 2132018109;

  public static final int exo_track_role_commentary = 2132018110;

  public static final int exo_track_role_supplementary = 2132018111;

  public static final int exo_track_selection_auto = 2132018112;

  public static final int exo_track_selection_none = 2132018113;

  public static final int exo_track_selection_title_audio = 2132018114;

  public static final int exo_track_selection_title_text = 2132018115;

  public static final int exo_track_selection_title_video = 2132018116;

  public static final int exo_track_stereo = 2132018117;

  public static final int exo_track_surround = 2132018118;

  public static final int exo_track_surround_5_point_1 = 2132018119;

  public static final int exo_track_surround_7_point_1 = 2132018120;

  public static final int exo_track_unknown = 2132018121;

  public static final int exposed_dropdown_menu_content_description = 2132018125;

  public static final int fab_transformation_scrim_behavior = 2132018126;

  public static final int fab_transformation_sheet_behavior = 2132018127;

  /**
   * These three fields are consecutive, 2132018129 to 2132018131, one value above the 2132018127
   * two fields earlier.
   */
  public static final int fallback_menu_item_copy_link = 2132018129;

  public static final int fallback_menu_item_open_in_browser = 2132018130;

  public static final int fallback_menu_item_share_link = 2132018131;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018251;

  public static final int icon_content_description = 2132018258;

  public static final int in_progress = 2132018271;

  public static final int indeterminate = 2132018272;

  public static final int item_view_role_description = 2132018282;

  public static final int m3_ref_typeface_brand_medium = 2132018360;

  public static final int m3_ref_typeface_brand_regular = 2132018361;

  public static final int m3_ref_typeface_plain_medium = 2132018362;

  public static final int m3_ref_typeface_plain_regular = 2132018363;

  public static final int m3_sys_motion_easing_emphasized = 2132018364;

  /**
   * This field is 2132018371, seven above the emphasized variant at 2132018364, so the three
   * m3_sys_motion_easing_ fields are not consecutive even though their names sit side by side.
   */
  public static final int m3_sys_motion_easing_linear = 2132018371;

  public static final int m3_sys_motion_easing_standard = 2132018372;

  /**
   * The m3c_ fields from here to m3c_tooltip_pane_description form the longest unbroken run in the
   * class: 57 fields covering 2132018375 to 2132018431 inclusive.
   */
  public static final int m3c_bottom_sheet_collapse_description = 2132018375;

  public static final int m3c_bottom_sheet_dismiss_description = 2132018376;

  public static final int m3c_bottom_sheet_drag_handle_description = 2132018377;

  public static final int m3c_bottom_sheet_expand_description = 2132018378;

  public static final int m3c_bottom_sheet_pane_title = 2132018379;

  public static final int m3c_date_input_headline = 2132018380;

  public static final int m3c_date_input_headline_description = 2132018381;

  public static final int m3c_date_input_invalid_for_pattern = 2132018382;

  public static final int m3c_date_input_invalid_not_allowed = 2132018383;

  public static final int m3c_date_input_invalid_year_range = 2132018384;

  public static final int m3c_date_input_label = 2132018385;

  public static final int m3c_date_input_no_input_description = 2132018386;

  public static final int m3c_date_input_title = 2132018387;

  public static final int m3c_date_picker_headline = 2132018388;

  public static final int m3c_date_picker_headline_description = 2132018389;

  public static final int m3c_date_picker_navigate_to_year_description = 2132018390;

  public static final int m3c_date_picker_no_selection_description = 2132018391;

  public static final int m3c_date_picker_scroll_to_earlier_years = 2132018392;

  public static final int m3c_date_picker_scroll_to_later_years = 2132018393;

  public static final int m3c_date_picker_switch_to_calendar_mode = 2132018394;

  public static final int m3c_date_picker_switch_to_day_selection = 2132018395;

  public static final int m3c_date_picker_switch_to_input_mode = 2132018396;

  public static final int m3c_date_picker_switch_to_next_month = 2132018397;

  public static final int m3c_date_picker_switch_to_previous_month = 2132018398;

  public static final int m3c_date_picker_switch_to_year_selection = 2132018399;

  public static final int m3c_date_picker_title = 2132018400;

  public static final int m3c_date_picker_today_description = 2132018401;

  public static final int m3c_date_picker_year_picker_pane_title = 2132018402;

  public static final int m3c_date_range_input_invalid_range_input = 2132018403;

  public static final int m3c_date_range_input_title = 2132018404;

  public static final int m3c_date_range_picker_day_in_range = 2132018405;

  public static final int m3c_date_range_picker_end_headline = 2132018406;

  public static final int m3c_date_range_picker_scroll_to_next_month = 2132018407;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018408;

  public static final int m3c_date_range_picker_start_headline = 2132018409;

  public static final int m3c_date_range_picker_title = 2132018410;

  public static final int m3c_dialog = 2132018411;

  public static final int m3c_dropdown_menu_collapsed = 2132018412;

  public static final int m3c_dropdown_menu_expanded = 2132018413;

  public static final int m3c_dropdown_menu_toggle = 2132018414;

  public static final int m3c_search_bar_search = 2132018415;

  public static final int m3c_snackbar_dismiss = 2132018416;

  public static final int m3c_suggestions_available = 2132018417;

  public static final int m3c_time_picker_am = 2132018418;

  public static final int m3c_time_picker_hour = 2132018419;

  public static final int m3c_time_picker_hour_24h_suffix = 2132018420;

  public static final int m3c_time_picker_hour_selection = 2132018421;

  public static final int m3c_time_picker_hour_suffix = 2132018422;

  public static final int m3c_time_picker_hour_text_field = 2132018423;

  public static final int m3c_time_picker_minute = 2132018424;

  public static final int m3c_time_picker_minute_selection = 2132018425;

  public static final int m3c_time_picker_minute_suffix = 2132018426;

  public static final int m3c_time_picker_minute_text_field = 2132018427;

  public static final int m3c_time_picker_period_toggle_description = 2132018428;

  public static final int m3c_time_picker_pm = 2132018429;

  public static final int m3c_tooltip_long_press_label = 2132018430;

  public static final int m3c_tooltip_pane_description = 2132018431;

  /**
   * The material_ values skip twice, at 2132018459 before material_hour_selection and at
   * 2132018471 before material_timepicker_am. A loop over 2132018457 to 2132018478 would therefore
   * hit two numbers with no field in this class.
   */
  public static final int material_clock_display_divider = 2132018457;

  public static final int material_clock_toggle_content_description = 2132018458;

  public static final int material_hour_selection = 2132018460;

  public static final int material_hour_suffix = 2132018461;

  public static final int material_minute_selection = 2132018462;

  public static final int material_minute_suffix = 2132018463;

  public static final int material_motion_easing_accelerated = 2132018464;

  public static final int material_motion_easing_decelerated = 2132018465;

  public static final int material_motion_easing_emphasized = 2132018466;

  public static final int material_motion_easing_linear = 2132018467;

  public static final int material_motion_easing_standard = 2132018468;

  public static final int material_slider_range_end = 2132018469;

  public static final int material_slider_range_start = 2132018470;

  public static final int material_timepicker_am = 2132018472;

  public static final int material_timepicker_clock_mode_description = 2132018473;

  public static final int material_timepicker_hour = 2132018474;

  public static final int material_timepicker_minute = 2132018475;

  public static final int material_timepicker_pm = 2132018476;

  public static final int material_timepicker_select_time = 2132018477;

  public static final int material_timepicker_text_input_mode_description = 2132018478;

  /**
   * Six contiguous values, 2132018492 to 2132018497, one per media3_controls_ field.
   */
  public static final int media3_controls_pause_description = 2132018492;

  public static final int media3_controls_play_description = 2132018493;

  public static final int media3_controls_seek_back_description = 2132018494;

  public static final int media3_controls_seek_forward_description = 2132018495;

  public static final int media3_controls_seek_to_next_description = 2132018496;

  public static final int media3_controls_seek_to_previous_description = 2132018497;

  public static final int mtrl_badge_numberless_content_description = 2132018550;

  public static final int mtrl_chip_close_icon_content_description = 2132018562;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132018563;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132018564;

  /**
   * The 31 mtrl_picker_ fields span 2132018565 to 2132018601, 37 values, because 567, 569, 576,
   * 581, 590 and 597 are skipped.
   */
  public static final int mtrl_picker_a11y_next_month = 2132018565;

  public static final int mtrl_picker_a11y_prev_month = 2132018566;

  public static final int mtrl_picker_announce_current_selection = 2132018568;

  public static final int mtrl_picker_cancel = 2132018570;

  public static final int mtrl_picker_confirm = 2132018571;

  public static final int mtrl_picker_date_header_selected = 2132018572;

  public static final int mtrl_picker_date_header_title = 2132018573;

  public static final int mtrl_picker_date_header_unselected = 2132018574;

  public static final int mtrl_picker_day_of_week_column_header = 2132018575;

  public static final int mtrl_picker_invalid_format = 2132018577;

  public static final int mtrl_picker_invalid_format_example = 2132018578;

  public static final int mtrl_picker_invalid_format_use = 2132018579;

  public static final int mtrl_picker_invalid_range = 2132018580;

  public static final int mtrl_picker_navigate_to_year_description = 2132018582;

  public static final int mtrl_picker_out_of_range = 2132018583;

  public static final int mtrl_picker_range_header_only_end_selected = 2132018584;

  public static final int mtrl_picker_range_header_only_start_selected = 2132018585;

  public static final int mtrl_picker_range_header_selected = 2132018586;

  public static final int mtrl_picker_range_header_title = 2132018587;

  public static final int mtrl_picker_range_header_unselected = 2132018588;

  public static final int mtrl_picker_save = 2132018589;

  public static final int mtrl_picker_text_input_date_hint = 2132018591;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018592;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018593;

  public static final int mtrl_picker_text_input_day_abbr = 2132018594;

  public static final int mtrl_picker_text_input_month_abbr = 2132018595;

  public static final int mtrl_picker_text_input_year_abbr = 2132018596;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018598;

  public static final int mtrl_picker_toggle_to_day_selection = 2132018599;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018600;

  public static final int mtrl_picker_toggle_to_year_selection = 2132018601;

  public static final int mtrl_timepicker_confirm = 2132018611;

  /**
   * native_body, native_headline and native_media_view are consecutive (2132018643 to 2132018645),
   * then navigation_menu follows three higher.
   */
  public static final int native_body = 2132018643;

  public static final int native_headline = 2132018644;

  public static final int native_media_view = 2132018645;

  public static final int navigation_menu = 2132018648;

  public static final int next = 2132018652;

  public static final int not_selected = 2132018670;

  public static final int notification_desc_text = 2132018673;

  public static final int notifications_permission_confirm = 2132018677;

  public static final int notifications_permission_decline = 2132018678;

  public static final int notifications_permission_title = 2132018679;

  /**
   * The eight offline_ fields hold the eight consecutive values 2132018735 to 2132018742.
   */
  public static final int offline_dialog_image_description = 2132018735;

  public static final int offline_dialog_text = 2132018736;

  public static final int offline_notification_title = 2132018737;

  public static final int offline_notification_title_with_advertiser = 2132018738;

  public static final int offline_opt_in_confirm = 2132018739;

  public static final int offline_opt_in_decline = 2132018740;

  public static final int offline_opt_in_message = 2132018741;

  public static final int offline_opt_in_title = 2132018742;

  /**
   * These five fields, from password_toggle_content_description through
   * path_password_strike_through, are consecutive at 2132018823 to 2132018827.
   */
  public static final int password_toggle_content_description = 2132018823;

  public static final int path_password_eye = 2132018824;

  public static final int path_password_eye_mask_strike_through = 2132018825;

  public static final int path_password_eye_mask_visible = 2132018826;

  public static final int path_password_strike_through = 2132018827;

  /**
   * range_end comes before range_start both in declaration and in value (2132018993 versus
   * 2132018994). The same holds for the material_slider_range_ pair at 2132018469 and 2132018470,
   * so the order follows the names alphabetically, not start before end.
   */
  public static final int range_end = 2132018993;

  public static final int range_start = 2132018994;

  public static final int retry = 2132019093;

  public static final int s1 = 2132019136;

  public static final int s2 = 2132019137;

  public static final int s3 = 2132019138;

  public static final int s4 = 2132019139;

  public static final int s5 = 2132019140;

  public static final int s6 = 2132019141;

  public static final int s7 = 2132019142;

  public static final int search_menu_title = 2132019187;

  public static final int section_more_keyword = 2132019213;

  public static final int selected = 2132019219;

  /**
   * These four fields take 2132019280 to 2132019283. state_off precedes state_on only because off
   * sorts before on.
   */
  public static final int state_empty = 2132019280;

  public static final int state_off = 2132019281;

  public static final int state_on = 2132019282;

  public static final int status_bar_notification_info_overflow = 2132019283;

  public static final int switch_role = 2132019308;

  public static final int tab = 2132019312;

  public static final int tap_to_try_again = 2132019313;

  public static final int template_percent = 2132019324;

  public static final int text_size_dummy_text = 2132019352;

  public static final int text_size_top_section = 2132019353;

  /**
   * The step from text_size_top_section (2132019353) to here (2132019543) is 190, the largest
   * between neighbouring fields in this class.
   */
  public static final int tooltip_description = 2132019543;

  public static final int tooltip_label = 2132019544;

  public static final int unable_to_load_web_content = 2132019564;

  /**
   * This last and largest value, 2132019644, is 2480 above the first, 2132017164, while the class
   * declares 310 fields. A table indexed by ID minus 2132017164 would therefore need 2481 slots to
   * hold 310 entries.
   */
  public static final int watermark_label_prefix = 2132019644;
}
