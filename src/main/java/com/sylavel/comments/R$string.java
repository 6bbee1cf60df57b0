/*
 * Maps string resource names to the int IDs that Android code passes to calls such as
 * Context.getString or Resources.getString, so callers never write a raw number. The class holds
 * only public static final int fields with constant initializers. It has no methods and no state
 * that changes, so no call order matters and any thread can read it at any time. Because every
 * field is a compile-time constant, javac copies its value into each class that reads it, so a
 * class compiled against an older copy keeps the older number until it is rebuilt. All 435 values
 * share the upper bits 0x7f13 and rise down the listing, with gaps between some neighbours.
 */
package com.sylavel.comments;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public no-argument
 * one; an instance carries no data, and every use goes through the static fields. The name
 * contains a dollar sign, so Java source refers to it as R$string, not R.string.
 */
public final class R$string {
    /**
     * The 27 abc_ fields from here down to abc_toolbar_collapse_description take every value from
     * 0x7f13000c to 0x7f130026 with no gap (0x26 - 0x0c + 1 = 27). The shared prefix groups them
     * by name only; nothing in this class gives a prefix any meaning.
     */
    public static final int abc_action_bar_home_description = 0x7f13000c;
    public static final int abc_action_bar_up_description = 0x7f13000d;
    public static final int abc_action_menu_overflow_description = 0x7f13000e;
    public static final int abc_action_mode_done = 0x7f13000f;
    public static final int abc_activity_chooser_view_see_all = 0x7f130010;
    public static final int abc_activitychooserview_choose_application = 0x7f130011;
    public static final int abc_capital_off = 0x7f130012;
    public static final int abc_capital_on = 0x7f130013;
    public static final int abc_menu_alt_shortcut_label = 0x7f130014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130015;
    public static final int abc_menu_delete_shortcut_label = 0x7f130016;
    public static final int abc_menu_enter_shortcut_label = 0x7f130017;
    public static final int abc_menu_function_shortcut_label = 0x7f130018;
    public static final int abc_menu_meta_shortcut_label = 0x7f130019;
    public static final int abc_menu_shift_shortcut_label = 0x7f13001a;
    public static final int abc_menu_space_shortcut_label = 0x7f13001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f13001c;
    public static final int abc_prepend_shortcut_label = 0x7f13001d;
    public static final int abc_search_hint = 0x7f13001e;
    public static final int abc_searchview_description_clear = 0x7f13001f;
    public static final int abc_searchview_description_query = 0x7f130020;
    public static final int abc_searchview_description_search = 0x7f130021;
    public static final int abc_searchview_description_submit = 0x7f130022;
    public static final int abc_searchview_description_voice = 0x7f130023;
    public static final int abc_shareactionprovider_share_with = 0x7f130024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130025;
    public static final int abc_toolbar_collapse_description = 0x7f130026;
    /**
     * After the abc_ run the values jump from 0x7f130026 to 0x7f13007c, so 86 (0x56) numbers in
     * between belong to no field here. Adding 1 to abc_toolbar_collapse_description gives
     * 0x7f130027, which no field holds, so an ID must always be read from its field and never
     * worked out from a neighbour.
     */
    public static final int already_have_an_account = 0x7f13007c;
    public static final int androidx_startup = 0x7f130088;
    /**
     * Like every field in this class, this value is a positive int: its top byte 0x7f is below
     * 0x80, so the sign bit is clear. No field here is 0, the value Android treats as no resource,
     * so calling code can keep 0 to mean that no string is chosen without clashing with any of
     * these IDs.
     */
    public static final int app_name = 0x7f1300ca;
    public static final int appbar_scrolling_view_behavior = 0x7f1300cf;
    public static final int auth_subtitle = 0x7f1300de;
    public static final int auth_title = 0x7f1300df;
    public static final int authentication_required = 0x7f1300e0;
    public static final int back = 0x7f1300e1;
    public static final int be_the_first_to_comment = 0x7f1300e6;
    public static final int bottom_sheet_behavior = 0x7f130105;
    public static final int bottomsheet_action_collapse = 0x7f130106;
    public static final int bottomsheet_action_expand = 0x7f130107;
    public static final int bottomsheet_action_expand_halfway = 0x7f130108;
    public static final int bottomsheet_drag_handle_clicked = 0x7f130109;
    public static final int bottomsheet_drag_handle_content_description = 0x7f13010a;
    public static final int by = 0x7f130137;
    /**
     * The seven call_notification_ fields fill 0x7f130139 through 0x7f13013f with no gap. The
     * field before them sits at 0x7f130137, so 0x7f130138 belongs to no field here.
     */
    public static final int call_notification_answer_action = 0x7f130139;
    public static final int call_notification_answer_video_action = 0x7f13013a;
    public static final int call_notification_decline_action = 0x7f13013b;
    public static final int call_notification_hang_up_action = 0x7f13013c;
    public static final int call_notification_incoming_text = 0x7f13013d;
    public static final int call_notification_ongoing_text = 0x7f13013e;
    public static final int call_notification_screening_text = 0x7f13013f;
    /**
     * The three character_counter_ fields take 0x7f130199, 0x7f13019a and 0x7f13019b in a row, in
     * the same order as their names.
     */
    public static final int character_counter_content_description = 0x7f130199;
    public static final int character_counter_overflowed_content_description = 0x7f13019a;
    public static final int character_counter_pattern = 0x7f13019b;
    public static final int clear_text_end_icon_content_description = 0x7f1301a2;
    public static final int close_drawer = 0x7f1301ab;
    public static final int close_sheet = 0x7f1301ad;
    /**
     * The comment_ fields run from 0x7f1301cb to 0x7f1301dc but skip 0x7f1301d9, so they do not
     * form an unbroken run. Code that indexes an array by subtracting comment_delete_failed from
     * an ID would land on an entry that matches no field.
     */
    public static final int comment_delete_failed = 0x7f1301cb;
    public static final int comment_deleted = 0x7f1301cc;
    public static final int comment_error_tooltip_msg = 0x7f1301cd;
    public static final int comment_flag_already_exist = 0x7f1301ce;
    public static final int comment_flag_failure = 0x7f1301cf;
    public static final int comment_flag_success = 0x7f1301d0;
    public static final int comment_flag_username_already_flagged = 0x7f1301d1;
    public static final int comment_guideline = 0x7f1301d2;
    public static final int comment_like_failure = 0x7f1301d3;
    public static final int comment_post_failure = 0x7f1301d4;
    public static final int comment_post_success = 0x7f1301d5;
    public static final int comment_posted_success_msg = 0x7f1301d6;
    public static final int comment_report_received = 0x7f1301d7;
    public static final int comment_term_condition = 0x7f1301d8;
    /**
     * comment_thank_you is 0x7f1301da, two above comment_term_condition at 0x7f1301d8 rather than
     * one. This is where the comment_ run breaks.
     */
    public static final int comment_thank_you = 0x7f1301da;
    public static final int comment_unlike_failure = 0x7f1301db;
    public static final int commenting_as_username = 0x7f1301dc;
    /**
     * comments is 0x7f1301de, and commenting_as_username above it is 0x7f1301dc, so 0x7f1301dd is
     * held by no field in this class.
     */
    public static final int comments = 0x7f1301de;
    /**
     * The common_ fields from here to common_signin_button_text_long take 18 values in a row, from
     * 0x7f1301e6 to 0x7f1301f7 (0xf7 - 0xe6 + 1 = 18).
     */
    public static final int common_google_play_services_enable_button = 0x7f1301e6;
    public static final int common_google_play_services_enable_text = 0x7f1301e7;
    public static final int common_google_play_services_enable_title = 0x7f1301e8;
    public static final int common_google_play_services_install_button = 0x7f1301e9;
    public static final int common_google_play_services_install_text = 0x7f1301ea;
    public static final int common_google_play_services_install_title = 0x7f1301eb;
    public static final int common_google_play_services_notification_channel_name = 0x7f1301ec;
    public static final int common_google_play_services_notification_ticker = 0x7f1301ed;
    public static final int common_google_play_services_unknown_issue = 0x7f1301ee;
    public static final int common_google_play_services_unsupported_text = 0x7f1301ef;
    public static final int common_google_play_services_update_button = 0x7f1301f0;
    public static final int common_google_play_services_update_text = 0x7f1301f1;
    public static final int common_google_play_services_update_title = 0x7f1301f2;
    public static final int common_google_play_services_updating_text = 0x7f1301f3;
    public static final int common_google_play_services_wear_update_text = 0x7f1301f4;
    public static final int common_open_on_phone = 0x7f1301f5;
    public static final int common_signin_button_text = 0x7f1301f6;
    public static final int common_signin_button_text_long = 0x7f1301f7;
    /**
     * copy_toast_msg is 0x7f130250, 89 (0x59) above common_signin_button_text_long at 0x7f1301f7.
     * Gaps this large appear all through the class, so the fields' order says nothing about how
     * close their numbers are.
     */
    public static final int copy_toast_msg = 0x7f130250;
    public static final int coral_comment_post_success = 0x7f130251;
    public static final int default_error_message = 0x7f13027d;
    public static final int default_notification_channel_name = 0x7f130281;
    public static final int default_popup_window_title = 0x7f130282;
    public static final int delete = 0x7f130285;
    public static final int disagree = 0x7f130300;
    public static final int dropdown_menu = 0x7f130328;
    public static final int edit = 0x7f13032b;
    /**
     * edit_comment and edit_comment_message are neighbours at 0x7f13032c and 0x7f13032d, right
     * after edit at 0x7f13032b. Their names differ only by a suffix, so take care not to pass one
     * where the other is meant.
     */
    public static final int edit_comment = 0x7f13032c;
    public static final int edit_comment_message = 0x7f13032d;
    public static final int edit_window_close_msg = 0x7f130331;
    public static final int edited_label = 0x7f130333;
    public static final int email = 0x7f130334;
    public static final int email_example = 0x7f130338;
    /**
     * The three empty_comment_ fields take 0x7f13033f, 0x7f130340 and 0x7f130341. They follow the
     * alphabetical order of their suffixes (desc, error, title), not any order of use.
     */
    public static final int empty_comment_desc = 0x7f13033f;
    public static final int empty_comment_error = 0x7f130340;
    public static final int empty_comment_title = 0x7f130341;
    public static final int error_a11y_label = 0x7f13034a;
    public static final int error_icon_content_description = 0x7f130361;
    public static final int error_loading_comments = 0x7f130364;
    /**
     * From exo_controls_cc_disabled_description here down to exo_item_list, 36 fields take every
     * value from 0x7f130392 to 0x7f1303b5 (0x3b5 - 0x392 + 1 = 36). That block includes both the
     * exo_controls_ and the exo_download_ names.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f130392;
    public static final int exo_controls_cc_enabled_description = 0x7f130393;
    public static final int exo_controls_custom_playback_speed = 0x7f130394;
    public static final int exo_controls_fastforward_description = 0x7f130395;
    public static final int exo_controls_fullscreen_enter_description = 0x7f130396;
    public static final int exo_controls_fullscreen_exit_description = 0x7f130397;
    public static final int exo_controls_hide = 0x7f130398;
    public static final int exo_controls_next_description = 0x7f130399;
    public static final int exo_controls_overflow_hide_description = 0x7f13039a;
    public static final int exo_controls_overflow_show_description = 0x7f13039b;
    public static final int exo_controls_pause_description = 0x7f13039c;
    public static final int exo_controls_play_description = 0x7f13039d;
    public static final int exo_controls_playback_speed = 0x7f13039e;
    public static final int exo_controls_previous_description = 0x7f13039f;
    public static final int exo_controls_repeat_all_description = 0x7f1303a0;
    public static final int exo_controls_repeat_off_description = 0x7f1303a1;
    public static final int exo_controls_repeat_one_description = 0x7f1303a2;
    public static final int exo_controls_rewind_description = 0x7f1303a3;
    public static final int exo_controls_seek_bar_description = 0x7f1303a4;
    public static final int exo_controls_settings_description = 0x7f1303a5;
    public static final int exo_controls_show = 0x7f1303a6;
    public static final int exo_controls_shuffle_off_description = 0x7f1303a7;
    public static final int exo_controls_shuffle_on_description = 0x7f1303a8;
    public static final int exo_controls_stop_description = 0x7f1303a9;
    public static final int exo_controls_time_placeholder = 0x7f1303aa;
    public static final int exo_controls_vr_description = 0x7f1303ab;
    public static final int exo_download_completed = 0x7f1303ac;
    public static final int exo_download_description = 0x7f1303ad;
    public static final int exo_download_downloading = 0x7f1303ae;
    public static final int exo_download_failed = 0x7f1303af;
    public static final int exo_download_notification_channel_name = 0x7f1303b0;
    public static final int exo_download_paused = 0x7f1303b1;
    public static final int exo_download_paused_for_network = 0x7f1303b2;
    public static final int exo_download_paused_for_wifi = 0x7f1303b3;
    public static final int exo_download_removing = 0x7f1303b4;
    public static final int exo_item_list = 0x7f1303b5;
    /**
     * exo_track_bitrate is 0x7f1303b9, four above exo_item_list at 0x7f1303b5. The three values
     * 0x7f1303b6 to 0x7f1303b8 belong to no field here. From here on the exo_track_ fields run
     * without a gap to exo_track_unknown at 0x7f1303c9.
     */
    public static final int exo_track_bitrate = 0x7f1303b9;
    public static final int exo_track_mono = 0x7f1303ba;
    public static final int exo_track_resolution = 0x7f1303bb;
    public static final int exo_track_role_alternate = 0x7f1303bc;
    public static final int exo_track_role_closed_captions = 0x7f1303bd;
    public static final int exo_track_role_commentary = 0x7f1303be;
    public static final int exo_track_role_supplementary = 0x7f1303bf;
    public static final int exo_track_selection_auto = 0x7f1303c0;
    public static final int exo_track_selection_none = 0x7f1303c1;
    public static final int exo_track_selection_title_audio = 0x7f1303c2;
    public static final int exo_track_selection_title_text = 0x7f1303c3;
    public static final int exo_track_selection_title_video = 0x7f1303c4;
    public static final int exo_track_stereo = 0x7f1303c5;
    public static final int exo_track_surround = 0x7f1303c6;
    public static final int exo_track_surround_5_point_1 = 0x7f1303c7;
    public static final int exo_track_surround_7_point_1 = 0x7f1303c8;
    public static final int exo_track_unknown = 0x7f1303c9;
    public static final int exposed_dropdown_menu_content_description = 0x7f1303cd;
    public static final int fab_transformation_scrim_behavior = 0x7f1303ce;
    public static final int fab_transformation_sheet_behavior = 0x7f1303cf;
    /**
     * The three fallback_menu_item_ fields take 0x7f1303d1 to 0x7f1303d3. The field before them
     * ends at 0x7f1303cf, so 0x7f1303d0 is held by no field.
     */
    public static final int fallback_menu_item_copy_link = 0x7f1303d1;
    public static final int fallback_menu_item_open_in_browser = 0x7f1303d2;
    public static final int fallback_menu_item_share_link = 0x7f1303d3;
    /**
     * flag, flag_as, flag_comment_header and flag_comment_title take 0x7f1303e8 to 0x7f1303eb in a
     * row. The shorter name sorts first, so flag comes before flag_as.
     */
    public static final int flag = 0x7f1303e8;
    public static final int flag_as = 0x7f1303e9;
    public static final int flag_comment_header = 0x7f1303ea;
    public static final int flag_comment_title = 0x7f1303eb;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f13044b;
    public static final int icon_content_description = 0x7f130452;
    public static final int in_progress = 0x7f13045f;
    public static final int indeterminate = 0x7f130460;
    public static final int initial_reply_text = 0x7f130464;
    public static final int item_view_role_description = 0x7f13046a;
    public static final int liketext = 0x7f13049c;
    public static final int login = 0x7f1304ad;
    /**
     * From m3_ref_typeface_brand_medium here to m3c_tooltip_pane_description, 72 fields take every
     * value from 0x7f1304b8 to 0x7f1304ff (0x4ff - 0x4b8 + 1 = 72): 15 m3_ fields and then 57 m3c_
     * fields.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f1304b8;
    public static final int m3_ref_typeface_brand_regular = 0x7f1304b9;
    public static final int m3_ref_typeface_plain_medium = 0x7f1304ba;
    public static final int m3_ref_typeface_plain_regular = 0x7f1304bb;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1304bc;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1304bd;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1304be;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1304bf;
    public static final int m3_sys_motion_easing_legacy = 0x7f1304c0;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1304c1;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1304c2;
    public static final int m3_sys_motion_easing_linear = 0x7f1304c3;
    public static final int m3_sys_motion_easing_standard = 0x7f1304c4;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1304c5;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1304c6;
    /**
     * The m3c_ fields start at 0x7f1304c7, one above the last m3_ field at 0x7f1304c6. In
     * character order the digit 3 sorts before the letter c, so the m3_ names come first.
     */
    public static final int m3c_bottom_sheet_collapse_description = 0x7f1304c7;
    public static final int m3c_bottom_sheet_dismiss_description = 0x7f1304c8;
    public static final int m3c_bottom_sheet_drag_handle_description = 0x7f1304c9;
    public static final int m3c_bottom_sheet_expand_description = 0x7f1304ca;
    public static final int m3c_bottom_sheet_pane_title = 0x7f1304cb;
    public static final int m3c_date_input_headline = 0x7f1304cc;
    public static final int m3c_date_input_headline_description = 0x7f1304cd;
    public static final int m3c_date_input_invalid_for_pattern = 0x7f1304ce;
    public static final int m3c_date_input_invalid_not_allowed = 0x7f1304cf;
    public static final int m3c_date_input_invalid_year_range = 0x7f1304d0;
    public static final int m3c_date_input_label = 0x7f1304d1;
    public static final int m3c_date_input_no_input_description = 0x7f1304d2;
    public static final int m3c_date_input_title = 0x7f1304d3;
    public static final int m3c_date_picker_headline = 0x7f1304d4;
    public static final int m3c_date_picker_headline_description = 0x7f1304d5;
    public static final int m3c_date_picker_navigate_to_year_description = 0x7f1304d6;
    public static final int m3c_date_picker_no_selection_description = 0x7f1304d7;
    public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f1304d8;
    public static final int m3c_date_picker_scroll_to_later_years = 0x7f1304d9;
    public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f1304da;
    public static final int m3c_date_picker_switch_to_day_selection = 0x7f1304db;
    public static final int m3c_date_picker_switch_to_input_mode = 0x7f1304dc;
    public static final int m3c_date_picker_switch_to_next_month = 0x7f1304dd;
    public static final int m3c_date_picker_switch_to_previous_month = 0x7f1304de;
    public static final int m3c_date_picker_switch_to_year_selection = 0x7f1304df;
    public static final int m3c_date_picker_title = 0x7f1304e0;
    public static final int m3c_date_picker_today_description = 0x7f1304e1;
    public static final int m3c_date_picker_year_picker_pane_title = 0x7f1304e2;
    public static final int m3c_date_range_input_invalid_range_input = 0x7f1304e3;
    public static final int m3c_date_range_input_title = 0x7f1304e4;
    public static final int m3c_date_range_picker_day_in_range = 0x7f1304e5;
    public static final int m3c_date_range_picker_end_headline = 0x7f1304e6;
    public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f1304e7;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f1304e8;
    public static final int m3c_date_range_picker_start_headline = 0x7f1304e9;
    public static final int m3c_date_range_picker_title = 0x7f1304ea;
    public static final int m3c_dialog = 0x7f1304eb;
    public static final int m3c_dropdown_menu_collapsed = 0x7f1304ec;
    public static final int m3c_dropdown_menu_expanded = 0x7f1304ed;
    public static final int m3c_dropdown_menu_toggle = 0x7f1304ee;
    public static final int m3c_search_bar_search = 0x7f1304ef;
    public static final int m3c_snackbar_dismiss = 0x7f1304f0;
    public static final int m3c_suggestions_available = 0x7f1304f1;
    public static final int m3c_time_picker_am = 0x7f1304f2;
    public static final int m3c_time_picker_hour = 0x7f1304f3;
    public static final int m3c_time_picker_hour_24h_suffix = 0x7f1304f4;
    public static final int m3c_time_picker_hour_selection = 0x7f1304f5;
    public static final int m3c_time_picker_hour_suffix = 0x7f1304f6;
    public static final int m3c_time_picker_hour_text_field = 0x7f1304f7;
    public static final int m3c_time_picker_minute = 0x7f1304f8;
    public static final int m3c_time_picker_minute_selection = 0x7f1304f9;
    public static final int m3c_time_picker_minute_suffix = 0x7f1304fa;
    public static final int m3c_time_picker_minute_text_field = 0x7f1304fb;
    public static final int m3c_time_picker_period_toggle_description = 0x7f1304fc;
    public static final int m3c_time_picker_pm = 0x7f1304fd;
    public static final int m3c_tooltip_long_press_label = 0x7f1304fe;
    public static final int m3c_tooltip_pane_description = 0x7f1304ff;
    /**
     * The material_ fields skip 0x7f13051b, after material_clock_toggle_content_description, and
     * 0x7f130527, after material_slider_range_start. Otherwise they run in a row from 0x7f130519
     * to 0x7f13052e.
     */
    public static final int material_clock_display_divider = 0x7f130519;
    public static final int material_clock_toggle_content_description = 0x7f13051a;
    public static final int material_hour_selection = 0x7f13051c;
    public static final int material_hour_suffix = 0x7f13051d;
    public static final int material_minute_selection = 0x7f13051e;
    public static final int material_minute_suffix = 0x7f13051f;
    public static final int material_motion_easing_accelerated = 0x7f130520;
    public static final int material_motion_easing_decelerated = 0x7f130521;
    public static final int material_motion_easing_emphasized = 0x7f130522;
    public static final int material_motion_easing_linear = 0x7f130523;
    public static final int material_motion_easing_standard = 0x7f130524;
    public static final int material_slider_range_end = 0x7f130525;
    public static final int material_slider_range_start = 0x7f130526;
    public static final int material_timepicker_am = 0x7f130528;
    public static final int material_timepicker_clock_mode_description = 0x7f130529;
    public static final int material_timepicker_hour = 0x7f13052a;
    public static final int material_timepicker_minute = 0x7f13052b;
    public static final int material_timepicker_pm = 0x7f13052c;
    public static final int material_timepicker_select_time = 0x7f13052d;
    public static final int material_timepicker_text_input_mode_description = 0x7f13052e;
    /**
     * The six media3_controls_ fields take 0x7f13053c to 0x7f130541 with no gap.
     */
    public static final int media3_controls_pause_description = 0x7f13053c;
    public static final int media3_controls_play_description = 0x7f13053d;
    public static final int media3_controls_seek_back_description = 0x7f13053e;
    public static final int media3_controls_seek_forward_description = 0x7f13053f;
    public static final int media3_controls_seek_to_next_description = 0x7f130540;
    public static final int media3_controls_seek_to_previous_description = 0x7f130541;
    /**
     * The mtrl_ fields from here on skip several single values: 0x7f130587, 0x7f130589,
     * 0x7f130590, 0x7f130595, 0x7f13059e and 0x7f1305a5 each fall between two mtrl_ fields.
     * Counting on a fixed step between them would give the wrong ID.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130576;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130577;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130578;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130579;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f13057a;
    public static final int mtrl_checkbox_button_path_checked = 0x7f13057b;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f13057c;
    public static final int mtrl_checkbox_button_path_name = 0x7f13057d;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f13057e;
    public static final int mtrl_checkbox_state_description_checked = 0x7f13057f;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f130580;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f130581;
    public static final int mtrl_chip_close_icon_content_description = 0x7f130582;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130583;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130584;
    public static final int mtrl_picker_a11y_next_month = 0x7f130585;
    public static final int mtrl_picker_a11y_prev_month = 0x7f130586;
    public static final int mtrl_picker_announce_current_selection = 0x7f130588;
    public static final int mtrl_picker_cancel = 0x7f13058a;
    public static final int mtrl_picker_confirm = 0x7f13058b;
    public static final int mtrl_picker_date_header_selected = 0x7f13058c;
    public static final int mtrl_picker_date_header_title = 0x7f13058d;
    public static final int mtrl_picker_date_header_unselected = 0x7f13058e;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f13058f;
    public static final int mtrl_picker_invalid_format = 0x7f130591;
    public static final int mtrl_picker_invalid_format_example = 0x7f130592;
    public static final int mtrl_picker_invalid_format_use = 0x7f130593;
    public static final int mtrl_picker_invalid_range = 0x7f130594;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f130596;
    public static final int mtrl_picker_out_of_range = 0x7f130597;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130598;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130599;
    public static final int mtrl_picker_range_header_selected = 0x7f13059a;
    public static final int mtrl_picker_range_header_title = 0x7f13059b;
    public static final int mtrl_picker_range_header_unselected = 0x7f13059c;
    public static final int mtrl_picker_save = 0x7f13059d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f13059f;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1305a0;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1305a1;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1305a2;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1305a3;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1305a4;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1305a6;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1305a7;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1305a8;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1305a9;
    /**
     * The eight mtrl_switch_ fields take 0x7f1305aa to 0x7f1305b1 in a row. The two
     * mtrl_timepicker_ fields follow at 0x7f1305b2 and 0x7f1305b3.
     */
    public static final int mtrl_switch_thumb_group_name = 0x7f1305aa;
    public static final int mtrl_switch_thumb_path_checked = 0x7f1305ab;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f1305ac;
    public static final int mtrl_switch_thumb_path_name = 0x7f1305ad;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f1305ae;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1305af;
    public static final int mtrl_switch_track_decoration_path = 0x7f1305b0;
    public static final int mtrl_switch_track_path = 0x7f1305b1;
    public static final int mtrl_timepicker_cancel = 0x7f1305b2;
    public static final int mtrl_timepicker_confirm = 0x7f1305b3;
    /**
     * The three native_ fields take 0x7f1305d3 to 0x7f1305d5 in a row. navigation_menu then jumps
     * to 0x7f1305d8.
     */
    public static final int native_body = 0x7f1305d3;
    public static final int native_headline = 0x7f1305d4;
    public static final int native_media_view = 0x7f1305d5;
    public static final int navigation_menu = 0x7f1305d8;
    public static final int next = 0x7f1305dc;
    public static final int no_comments = 0x7f1305e2;
    public static final int not_selected = 0x7f1305ee;
    public static final int notes = 0x7f1305f0;
    public static final int notification_desc_text = 0x7f1305f1;
    public static final int notifications_permission_confirm = 0x7f1305f5;
    public static final int notifications_permission_decline = 0x7f1305f6;
    public static final int notifications_permission_title = 0x7f1305f7;
    /**
     * off_topic, offensive and the eight offline_ fields together take the ten values 0x7f13062d
     * to 0x7f130636 with no gap.
     */
    public static final int off_topic = 0x7f13062d;
    public static final int offensive = 0x7f13062e;
    public static final int offline_dialog_image_description = 0x7f13062f;
    public static final int offline_dialog_text = 0x7f130630;
    public static final int offline_notification_title = 0x7f130631;
    public static final int offline_notification_title_with_advertiser = 0x7f130632;
    public static final int offline_opt_in_confirm = 0x7f130633;
    public static final int offline_opt_in_decline = 0x7f130634;
    public static final int offline_opt_in_message = 0x7f130635;
    public static final int offline_opt_in_title = 0x7f130636;
    /**
     * own_comment_like_msg is 0x7f13066a, 52 (0x34) above offline_opt_in_title at 0x7f130636.
     */
    public static final int own_comment_like_msg = 0x7f13066a;
    public static final int password_toggle_content_description = 0x7f130687;
    public static final int path_password_eye = 0x7f130688;
    public static final int path_password_eye_mask_strike_through = 0x7f130689;
    public static final int path_password_eye_mask_visible = 0x7f13068a;
    public static final int path_password_strike_through = 0x7f13068b;
    public static final int pending = 0x7f130690;
    public static final int please = 0x7f1306a6;
    public static final int post_comment = 0x7f1306b3;
    public static final int range_end = 0x7f130731;
    public static final int range_start = 0x7f130732;
    public static final int reason_for_reporting = 0x7f130752;
    /**
     * Names and IDs rise together in this listing. replyText (0x7f130788) comes before replyto
     * (0x7f130789), which shows that names are ordered by character code: capital T (0x54) sorts
     * before lower-case t (0x74), so a name with a capital letter can come before one that looks
     * alphabetically earlier.
     */
    public static final int replyText = 0x7f130788;
    public static final int replyto = 0x7f130789;
    /**
     * From replyText above to report_username_offensive, twelve fields take 0x7f130788 to
     * 0x7f130793 in a row. The ten report_ fields fill 0x7f13078a to 0x7f130793.
     */
    public static final int report_comment = 0x7f13078a;
    public static final int report_disagree = 0x7f13078b;
    public static final int report_issue = 0x7f13078c;
    public static final int report_offensive = 0x7f13078d;
    public static final int report_other = 0x7f13078e;
    public static final int report_spam = 0x7f13078f;
    public static final int report_username = 0x7f130790;
    public static final int report_username_disagree = 0x7f130791;
    public static final int report_username_impersonating = 0x7f130792;
    public static final int report_username_offensive = 0x7f130793;
    /**
     * retry is 0x7f130795, so 0x7f130794, between report_username_offensive and retry, is held by
     * no field here.
     */
    public static final int retry = 0x7f130795;
    public static final int right_arrow = 0x7f13079c;
    public static final int s1 = 0x7f1307c0;
    public static final int s2 = 0x7f1307c1;
    public static final int s3 = 0x7f1307c2;
    public static final int s4 = 0x7f1307c3;
    public static final int s5 = 0x7f1307c4;
    public static final int s6 = 0x7f1307c5;
    public static final int s7 = 0x7f1307c6;
    public static final int search_menu_title = 0x7f1307f3;
    public static final int section_more_keyword = 0x7f13080d;
    public static final int selected = 0x7f130813;
    public static final int space = 0x7f130846;
    public static final int spam = 0x7f130847;
    public static final int start_typing_here = 0x7f13084f;
    /**
     * start_typing_here, the three state_ fields and status_bar_notification_info_overflow take
     * 0x7f13084f to 0x7f130853 in a row.
     */
    public static final int state_empty = 0x7f130850;
    public static final int state_off = 0x7f130851;
    public static final int state_on = 0x7f130852;
    public static final int status_bar_notification_info_overflow = 0x7f130853;
    public static final int submit = 0x7f13085b;
    public static final int switch_role = 0x7f13086c;
    public static final int tab = 0x7f130870;
    public static final int tap_to_try_again = 0x7f130871;
    public static final int template_percent = 0x7f13087c;
    /**
     * The text_ fields from here to text_size_top_section skip 0x7f130886, 0x7f130887, 0x7f13088d
     * and 0x7f130895. So the 19 text_ fields spread over the 23 values from 0x7f130883 to
     * 0x7f130899.
     */
    public static final int text_cancel = 0x7f130883;
    public static final int text_comment_guidelines = 0x7f130884;
    public static final int text_comment_term_condition = 0x7f130885;
    public static final int text_continue = 0x7f130888;
    public static final int text_done = 0x7f130889;
    public static final int text_help_us_understand = 0x7f13088a;
    public static final int text_hide_replies = 0x7f13088b;
    public static final int text_pending_approval = 0x7f13088c;
    /**
     * text_post is 0x7f13088e, two above text_pending_approval at 0x7f13088c. This is one of the
     * breaks in the text_ run.
     */
    public static final int text_post = 0x7f13088e;
    public static final int text_reply = 0x7f13088f;
    public static final int text_replying_to = 0x7f130890;
    public static final int text_report = 0x7f130891;
    public static final int text_report_comment = 0x7f130892;
    public static final int text_report_issue = 0x7f130893;
    public static final int text_report_username = 0x7f130894;
    public static final int text_show_replies = 0x7f130896;
    public static final int text_signup = 0x7f130897;
    public static final int text_size_dummy_text = 0x7f130898;
    public static final int text_size_top_section = 0x7f130899;
    /**
     * tooltip_description and tooltip_label are neighbours at 0x7f130957 and 0x7f130958, 190
     * (0xbe) above text_size_top_section at 0x7f130899.
     */
    public static final int tooltip_description = 0x7f130957;
    public static final int tooltip_label = 0x7f130958;
    public static final int try_again_later = 0x7f13095d;
    public static final int type_reply_here = 0x7f13096b;
    public static final int unable_to_load_web_content = 0x7f13096c;
    /**
     * watermark_label_prefix is 0x7f1309bc, and write_comment_placeholder below it is 0x7f1309eb,
     * 47 (0x2f) higher.
     */
    public static final int watermark_label_prefix = 0x7f1309bc;
    public static final int write_comment_placeholder = 0x7f1309eb;
    /**
     * This is the last and highest value. From abc_action_bar_home_description at 0x7f13000c up to
     * here the range covers 2533 numbers (0x9f0 - 0x00c + 1), but only 435 fields are declared. So
     * most numbers in that range belong to no field in this class, and the lowest and highest
     * fields give no way to test whether an int is one of these IDs.
     */
    public static final int you_label = 0x7f1309f0;
}
