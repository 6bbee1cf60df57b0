/*
 * Maps names to fixed int identifiers, one `public static final int` per name, with no methods and
 * no state. Because every initializer is a constant expression, code that names a field gets the
 * number built into it when compiled, so nothing here runs or needs calling in any order. Values
 * increase down the file with a single exception, and they skip numbers in many places. Callers
 * should therefore treat each value as a whole, opaque token and never derive one from another.
 */
package com.sylavel.handset.podcast;

/**  Resource Value string */
public final class R$string {
    /**
     * Each field is a compile-time constant, so javac copies its literal into every class that
     * references it. If a value here changes, callers compiled earlier keep the old number until
     * they are recompiled as well.
     */
    public static final int abc_action_bar_home_description = 2132017164;

    /**
     * Because these are constant expressions, they can serve as switch case labels. That compiles
     * only while labels in one switch are distinct, and here every value in the file differs from
     * every other: they increase down the file except for one swapped pair near podcast.
     */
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
     * This value shows that neighbouring fields need not differ by one.
     * abc_toolbar_collapse_description just above is 2132017190, while this is 2132017193, a step
     * of three. Code that adds an offset to one field to reach the next would land on a number no
     * field here names.
     */
    public static final int acast_rss_feed_base_url = 2132017193;

    /**
     * The jump from 2132017193 to 2132017230 is a step of 37, another case where declaration order
     * says nothing about the distance between values.
     */
    public static final int action_settings = 2132017230;

    /**
     * The initializer sits on a second line, but it is still one constant expression with the same
     * standing as the single-line fields.
     */
    public static final int add_to_favorite =
            2132017247;

    public static final int analytics_brand_name = 2132017280;

    public static final int analytics_page_name_prefix =
            2132017284;

    public static final int analytics_site_name = 2132017285;

    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017286;

    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017287;

    public static final int androidx_startup = 2132017288;

    public static final int app_name = 2132017354;

    public static final int app_scheme = 2132017355;

    public static final int appbar_scrolling_view_behavior = 2132017359;

    public static final int auth_api_custom_scheme = 2132017372;

    public static final int back = 2132017377;

    public static final int bottom_sheet_behavior = 2132017413;

    public static final int bottomsheet_action_expand_halfway = 2132017416;

    public static final int cast_ad_label = 2132017499;

    public static final int cast_casting_to_device = 2132017500;

    public static final int cast_closed_captions = 2132017501;

    public static final int cast_closed_captions_unavailable = 2132017502;

    public static final int cast_connecting_to_device = 2132017503;

    public static final int cast_disconnect = 2132017506;

    public static final int cast_expanded_controller_ad_image_description = 2132017508;

    public static final int cast_expanded_controller_ad_in_progress = 2132017509;

    public static final int cast_expanded_controller_background_image = 2132017510;

    public static final int cast_expanded_controller_live_head_description = 2132017511;

    public static final int cast_expanded_controller_live_stream_indicator = 2132017512;

    public static final int cast_expanded_controller_loading = 2132017513;

    public static final int cast_expanded_controller_skip_ad_label = 2132017514;

    public static final int cast_expanded_controller_skip_ad_text = 2132017515;

    public static final int cast_forward = 2132017516;

    public static final int cast_forward_10 = 2132017517;

    public static final int cast_forward_30 = 2132017518;

    public static final int cast_intro_overlay_button_text = 2132017519;

    public static final int cast_invalid_stream_duration_text = 2132017520;

    public static final int cast_invalid_stream_position_text = 2132017521;

    public static final int cast_live_label = 2132017522;

    public static final int cast_mute = 2132017525;

    public static final int cast_notification_connected_message = 2132017526;

    public static final int cast_notification_connecting_message = 2132017527;

    public static final int cast_notification_default_channel_name = 2132017528;

    public static final int cast_notification_disconnect = 2132017529;

    public static final int cast_pause = 2132017530;

    public static final int cast_play = 2132017531;

    public static final int cast_rewind = 2132017533;

    public static final int cast_rewind_10 = 2132017534;

    public static final int cast_rewind_30 = 2132017535;

    public static final int cast_seek_bar = 2132017536;

    public static final int cast_skip_next = 2132017537;

    public static final int cast_skip_prev = 2132017538;

    public static final int cast_stop = 2132017539;

    public static final int cast_stop_live_stream = 2132017540;

    public static final int cast_tracks_chooser_dialog_audio = 2132017541;

    public static final int cast_tracks_chooser_dialog_cancel = 2132017542;

    public static final int cast_tracks_chooser_dialog_closed_captions = 2132017543;

    public static final int cast_tracks_chooser_dialog_default_track_name = 2132017544;

    public static final int cast_tracks_chooser_dialog_none = 2132017545;

    public static final int cast_tracks_chooser_dialog_ok = 2132017546;

    public static final int cast_tracks_chooser_dialog_subtitles = 2132017547;

    public static final int cast_unmute = 2132017548;

    public static final int character_counter_content_description = 2132017561;

    public static final int character_counter_overflowed_content_description = 2132017562;

    public static final int character_counter_pattern = 2132017563;

    public static final int clear_text_end_icon_content_description = 2132017570;

    public static final int com_auth0_domain = 2132017599;

    public static final int com_auth0_domain_sit = 2132017600;

    public static final int com_auth0_domain_uat = 2132017601;

    public static final int com_auth0_webauth_permission_missing_description = 2132017602;

    public static final int com_auth0_webauth_permission_missing_title = 2132017603;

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

    public static final int confirm_device_credential_password = 2132017659;

    public static final int copy_toast_msg = 2132017744;

    /**
     * Steps between declared neighbours vary widely, for example 2132017744 here from
     * copy_toast_msg to 2132017790 at default_error_msg, a step of 46. Only equality between
     * values is meaningful.
     */
    public static final int default_error_msg = 2132017790;

    public static final int download = 2132017937;

    public static final int download_channel_description =
            2132017942;

    public static final int download_channel_name =
            2132017943;

    public static final int download_percentage =
            2132017949;

    public static final int downloaded = 2132017951;

    public static final int downloading = 2132017952;

    public static final int episode_currently_playing =
            2132017990;

    public static final int episode_explicit = 2132017991;

    public static final int episodes = 2132017992;

    /**
     * Here the value passes from 2132017992 at episodes to 2132018017, a step of 25, so even a run
     * of fields sharing a prefix can sit far apart from the one before it.
     */
    public static final int error_icon_content_description = 2132018017;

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

    public static final int exo_media_action_repeat_all_description = 2132018102;

    public static final int exo_media_action_repeat_off_description = 2132018103;

    public static final int exo_media_action_repeat_one_description = 2132018104;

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

    public static final int fallback_menu_item_copy_link = 2132018129;

    public static final int fallback_menu_item_open_in_browser = 2132018130;

    public static final int fallback_menu_item_share_link = 2132018131;

    public static final int featured_podcast = 2132018136;

    public static final int fingerprint_dialog_touch_sensor = 2132018144;

    public static final int fingerprint_error_hw_not_available = 2132018145;

    public static final int fingerprint_error_hw_not_present = 2132018146;

    public static final int fingerprint_error_lockout = 2132018147;

    public static final int fingerprint_error_no_fingerprints = 2132018148;

    public static final int fingerprint_error_user_canceled = 2132018149;

    public static final int fingerprint_not_recognized = 2132018150;

    public static final int follow = 2132018157;

    public static final int generic_error_no_device_credential = 2132018210;

    public static final int generic_error_no_keyguard = 2132018211;

    public static final int generic_error_user_canceled = 2132018212;

    public static final int hello_world = 2132018247;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018251;

    public static final int icon_content_description = 2132018258;

    /**
     * These three values happen to be consecutive: 2132018273, 2132018274 and 2132018275. Picking
     * a tab by adding 0, 1 or 2 to index_tab1 would give the right numbers today, but nothing in
     * this class keeps them adjacent, so selecting the field by name is the form that stays
     * correct.
     */
    public static final int index_tab1 = 2132018273;

    public static final int index_tab2 = 2132018274;

    public static final int index_tab3 = 2132018275;

    public static final int item_view_role_description = 2132018282;

    public static final int live = 2132018334;

    public static final int manage_space_no_data_toast = 2132018433;

    public static final int manage_space_not_supported_toast = 2132018434;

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

    public static final int message_error_unable_to_load_podcasts = 2132018504;

    public static final int message_unable_to_play_episode =
            2132018506;

    public static final int message_unable_to_play_episode_offline =
            2132018507;

    public static final int mini_player_time =
            2132018509;

    public static final int more_episodes =
            2132018522;

    public static final int mr_button_content_description = 2132018524;

    public static final int mr_cast_button_connected = 2132018525;

    public static final int mr_cast_button_connecting = 2132018526;

    public static final int mr_cast_button_disconnected = 2132018527;

    public static final int mr_cast_dialog_title_view_placeholder = 2132018528;

    public static final int mr_chooser_searching = 2132018529;

    public static final int mr_chooser_title = 2132018530;

    public static final int mr_controller_album_art = 2132018531;

    public static final int mr_controller_casting_screen = 2132018532;

    public static final int mr_controller_close_description = 2132018533;

    public static final int mr_controller_collapse_group = 2132018534;

    public static final int mr_controller_disconnect = 2132018535;

    public static final int mr_controller_expand_group = 2132018536;

    public static final int mr_controller_no_info_available = 2132018537;

    public static final int mr_controller_no_media_selected = 2132018538;

    public static final int mr_controller_pause = 2132018539;

    public static final int mr_controller_play = 2132018540;

    public static final int mr_controller_stop = 2132018541;

    public static final int mr_controller_stop_casting = 2132018542;

    public static final int mr_controller_volume_slider = 2132018543;

    public static final int mr_system_route_name = 2132018547;

    public static final int mr_user_route_category_name = 2132018548;

    public static final int mtrl_badge_numberless_content_description = 2132018550;

    public static final int mtrl_chip_close_icon_content_description = 2132018562;

    public static final int mtrl_exceed_max_badge_number_content_description = 2132018563;

    public static final int mtrl_exceed_max_badge_number_suffix = 2132018564;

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

    public static final int nav_app_bar_navigate_up_description = 2132018646;

    public static final int nav_app_bar_open_drawer_description = 2132018647;

    public static final int no_provider_toast = 2132018664;

    public static final int password_toggle_content_description = 2132018823;

    public static final int path_password_eye = 2132018824;

    public static final int path_password_eye_mask_strike_through = 2132018825;

    public static final int path_password_eye_mask_visible = 2132018826;

    public static final int path_password_strike_through = 2132018827;

    public static final int play_all_episodes = 2132018845;

    public static final int play_latest_episodes = 2132018848;

    public static final int playback_channel_description = 2132018851;

    public static final int playback_channel_name = 2132018852;

    /**
     * The only place where a later declaration holds a smaller value. podcast_base_url is
     * 2132018857 and podcast below it is 2132018856, so position in the file cannot be used to
     * order or search these fields, for example by binary search on declaration order.
     */
    public static final int podcast_base_url = 2132018857;

    /**
     * This value is one less than podcast_base_url's, not one more, and it is still distinct from
     * every other field, so equality checks and switch labels involving it behave normally.
     */
    public static final int podcast = 2132018856;

    public static final int podcast_episode_delete_confirmation_msg = 2132018859;

    public static final int podcast_episode_delete_confirmation_title = 2132018860;

    public static final int podcast_open_episode_uri = 2132018861;

    public static final int publish_date_format = 2132018984;

    public static final int read_less = 2132018995;

    public static final int read_more = 2132018996;

    public static final int remove_from_favorite =
            2132019075;

    public static final int search_menu_title = 2132019187;

    public static final int separator_dot = 2132019221;

    public static final int sky_news_radio = 2132019257;

    public static final int status_bar_notification_info_overflow = 2132019283;

    public static final int update_chrome_toast = 2132019593;

    /**
     * The largest value in the file, 2132019643, is below Integer.MAX_VALUE of 2147483647 by
     * 15464004, and every value is positive. Code that adds large offsets to these numbers could
     * still overflow int, so they are best stored and compared as they are.
     */
    public static final int warning_delete = 2132019643;
}
