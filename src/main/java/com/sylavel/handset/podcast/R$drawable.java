/*
 * Maps each drawable name to a fixed int identifier so other code can refer to a drawable by a
 * constant instead of a string. Every value begins with 0x7f08, and the values rise strictly from
 * top to bottom, so no two names share an identifier. Most fields are compile-time constants set
 * where they are declared. Eight are blank finals that the static block at the end of the class
 * assigns exactly once when the class is initialized. The class holds no mutable state and imposes
 * no call order; callers only read its fields.
 */
package com.sylavel.handset.podcast;

/**
 * The class is final and has only static fields, so it cannot be subclassed and there is nothing
 * to set up before use. Any change to an identifier must keep the values unique and in increasing
 * order, as they are now, or two names would resolve to the same drawable.
 */
public final class R$drawable {
    /**
     * This first run is contiguous: 0x7f080034 through 0x7f080082 is 0x82 minus 0x34, which is
     * 0x4e or 78 steps. That makes 79 consecutive values, one per field down to abc_vector_test.
     * Because these initializers are constant expressions, Java copies each value into every class
     * that reads it when that class is compiled. A class compiled against an older value keeps the
     * older value until it is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;
    public static final int abc_action_bar_item_background_material = 0x7f080035;
    public static final int abc_btn_borderless_material = 0x7f080036;
    public static final int abc_btn_check_material = 0x7f080037;
    public static final int abc_btn_check_material_anim = 0x7f080038;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;
    public static final int abc_btn_colored_material = 0x7f08003b;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003c;
    public static final int abc_btn_radio_material = 0x7f08003d;
    public static final int abc_btn_radio_material_anim = 0x7f08003e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;
    public static final int abc_cab_background_internal_bg = 0x7f080043;
    public static final int abc_cab_background_top_material = 0x7f080044;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;
    public static final int abc_control_background_material = 0x7f080046;
    public static final int abc_dialog_material_background = 0x7f080047;
    public static final int abc_edit_text_material = 0x7f080048;
    public static final int abc_ic_ab_back_material = 0x7f080049;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;
    public static final int abc_ic_clear_material = 0x7f08004b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;
    public static final int abc_ic_go_search_api_material = 0x7f08004d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;
    public static final int abc_ic_menu_overflow_material = 0x7f080050;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;
    public static final int abc_ic_search_api_material = 0x7f080054;
    public static final int abc_ic_voice_search_api_material = 0x7f080055;
    public static final int abc_item_background_holo_dark = 0x7f080056;
    public static final int abc_item_background_holo_light = 0x7f080057;
    public static final int abc_list_divider_material = 0x7f080058;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080059;
    public static final int abc_list_focused_holo = 0x7f08005a;
    public static final int abc_list_longpressed_holo = 0x7f08005b;
    public static final int abc_list_pressed_holo_dark = 0x7f08005c;
    public static final int abc_list_pressed_holo_light = 0x7f08005d;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005e;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005f;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080060;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080061;
    public static final int abc_list_selector_holo_dark = 0x7f080062;
    public static final int abc_list_selector_holo_light = 0x7f080063;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;
    public static final int abc_popup_background_mtrl_mult = 0x7f080065;
    public static final int abc_ratingbar_indicator_material = 0x7f080066;
    public static final int abc_ratingbar_material = 0x7f080067;
    public static final int abc_ratingbar_small_material = 0x7f080068;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006d;
    public static final int abc_seekbar_thumb_material = 0x7f08006e;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006f;
    public static final int abc_seekbar_track_material = 0x7f080070;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080071;
    public static final int abc_spinner_textfield_background_material = 0x7f080072;
    public static final int abc_star_black_48dp = 0x7f080073;
    public static final int abc_star_half_black_48dp = 0x7f080074;
    public static final int abc_switch_thumb_material = 0x7f080075;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080076;
    public static final int abc_tab_indicator_material = 0x7f080077;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080078;
    public static final int abc_text_cursor_material = 0x7f080079;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08007a;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08007b;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08007c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080080;
    public static final int abc_textfield_search_material = 0x7f080081;
    public static final int abc_vector_test = 0x7f080082;
    /**
     * The sequence jumps here from 0x7f080082 to 0x7f0800e8. Identifiers are therefore not
     * contiguous across name groups, and no code should derive one drawable's identifier by adding
     * an offset to another's.
     */
    public static final int avd_hide_password = 0x7f0800e8;
    public static final int avd_show_password = 0x7f0800e9;
    /**
     * This value, 0x7f080114, stands alone between two gaps. Its only relation to its neighbors is
     * that it is larger than 0x7f0800e9 and smaller than 0x7f080129, which keeps the increasing
     * order.
     */
    public static final int black_transpirant_circle = 0x7f080114;
    /**
     * These eight checkbox and radio entries use the consecutive values 0x7f080129 through
     * 0x7f080130. Each still/animation pair sits side by side, but nothing in the code enforces
     * that pairing.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080129;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08012a;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08012b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012c;
    public static final int btn_radio_off_mtrl = 0x7f08012d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08012e;
    public static final int btn_radio_on_mtrl = 0x7f08012f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080130;
    /**
     * The cast_ group is one unbroken run from 0x7f080149 to 0x7f080180. That is 0x37 or 55 steps,
     * so 56 values, one per line down to cast_tooltip_background. The run continues into
     * channel_image_placeholder, which the static block assigns 0x7f080181.
     */
    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f080149;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08014a;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08014b;
    public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f08014c;
    public static final int cast_album_art_placeholder = 0x7f08014d;
    public static final int cast_album_art_placeholder_large = 0x7f08014e;
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f08014f;
    public static final int cast_expanded_controller_bg_gradient_light = 0x7f080150;
    public static final int cast_expanded_controller_live_indicator_drawable = 0x7f080151;
    public static final int cast_expanded_controller_seekbar_thumb = 0x7f080152;
    public static final int cast_expanded_controller_seekbar_track = 0x7f080153;
    public static final int cast_ic_expanded_controller_closed_caption = 0x7f080154;
    public static final int cast_ic_expanded_controller_forward30 = 0x7f080155;
    public static final int cast_ic_expanded_controller_mute = 0x7f080156;
    public static final int cast_ic_expanded_controller_pause = 0x7f080157;
    public static final int cast_ic_expanded_controller_play = 0x7f080158;
    public static final int cast_ic_expanded_controller_rewind30 = 0x7f080159;
    public static final int cast_ic_expanded_controller_skip_next = 0x7f08015a;
    public static final int cast_ic_expanded_controller_skip_previous = 0x7f08015b;
    public static final int cast_ic_expanded_controller_stop = 0x7f08015c;
    public static final int cast_ic_mini_controller_closed_caption = 0x7f08015d;
    public static final int cast_ic_mini_controller_forward30 = 0x7f08015e;
    public static final int cast_ic_mini_controller_mute = 0x7f08015f;
    public static final int cast_ic_mini_controller_pause = 0x7f080160;
    public static final int cast_ic_mini_controller_pause_large = 0x7f080161;
    public static final int cast_ic_mini_controller_play = 0x7f080162;
    public static final int cast_ic_mini_controller_play_large = 0x7f080163;
    public static final int cast_ic_mini_controller_rewind30 = 0x7f080164;
    public static final int cast_ic_mini_controller_skip_next = 0x7f080165;
    public static final int cast_ic_mini_controller_skip_prev = 0x7f080166;
    public static final int cast_ic_mini_controller_stop = 0x7f080167;
    public static final int cast_ic_mini_controller_stop_large = 0x7f080168;
    /**
     * The three numbered notification entries hold 0x7f080169, 0x7f08016a and 0x7f08016b, in the
     * same order as their suffixes 0, 1 and 2. Within this block, suffix n maps to 0x7f080169 plus
     * n, but only while these three lines stay together.
     */
    public static final int cast_ic_notification_0 = 0x7f080169;
    public static final int cast_ic_notification_1 = 0x7f08016a;
    public static final int cast_ic_notification_2 = 0x7f08016b;
    public static final int cast_ic_notification_connecting = 0x7f08016c;
    public static final int cast_ic_notification_disconnect = 0x7f08016d;
    public static final int cast_ic_notification_forward = 0x7f08016e;
    public static final int cast_ic_notification_forward10 = 0x7f08016f;
    public static final int cast_ic_notification_forward30 = 0x7f080170;
    public static final int cast_ic_notification_on = 0x7f080171;
    public static final int cast_ic_notification_pause = 0x7f080172;
    public static final int cast_ic_notification_play = 0x7f080173;
    public static final int cast_ic_notification_rewind = 0x7f080174;
    public static final int cast_ic_notification_rewind10 = 0x7f080175;
    public static final int cast_ic_notification_rewind30 = 0x7f080176;
    public static final int cast_ic_notification_skip_next = 0x7f080177;
    public static final int cast_ic_notification_skip_prev = 0x7f080178;
    public static final int cast_ic_notification_small_icon = 0x7f080179;
    public static final int cast_ic_notification_stop_live_stream = 0x7f08017a;
    public static final int cast_ic_stop_circle_filled_grey600 = 0x7f08017b;
    public static final int cast_ic_stop_circle_filled_white = 0x7f08017c;
    public static final int cast_mini_controller_gradient_light = 0x7f08017d;
    public static final int cast_mini_controller_progress_drawable = 0x7f08017e;
    public static final int cast_skip_ad_label_border = 0x7f08017f;
    public static final int cast_tooltip_background = 0x7f080180;
    /**
     * This field is a blank final with no initializer, so it is not a compile-time constant. The
     * static block gives it 0x7f080181, which fits between 0x7f080180 above and 0x7f08019c below.
     * Because it is not a constant, it cannot appear as a switch case label or an annotation
     * value. Callers read it at run time instead of having it copied into their compiled code.
     */
    public static final int channel_image_placeholder;
    /**
     * The common_ entries run unbroken from 0x7f08019c to 0x7f0801ae. That is 0x12 or 18 steps, so
     * 19 consecutive values, matching the 19 lines down to
     * common_google_signin_btn_text_light_normal_background.
     */
    public static final int common_full_open_on_phone = 0x7f08019c;
    public static final int common_google_signin_btn_icon_dark = 0x7f08019d;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08019e;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08019f;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a0;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0801a1;
    public static final int common_google_signin_btn_icon_light = 0x7f0801a2;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a3;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a4;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a5;
    public static final int common_google_signin_btn_text_dark = 0x7f0801a6;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a7;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0801a8;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801a9;
    public static final int common_google_signin_btn_text_disabled = 0x7f0801aa;
    public static final int common_google_signin_btn_text_light = 0x7f0801ab;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0801ac;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0801ad;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801ae;
    /**
     * The design_ entries take 0x7f0801ec through 0x7f0801f0, five consecutive values, after a gap
     * from 0x7f0801ae.
     */
    public static final int design_fab_background = 0x7f0801ec;
    public static final int design_ic_visibility = 0x7f0801ed;
    public static final int design_ic_visibility_off = 0x7f0801ee;
    public static final int design_password_eye = 0x7f0801ef;
    public static final int design_snackbar_background = 0x7f0801f0;
    /**
     * The five download_button_ entries hold 0x7f0801f8 through 0x7f0801fc, in the alphabetical
     * order of their names. For example, border_completed at 0x7f0801f9 comes before
     * border_default at 0x7f0801fa.
     */
    public static final int download_button_border = 0x7f0801f8;
    public static final int download_button_border_completed = 0x7f0801f9;
    public static final int download_button_border_default = 0x7f0801fa;
    public static final int download_button_progress = 0x7f0801fb;
    public static final int download_button_progress_queued = 0x7f0801fc;
    /**
     * The exo_controls_ entries run from 0x7f08020f to 0x7f08021c. That is 13 steps, so 14 values,
     * one for each line down to exo_controls_vr.
     */
    public static final int exo_controls_fastforward = 0x7f08020f;
    public static final int exo_controls_fullscreen_enter = 0x7f080210;
    public static final int exo_controls_fullscreen_exit = 0x7f080211;
    public static final int exo_controls_next = 0x7f080212;
    public static final int exo_controls_pause = 0x7f080213;
    public static final int exo_controls_play = 0x7f080214;
    public static final int exo_controls_previous = 0x7f080215;
    public static final int exo_controls_repeat_all = 0x7f080216;
    public static final int exo_controls_repeat_off = 0x7f080217;
    public static final int exo_controls_repeat_one = 0x7f080218;
    public static final int exo_controls_rewind = 0x7f080219;
    public static final int exo_controls_shuffle_off = 0x7f08021a;
    public static final int exo_controls_shuffle_on = 0x7f08021b;
    public static final int exo_controls_vr = 0x7f08021c;
    public static final int exo_edit_mode_logo = 0x7f08021d;
    /**
     * The exo_ic_ entries continue the same run without a break, from 0x7f08021e to 0x7f08022e.
     * The preceding exo_edit_mode_logo takes 0x7f08021d, between the two groups.
     */
    public static final int exo_ic_audiotrack = 0x7f08021e;
    public static final int exo_ic_check = 0x7f08021f;
    public static final int exo_ic_chevron_left = 0x7f080220;
    public static final int exo_ic_chevron_right = 0x7f080221;
    public static final int exo_ic_default_album_image = 0x7f080222;
    public static final int exo_ic_forward = 0x7f080223;
    public static final int exo_ic_fullscreen_enter = 0x7f080224;
    public static final int exo_ic_fullscreen_exit = 0x7f080225;
    public static final int exo_ic_pause_circle_filled = 0x7f080226;
    public static final int exo_ic_play_circle_filled = 0x7f080227;
    public static final int exo_ic_rewind = 0x7f080228;
    public static final int exo_ic_settings = 0x7f080229;
    public static final int exo_ic_skip_next = 0x7f08022a;
    public static final int exo_ic_skip_previous = 0x7f08022b;
    public static final int exo_ic_speed = 0x7f08022c;
    public static final int exo_ic_subtitle_off = 0x7f08022d;
    public static final int exo_ic_subtitle_on = 0x7f08022e;
    /**
     * The exo_icon_ entries occupy 0x7f08022f through 0x7f08023e. That is 0xf or 15 steps, so 16
     * values, matching the lines from exo_icon_circular_play to exo_icon_vr.
     */
    public static final int exo_icon_circular_play = 0x7f08022f;
    public static final int exo_icon_fastforward = 0x7f080230;
    public static final int exo_icon_fullscreen_enter = 0x7f080231;
    public static final int exo_icon_fullscreen_exit = 0x7f080232;
    public static final int exo_icon_next = 0x7f080233;
    public static final int exo_icon_pause = 0x7f080234;
    public static final int exo_icon_play = 0x7f080235;
    public static final int exo_icon_previous = 0x7f080236;
    public static final int exo_icon_repeat_all = 0x7f080237;
    public static final int exo_icon_repeat_off = 0x7f080238;
    public static final int exo_icon_repeat_one = 0x7f080239;
    public static final int exo_icon_rewind = 0x7f08023a;
    public static final int exo_icon_shuffle_off = 0x7f08023b;
    public static final int exo_icon_shuffle_on = 0x7f08023c;
    public static final int exo_icon_stop = 0x7f08023d;
    public static final int exo_icon_vr = 0x7f08023e;
    /**
     * The values jump from 0x7f08023e to 0x7f08024d here. The run that follows, from 0x7f08024d up
     * through exo_styled_controls_vr at 0x7f08026e, has no gaps.
     */
    public static final int exo_media_action_repeat_all = 0x7f08024d;
    public static final int exo_media_action_repeat_off = 0x7f08024e;
    public static final int exo_media_action_repeat_one = 0x7f08024f;
    public static final int exo_notification_fastforward = 0x7f080250;
    public static final int exo_notification_next = 0x7f080251;
    public static final int exo_notification_pause = 0x7f080252;
    public static final int exo_notification_play = 0x7f080253;
    public static final int exo_notification_previous = 0x7f080254;
    public static final int exo_notification_rewind = 0x7f080255;
    public static final int exo_notification_small_icon = 0x7f080256;
    public static final int exo_notification_stop = 0x7f080257;
    public static final int exo_rounded_rectangle = 0x7f080258;
    /**
     * The exo_styled_controls_ entries span 0x7f080259 to 0x7f08026e. That is 0x15 or 21 steps, so
     * 22 values, one per line in alphabetical order.
     */
    public static final int exo_styled_controls_audiotrack = 0x7f080259;
    public static final int exo_styled_controls_check = 0x7f08025a;
    public static final int exo_styled_controls_fastforward = 0x7f08025b;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f08025c;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f08025d;
    public static final int exo_styled_controls_next = 0x7f08025e;
    public static final int exo_styled_controls_overflow_hide = 0x7f08025f;
    public static final int exo_styled_controls_overflow_show = 0x7f080260;
    public static final int exo_styled_controls_pause = 0x7f080261;
    public static final int exo_styled_controls_play = 0x7f080262;
    public static final int exo_styled_controls_previous = 0x7f080263;
    public static final int exo_styled_controls_repeat_all = 0x7f080264;
    public static final int exo_styled_controls_repeat_off = 0x7f080265;
    public static final int exo_styled_controls_repeat_one = 0x7f080266;
    public static final int exo_styled_controls_rewind = 0x7f080267;
    public static final int exo_styled_controls_settings = 0x7f080268;
    public static final int exo_styled_controls_shuffle_off = 0x7f080269;
    public static final int exo_styled_controls_shuffle_on = 0x7f08026a;
    public static final int exo_styled_controls_speed = 0x7f08026b;
    public static final int exo_styled_controls_subtitle_off = 0x7f08026c;
    public static final int exo_styled_controls_subtitle_on = 0x7f08026d;
    public static final int exo_styled_controls_vr = 0x7f08026e;
    /**
     * This single entry takes 0x7f08026f, directly after exo_styled_controls_vr at 0x7f08026e. It
     * is followed by a gap up to 0x7f080276.
     */
    public static final int explicit_indicator = 0x7f08026f;
    public static final int fingerprint_dialog_error = 0x7f080276;
    public static final int fingerprint_dialog_fp_icon = 0x7f080277;
    /**
     * The sequence leaps from 0x7f080277 to 0x7f080448 here, the largest gap in the class. It
     * shows again that the size of a group cannot be inferred from the difference between
     * unrelated identifiers.
     */
    public static final int googleg_disabled_color_18 = 0x7f080448;
    public static final int googleg_standard_color_18 = 0x7f080449;
    public static final int ic_arrow_right = 0x7f080492;
    public static final int ic_audiotrack_dark = 0x7f08049e;
    public static final int ic_audiotrack_light = 0x7f08049f;
    public static final int ic_chevron_down_rounded_filled = 0x7f0804c7;
    public static final int ic_chevron_left = 0x7f0804c8;
    public static final int ic_clock_black_24dp = 0x7f0804d2;
    public static final int ic_close = 0x7f0804d3;
    public static final int ic_dialog_close_dark = 0x7f0804f2;
    public static final int ic_dialog_close_light = 0x7f0804f3;
    /**
     * This is a blank final, set to 0x7f0804f8 by the static block rather than here. In the sorted
     * sequence it falls between ic_dialog_close_light at 0x7f0804f3 and ic_download_completed at
     * 0x7f0804f9 on the next line.
     */
    public static final int ic_download;
    public static final int ic_download_completed = 0x7f0804f9;
    /**
     * This is a blank final, assigned 0x7f0804fa in the static block. Together with the constant
     * on the line above, the three download icons hold 0x7f0804f8, 0x7f0804f9 and 0x7f0804fa, even
     * though only the middle one is a compile-time constant.
     */
    public static final int ic_download_default;
    public static final int ic_followed = 0x7f080514;
    /**
     * These two blank finals receive 0x7f080515 and 0x7f080516 in the static block. With
     * ic_followed at 0x7f080514, the three followed icons form one consecutive run, but only
     * ic_followed can be used where Java requires a constant expression.
     */
    public static final int ic_followed_empty;
    public static final int ic_followed_filled;
    public static final int ic_forward_15 = 0x7f08051e;
    /**
     * The sixteen collapse frames are consecutive: frame 00 is 0x7f080529, and adding 15 gives
     * 0x7f080538, which is frame 15. Frame n is therefore 0x7f080529 plus n. Any code that picks a
     * frame by arithmetic depends on this run staying unbroken and in this order.
     */
    public static final int ic_group_collapse_00 = 0x7f080529;
    public static final int ic_group_collapse_01 = 0x7f08052a;
    public static final int ic_group_collapse_02 = 0x7f08052b;
    public static final int ic_group_collapse_03 = 0x7f08052c;
    public static final int ic_group_collapse_04 = 0x7f08052d;
    public static final int ic_group_collapse_05 = 0x7f08052e;
    public static final int ic_group_collapse_06 = 0x7f08052f;
    public static final int ic_group_collapse_07 = 0x7f080530;
    public static final int ic_group_collapse_08 = 0x7f080531;
    public static final int ic_group_collapse_09 = 0x7f080532;
    public static final int ic_group_collapse_10 = 0x7f080533;
    public static final int ic_group_collapse_11 = 0x7f080534;
    public static final int ic_group_collapse_12 = 0x7f080535;
    public static final int ic_group_collapse_13 = 0x7f080536;
    public static final int ic_group_collapse_14 = 0x7f080537;
    public static final int ic_group_collapse_15 = 0x7f080538;
    /**
     * The expand frames continue directly after the collapse frames, from 0x7f080539 for frame 00
     * to 0x7f080548 for frame 15. Here frame n is 0x7f080539 plus n.
     */
    public static final int ic_group_expand_00 = 0x7f080539;
    public static final int ic_group_expand_01 = 0x7f08053a;
    public static final int ic_group_expand_02 = 0x7f08053b;
    public static final int ic_group_expand_03 = 0x7f08053c;
    public static final int ic_group_expand_04 = 0x7f08053d;
    public static final int ic_group_expand_05 = 0x7f08053e;
    public static final int ic_group_expand_06 = 0x7f08053f;
    public static final int ic_group_expand_07 = 0x7f080540;
    public static final int ic_group_expand_08 = 0x7f080541;
    public static final int ic_group_expand_09 = 0x7f080542;
    public static final int ic_group_expand_10 = 0x7f080543;
    public static final int ic_group_expand_11 = 0x7f080544;
    public static final int ic_group_expand_12 = 0x7f080545;
    public static final int ic_group_expand_13 = 0x7f080546;
    public static final int ic_group_expand_14 = 0x7f080547;
    public static final int ic_group_expand_15 = 0x7f080548;
    public static final int ic_info = 0x7f080551;
    public static final int ic_keyboard_black_24dp = 0x7f080557;
    /**
     * The media icons are not contiguous. Pause light is 0x7f08056b and play dark is 0x7f08056d,
     * so 0x7f08056c is skipped. Likewise 0x7f08056f is skipped before stop dark at 0x7f080570.
     * Dark and light variants cannot be assumed to sit next to each other everywhere.
     */
    public static final int ic_media_pause_dark = 0x7f08056a;
    public static final int ic_media_pause_light = 0x7f08056b;
    public static final int ic_media_play_dark = 0x7f08056d;
    public static final int ic_media_play_light = 0x7f08056e;
    public static final int ic_media_stop_dark = 0x7f080570;
    public static final int ic_media_stop_light = 0x7f080571;
    public static final int ic_mini_player_close = 0x7f080577;
    public static final int ic_mini_player_pause = 0x7f080578;
    /**
     * The connected frames alternate dark and light, so frame n dark is 0x7f080584 plus 2n, and
     * its light variant is one more. For frame 30, 0x7f080584 plus 60 (0x3c) gives 0x7f0805c0,
     * which matches the dark entry, and the light entry is 0x7f0805c1.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f080584;
    public static final int ic_mr_button_connected_00_light = 0x7f080585;
    public static final int ic_mr_button_connected_01_dark = 0x7f080586;
    public static final int ic_mr_button_connected_01_light = 0x7f080587;
    public static final int ic_mr_button_connected_02_dark = 0x7f080588;
    public static final int ic_mr_button_connected_02_light = 0x7f080589;
    public static final int ic_mr_button_connected_03_dark = 0x7f08058a;
    public static final int ic_mr_button_connected_03_light = 0x7f08058b;
    public static final int ic_mr_button_connected_04_dark = 0x7f08058c;
    public static final int ic_mr_button_connected_04_light = 0x7f08058d;
    public static final int ic_mr_button_connected_05_dark = 0x7f08058e;
    public static final int ic_mr_button_connected_05_light = 0x7f08058f;
    public static final int ic_mr_button_connected_06_dark = 0x7f080590;
    public static final int ic_mr_button_connected_06_light = 0x7f080591;
    public static final int ic_mr_button_connected_07_dark = 0x7f080592;
    public static final int ic_mr_button_connected_07_light = 0x7f080593;
    public static final int ic_mr_button_connected_08_dark = 0x7f080594;
    public static final int ic_mr_button_connected_08_light = 0x7f080595;
    public static final int ic_mr_button_connected_09_dark = 0x7f080596;
    public static final int ic_mr_button_connected_09_light = 0x7f080597;
    public static final int ic_mr_button_connected_10_dark = 0x7f080598;
    public static final int ic_mr_button_connected_10_light = 0x7f080599;
    public static final int ic_mr_button_connected_11_dark = 0x7f08059a;
    public static final int ic_mr_button_connected_11_light = 0x7f08059b;
    public static final int ic_mr_button_connected_12_dark = 0x7f08059c;
    public static final int ic_mr_button_connected_12_light = 0x7f08059d;
    public static final int ic_mr_button_connected_13_dark = 0x7f08059e;
    public static final int ic_mr_button_connected_13_light = 0x7f08059f;
    public static final int ic_mr_button_connected_14_dark = 0x7f0805a0;
    public static final int ic_mr_button_connected_14_light = 0x7f0805a1;
    public static final int ic_mr_button_connected_15_dark = 0x7f0805a2;
    public static final int ic_mr_button_connected_15_light = 0x7f0805a3;
    public static final int ic_mr_button_connected_16_dark = 0x7f0805a4;
    public static final int ic_mr_button_connected_16_light = 0x7f0805a5;
    public static final int ic_mr_button_connected_17_dark = 0x7f0805a6;
    public static final int ic_mr_button_connected_17_light = 0x7f0805a7;
    public static final int ic_mr_button_connected_18_dark = 0x7f0805a8;
    public static final int ic_mr_button_connected_18_light = 0x7f0805a9;
    public static final int ic_mr_button_connected_19_dark = 0x7f0805aa;
    public static final int ic_mr_button_connected_19_light = 0x7f0805ab;
    public static final int ic_mr_button_connected_20_dark = 0x7f0805ac;
    public static final int ic_mr_button_connected_20_light = 0x7f0805ad;
    public static final int ic_mr_button_connected_21_dark = 0x7f0805ae;
    public static final int ic_mr_button_connected_21_light = 0x7f0805af;
    public static final int ic_mr_button_connected_22_dark = 0x7f0805b0;
    public static final int ic_mr_button_connected_22_light = 0x7f0805b1;
    public static final int ic_mr_button_connected_23_dark = 0x7f0805b2;
    public static final int ic_mr_button_connected_23_light = 0x7f0805b3;
    public static final int ic_mr_button_connected_24_dark = 0x7f0805b4;
    public static final int ic_mr_button_connected_24_light = 0x7f0805b5;
    public static final int ic_mr_button_connected_25_dark = 0x7f0805b6;
    public static final int ic_mr_button_connected_25_light = 0x7f0805b7;
    public static final int ic_mr_button_connected_26_dark = 0x7f0805b8;
    public static final int ic_mr_button_connected_26_light = 0x7f0805b9;
    public static final int ic_mr_button_connected_27_dark = 0x7f0805ba;
    public static final int ic_mr_button_connected_27_light = 0x7f0805bb;
    public static final int ic_mr_button_connected_28_dark = 0x7f0805bc;
    public static final int ic_mr_button_connected_28_light = 0x7f0805bd;
    public static final int ic_mr_button_connected_29_dark = 0x7f0805be;
    public static final int ic_mr_button_connected_29_light = 0x7f0805bf;
    public static final int ic_mr_button_connected_30_dark = 0x7f0805c0;
    public static final int ic_mr_button_connected_30_light = 0x7f0805c1;
    /**
     * The connecting frames follow directly, with the same alternating layout starting at
     * 0x7f0805c2. Frame n dark is 0x7f0805c2 plus 2n. For frame 30, adding 0x3c gives 0x7f0805fe,
     * with light at 0x7f0805ff.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f0805c2;
    public static final int ic_mr_button_connecting_00_light = 0x7f0805c3;
    public static final int ic_mr_button_connecting_01_dark = 0x7f0805c4;
    public static final int ic_mr_button_connecting_01_light = 0x7f0805c5;
    public static final int ic_mr_button_connecting_02_dark = 0x7f0805c6;
    public static final int ic_mr_button_connecting_02_light = 0x7f0805c7;
    public static final int ic_mr_button_connecting_03_dark = 0x7f0805c8;
    public static final int ic_mr_button_connecting_03_light = 0x7f0805c9;
    public static final int ic_mr_button_connecting_04_dark = 0x7f0805ca;
    public static final int ic_mr_button_connecting_04_light = 0x7f0805cb;
    public static final int ic_mr_button_connecting_05_dark = 0x7f0805cc;
    public static final int ic_mr_button_connecting_05_light = 0x7f0805cd;
    public static final int ic_mr_button_connecting_06_dark = 0x7f0805ce;
    public static final int ic_mr_button_connecting_06_light = 0x7f0805cf;
    public static final int ic_mr_button_connecting_07_dark = 0x7f0805d0;
    public static final int ic_mr_button_connecting_07_light = 0x7f0805d1;
    public static final int ic_mr_button_connecting_08_dark = 0x7f0805d2;
    public static final int ic_mr_button_connecting_08_light = 0x7f0805d3;
    public static final int ic_mr_button_connecting_09_dark = 0x7f0805d4;
    public static final int ic_mr_button_connecting_09_light = 0x7f0805d5;
    public static final int ic_mr_button_connecting_10_dark = 0x7f0805d6;
    public static final int ic_mr_button_connecting_10_light = 0x7f0805d7;
    public static final int ic_mr_button_connecting_11_dark = 0x7f0805d8;
    public static final int ic_mr_button_connecting_11_light = 0x7f0805d9;
    public static final int ic_mr_button_connecting_12_dark = 0x7f0805da;
    public static final int ic_mr_button_connecting_12_light = 0x7f0805db;
    public static final int ic_mr_button_connecting_13_dark = 0x7f0805dc;
    public static final int ic_mr_button_connecting_13_light = 0x7f0805dd;
    public static final int ic_mr_button_connecting_14_dark = 0x7f0805de;
    public static final int ic_mr_button_connecting_14_light = 0x7f0805df;
    public static final int ic_mr_button_connecting_15_dark = 0x7f0805e0;
    public static final int ic_mr_button_connecting_15_light = 0x7f0805e1;
    public static final int ic_mr_button_connecting_16_dark = 0x7f0805e2;
    public static final int ic_mr_button_connecting_16_light = 0x7f0805e3;
    public static final int ic_mr_button_connecting_17_dark = 0x7f0805e4;
    public static final int ic_mr_button_connecting_17_light = 0x7f0805e5;
    public static final int ic_mr_button_connecting_18_dark = 0x7f0805e6;
    public static final int ic_mr_button_connecting_18_light = 0x7f0805e7;
    public static final int ic_mr_button_connecting_19_dark = 0x7f0805e8;
    public static final int ic_mr_button_connecting_19_light = 0x7f0805e9;
    public static final int ic_mr_button_connecting_20_dark = 0x7f0805ea;
    public static final int ic_mr_button_connecting_20_light = 0x7f0805eb;
    public static final int ic_mr_button_connecting_21_dark = 0x7f0805ec;
    public static final int ic_mr_button_connecting_21_light = 0x7f0805ed;
    public static final int ic_mr_button_connecting_22_dark = 0x7f0805ee;
    public static final int ic_mr_button_connecting_22_light = 0x7f0805ef;
    public static final int ic_mr_button_connecting_23_dark = 0x7f0805f0;
    public static final int ic_mr_button_connecting_23_light = 0x7f0805f1;
    public static final int ic_mr_button_connecting_24_dark = 0x7f0805f2;
    public static final int ic_mr_button_connecting_24_light = 0x7f0805f3;
    public static final int ic_mr_button_connecting_25_dark = 0x7f0805f4;
    public static final int ic_mr_button_connecting_25_light = 0x7f0805f5;
    public static final int ic_mr_button_connecting_26_dark = 0x7f0805f6;
    public static final int ic_mr_button_connecting_26_light = 0x7f0805f7;
    public static final int ic_mr_button_connecting_27_dark = 0x7f0805f8;
    public static final int ic_mr_button_connecting_27_light = 0x7f0805f9;
    public static final int ic_mr_button_connecting_28_dark = 0x7f0805fa;
    public static final int ic_mr_button_connecting_28_light = 0x7f0805fb;
    public static final int ic_mr_button_connecting_29_dark = 0x7f0805fc;
    public static final int ic_mr_button_connecting_29_light = 0x7f0805fd;
    public static final int ic_mr_button_connecting_30_dark = 0x7f0805fe;
    public static final int ic_mr_button_connecting_30_light = 0x7f0805ff;
    /**
     * These five entries continue straight on from the connecting frames, from 0x7f080600 to
     * 0x7f080604. The run of media route button values from 0x7f080584 to 0x7f080604 therefore has
     * no gaps.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f080600;
    public static final int ic_mr_button_disabled_light = 0x7f080601;
    public static final int ic_mr_button_disconnected_dark = 0x7f080602;
    public static final int ic_mr_button_disconnected_light = 0x7f080603;
    public static final int ic_mr_button_grey = 0x7f080604;
    /**
     * The four mtrl icon entries take 0x7f080605 through 0x7f080608. They are followed by a gap up
     * to ic_other_sign_in at 0x7f080613.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080605;
    public static final int ic_mtrl_chip_checked_black = 0x7f080606;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080607;
    public static final int ic_mtrl_chip_close_circle = 0x7f080608;
    public static final int ic_other_sign_in = 0x7f080613;
    public static final int ic_passkey = 0x7f08061a;
    public static final int ic_password = 0x7f08061b;
    /**
     * These three are blank finals, assigned in the static block: ic_pause gets 0x7f08061c,
     * ic_play gets 0x7f080625 and the next one gets 0x7f080631. All three fall between ic_password
     * at 0x7f08061b and ic_replay_15 at 0x7f080641. They keep the increasing order even though
     * their values are not written here.
     */
    public static final int ic_pause;
    public static final int ic_play;
    public static final int ic_podcast_downloand_delete;
    /**
     * This entry, 0x7f080641, is the first value after the three blank finals. It still exceeds
     * the largest of them, 0x7f080631, so the strict ordering holds across the static-block
     * assignments.
     */
    public static final int ic_replay_15 = 0x7f080641;
    public static final int ic_site_settings = 0x7f080664;
    public static final int ic_skip_next = 0x7f080665;
    public static final int ic_skip_previous = 0x7f080666;
    /**
     * The six volume-type entries run from 0x7f0806ad to 0x7f0806b2 in alphabetical name order.
     * That is why speaker_dark comes before the speaker_group pair and speaker_light comes after
     * it.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f0806ad;
    public static final int ic_vol_type_speaker_group_dark = 0x7f0806ae;
    public static final int ic_vol_type_speaker_group_light = 0x7f0806af;
    public static final int ic_vol_type_speaker_light = 0x7f0806b0;
    public static final int ic_vol_type_tv_dark = 0x7f0806b1;
    public static final int ic_vol_type_tv_light = 0x7f0806b2;
    /**
     * The material_ entries occupy ten consecutive values, 0x7f08070a through 0x7f080713, one per
     * line down to material_ic_menu_arrow_up_black_24dp.
     */
    public static final int material_cursor_drawable = 0x7f08070a;
    public static final int material_ic_calendar_black_24dp = 0x7f08070b;
    public static final int material_ic_clear_black_24dp = 0x7f08070c;
    public static final int material_ic_edit_black_24dp = 0x7f08070d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08070e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08070f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080710;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080711;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080712;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080713;
    public static final int mini_player_border = 0x7f08074f;
    /**
     * The mr_button_ entries are not fully consecutive. mr_button_dark is 0x7f080754 and
     * mr_button_light is 0x7f080756, skipping 0x7f080755. A dark variant's identifier plus one
     * does not reliably give its light variant.
     */
    public static final int mr_button_connected_dark = 0x7f080750;
    public static final int mr_button_connected_light = 0x7f080751;
    public static final int mr_button_connecting_dark = 0x7f080752;
    public static final int mr_button_connecting_light = 0x7f080753;
    public static final int mr_button_dark = 0x7f080754;
    public static final int mr_button_light = 0x7f080756;
    /**
     * From mr_dialog_close_dark at 0x7f08075e to mr_vol_type_audiotrack_light at 0x7f08076b, the
     * fourteen entries are consecutive, with each dark value immediately followed by its light
     * value.
     */
    public static final int mr_dialog_close_dark = 0x7f08075e;
    public static final int mr_dialog_close_light = 0x7f08075f;
    public static final int mr_dialog_material_background_dark = 0x7f080760;
    public static final int mr_dialog_material_background_light = 0x7f080761;
    public static final int mr_group_collapse = 0x7f080762;
    public static final int mr_group_expand = 0x7f080763;
    public static final int mr_media_pause_dark = 0x7f080764;
    public static final int mr_media_pause_light = 0x7f080765;
    public static final int mr_media_play_dark = 0x7f080766;
    public static final int mr_media_play_light = 0x7f080767;
    public static final int mr_media_stop_dark = 0x7f080768;
    public static final int mr_media_stop_light = 0x7f080769;
    public static final int mr_vol_type_audiotrack_dark = 0x7f08076a;
    public static final int mr_vol_type_audiotrack_light = 0x7f08076b;
    /**
     * The mtrl_ entries contain internal gaps. mtrl_ic_cancel is 0x7f08077b, and the next is
     * mtrl_ic_error at 0x7f08077f, and then 0x7f080781 follows. Position in this list does not fix
     * the distance to the next value.
     */
    public static final int mtrl_dialog_background = 0x7f080777;
    public static final int mtrl_dropdown_arrow = 0x7f080778;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080779;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08077a;
    public static final int mtrl_ic_cancel = 0x7f08077b;
    public static final int mtrl_ic_error = 0x7f08077f;
    public static final int mtrl_navigation_bar_item_background = 0x7f080781;
    public static final int mtrl_popupmenu_background = 0x7f080782;
    public static final int mtrl_tabs_default_indicator = 0x7f080790;
    public static final int navigation_empty_icon = 0x7f080796;
    /**
     * The notification entries run 0x7f080799 to 0x7f0807a0, skip 0x7f0807a1, and then continue
     * from 0x7f0807a2 to 0x7f0807a5. Code that iterates them by incrementing an identifier would
     * land on a value that no name here holds.
     */
    public static final int notification_action_background = 0x7f080799;
    public static final int notification_bg = 0x7f08079a;
    public static final int notification_bg_low = 0x7f08079b;
    public static final int notification_bg_low_normal = 0x7f08079c;
    public static final int notification_bg_low_pressed = 0x7f08079d;
    public static final int notification_bg_normal = 0x7f08079e;
    public static final int notification_bg_normal_pressed = 0x7f08079f;
    public static final int notification_icon_background = 0x7f0807a0;
    public static final int notification_template_icon_bg = 0x7f0807a2;
    public static final int notification_template_icon_low_bg = 0x7f0807a3;
    public static final int notification_tile_bg = 0x7f0807a4;
    public static final int notify_panel_notification_icon_bg = 0x7f0807a5;
    public static final int player_background = 0x7f0807c6;
    public static final int player_handle = 0x7f0807c7;
    /**
     * The quantum_ entries form one unbroken run from 0x7f080804 to 0x7f08082c. That is 0x28 or 40
     * steps, so 41 values, matching the 41 lines down to quantum_ic_volume_up_white_36.
     */
    public static final int quantum_ic_art_track_grey600_48 = 0x7f080804;
    public static final int quantum_ic_bigtop_updates_white_24 = 0x7f080805;
    public static final int quantum_ic_cast_connected_white_24 = 0x7f080806;
    public static final int quantum_ic_cast_white_36 = 0x7f080807;
    public static final int quantum_ic_clear_white_24 = 0x7f080808;
    public static final int quantum_ic_closed_caption_grey600_36 = 0x7f080809;
    public static final int quantum_ic_closed_caption_white_36 = 0x7f08080a;
    public static final int quantum_ic_forward_10_white_24 = 0x7f08080b;
    public static final int quantum_ic_forward_30_grey600_36 = 0x7f08080c;
    public static final int quantum_ic_forward_30_white_24 = 0x7f08080d;
    public static final int quantum_ic_forward_30_white_36 = 0x7f08080e;
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f08080f;
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080810;
    public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f080811;
    public static final int quantum_ic_pause_grey600_36 = 0x7f080812;
    public static final int quantum_ic_pause_grey600_48 = 0x7f080813;
    public static final int quantum_ic_pause_white_24 = 0x7f080814;
    public static final int quantum_ic_play_arrow_grey600_36 = 0x7f080815;
    public static final int quantum_ic_play_arrow_grey600_48 = 0x7f080816;
    public static final int quantum_ic_play_arrow_white_24 = 0x7f080817;
    public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f080818;
    public static final int quantum_ic_play_circle_filled_white_36 = 0x7f080819;
    public static final int quantum_ic_refresh_white_24 = 0x7f08081a;
    public static final int quantum_ic_replay_10_white_24 = 0x7f08081b;
    public static final int quantum_ic_replay_30_grey600_36 = 0x7f08081c;
    public static final int quantum_ic_replay_30_white_24 = 0x7f08081d;
    public static final int quantum_ic_replay_30_white_36 = 0x7f08081e;
    public static final int quantum_ic_replay_white_24 = 0x7f08081f;
    public static final int quantum_ic_skip_next_grey600_36 = 0x7f080820;
    public static final int quantum_ic_skip_next_white_24 = 0x7f080821;
    public static final int quantum_ic_skip_next_white_36 = 0x7f080822;
    public static final int quantum_ic_skip_previous_grey600_36 = 0x7f080823;
    public static final int quantum_ic_skip_previous_white_24 = 0x7f080824;
    public static final int quantum_ic_skip_previous_white_36 = 0x7f080825;
    public static final int quantum_ic_stop_grey600_36 = 0x7f080826;
    public static final int quantum_ic_stop_grey600_48 = 0x7f080827;
    public static final int quantum_ic_stop_white_24 = 0x7f080828;
    public static final int quantum_ic_volume_off_grey600_36 = 0x7f080829;
    public static final int quantum_ic_volume_off_white_36 = 0x7f08082a;
    public static final int quantum_ic_volume_up_grey600_36 = 0x7f08082b;
    public static final int quantum_ic_volume_up_white_36 = 0x7f08082c;
    /**
     * The three sky_fav_ entries hold 0x7f080883 through 0x7f080885 after a gap from 0x7f08082c.
     */
    public static final int sky_fav_bg_filled = 0x7f080883;
    public static final int sky_fav_bg_outlined = 0x7f080884;
    public static final int sky_fav_menu_bg = 0x7f080885;
    public static final int test_level_drawable = 0x7f080897;
    /**
     * The last two entries are the largest values in the class, with tooltip_frame_light at
     * 0x7f0808b2. Any new name that sorts after them would need a still larger value to keep the
     * strictly increasing order.
     */
    public static final int tooltip_frame_dark = 0x7f0808b1;
    public static final int tooltip_frame_light = 0x7f0808b2;

    static {
        // Java requires each blank final static field to be assigned exactly once here. Removing
        // one of these lines, or assigning a field twice, is a compile error. The block runs
        // during class initialization. Until then these eight fields read as 0, which matters only
        // if something reads them while this class is still being initialized.
        channel_image_placeholder = 0x7f080181;
        // Because this value is set at run time, a caller compiled against this class reads
        // 0x7f0804f8 from the field each time. If this line changes, callers pick up the new value
        // without being recompiled, unlike the constant-initialized fields.
        ic_download = 0x7f0804f8;
        ic_download_default = 0x7f0804fa;
        ic_followed_empty = 0x7f080515;
        ic_followed_filled = 0x7f080516;
        // The last three assignments give ic_pause, ic_play and the next field the increasing
        // values 0x7f08061c, 0x7f080625 and 0x7f080631, in the same order as their declarations
        // above. Statement order here has no effect on the result, since each line sets a
        // different field.
        ic_pause = 0x7f08061c;
        ic_play = 0x7f080625;
        ic_podcast_downloand_delete = 0x7f080631;
    }
}
