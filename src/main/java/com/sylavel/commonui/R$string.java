/*
 * Maps names to int resource ids for strings, one public static final field per name, with no
 * methods and no instance state. Each value packs the app's package byte 0x7f, a type byte that
 * every field here shares (0x14) and a 16-bit entry index, so all values fall between 0x7f14000c
 * and 0x7f1409e1. Most fields are set in their own declarations, which makes them constant
 * expressions that callers embed when they are built. The four declared without a value are blank
 * finals that the static block at the end fills in once, when the class is initialized. Reading
 * top to bottom, each value is larger than the one above it, so no two fields share an id.
 */
package com.sylavel.commonui;

/**
 * The $ is part of this top-level class's own identifier, so code refers to it as R$string and not
 * as a nested class reached through a class named R. Being final, it cannot be subclassed, and
 * since every member is static there is no reason to create an instance.
 */
public final class R$string {
    /**
     * This is the lowest value in the class. Worked split: 0x7f14000c has package byte 0x7f, type
     * byte 0x14 and entry index 0x000c, which is 12. A lookup such as getString on an Android
     * Context takes the whole int, never the entry index alone, so the top two bytes must stay
     * intact.
     */
    public static final int abc_action_bar_home_description = 0x7f14000c;
    public static final int abc_action_bar_up_description = 0x7f14000d;
    public static final int abc_action_menu_overflow_description = 0x7f14000e;
    public static final int abc_action_mode_done = 0x7f14000f;
    public static final int abc_activity_chooser_view_see_all = 0x7f140010;
    public static final int abc_activitychooserview_choose_application = 0x7f140011;
    public static final int abc_capital_off = 0x7f140012;
    public static final int abc_capital_on = 0x7f140013;
    public static final int abc_menu_alt_shortcut_label = 0x7f140014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f140015;
    public static final int abc_menu_delete_shortcut_label = 0x7f140016;
    public static final int abc_menu_enter_shortcut_label = 0x7f140017;
    public static final int abc_menu_function_shortcut_label = 0x7f140018;
    public static final int abc_menu_meta_shortcut_label = 0x7f140019;
    public static final int abc_menu_shift_shortcut_label = 0x7f14001a;
    public static final int abc_menu_space_shortcut_label = 0x7f14001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f14001c;
    public static final int abc_prepend_shortcut_label = 0x7f14001d;
    /**
     * Names and values are paired only by these declarations. Swapping two numbers here would
     * silently swap the text each name fetches, because nothing in the class checks a name against
     * its number.
     */
    public static final int abc_search_hint = 0x7f14001e;
    public static final int abc_searchview_description_clear = 0x7f14001f;
    public static final int abc_searchview_description_query = 0x7f140020;
    public static final int abc_searchview_description_search = 0x7f140021;
    public static final int abc_searchview_description_submit = 0x7f140022;
    public static final int abc_searchview_description_voice = 0x7f140023;
    public static final int abc_shareactionprovider_share_with = 0x7f140024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f140025;
    public static final int abc_toolbar_collapse_description = 0x7f140026;
    /**
     * The numbers are not contiguous across the table. The abc_ run ends at 0x7f140026 and this
     * field starts at 0x7f140030, so the next id can't be worked out by adding one to the field
     * above.
     */
    public static final int accessibility_ad_learn_more = 0x7f140030;
    public static final int accessibility_video_player_action_click = 0x7f140031;
    /**
     * Another jump, from 0x7f140031 to 0x7f140079, which is entry 49 to entry 121. The entry
     * indexes in between belong to no field of this class.
     */
    public static final int allow = 0x7f140079;
    public static final int androidx_startup = 0x7f140088;
    public static final int appbar_scrolling_view_behavior = 0x7f1400cf;
    public static final int ask_app_not_to_track = 0x7f1400d8;
    public static final int back_button_text = 0x7f1400e2;
    public static final int back_to_the_homepage = 0x7f1400e3;
    public static final int bottom_sheet_behavior = 0x7f140105;
    public static final int bottomsheet_action_expand_halfway = 0x7f140108;
    /**
     * The 28 fields from here through the one ending in _settings share one prefix and span
     * 0x7f140116 to 0x7f140133, entries 278 to 307. Two indexes inside that span, 0x12d and 0x12e,
     * have no field, so the run holds 28 names over 30 numbers.
     */
    public static final int brightcove_arrow_down = 0x7f140116;
    public static final int brightcove_arrow_down_1 = 0x7f140117;
    public static final int brightcove_arrow_down_2 = 0x7f140118;
    public static final int brightcove_arrow_down_3 = 0x7f140119;
    public static final int brightcove_arrow_up = 0x7f14011a;
    public static final int brightcove_audio_track_selection = 0x7f14011b;
    public static final int brightcove_caption_selection = 0x7f14011c;
    public static final int brightcove_captioning_title = 0x7f14011d;
    public static final int brightcove_channel_id = 0x7f14011e;
    public static final int brightcove_controls_audio_tracks = 0x7f14011f;
    public static final int brightcove_controls_audio_tracks_tv = 0x7f140120;
    public static final int brightcove_controls_captions = 0x7f140121;
    public static final int brightcove_controls_captions_tv = 0x7f140122;
    public static final int brightcove_controls_close = 0x7f140123;
    public static final int brightcove_controls_enter_full_screen = 0x7f140124;
    public static final int brightcove_controls_exit_full_screen = 0x7f140125;
    public static final int brightcove_controls_fast_backward = 0x7f140126;
    public static final int brightcove_controls_fast_forward = 0x7f140127;
    public static final int brightcove_controls_live = 0x7f140128;
    public static final int brightcove_controls_pause = 0x7f140129;
    public static final int brightcove_controls_play = 0x7f14012a;
    public static final int brightcove_controls_player_options = 0x7f14012b;
    public static final int brightcove_controls_rewind = 0x7f14012c;
    /**
     * The step from 0x7f14012c above to 0x7f14012f here is where those two unnamed indexes sit.
     * Code that walked this run by adding one would land on ids that no field here names.
     */
    public static final int brightcove_controls_vr_mode = 0x7f14012f;
    public static final int brightcove_notification_channel = 0x7f140130;
    public static final int brightcove_picture_in_picture_off = 0x7f140131;
    public static final int brightcove_picture_in_picture_on = 0x7f140132;
    public static final int brightcove_settings = 0x7f140133;
    /**
     * The seven call_notification_ fields take the consecutive values 0x7f140139 through
     * 0x7f14013f with no gap. They follow the same order as their names sort: answer,
     * answer_video, decline, hang_up, incoming, ongoing, screening.
     */
    public static final int call_notification_answer_action = 0x7f140139;
    public static final int call_notification_answer_video_action = 0x7f14013a;
    public static final int call_notification_decline_action = 0x7f14013b;
    public static final int call_notification_hang_up_action = 0x7f14013c;
    public static final int call_notification_incoming_text = 0x7f14013d;
    public static final int call_notification_ongoing_text = 0x7f14013e;
    public static final int call_notification_screening_text = 0x7f14013f;
    /**
     * There are 15 captioning_ fields over 0x7f14014b to 0x7f140159, entries 331 to 345. The count
     * of names equals the size of the span, so every index in it has exactly one field.
     */
    public static final int captioning_background_color = 0x7f14014b;
    public static final int captioning_background_opacity = 0x7f14014c;
    public static final int captioning_custom_options_title = 0x7f14014d;
    public static final int captioning_edge_color = 0x7f14014e;
    public static final int captioning_edge_type = 0x7f14014f;
    public static final int captioning_foreground_color = 0x7f140150;
    public static final int captioning_foreground_opacity = 0x7f140151;
    public static final int captioning_preset = 0x7f140152;
    public static final int captioning_preview_characters = 0x7f140153;
    public static final int captioning_preview_text = 0x7f140154;
    public static final int captioning_standard_options_title = 0x7f140155;
    public static final int captioning_text_size = 0x7f140156;
    public static final int captioning_typeface = 0x7f140157;
    public static final int captioning_window_color = 0x7f140158;
    public static final int captioning_window_opacity = 0x7f140159;
    /**
     * There are 55 cast_ fields from 0x7f14015b to 0x7f140192, a span of 56 numbers. The single
     * index without a field is 0x18d, which falls between cast_unmute and
     * cast_wifi_warning_description.
     */
    public static final int cast_ad_label = 0x7f14015b;
    public static final int cast_casting_to_device = 0x7f14015c;
    public static final int cast_closed_captions = 0x7f14015d;
    public static final int cast_closed_captions_unavailable = 0x7f14015e;
    public static final int cast_connecting_to_device = 0x7f14015f;
    public static final int cast_device_chooser_searching_for_devices = 0x7f140160;
    public static final int cast_device_chooser_title = 0x7f140161;
    public static final int cast_disconnect = 0x7f140162;
    public static final int cast_dynamic_group_name_format = 0x7f140163;
    public static final int cast_expanded_controller_ad_image_description = 0x7f140164;
    public static final int cast_expanded_controller_ad_in_progress = 0x7f140165;
    public static final int cast_expanded_controller_background_image = 0x7f140166;
    public static final int cast_expanded_controller_live_head_description = 0x7f140167;
    public static final int cast_expanded_controller_live_stream_indicator = 0x7f140168;
    public static final int cast_expanded_controller_loading = 0x7f140169;
    public static final int cast_expanded_controller_skip_ad_label = 0x7f14016a;
    public static final int cast_expanded_controller_skip_ad_text = 0x7f14016b;
    public static final int cast_forward = 0x7f14016c;
    /**
     * The digits in cast_forward_10 and cast_forward_30 belong to the names only. Their values,
     * 0x7f14016d and 0x7f14016e, carry no trace of 10 or 30, and the same holds for cast_rewind_10
     * and cast_rewind_30.
     */
    public static final int cast_forward_10 = 0x7f14016d;
    public static final int cast_forward_30 = 0x7f14016e;
    public static final int cast_intro_overlay_button_text = 0x7f14016f;
    public static final int cast_invalid_stream_duration_text = 0x7f140170;
    public static final int cast_invalid_stream_position_text = 0x7f140171;
    public static final int cast_live_label = 0x7f140172;
    public static final int cast_menu_add_to_queue = 0x7f140173;
    public static final int cast_menu_play_now = 0x7f140174;
    public static final int cast_mute = 0x7f140175;
    public static final int cast_notification_connected_message = 0x7f140176;
    public static final int cast_notification_connecting_message = 0x7f140177;
    public static final int cast_notification_default_channel_name = 0x7f140178;
    public static final int cast_notification_disconnect = 0x7f140179;
    public static final int cast_pause = 0x7f14017a;
    public static final int cast_play = 0x7f14017b;
    public static final int cast_receiver_app_id = 0x7f14017c;
    public static final int cast_rewind = 0x7f14017d;
    public static final int cast_rewind_10 = 0x7f14017e;
    public static final int cast_rewind_30 = 0x7f14017f;
    public static final int cast_seek_bar = 0x7f140180;
    public static final int cast_skip_next = 0x7f140181;
    public static final int cast_skip_prev = 0x7f140182;
    public static final int cast_stop = 0x7f140183;
    public static final int cast_stop_live_stream = 0x7f140184;
    public static final int cast_tracks_chooser_dialog_audio = 0x7f140185;
    public static final int cast_tracks_chooser_dialog_cancel = 0x7f140186;
    public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f140187;
    public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f140188;
    public static final int cast_tracks_chooser_dialog_none = 0x7f140189;
    public static final int cast_tracks_chooser_dialog_ok = 0x7f14018a;
    public static final int cast_tracks_chooser_dialog_subtitles = 0x7f14018b;
    public static final int cast_unmute = 0x7f14018c;
    public static final int cast_wifi_warning_description = 0x7f14018e;
    public static final int cast_wifi_warning_title = 0x7f14018f;
    public static final int cast_zero_devices_found = 0x7f140190;
    public static final int cast_zero_devices_found_done_button_label = 0x7f140191;
    public static final int cast_zero_devices_learn_more_description = 0x7f140192;
    /**
     * Three character_counter_ fields take consecutive values 0x7f140199 to 0x7f14019b, ordered
     * content, overflowed, pattern.
     */
    public static final int character_counter_content_description = 0x7f140199;
    public static final int character_counter_overflowed_content_description = 0x7f14019a;
    public static final int character_counter_pattern = 0x7f14019b;
    public static final int clear_text_end_icon_content_description = 0x7f1401a2;
    /**
     * close holds 0x7f1401a9 and close_drawer holds 0x7f1401ab. That leaves 0x7f1401aa between
     * them, which the static block gives to close_button, so the order by value still follows the
     * listing.
     */
    public static final int close = 0x7f1401a9;
    /**
     * This field has no initializer, so it is a blank final that takes its value only in the
     * static block. It is therefore not a constant expression: callers read it from this class at
     * run time instead of embedding the number, and it cannot be used as a switch case label or an
     * annotation value. Java requires it to be assigned exactly once before static initialization
     * completes.
     */
    public static final int close_button;
    public static final int close_drawer = 0x7f1401ab;
    public static final int close_sheet = 0x7f1401ad;
    /**
     * The ten color_ fields hold the consecutive values 0x7f1401ae to 0x7f1401b7, entries 430 to
     * 439, in alphabetical order of the colour word. For example, color_none comes after
     * color_magenta and before color_red.
     */
    public static final int color_black = 0x7f1401ae;
    public static final int color_blue = 0x7f1401af;
    public static final int color_custom = 0x7f1401b0;
    public static final int color_cyan = 0x7f1401b1;
    public static final int color_green = 0x7f1401b2;
    public static final int color_magenta = 0x7f1401b3;
    public static final int color_none = 0x7f1401b4;
    public static final int color_red = 0x7f1401b5;
    public static final int color_white = 0x7f1401b6;
    public static final int color_yellow = 0x7f1401b7;
    /**
     * The eighteen common_ fields fill 0x7f1401e6 to 0x7f1401f7, entries 486 to 503, without a
     * gap. The first fifteen share a longer prefix, and it is the spelling of that prefix that
     * puts them ahead of common_open_on_phone.
     */
    public static final int common_google_play_services_enable_button = 0x7f1401e6;
    public static final int common_google_play_services_enable_text = 0x7f1401e7;
    public static final int common_google_play_services_enable_title = 0x7f1401e8;
    public static final int common_google_play_services_install_button = 0x7f1401e9;
    public static final int common_google_play_services_install_text = 0x7f1401ea;
    public static final int common_google_play_services_install_title = 0x7f1401eb;
    public static final int common_google_play_services_notification_channel_name = 0x7f1401ec;
    public static final int common_google_play_services_notification_ticker = 0x7f1401ed;
    public static final int common_google_play_services_unknown_issue = 0x7f1401ee;
    public static final int common_google_play_services_unsupported_text = 0x7f1401ef;
    public static final int common_google_play_services_update_button = 0x7f1401f0;
    public static final int common_google_play_services_update_text = 0x7f1401f1;
    public static final int common_google_play_services_update_title = 0x7f1401f2;
    public static final int common_google_play_services_updating_text = 0x7f1401f3;
    public static final int common_google_play_services_wear_update_text = 0x7f1401f4;
    public static final int common_open_on_phone = 0x7f1401f5;
    public static final int common_signin_button_text = 0x7f1401f6;
    public static final int common_signin_button_text_long = 0x7f1401f7;
    /**
     * The gap from 0x7f1401f7 to 0x7f14024f spans 88 entry indexes, none of which is held by a
     * field here.
     */
    public static final int copy = 0x7f14024f;
    public static final int copy_toast_msg = 0x7f140250;
    /**
     * The four default_ fields hold 0x27d, 0x27f, 0x280 and 0x282 in their low bits. The indexes
     * 0x27e and 0x281 between them have no field.
     */
    public static final int default_error_message = 0x7f14027d;
    public static final int default_filedownloader_notification_content = 0x7f14027f;
    public static final int default_filedownloader_notification_title = 0x7f140280;
    public static final int default_popup_window_title = 0x7f140282;
    /**
     * The fourteen desc_ fields cover 0x7f14028d to 0x7f14029b. The one unnamed index is 0x294,
     * between desc_live and desc_pause.
     */
    public static final int desc_audio_tracks = 0x7f14028d;
    public static final int desc_captions = 0x7f14028e;
    public static final int desc_close = 0x7f14028f;
    public static final int desc_enter_full_screen = 0x7f140290;
    public static final int desc_exit_full_screen = 0x7f140291;
    public static final int desc_fast_forward = 0x7f140292;
    public static final int desc_live = 0x7f140293;
    public static final int desc_pause = 0x7f140295;
    public static final int desc_picture_in_picture = 0x7f140296;
    public static final int desc_play = 0x7f140297;
    public static final int desc_player_options = 0x7f140298;
    public static final int desc_rewind = 0x7f140299;
    public static final int desc_video_player = 0x7f14029a;
    public static final int desc_vr_mode = 0x7f14029b;
    /**
     * These two fields hold adjacent values, 0x7f140327 and 0x7f140328, after a jump of 139
     * indexes from the desc_ run.
     */
    public static final int drm_exception_minimum_api_level = 0x7f140327;
    public static final int dropdown_menu = 0x7f140328;
    /**
     * The error_ names hold 0x361, 0x365 and 0x366 in their low bits here, and error_player below
     * takes 0x36a from the static block, keeping the rising order.
     */
    public static final int error_icon_content_description = 0x7f140361;
    public static final int error_message_description_text = 0x7f140365;
    public static final int error_message_text = 0x7f140366;
    /**
     * This field follows the same blank final rule as close_button. Its value, 0x7f14036a, still
     * lies between error_message_text at 0x7f140366 and the first exo_ field at 0x7f140392.
     */
    public static final int error_player;
    /**
     * The 56 exo_ fields fill 0x7f140392 to 0x7f1403c9 with no gap. Worked count: 0x3c9 minus
     * 0x392 plus 1 is 0x38, which is 56, so there is one field per index.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f140392;
    public static final int exo_controls_cc_enabled_description = 0x7f140393;
    public static final int exo_controls_custom_playback_speed = 0x7f140394;
    public static final int exo_controls_fastforward_description = 0x7f140395;
    public static final int exo_controls_fullscreen_enter_description = 0x7f140396;
    public static final int exo_controls_fullscreen_exit_description = 0x7f140397;
    public static final int exo_controls_hide = 0x7f140398;
    public static final int exo_controls_next_description = 0x7f140399;
    public static final int exo_controls_overflow_hide_description = 0x7f14039a;
    public static final int exo_controls_overflow_show_description = 0x7f14039b;
    public static final int exo_controls_pause_description = 0x7f14039c;
    public static final int exo_controls_play_description = 0x7f14039d;
    public static final int exo_controls_playback_speed = 0x7f14039e;
    public static final int exo_controls_previous_description = 0x7f14039f;
    public static final int exo_controls_repeat_all_description = 0x7f1403a0;
    public static final int exo_controls_repeat_off_description = 0x7f1403a1;
    public static final int exo_controls_repeat_one_description = 0x7f1403a2;
    public static final int exo_controls_rewind_description = 0x7f1403a3;
    public static final int exo_controls_seek_bar_description = 0x7f1403a4;
    public static final int exo_controls_settings_description = 0x7f1403a5;
    public static final int exo_controls_show = 0x7f1403a6;
    public static final int exo_controls_shuffle_off_description = 0x7f1403a7;
    public static final int exo_controls_shuffle_on_description = 0x7f1403a8;
    public static final int exo_controls_stop_description = 0x7f1403a9;
    public static final int exo_controls_time_placeholder = 0x7f1403aa;
    public static final int exo_controls_vr_description = 0x7f1403ab;
    public static final int exo_download_completed = 0x7f1403ac;
    public static final int exo_download_description = 0x7f1403ad;
    public static final int exo_download_downloading = 0x7f1403ae;
    public static final int exo_download_failed = 0x7f1403af;
    public static final int exo_download_notification_channel_name = 0x7f1403b0;
    public static final int exo_download_paused = 0x7f1403b1;
    public static final int exo_download_paused_for_network = 0x7f1403b2;
    public static final int exo_download_paused_for_wifi = 0x7f1403b3;
    public static final int exo_download_removing = 0x7f1403b4;
    public static final int exo_item_list = 0x7f1403b5;
    public static final int exo_media_action_repeat_all_description = 0x7f1403b6;
    public static final int exo_media_action_repeat_off_description = 0x7f1403b7;
    public static final int exo_media_action_repeat_one_description = 0x7f1403b8;
    public static final int exo_track_bitrate = 0x7f1403b9;
    public static final int exo_track_mono = 0x7f1403ba;
    public static final int exo_track_resolution = 0x7f1403bb;
    public static final int exo_track_role_alternate = 0x7f1403bc;
    public static final int exo_track_role_closed_captions = 0x7f1403bd;
    public static final int exo_track_role_commentary = 0x7f1403be;
    public static final int exo_track_role_supplementary = 0x7f1403bf;
    public static final int exo_track_selection_auto = 0x7f1403c0;
    public static final int exo_track_selection_none = 0x7f1403c1;
    public static final int exo_track_selection_title_audio = 0x7f1403c2;
    public static final int exo_track_selection_title_text = 0x7f1403c3;
    public static final int exo_track_selection_title_video = 0x7f1403c4;
    public static final int exo_track_stereo = 0x7f1403c5;
    public static final int exo_track_surround = 0x7f1403c6;
    /**
     * The digits and words in names like exo_track_surround_5_point_1 are just spelling. Its
     * value, 0x7f1403c7, is simply the next index after exo_track_surround.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f1403c7;
    public static final int exo_track_surround_7_point_1 = 0x7f1403c8;
    public static final int exo_track_unknown = 0x7f1403c9;
    /**
     * expand_button_title at 0x3ca directly follows the last exo_ index, 0x3c9. The next field
     * starts at 0x3cd, which leaves 0x3cb and 0x3cc unnamed.
     */
    public static final int expand_button_title = 0x7f1403ca;
    public static final int exposed_dropdown_menu_content_description = 0x7f1403cd;
    public static final int fab_transformation_scrim_behavior = 0x7f1403ce;
    public static final int fab_transformation_sheet_behavior = 0x7f1403cf;
    public static final int fallback_image_content_descriptor = 0x7f1403d0;
    public static final int fallback_menu_item_copy_link = 0x7f1403d1;
    public static final int fallback_menu_item_open_in_browser = 0x7f1403d2;
    public static final int fallback_menu_item_share_link = 0x7f1403d3;
    /**
     * The step from 0x7f1403d3 to 0x7f14044b skips 119 indexes, 0x3d4 through 0x44a.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f14044b;
    public static final int icon_content_description = 0x7f140452;
    public static final int ima_player_type = 0x7f140458;
    public static final int ima_player_version = 0x7f140459;
    public static final int in_progress = 0x7f14045f;
    public static final int indeterminate = 0x7f140460;
    public static final int item_view_role_description = 0x7f14046a;
    /**
     * The fifteen m3_ fields fill 0x7f1404b8 to 0x7f1404c6 contiguously. They sort, and so number,
     * before every m3c_ field because the underscore has a lower character code than the letter c.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f1404b8;
    public static final int m3_ref_typeface_brand_regular = 0x7f1404b9;
    public static final int m3_ref_typeface_plain_medium = 0x7f1404ba;
    public static final int m3_ref_typeface_plain_regular = 0x7f1404bb;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1404bc;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1404bd;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1404be;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1404bf;
    public static final int m3_sys_motion_easing_legacy = 0x7f1404c0;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1404c1;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1404c2;
    public static final int m3_sys_motion_easing_linear = 0x7f1404c3;
    public static final int m3_sys_motion_easing_standard = 0x7f1404c4;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1404c5;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1404c6;
    /**
     * The 56 m3c_ fields cover 0x7f1404c7 to 0x7f1404ff, a span of 57 numbers. The missing index,
     * 0x4ee, falls between m3c_dropdown_menu_expanded and m3c_search_bar_search.
     */
    public static final int m3c_bottom_sheet_collapse_description = 0x7f1404c7;
    public static final int m3c_bottom_sheet_dismiss_description = 0x7f1404c8;
    public static final int m3c_bottom_sheet_drag_handle_description = 0x7f1404c9;
    public static final int m3c_bottom_sheet_expand_description = 0x7f1404ca;
    public static final int m3c_bottom_sheet_pane_title = 0x7f1404cb;
    public static final int m3c_date_input_headline = 0x7f1404cc;
    public static final int m3c_date_input_headline_description = 0x7f1404cd;
    public static final int m3c_date_input_invalid_for_pattern = 0x7f1404ce;
    public static final int m3c_date_input_invalid_not_allowed = 0x7f1404cf;
    public static final int m3c_date_input_invalid_year_range = 0x7f1404d0;
    public static final int m3c_date_input_label = 0x7f1404d1;
    public static final int m3c_date_input_no_input_description = 0x7f1404d2;
    public static final int m3c_date_input_title = 0x7f1404d3;
    public static final int m3c_date_picker_headline = 0x7f1404d4;
    public static final int m3c_date_picker_headline_description = 0x7f1404d5;
    public static final int m3c_date_picker_navigate_to_year_description = 0x7f1404d6;
    public static final int m3c_date_picker_no_selection_description = 0x7f1404d7;
    public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f1404d8;
    public static final int m3c_date_picker_scroll_to_later_years = 0x7f1404d9;
    public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f1404da;
    public static final int m3c_date_picker_switch_to_day_selection = 0x7f1404db;
    public static final int m3c_date_picker_switch_to_input_mode = 0x7f1404dc;
    public static final int m3c_date_picker_switch_to_next_month = 0x7f1404dd;
    public static final int m3c_date_picker_switch_to_previous_month = 0x7f1404de;
    public static final int m3c_date_picker_switch_to_year_selection = 0x7f1404df;
    public static final int m3c_date_picker_title = 0x7f1404e0;
    public static final int m3c_date_picker_today_description = 0x7f1404e1;
    public static final int m3c_date_picker_year_picker_pane_title = 0x7f1404e2;
    public static final int m3c_date_range_input_invalid_range_input = 0x7f1404e3;
    public static final int m3c_date_range_input_title = 0x7f1404e4;
    public static final int m3c_date_range_picker_day_in_range = 0x7f1404e5;
    public static final int m3c_date_range_picker_end_headline = 0x7f1404e6;
    public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f1404e7;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f1404e8;
    public static final int m3c_date_range_picker_start_headline = 0x7f1404e9;
    public static final int m3c_date_range_picker_title = 0x7f1404ea;
    public static final int m3c_dialog = 0x7f1404eb;
    public static final int m3c_dropdown_menu_collapsed = 0x7f1404ec;
    public static final int m3c_dropdown_menu_expanded = 0x7f1404ed;
    public static final int m3c_search_bar_search = 0x7f1404ef;
    public static final int m3c_snackbar_dismiss = 0x7f1404f0;
    public static final int m3c_suggestions_available = 0x7f1404f1;
    public static final int m3c_time_picker_am = 0x7f1404f2;
    public static final int m3c_time_picker_hour = 0x7f1404f3;
    public static final int m3c_time_picker_hour_24h_suffix = 0x7f1404f4;
    public static final int m3c_time_picker_hour_selection = 0x7f1404f5;
    public static final int m3c_time_picker_hour_suffix = 0x7f1404f6;
    public static final int m3c_time_picker_hour_text_field = 0x7f1404f7;
    public static final int m3c_time_picker_minute = 0x7f1404f8;
    public static final int m3c_time_picker_minute_selection = 0x7f1404f9;
    public static final int m3c_time_picker_minute_suffix = 0x7f1404fa;
    public static final int m3c_time_picker_minute_text_field = 0x7f1404fb;
    public static final int m3c_time_picker_period_toggle_description = 0x7f1404fc;
    public static final int m3c_time_picker_pm = 0x7f1404fd;
    public static final int m3c_tooltip_long_press_label = 0x7f1404fe;
    public static final int m3c_tooltip_pane_description = 0x7f1404ff;
    /**
     * The material_ run from 0x519 to 0x52e has two unnamed indexes: 0x51b, after
     * material_clock_toggle_content_description, and 0x527, after material_slider_range_start.
     */
    public static final int material_clock_display_divider = 0x7f140519;
    public static final int material_clock_toggle_content_description = 0x7f14051a;
    public static final int material_hour_selection = 0x7f14051c;
    public static final int material_hour_suffix = 0x7f14051d;
    public static final int material_minute_selection = 0x7f14051e;
    public static final int material_minute_suffix = 0x7f14051f;
    public static final int material_motion_easing_accelerated = 0x7f140520;
    public static final int material_motion_easing_decelerated = 0x7f140521;
    public static final int material_motion_easing_emphasized = 0x7f140522;
    public static final int material_motion_easing_linear = 0x7f140523;
    public static final int material_motion_easing_standard = 0x7f140524;
    public static final int material_slider_range_end = 0x7f140525;
    public static final int material_slider_range_start = 0x7f140526;
    public static final int material_timepicker_am = 0x7f140528;
    public static final int material_timepicker_clock_mode_description = 0x7f140529;
    public static final int material_timepicker_hour = 0x7f14052a;
    public static final int material_timepicker_minute = 0x7f14052b;
    public static final int material_timepicker_pm = 0x7f14052c;
    public static final int material_timepicker_select_time = 0x7f14052d;
    public static final int material_timepicker_text_input_mode_description = 0x7f14052e;
    public static final int media_notification_channel_name = 0x7f140542;
    public static final int media_route_menu_title = 0x7f140543;
    /**
     * The 25 mr_ fields fill 0x7f14055c to 0x7f140574 with no gap, since 0x574 minus 0x55c plus 1
     * equals 25.
     */
    public static final int mr_button_content_description = 0x7f14055c;
    public static final int mr_cast_button_connected = 0x7f14055d;
    public static final int mr_cast_button_connecting = 0x7f14055e;
    public static final int mr_cast_button_disconnected = 0x7f14055f;
    public static final int mr_cast_dialog_title_view_placeholder = 0x7f140560;
    public static final int mr_chooser_searching = 0x7f140561;
    public static final int mr_chooser_title = 0x7f140562;
    public static final int mr_controller_album_art = 0x7f140563;
    public static final int mr_controller_casting_screen = 0x7f140564;
    public static final int mr_controller_close_description = 0x7f140565;
    public static final int mr_controller_collapse_group = 0x7f140566;
    public static final int mr_controller_disconnect = 0x7f140567;
    public static final int mr_controller_expand_group = 0x7f140568;
    public static final int mr_controller_no_info_available = 0x7f140569;
    public static final int mr_controller_no_media_selected = 0x7f14056a;
    public static final int mr_controller_pause = 0x7f14056b;
    public static final int mr_controller_play = 0x7f14056c;
    public static final int mr_controller_stop = 0x7f14056d;
    public static final int mr_controller_stop_casting = 0x7f14056e;
    public static final int mr_controller_volume_slider = 0x7f14056f;
    public static final int mr_dialog_default_group_name = 0x7f140570;
    public static final int mr_dialog_groupable_header = 0x7f140571;
    public static final int mr_dialog_transferable_header = 0x7f140572;
    public static final int mr_system_route_name = 0x7f140573;
    public static final int mr_user_route_category_name = 0x7f140574;
    /**
     * The mtrl_ run is the most broken in the table. Single indexes 0x587, 0x589, 0x590, 0x595,
     * 0x59e and 0x5a5 have no field, and after mtrl_picker_toggle_to_year_selection at 0x5a9 the
     * next field jumps to 0x5b3.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f140576;
    public static final int mtrl_chip_close_icon_content_description = 0x7f140582;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140583;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140584;
    public static final int mtrl_picker_a11y_next_month = 0x7f140585;
    public static final int mtrl_picker_a11y_prev_month = 0x7f140586;
    public static final int mtrl_picker_announce_current_selection = 0x7f140588;
    public static final int mtrl_picker_cancel = 0x7f14058a;
    public static final int mtrl_picker_confirm = 0x7f14058b;
    public static final int mtrl_picker_date_header_selected = 0x7f14058c;
    public static final int mtrl_picker_date_header_title = 0x7f14058d;
    public static final int mtrl_picker_date_header_unselected = 0x7f14058e;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f14058f;
    public static final int mtrl_picker_invalid_format = 0x7f140591;
    public static final int mtrl_picker_invalid_format_example = 0x7f140592;
    public static final int mtrl_picker_invalid_format_use = 0x7f140593;
    public static final int mtrl_picker_invalid_range = 0x7f140594;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f140596;
    public static final int mtrl_picker_out_of_range = 0x7f140597;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f140598;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f140599;
    public static final int mtrl_picker_range_header_selected = 0x7f14059a;
    public static final int mtrl_picker_range_header_title = 0x7f14059b;
    public static final int mtrl_picker_range_header_unselected = 0x7f14059c;
    public static final int mtrl_picker_save = 0x7f14059d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f14059f;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1405a0;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1405a1;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1405a2;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1405a3;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1405a4;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1405a6;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1405a7;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1405a8;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1405a9;
    public static final int mtrl_timepicker_confirm = 0x7f1405b3;
    /**
     * The three native_ fields take the adjacent values 0x7f1405d3 to 0x7f1405d5.
     */
    public static final int native_body = 0x7f1405d3;
    public static final int native_headline = 0x7f1405d4;
    public static final int native_media_view = 0x7f1405d5;
    public static final int navigation_menu = 0x7f1405d8;
    public static final int no_internet_connection = 0x7f1405e5;
    public static final int no_internet_connection_message = 0x7f1405e6;
    public static final int not_selected = 0x7f1405ee;
    public static final int not_set = 0x7f1405ef;
    public static final int notifications_permission_confirm = 0x7f1405f5;
    public static final int notifications_permission_decline = 0x7f1405f6;
    public static final int notifications_permission_title = 0x7f1405f7;
    /**
     * The 24 odrm_ fields fill 0x7f140615 to 0x7f14062c without a gap. Their numeric order follows
     * only the spelling of the names and does not rank anything the names describe.
     */
    public static final int odrm_download_cancelling = 0x7f140615;
    public static final int odrm_download_complete = 0x7f140616;
    public static final int odrm_download_deleting = 0x7f140617;
    public static final int odrm_download_failed = 0x7f140618;
    public static final int odrm_download_not_queued = 0x7f140619;
    public static final int odrm_download_paused = 0x7f14061a;
    public static final int odrm_download_pending = 0x7f14061b;
    public static final int odrm_download_queuing = 0x7f14061c;
    public static final int odrm_download_running = 0x7f14061d;
    public static final int odrm_download_waiting_retry = 0x7f14061e;
    public static final int odrm_error_cannot_resume = 0x7f14061f;
    public static final int odrm_error_device_not_found = 0x7f140620;
    public static final int odrm_error_file_already_exists = 0x7f140621;
    public static final int odrm_error_file_error = 0x7f140622;
    public static final int odrm_error_http_data_error = 0x7f140623;
    public static final int odrm_error_insufficient_space = 0x7f140624;
    public static final int odrm_error_none = 0x7f140625;
    public static final int odrm_error_too_many_redirects = 0x7f140626;
    public static final int odrm_error_unhandled_http_code = 0x7f140627;
    public static final int odrm_error_unknown = 0x7f140628;
    public static final int odrm_paused_unknown = 0x7f140629;
    public static final int odrm_paused_waiting_for_network = 0x7f14062a;
    public static final int odrm_paused_waiting_for_wifi = 0x7f14062b;
    public static final int odrm_paused_waiting_to_retry = 0x7f14062c;
    /**
     * The ten offline_ fields fill 0x7f14062f to 0x7f140638 contiguously. The pair of indexes just
     * before, 0x62d and 0x62e, belongs to no field.
     */
    public static final int offline_dialog_image_description = 0x7f14062f;
    public static final int offline_dialog_text = 0x7f140630;
    public static final int offline_notification_title = 0x7f140631;
    public static final int offline_notification_title_with_advertiser = 0x7f140632;
    public static final int offline_opt_in_confirm = 0x7f140633;
    public static final int offline_opt_in_decline = 0x7f140634;
    public static final int offline_opt_in_message = 0x7f140635;
    public static final int offline_opt_in_title = 0x7f140636;
    public static final int offline_playback_notification_channel_id = 0x7f140637;
    public static final int offline_playback_notification_channel_name = 0x7f140638;
    /**
     * The fields from 0x7f140687 to 0x7f14068b are consecutive. path_password_eye sorts and
     * numbers before path_password_eye_mask_strike_through because a name that is a prefix of
     * another comes first.
     */
    public static final int password_toggle_content_description = 0x7f140687;
    public static final int path_password_eye = 0x7f140688;
    public static final int path_password_eye_mask_strike_through = 0x7f140689;
    public static final int path_password_eye_mask_visible = 0x7f14068a;
    public static final int path_password_strike_through = 0x7f14068b;
    public static final int preference_copied = 0x7f1406d7;
    public static final int range_end = 0x7f140731;
    public static final int range_start = 0x7f140732;
    /**
     * The seven fields s1 through s7 hold consecutive values 0x7f1407c0 through 0x7f1407c6,
     * entries 1984 to 1990, in the same order as their digits.
     */
    public static final int s1 = 0x7f1407c0;
    public static final int s2 = 0x7f1407c1;
    public static final int s3 = 0x7f1407c2;
    public static final int s4 = 0x7f1407c3;
    public static final int s5 = 0x7f1407c4;
    public static final int s6 = 0x7f1407c5;
    public static final int s7 = 0x7f1407c6;
    /**
     * This is the third blank final. Its value, 0x7f1407c7, is one past s7 and well below
     * search_menu_title at 0x7f1407f3, so placing it in the static block leaves the rising order
     * intact.
     */
    public static final int save_and_exit;
    public static final int search_menu_title = 0x7f1407f3;
    public static final int selected = 0x7f140813;
    public static final int status_bar_notification_info_overflow = 0x7f140853;
    public static final int summary_collapsed_preference_list = 0x7f140867;
    public static final int switch_role = 0x7f14086c;
    public static final int tab = 0x7f140870;
    public static final int template_percent = 0x7f14087c;
    public static final int time_placeholder = 0x7f14089f;
    public static final int time_separator = 0x7f1408a0;
    public static final int tooltip_description = 0x7f140957;
    public static final int tooltip_label = 0x7f140958;
    /**
     * This is the last blank final. Its value, 0x7f14095a, sits between tooltip_label at
     * 0x7f140958 and v7_preference_off at 0x7f1409a8, and index 0x959 belongs to no field.
     */
    public static final int topics_selected;
    public static final int v7_preference_off = 0x7f1409a8;
    public static final int v7_preference_on = 0x7f1409a9;
    public static final int watermark_label_prefix = 0x7f1409bc;
    /**
     * This is the highest value in the class, entry 2529. Together with the lowest, entry 12, it
     * shows that every field here keeps the same upper half, 0x7f14, and differs only in the low
     * 16 bits.
     */
    public static final int whats_new = 0x7f1409e1;

    static {
        // Java runs this block once, when the class is initialized. Reading a constant expression
        // field does not trigger that, but the first read of any of these four fields does, and
        // the read then sees the value assigned here. The four assignments are independent, so
        // their order inside the block does not matter. Removing one would stop the class from
        // compiling, because a blank final must be definitely assigned.
        close_button = 0x7f1401aa;
        // Worked split: 0x7f14036a has entry index 0x36a, which is 874. No other field in the
        // class holds that value.
        error_player = 0x7f14036a;
        // Worked split: 0x7f1407c7 has entry index 0x7c7, which is 1991, exactly one above s7's
        // 1990.
        save_and_exit = 0x7f1407c7;
        // Worked split: 0x7f14095a has entry index 0x95a, which is 2394, two above tooltip_label's
        // 2392.
        topics_selected = 0x7f14095a;
    }
}
