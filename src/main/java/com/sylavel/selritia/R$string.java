/*
 * Maps each string resource name to a fixed int identifier, one public static final field per
 * name, the kind of identifier Android's Resources.getString(int) and Context.getString(int) take
 * in place of literal text. The class has no methods and no mutable state, so there is no call
 * order to respect; a caller simply reads a field by name and hands the number to the resource
 * API. Values run from 2132017164 (abc_action_bar_home_description) to 2132019635 (video_setting).
 * They mostly rise with the alphabetical order of the names, but the spacing between them is
 * irregular, so no identifier should be computed from another by arithmetic.
 */
package com.sylavel.selritia;

/**
 * Every field is a constant variable in the Java sense: static, final, primitive and set from a
 * literal. Each class that reads one therefore gets the number copied in when that class is
 * compiled, and reading a field does not trigger initialisation of R$string. A changed value
 * reaches only callers compiled again against it. An older caller keeps the old number, and if
 * that number no longer names a string in the packaged resources, Resources.getString(int) throws
 * Resources.NotFoundException. Being final, the class cannot be subclassed.
 */
public final class R$string {
    /**
     * The 27 abc_ identifiers occupy 2132017164 through 2132017190 with no gaps.
     * abc_action_bar_home_description is the lowest, and abc_toolbar_collapse_description is 26
     * above it. Their order by value matches their order of declaration; that holds for most of
     * the class but is not a rule the code enforces.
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
     * After abc_toolbar_collapse_description (2132017190) the next value jumps by 10 to
     * 2132017200, the first of many uneven steps. An identifier computed as a neighbour plus an
     * offset, say 2132017190 + 1, lands on a number no field here holds, so each string has to be
     * reached through its own field.
     */
    public static final int accessibility_ad_learn_more = 2132017200;
    public static final int accessibility_video_player_action_click = 2132017201;
    /**
     * The six ad_ constants are consecutive, 2132017237 to 2132017242, so ad_buffering_text and
     * ad_response_no_exception_text are five apart.
     */
    public static final int ad_buffering_text = 2132017237;
    public static final int ad_info_now_text = 2132017238;
    public static final int ad_response_errors_text = 2132017239;
    public static final int ad_response_message_text = 2132017240;
    public static final int ad_response_no_errors_text = 2132017241;
    public static final int ad_response_no_exception_text = 2132017242;
    public static final int analytics_page_name_prefix = 2132017284;
    public static final int androidx_startup = 2132017288;
    /**
     * The three app_master_head values are consecutive, 2132017351, 2132017352 and 2132017353, in
     * the same order as the names: the unsuffixed one first, then _sit, then _uat. Choosing among
     * them takes an explicit branch. Since all three are compile-time constants, they are legal
     * case labels in a switch.
     */
    public static final int app_master_head = 2132017351;
    public static final int app_master_head_sit = 2132017352;
    public static final int app_master_head_uat = 2132017353;
    public static final int appbar_scrolling_view_behavior = 2132017359;
    public static final int authentication_required = 2132017376;
    public static final int back_button_text = 2132017378;
    /**
     * join_the_conversation (2132018283) and last_updated (2132018326) are declared between
     * back_button_text and bottom_sheet_behavior, yet by value they fall between
     * item_view_role_description (2132018282) and less (2132018328). Field order has no effect at
     * run time in Java. It does mean a binary search over the fields in declared order would miss
     * these two, so look a value up by name or sort by value first.
     */
    public static final int join_the_conversation = 2132018283;
    public static final int last_updated = 2132018326;
    /**
     * bottom_sheet_behavior is 2132017413, and the five bottomsheet_ names after it take
     * 2132017414 to 2132017418, so the six form one unbroken run despite the different spelling of
     * the first name.
     */
    public static final int bottom_sheet_behavior = 2132017413;
    public static final int bottomsheet_action_collapse = 2132017414;
    public static final int bottomsheet_action_expand = 2132017415;
    public static final int bottomsheet_action_expand_halfway = 2132017416;
    public static final int bottomsheet_drag_handle_clicked = 2132017417;
    public static final int bottomsheet_drag_handle_content_description = 2132017418;
    /**
     * The 30 brightcove_ constants run unbroken from 2132017430 to 2132017459. The four arrow_down
     * names (plain, _1, _2 and _3) are 2132017430 to 2132017433, so each numeric suffix happens to
     * equal the offset from the plain name. That holds only while the values stay consecutive and
     * is not something the class guarantees.
     */
    public static final int brightcove_arrow_down = 2132017430;
    public static final int brightcove_arrow_down_1 = 2132017431;
    public static final int brightcove_arrow_down_2 = 2132017432;
    public static final int brightcove_arrow_down_3 = 2132017433;
    public static final int brightcove_arrow_up = 2132017434;
    public static final int brightcove_audio_track_selection = 2132017435;
    public static final int brightcove_caption_selection = 2132017436;
    public static final int brightcove_captioning_title = 2132017437;
    public static final int brightcove_channel_id = 2132017438;
    public static final int brightcove_controls_audio_tracks = 2132017439;
    public static final int brightcove_controls_audio_tracks_tv = 2132017440;
    public static final int brightcove_controls_captions = 2132017441;
    public static final int brightcove_controls_captions_tv = 2132017442;
    public static final int brightcove_controls_close = 2132017443;
    public static final int brightcove_controls_enter_full_screen = 2132017444;
    public static final int brightcove_controls_exit_full_screen = 2132017445;
    public static final int brightcove_controls_fast_backward = 2132017446;
    public static final int brightcove_controls_fast_forward = 2132017447;
    public static final int brightcove_controls_live = 2132017448;
    public static final int brightcove_controls_pause = 2132017449;
    public static final int brightcove_controls_play = 2132017450;
    public static final int brightcove_controls_player_options = 2132017451;
    public static final int brightcove_controls_rewind = 2132017452;
    public static final int brightcove_controls_volume_off = 2132017453;
    public static final int brightcove_controls_volume_up = 2132017454;
    public static final int brightcove_controls_vr_mode = 2132017455;
    public static final int brightcove_notification_channel = 2132017456;
    public static final int brightcove_picture_in_picture_off = 2132017457;
    public static final int brightcove_picture_in_picture_on = 2132017458;
    public static final int brightcove_settings = 2132017459;
    /**
     * call_notification_ covers seven consecutive values, 2132017465 for
     * call_notification_answer_action through 2132017471 for call_notification_screening_text.
     */
    public static final int call_notification_answer_action = 2132017465;
    public static final int call_notification_answer_video_action = 2132017466;
    public static final int call_notification_decline_action = 2132017467;
    public static final int call_notification_hang_up_action = 2132017468;
    public static final int call_notification_incoming_text = 2132017469;
    public static final int call_notification_ongoing_text = 2132017470;
    public static final int call_notification_screening_text = 2132017471;
    /**
     * camera_icon_code (2132017474) and video_icon_code (2132019628) are string identifiers
     * despite the _code ending, so passing either one to getString yields a String, not an int; a
     * caller wanting a number must parse that text itself.
     */
    public static final int camera_icon_code = 2132017474;
    /**
     * The 15 captioning_ identifiers are 2132017483 to 2132017497 in steps of one. Names ending in
     * _color or _opacity are still string resources, so what a caller gets back for them is text,
     * not a colour int or a float.
     */
    public static final int captioning_background_color = 2132017483;
    public static final int captioning_background_opacity = 2132017484;
    public static final int captioning_custom_options_title = 2132017485;
    public static final int captioning_edge_color = 2132017486;
    public static final int captioning_edge_type = 2132017487;
    public static final int captioning_foreground_color = 2132017488;
    public static final int captioning_foreground_opacity = 2132017489;
    public static final int captioning_preset = 2132017490;
    public static final int captioning_preview_characters = 2132017491;
    public static final int captioning_preview_text = 2132017492;
    public static final int captioning_standard_options_title = 2132017493;
    public static final int captioning_text_size = 2132017494;
    public static final int captioning_typeface = 2132017495;
    public static final int captioning_window_color = 2132017496;
    public static final int captioning_window_opacity = 2132017497;
    /**
     * cast_ runs without a gap from 2132017499 to 2132017554, 56 identifiers from cast_ad_label to
     * cast_zero_devices_learn_more_description. casting_stop and casting_to continue the run at
     * 2132017555 and 2132017556. cast_receiver_app_id at 2132017532 is a string resource like the
     * rest, so it is read with getString and arrives as text.
     */
    public static final int cast_ad_label = 2132017499;
    public static final int cast_casting_to_device = 2132017500;
    public static final int cast_closed_captions = 2132017501;
    public static final int cast_closed_captions_unavailable = 2132017502;
    public static final int cast_connecting_to_device = 2132017503;
    public static final int cast_device_chooser_searching_for_devices = 2132017504;
    public static final int cast_device_chooser_title = 2132017505;
    public static final int cast_disconnect = 2132017506;
    public static final int cast_dynamic_group_name_format = 2132017507;
    public static final int cast_expanded_controller_ad_image_description = 2132017508;
    public static final int cast_expanded_controller_ad_in_progress = 2132017509;
    public static final int cast_expanded_controller_background_image = 2132017510;
    public static final int cast_expanded_controller_live_head_description = 2132017511;
    public static final int cast_expanded_controller_live_stream_indicator = 2132017512;
    public static final int cast_expanded_controller_loading = 2132017513;
    public static final int cast_expanded_controller_skip_ad_label = 2132017514;
    public static final int cast_expanded_controller_skip_ad_text = 2132017515;
    /**
     * cast_forward, cast_forward_10 and cast_forward_30 are 2132017516, 2132017517 and 2132017518.
     * The numbers in the names are not offsets from cast_forward: 10 and 30 in the names against 1
     * and 2 in the values. The suffix therefore cannot be used to compute an identifier.
     */
    public static final int cast_forward = 2132017516;
    public static final int cast_forward_10 = 2132017517;
    public static final int cast_forward_30 = 2132017518;
    public static final int cast_intro_overlay_button_text = 2132017519;
    public static final int cast_invalid_stream_duration_text = 2132017520;
    public static final int cast_invalid_stream_position_text = 2132017521;
    public static final int cast_live_label = 2132017522;
    public static final int cast_menu_add_to_queue = 2132017523;
    public static final int cast_menu_play_now = 2132017524;
    public static final int cast_mute = 2132017525;
    public static final int cast_notification_connected_message = 2132017526;
    public static final int cast_notification_connecting_message = 2132017527;
    public static final int cast_notification_default_channel_name = 2132017528;
    public static final int cast_notification_disconnect = 2132017529;
    public static final int cast_pause = 2132017530;
    public static final int cast_play = 2132017531;
    public static final int cast_receiver_app_id = 2132017532;
    /**
     * cast_rewind (2132017533) is 17 above cast_forward (2132017516), and the rewind triple is
     * laid out the same way as the forward one. Treating one triple as the other plus 17 would
     * break as soon as the count of names between them changed.
     */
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
    public static final int cast_video = 2132017549;
    public static final int cast_wifi_warning_description = 2132017550;
    public static final int cast_wifi_warning_title = 2132017551;
    public static final int cast_zero_devices_found = 2132017552;
    public static final int cast_zero_devices_found_done_button_label = 2132017553;
    public static final int cast_zero_devices_learn_more_description = 2132017554;
    public static final int casting_stop = 2132017555;
    public static final int casting_to = 2132017556;
    public static final int character_counter_content_description = 2132017561;
    public static final int character_counter_overflowed_content_description = 2132017562;
    public static final int character_counter_pattern = 2132017563;
    public static final int clear_text_end_icon_content_description = 2132017570;
    public static final int close = 2132017577;
    public static final int close_drawer = 2132017579;
    public static final int close_fullscreen = 2132017580;
    public static final int close_sheet = 2132017581;
    /**
     * The ten color_ identifiers are consecutive, from color_black at 2132017582 to color_yellow
     * at 2132017591. Their value order is the alphabetical order of the colour words, not any
     * order a chooser would present. A list of choices should hold the fields in the wanted order
     * rather than add an index to 2132017582.
     */
    public static final int color_black = 2132017582;
    public static final int color_blue = 2132017583;
    public static final int color_custom = 2132017584;
    public static final int color_cyan = 2132017585;
    public static final int color_green = 2132017586;
    public static final int color_magenta = 2132017587;
    public static final int color_none = 2132017588;
    public static final int color_red = 2132017589;
    public static final int color_white = 2132017590;
    public static final int color_yellow = 2132017591;
    public static final int comments_description = 2132017634;
    /**
     * The 18 common_ identifiers occupy 2132017638 to 2132017655 in one run. The first 15 share
     * the common_google_play_services_ prefix, and common_open_on_phone, common_signin_button_text
     * and common_signin_button_text_long take the last three values.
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
    public static final int copy = 2132017743;
    public static final int copy_toast_msg = 2132017744;
    /**
     * default_error_message is 2132017789, and the four default_ names after it are 2132017791 to
     * 2132017794, one step apart. No field in the class holds 2132017790.
     */
    public static final int default_error_message = 2132017789;
    public static final int default_filedownloader_notification_content = 2132017791;
    public static final int default_filedownloader_notification_title = 2132017792;
    public static final int default_notification_channel_name = 2132017793;
    public static final int default_popup_window_title = 2132017794;
    /**
     * The 15 desc_ identifiers are consecutive from 2132017805 to 2132017819. Their names echo
     * brightcove_controls_ and exo_controls_ fields with similar words, but each field has its own
     * number. Swapping desc_pause (2132017813) for brightcove_controls_pause (2132017449) changes
     * which entry getString returns.
     */
    public static final int desc_audio_tracks = 2132017805;
    public static final int desc_captions = 2132017806;
    public static final int desc_close = 2132017807;
    public static final int desc_enter_full_screen = 2132017808;
    public static final int desc_exit_full_screen = 2132017809;
    public static final int desc_fast_forward = 2132017810;
    public static final int desc_live = 2132017811;
    public static final int desc_mute = 2132017812;
    public static final int desc_pause = 2132017813;
    public static final int desc_picture_in_picture = 2132017814;
    public static final int desc_play = 2132017815;
    public static final int desc_player_options = 2132017816;
    public static final int desc_rewind = 2132017817;
    public static final int desc_video_player = 2132017818;
    public static final int desc_vr_mode = 2132017819;
    public static final int dialog_msg_no_network = 2132017871;
    public static final int down_video = 2132017936;
    public static final int drm_exception_minimum_api_level = 2132017959;
    public static final int dropdown_menu = 2132017960;
    /**
     * The error_ names are not one run. error_a11y_label is 2132017994,
     * error_icon_content_description is 2132018017 (23 higher), the two error_message_ names are
     * adjacent at 2132018021 and 2132018022, and error_video_load_fail is 2132018050.
     */
    public static final int error_a11y_label = 2132017994;
    public static final int error_icon_content_description = 2132018017;
    public static final int error_message_description_text = 2132018021;
    public static final int error_message_text = 2132018022;
    public static final int error_video_load_fail = 2132018050;
    public static final int exit_fullscreen = 2132018065;
    /**
     * exo_ identifiers run unbroken from 2132018066 (exo_controls_cc_disabled_description) to
     * 2132018121 (exo_track_unknown), 56 values. expand_button_title continues the run at
     * 2132018122 under a different prefix, so sharing a value run says nothing about which code
     * reads a string.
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
    /**
     * exo_controls_time_placeholder (2132018090) and time_placeholder (2132019359) are different
     * identifiers 1269 apart. They are not interchangeable: each getString call returns the entry
     * for the number it is given.
     */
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
    public static final int expand_button_title = 2132018122;
    public static final int exposed_dropdown_menu_content_description = 2132018125;
    public static final int fab_transformation_scrim_behavior = 2132018126;
    public static final int fab_transformation_sheet_behavior = 2132018127;
    public static final int fallback_image_content_descriptor = 2132018128;
    /**
     * fallback_image_content_descriptor (2132018128) and the three fallback_menu_item_ names
     * (2132018129 to 2132018131) form one run of four.
     */
    public static final int fallback_menu_item_copy_link = 2132018129;
    public static final int fallback_menu_item_open_in_browser = 2132018130;
    public static final int fallback_menu_item_share_link = 2132018131;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018251;
    public static final int icon_content_description = 2132018258;
    /**
     * ima_player_type and ima_player_version (2132018264 and 2132018265) are string resources, so
     * both come back as text. A caller needing a numeric version has to parse it and decide what
     * to do when the text does not parse.
     */
    public static final int ima_player_type = 2132018264;
    public static final int ima_player_version = 2132018265;
    public static final int in_progress = 2132018271;
    public static final int indeterminate = 2132018272;
    public static final int item_view_role_description = 2132018282;
    public static final int less = 2132018328;
    public static final int likes_description = 2132018331;
    public static final int live_video_stream = 2132018337;
    public static final int logo_master_head_desc = 2132018358;
    /**
     * m3_ covers 16 consecutive values, 2132018359 to 2132018374, and m3c_ follows at once with 57
     * more, 2132018375 to 2132018431. By number the two prefixes form a single run of 73, and
     * logo_master_head_desc at 2132018358 sits directly below it.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132018359;
    public static final int m3_ref_typeface_brand_medium = 2132018360;
    public static final int m3_ref_typeface_brand_regular = 2132018361;
    public static final int m3_ref_typeface_plain_medium = 2132018362;
    public static final int m3_ref_typeface_plain_regular = 2132018363;
    public static final int m3_sys_motion_easing_emphasized = 2132018364;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018365;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018366;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018367;
    public static final int m3_sys_motion_easing_legacy = 2132018368;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018369;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018370;
    public static final int m3_sys_motion_easing_linear = 2132018371;
    public static final int m3_sys_motion_easing_standard = 2132018372;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018373;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018374;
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
    /**
     * m3c_time_picker_am (2132018418) and m3c_time_picker_pm (2132018429) are 11 apart, with the
     * hour and minute names between them. Code choosing between am and pm should test the period
     * and pick a field, not add an offset.
     */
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
     * material_ identifiers run from 2132018457 to 2132018478, 22 values. material_hour_suffix
     * (2132018461) differs from m3c_time_picker_hour_suffix (2132018422), and mtrl_ has its own
     * timepicker names. Three sets of look-alike names coexist, so each call site must name the
     * one that matches its widget.
     */
    public static final int material_clock_display_divider = 2132018457;
    public static final int material_clock_toggle_content_description = 2132018458;
    public static final int material_hour_24h_suffix = 2132018459;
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
    public static final int material_slider_value = 2132018471;
    public static final int material_timepicker_am = 2132018472;
    public static final int material_timepicker_clock_mode_description = 2132018473;
    public static final int material_timepicker_hour = 2132018474;
    public static final int material_timepicker_minute = 2132018475;
    public static final int material_timepicker_pm = 2132018476;
    public static final int material_timepicker_select_time = 2132018477;
    public static final int material_timepicker_text_input_mode_description = 2132018478;
    /**
     * The six media3_controls_ identifiers are 2132018492 to 2132018497.
     * media_notification_channel_name and media_route_menu_title continue the run at 2132018498
     * and 2132018499.
     */
    public static final int media3_controls_pause_description = 2132018492;
    public static final int media3_controls_play_description = 2132018493;
    public static final int media3_controls_seek_back_description = 2132018494;
    public static final int media3_controls_seek_forward_description = 2132018495;
    public static final int media3_controls_seek_to_next_description = 2132018496;
    public static final int media3_controls_seek_to_previous_description = 2132018497;
    public static final int media_notification_channel_name = 2132018498;
    public static final int media_route_menu_title = 2132018499;
    public static final int menu_more_settings = 2132018501;
    public static final int more = 2132018520;
    /**
     * mr_ runs from 2132018524 to 2132018548, 25 consecutive identifiers from
     * mr_button_content_description to mr_user_route_category_name.
     */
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
    public static final int mr_dialog_default_group_name = 2132018544;
    public static final int mr_dialog_groupable_header = 2132018545;
    public static final int mr_dialog_transferable_header = 2132018546;
    public static final int mr_system_route_name = 2132018547;
    public static final int mr_user_route_category_name = 2132018548;
    /**
     * The 62 mtrl_ identifiers run from 2132018550 to 2132018611, and mute_description extends the
     * run to 2132018612. Names containing path, group_name or name, such as
     * mtrl_checkbox_button_icon_path_checked at 2132018551, are still string identifiers, so any
     * reader gets a String through the resource API.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018550;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018551;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018552;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018553;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018554;
    public static final int mtrl_checkbox_button_path_checked = 2132018555;
    public static final int mtrl_checkbox_button_path_group_name = 2132018556;
    public static final int mtrl_checkbox_button_path_name = 2132018557;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018558;
    public static final int mtrl_checkbox_state_description_checked = 2132018559;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018560;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018561;
    public static final int mtrl_chip_close_icon_content_description = 2132018562;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018563;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018564;
    public static final int mtrl_picker_a11y_next_month = 2132018565;
    public static final int mtrl_picker_a11y_prev_month = 2132018566;
    public static final int mtrl_picker_announce_current_range_selection = 2132018567;
    public static final int mtrl_picker_announce_current_selection = 2132018568;
    public static final int mtrl_picker_announce_current_selection_none = 2132018569;
    public static final int mtrl_picker_cancel = 2132018570;
    public static final int mtrl_picker_confirm = 2132018571;
    public static final int mtrl_picker_date_header_selected = 2132018572;
    public static final int mtrl_picker_date_header_title = 2132018573;
    public static final int mtrl_picker_date_header_unselected = 2132018574;
    public static final int mtrl_picker_day_of_week_column_header = 2132018575;
    public static final int mtrl_picker_end_date_description = 2132018576;
    public static final int mtrl_picker_invalid_format = 2132018577;
    public static final int mtrl_picker_invalid_format_example = 2132018578;
    public static final int mtrl_picker_invalid_format_use = 2132018579;
    public static final int mtrl_picker_invalid_range = 2132018580;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018581;
    public static final int mtrl_picker_navigate_to_year_description = 2132018582;
    public static final int mtrl_picker_out_of_range = 2132018583;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018584;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018585;
    public static final int mtrl_picker_range_header_selected = 2132018586;
    public static final int mtrl_picker_range_header_title = 2132018587;
    public static final int mtrl_picker_range_header_unselected = 2132018588;
    public static final int mtrl_picker_save = 2132018589;
    public static final int mtrl_picker_start_date_description = 2132018590;
    public static final int mtrl_picker_text_input_date_hint = 2132018591;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018592;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018593;
    public static final int mtrl_picker_text_input_day_abbr = 2132018594;
    public static final int mtrl_picker_text_input_month_abbr = 2132018595;
    public static final int mtrl_picker_text_input_year_abbr = 2132018596;
    public static final int mtrl_picker_today_description = 2132018597;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018598;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018599;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018600;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018601;
    public static final int mtrl_switch_thumb_group_name = 2132018602;
    public static final int mtrl_switch_thumb_path_checked = 2132018603;
    public static final int mtrl_switch_thumb_path_morphing = 2132018604;
    public static final int mtrl_switch_thumb_path_name = 2132018605;
    public static final int mtrl_switch_thumb_path_pressed = 2132018606;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018607;
    public static final int mtrl_switch_track_decoration_path = 2132018608;
    public static final int mtrl_switch_track_path = 2132018609;
    public static final int mtrl_timepicker_cancel = 2132018610;
    public static final int mtrl_timepicker_confirm = 2132018611;
    public static final int mute_description = 2132018612;
    public static final int navigation_menu = 2132018648;
    /**
     * no_active_cast_session holds 2132018657, which is 1101 above casting_to (2132017556) and
     * outside the cast_ run. A test that a value lies between 2132017499 and 2132017556 would
     * therefore not catch it; grouping by topic has to go by name.
     */
    public static final int no_active_cast_session = 2132018657;
    public static final int not_selected = 2132018670;
    public static final int not_set = 2132018671;
    /**
     * odrm_ spans 24 consecutive identifiers, 2132018709 to 2132018732. There are ten
     * odrm_download_ states (2132018709 to 2132018718), ten odrm_error_ names (2132018719 to
     * 2132018728) and four paused names (2132018729 to 2132018732). Within each sub-prefix the
     * values follow the alphabetical order of the suffixes, for example cancelling lowest and
     * waiting_retry highest, not any order of states. A status-to-text table must pair each state
     * with its field by name.
     */
    public static final int odrm_download_cancelling = 2132018709;
    public static final int odrm_download_complete = 2132018710;
    public static final int odrm_download_deleting = 2132018711;
    public static final int odrm_download_failed = 2132018712;
    public static final int odrm_download_not_queued = 2132018713;
    public static final int odrm_download_paused = 2132018714;
    public static final int odrm_download_pending = 2132018715;
    public static final int odrm_download_queuing = 2132018716;
    public static final int odrm_download_running = 2132018717;
    public static final int odrm_download_waiting_retry = 2132018718;
    public static final int odrm_error_cannot_resume = 2132018719;
    public static final int odrm_error_device_not_found = 2132018720;
    public static final int odrm_error_file_already_exists = 2132018721;
    public static final int odrm_error_file_error = 2132018722;
    public static final int odrm_error_http_data_error = 2132018723;
    public static final int odrm_error_insufficient_space = 2132018724;
    public static final int odrm_error_none = 2132018725;
    public static final int odrm_error_too_many_redirects = 2132018726;
    public static final int odrm_error_unhandled_http_code = 2132018727;
    public static final int odrm_error_unknown = 2132018728;
    public static final int odrm_paused_unknown = 2132018729;
    public static final int odrm_paused_waiting_for_network = 2132018730;
    public static final int odrm_paused_waiting_for_wifi = 2132018731;
    public static final int odrm_paused_waiting_to_retry = 2132018732;
    /**
     * offline_playback_notification_channel_id (2132018743) is a string resource too, so an id
     * read from it is text obtained through getString. The _id and _name entries are separate
     * neighbours, 2132018743 and 2132018744, and a caller needing both must read each one.
     */
    public static final int offline_playback_notification_channel_id = 2132018743;
    public static final int offline_playback_notification_channel_name = 2132018744;
    public static final int open_fullscreen = 2132018755;
    public static final int password_toggle_content_description = 2132018823;
    public static final int path_password_eye = 2132018824;
    public static final int path_password_eye_mask_strike_through = 2132018825;
    public static final int path_password_eye_mask_visible = 2132018826;
    public static final int path_password_strike_through = 2132018827;
    /**
     * pause (2132018828) is one of several pause-named identifiers, alongside pause_button
     * (2132018829), desc_pause (2132017813), cast_pause (2132017530) and mr_controller_pause
     * (2132018539). All of them hold distinct values, so each call site gets exactly the entry it
     * names.
     */
    public static final int pause = 2132018828;
    public static final int pause_button = 2132018829;
    public static final int pip_video = 2132018844;
    public static final int play_and_pause_button = 2132018846;
    public static final int poor_internet_error = 2132018862;
    public static final int poster_image = 2132018868;
    public static final int preference_copied = 2132018903;
    public static final int range_end = 2132018993;
    public static final int range_start = 2132018994;
    public static final int retry = 2132019093;
    public static final int search_menu_title = 2132019187;
    public static final int searchbar_scrolling_view_behavior = 2132019200;
    public static final int searchview_clear_text_content_description = 2132019202;
    public static final int searchview_navigation_content_description = 2132019203;
    public static final int see_less = 2132019215;
    public static final int see_more = 2132019216;
    public static final int selected = 2132019219;
    public static final int separator = 2132019220;
    /**
     * settings_ has seven consecutive identifiers, 2132019226 to 2132019232, with settings_title
     * last. settings_open_on_mute (2132019230) and settings_open_on_mute_desc (2132019231) are
     * adjacent but separate, one per string.
     */
    public static final int settings_cast_video = 2132019226;
    public static final int settings_closed_caption = 2132019227;
    public static final int settings_content_title = 2132019228;
    public static final int settings_dismiss_button_text = 2132019229;
    public static final int settings_open_on_mute = 2132019230;
    public static final int settings_open_on_mute_desc = 2132019231;
    public static final int settings_title = 2132019232;
    public static final int share_description = 2132019236;
    public static final int side_sheet_accessibility_pane_title = 2132019249;
    public static final int side_sheet_behavior = 2132019250;
    public static final int skip_text = 2132019256;
    public static final int sport_icon_description = 2132019273;
    /**
     * The three ssai_message_ identifiers are 2132019274 to 2132019276, while
     * tools_ssai_message_ad_break_duration_countdown sits at 2132019542, 266 above
     * ssai_message_learn_more. The shared words in the names do not place them in one value range.
     */
    public static final int ssai_message_ad_duration_countdown = 2132019274;
    public static final int ssai_message_ad_number_countdown = 2132019275;
    public static final int ssai_message_learn_more = 2132019276;
    public static final int start = 2132019278;
    /**
     * The class has several off and on pairs: state_off and state_on (2132019281, 2132019282),
     * abc_capital_off and abc_capital_on (2132017170, 2132017171), and v7_preference_off and
     * v7_preference_on (2132019624, 2132019625). In each pair the off value is one below the on
     * value, which matches the alphabetical order of the names and is no guarantee. A boolean
     * should pick a field with a conditional, not add 1 to the off value.
     */
    public static final int state_empty = 2132019280;
    public static final int state_off = 2132019281;
    public static final int state_on = 2132019282;
    public static final int status_bar_notification_info_overflow = 2132019283;
    public static final int summary_collapsed_preference_list = 2132019303;
    public static final int switch_role = 2132019308;
    public static final int tab = 2132019312;
    public static final int template_percent = 2132019324;
    public static final int text_connecting_to_live_stream = 2132019335;
    public static final int text_picture_in_picture_mode = 2132019341;
    public static final int text_share = 2132019349;
    /**
     * time_placeholder (2132019359) and time_separator (2132019360) are adjacent, and
     * title_activity_single_webview follows at 2132019362.
     */
    public static final int time_placeholder = 2132019359;
    public static final int time_separator = 2132019360;
    public static final int title_activity_single_webview = 2132019362;
    public static final int tools_ssai_message_ad_break_duration_countdown = 2132019542;
    public static final int tooltip_description = 2132019543;
    public static final int tooltip_label = 2132019544;
    /**
     * up_video (2132019592) and down_video (2132017936) differ by 1656. Although the names pair
     * up, one value cannot be derived from the other.
     */
    public static final int up_video = 2132019592;
    public static final int v7_preference_off = 2132019624;
    public static final int v7_preference_on = 2132019625;
    /**
     * vertical_video_original_source_master_head (2132019626) sits between v7_preference_on
     * (2132019625) and video_icon_code (2132019628), far from app_master_head (2132017351) and
     * logo_master_head_desc (2132018358). A value's range tells nothing about which code reads it.
     */
    public static final int vertical_video_original_source_master_head = 2132019626;
    public static final int video_icon_code = 2132019628;
    /**
     * video_setting holds the highest value in the class, 2132019635, which is 2471 above
     * abc_action_bar_home_description (2132017164). The 592 fields thus spread over a span of 2472
     * numbers, and every value stays below Integer.MAX_VALUE (2147483647) by more than fifteen
     * million, so all of them are positive ints.
     */
    public static final int video_setting = 2132019635;
}
