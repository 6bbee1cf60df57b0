/*
 * Maps drawable names to fixed int constants, one public static final field per name, in a final
 * class with no methods and no other state. Each field is a constant variable, so javac copies its
 * value into any class that reads it, and a changed value reaches those classes only after they
 * are recompiled. Read from top to bottom, the values strictly rise, so no two fields share a
 * number, but the sequence has holes. Many names come in filled and outline pairs, yet the step
 * between the two members of a pair is not fixed, so one identifier cannot be worked out from
 * another by arithmetic.
 */
package com.sylavel.metroregional.designtoken;

/**
 * Holds only static fields, so callers read every constant through the class name. Because the
 * values are compile-time constants, they can also serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Up to abc_vector_test the values run without a break,
     * 2131230789 to 2131230867 over 79 fields, which is the longest unbroken run here. Do not
     * expect the same density further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230789;
    public static final int abc_action_bar_item_background_material = 2131230790;
    public static final int abc_btn_borderless_material = 2131230791;
    public static final int abc_btn_check_material = 2131230792;
    public static final int abc_btn_check_material_anim = 2131230793;
    /**
     * The name suffixes 000 and 015 differ by 15, but the values 2131230794 and 2131230795 differ
     * by 1. The number inside a name says nothing about the spacing of the values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230794;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230795;
    public static final int abc_btn_colored_material = 2131230796;
    public static final int abc_btn_default_mtrl_shape = 2131230797;
    public static final int abc_btn_radio_material = 2131230798;
    public static final int abc_btn_radio_material_anim = 2131230799;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230800;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230801;
    /**
     * The same mismatch appears here: the names end in 00001 and 00012, while the values
     * 2131230802 and 2131230803 are adjacent.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230802;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230803;
    public static final int abc_cab_background_internal_bg = 2131230804;
    public static final int abc_cab_background_top_material = 2131230805;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230806;
    public static final int abc_control_background_material = 2131230807;
    public static final int abc_dialog_material_background = 2131230808;
    public static final int abc_edit_text_material = 2131230809;
    public static final int abc_ic_ab_back_material = 2131230810;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230811;
    public static final int abc_ic_clear_material = 2131230812;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230813;
    public static final int abc_ic_go_search_api_material = 2131230814;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230815;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230816;
    public static final int abc_ic_menu_overflow_material = 2131230817;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230818;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230819;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230820;
    public static final int abc_ic_search_api_material = 2131230821;
    public static final int abc_ic_voice_search_api_material = 2131230822;
    public static final int abc_item_background_holo_dark = 2131230823;
    public static final int abc_item_background_holo_light = 2131230824;
    public static final int abc_list_divider_material = 2131230825;
    public static final int abc_list_divider_mtrl_alpha = 2131230826;
    public static final int abc_list_focused_holo = 2131230827;
    public static final int abc_list_longpressed_holo = 2131230828;
    public static final int abc_list_pressed_holo_dark = 2131230829;
    public static final int abc_list_pressed_holo_light = 2131230830;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230831;
    public static final int abc_list_selector_background_transition_holo_light = 2131230832;
    public static final int abc_list_selector_disabled_holo_dark = 2131230833;
    public static final int abc_list_selector_disabled_holo_light = 2131230834;
    public static final int abc_list_selector_holo_dark = 2131230835;
    public static final int abc_list_selector_holo_light = 2131230836;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230837;
    public static final int abc_popup_background_mtrl_mult = 2131230838;
    public static final int abc_ratingbar_indicator_material = 2131230839;
    public static final int abc_ratingbar_material = 2131230840;
    public static final int abc_ratingbar_small_material = 2131230841;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230842;
    /**
     * The suffixes 000 and 005 sit on the adjacent values 2131230843 and 2131230844. As above,
     * these trailing digits are part of the name only.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230843;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230844;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230845;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230846;
    public static final int abc_seekbar_thumb_material = 2131230847;
    public static final int abc_seekbar_tick_mark_material = 2131230848;
    public static final int abc_seekbar_track_material = 2131230849;
    public static final int abc_spinner_mtrl_am_alpha = 2131230850;
    public static final int abc_spinner_textfield_background_material = 2131230851;
    public static final int abc_star_black_48dp = 2131230852;
    public static final int abc_star_half_black_48dp = 2131230853;
    public static final int abc_switch_thumb_material = 2131230854;
    public static final int abc_switch_track_mtrl_alpha = 2131230855;
    public static final int abc_tab_indicator_material = 2131230856;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230857;
    public static final int abc_text_cursor_material = 2131230858;
    public static final int abc_text_select_handle_left_mtrl = 2131230859;
    public static final int abc_text_select_handle_middle_mtrl = 2131230860;
    public static final int abc_text_select_handle_right_mtrl = 2131230861;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230862;
    public static final int abc_textfield_default_mtrl_alpha = 2131230863;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230864;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230865;
    public static final int abc_textfield_search_material = 2131230866;
    public static final int abc_vector_test = 2131230867;
    /**
     * The values jump from 2131230867 on the previous line to 2131230984, a gap of 117. A loop
     * that steps through values from the first field would reach numbers that have no field in
     * this class.
     */
    public static final int avd_hide_password = 2131230984;
    public static final int avd_show_password = 2131230985;
    /**
     * Several back-arrow names have their own distinct values: 2131231005 here, 2131231892 for
     * ic_action_arrow_back_filled, 2131232003 for ic_arrow_back_black_24 and 2131232511 for
     * ic_navigation_back_filled. Replacing one name with another in a caller changes the number it
     * passes, not just its spelling.
     */
    public static final int baseline_arrow_back_24 = 2131231005;
    public static final int btn_checkbox_checked_mtrl = 2131231058;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231059;
    public static final int btn_checkbox_unchecked_mtrl = 2131231060;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231061;
    public static final int btn_radio_off_mtrl = 2131231062;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231063;
    public static final int btn_radio_on_mtrl = 2131231064;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231065;
    public static final int design_fab_background = 2131231251;
    public static final int design_ic_visibility = 2131231252;
    public static final int design_ic_visibility_off = 2131231253;
    /**
     * Several password-eye names hold separate values: 2131231254 here and 2131232847 for
     * m3_password_eye. Likewise avd_show_password (2131230985) and m3_avd_show_password
     * (2131232845) differ, so the prefix is what decides which value a caller gets.
     */
    public static final int design_password_eye = 2131231254;
    public static final int design_snackbar_background = 2131231255;
    public static final int dt_tv_intro_logo = 2131231276;
    /**
     * This starts the first block of filled and outline pairs. Here the outline value is the
     * filled value plus one (2131231886 and 2131231887), but entries further down break that step.
     * The value also jumps 610 from dt_tv_intro_logo at 2131231276.
     */
    public static final int ic_action_add_circle_filled = 2131231886;
    public static final int ic_action_add_circle_outline = 2131231887;
    public static final int ic_action_add_filled = 2131231888;
    public static final int ic_action_add_outline = 2131231889;
    public static final int ic_action_add_reaction_filled = 2131231890;
    public static final int ic_action_add_reaction_outline = 2131231891;
    public static final int ic_action_arrow_back_filled = 2131231892;
    public static final int ic_action_arrow_back_outline = 2131231893;
    public static final int ic_action_arrow_down_filled = 2131231894;
    public static final int ic_action_arrow_down_outline = 2131231895;
    public static final int ic_action_arrow_forward_filled = 2131231896;
    public static final int ic_action_arrow_forward_outline = 2131231897;
    public static final int ic_action_arrow_up_filled = 2131231898;
    public static final int ic_action_arrow_up_outline = 2131231899;
    public static final int ic_action_emoji_filled = 2131231900;
    public static final int ic_action_emoji_outline = 2131231901;
    public static final int ic_action_expand_less_filled = 2131231902;
    public static final int ic_action_expand_less_outline = 2131231903;
    public static final int ic_action_expand_more_filled = 2131231904;
    public static final int ic_action_expand_more_outline = 2131231905;
    public static final int ic_action_interaction_share_filled = 2131231906;
    public static final int ic_action_interaction_share_outline = 2131231907;
    public static final int ic_action_more_filled = 2131231908;
    public static final int ic_action_more_outline = 2131231909;
    public static final int ic_action_refresh_filled = 2131231910;
    public static final int ic_action_refresh_outline = 2131231911;
    public static final int ic_action_remove_circle_filled = 2131231912;
    public static final int ic_action_remove_circle_outline = 2131231913;
    public static final int ic_action_remove_filled = 2131231914;
    public static final int ic_action_remove_outline = 2131231915;
    public static final int ic_action_save_filled = 2131231916;
    public static final int ic_action_save_outline = 2131231917;
    /**
     * This follows ic_action_save_outline at 2131231917. No field holds 2131231918, so even inside
     * this block the values are not contiguous.
     */
    public static final int ic_action_search_filled = 2131231919;
    public static final int ic_action_search_outline = 2131231920;
    public static final int ic_action_selected_circle_filled = 2131231921;
    public static final int ic_action_selected_circle_outline = 2131231922;
    public static final int ic_action_selected_filled = 2131231923;
    public static final int ic_action_selected_outline = 2131231924;
    public static final int ic_action_share_filled = 2131231925;
    public static final int ic_action_share_outline = 2131231926;
    public static final int ic_action_thumbs_down_filled = 2131231927;
    public static final int ic_action_thumbs_down_outline = 2131231928;
    public static final int ic_action_thumbs_up_filled = 2131231929;
    public static final int ic_action_thumbs_up_outline = 2131231930;
    /**
     * After ic_action_thumbs_up_outline at 2131231930 the values jump to 2131232003. The ic_action
     * block ends there, and the next names no longer follow the filled and outline scheme.
     */
    public static final int ic_arrow_back_black_24 = 2131232003;
    public static final int ic_arrow_down = 2131232006;
    public static final int ic_call_answer = 2131232040;
    public static final int ic_call_answer_low = 2131232041;
    public static final int ic_call_answer_video = 2131232042;
    public static final int ic_call_answer_video_low = 2131232043;
    public static final int ic_call_decline = 2131232044;
    public static final int ic_call_decline_low = 2131232045;
    public static final int ic_check_green = 2131232062;
    public static final int ic_clear_black_24 = 2131232081;
    public static final int ic_clock_black_24dp = 2131232082;
    public static final int ic_collapse_black = 2131232095;
    /**
     * The black and white collapse variants are adjacent, 2131232095 and 2131232096. The expand
     * pair below is not, so no fixed offset maps a black name to its white counterpart.
     */
    public static final int ic_collapse_white = 2131232096;
    public static final int ic_content_ai_filled = 2131232107;
    public static final int ic_content_ai_outline = 2131232108;
    public static final int ic_content_all_news_filled = 2131232109;
    public static final int ic_content_all_news_outline = 2131232110;
    public static final int ic_content_book_filled = 2131232111;
    public static final int ic_content_book_outline = 2131232112;
    public static final int ic_content_bullet_filled = 2131232113;
    public static final int ic_content_bullet_outline = 2131232114;
    public static final int ic_content_clock_filled = 2131232115;
    public static final int ic_content_clock_outline = 2131232116;
    public static final int ic_content_comments_filled = 2131232117;
    public static final int ic_content_comments_outline = 2131232118;
    public static final int ic_content_for_you_filled = 2131232119;
    public static final int ic_content_for_you_outline = 2131232120;
    public static final int ic_content_gallery_filled = 2131232121;
    public static final int ic_content_gallery_outline = 2131232122;
    /**
     * No field holds 2131232123, between ic_content_gallery_outline at 2131232122 and this value,
     * 2131232124. The next pair again steps by one.
     */
    public static final int ic_content_quote_filled = 2131232124;
    public static final int ic_content_quote_outline = 2131232125;
    public static final int ic_content_quote_reverse_filled = 2131232126;
    public static final int ic_content_quote_reverse_outline = 2131232127;
    public static final int ic_content_radio_filled = 2131232128;
    public static final int ic_content_radio_outline = 2131232129;
    public static final int ic_content_stack_filled = 2131232130;
    public static final int ic_content_stack_outline = 2131232131;
    public static final int ic_content_today_filled = 2131232132;
    public static final int ic_content_today_outline = 2131232133;
    /**
     * The emoji names end in _outlined, while the ic_action, ic_content, ic_media, ic_navigation,
     * ic_status and ic_system pairs end in _outline. A name built from a base plus _outline
     * matches no emoji field here.
     */
    public static final int ic_emoji_angry_filled = 2131232161;
    public static final int ic_emoji_angry_outlined = 2131232162;
    public static final int ic_emoji_clap_filled = 2131232163;
    public static final int ic_emoji_clap_outlined = 2131232164;
    public static final int ic_emoji_cry_filled = 2131232165;
    public static final int ic_emoji_cry_outlined = 2131232166;
    public static final int ic_emoji_fire_filled = 2131232167;
    public static final int ic_emoji_fire_outlined = 2131232168;
    public static final int ic_emoji_heart_filled = 2131232169;
    public static final int ic_emoji_heart_outlined = 2131232170;
    public static final int ic_emoji_laughing_crying_filled = 2131232171;
    public static final int ic_emoji_laughing_crying_outlined = 2131232172;
    public static final int ic_emoji_shock_filled = 2131232173;
    public static final int ic_emoji_shock_outlined = 2131232174;
    public static final int ic_emoji_thumbs_up_filled = 2131232175;
    public static final int ic_emoji_thumbs_up_outlined = 2131232176;
    public static final int ic_expand_black = 2131232187;
    /**
     * This white variant is 2131232190 and the black one above is 2131232187, a step of 3. Compare
     * the collapse pair, which steps by 1.
     */
    public static final int ic_expand_white = 2131232190;
    public static final int ic_flag_left = 2131232209;
    public static final int ic_flag_right = 2131232210;
    public static final int ic_keyboard_black_24dp = 2131232284;
    public static final int ic_m3_chip_check = 2131232305;
    /**
     * The chip names under the ic_m3_ prefix (2131232305 to 2131232307) and the similar ones under
     * ic_mtrl_ (2131232501 to 2131232504) are separate constants, and each prefix maps to its own
     * numbers.
     */
    public static final int ic_m3_chip_checked_circle = 2131232306;
    public static final int ic_m3_chip_close = 2131232307;
    public static final int ic_media_back_medium_filled = 2131232309;
    public static final int ic_media_back_medium_outline = 2131232310;
    public static final int ic_media_cast_filled = 2131232311;
    public static final int ic_media_cast_outline = 2131232312;
    public static final int ic_media_forward_medium_filled = 2131232313;
    public static final int ic_media_forward_medium_outline = 2131232314;
    public static final int ic_media_listen_filled = 2131232315;
    public static final int ic_media_listen_outline = 2131232316;
    public static final int ic_media_mic_filled = 2131232317;
    public static final int ic_media_mic_outline = 2131232318;
    public static final int ic_media_next_filled = 2131232319;
    public static final int ic_media_next_outline = 2131232320;
    public static final int ic_media_pause_filled = 2131232322;
    /**
     * The pause pair is 2131232322 and 2131232324, two apart, and the play pair below is
     * 2131232327 and 2131232329. Within the ic_media block the filled-to-outline step is sometimes
     * 1 and sometimes 2.
     */
    public static final int ic_media_pause_outline = 2131232324;
    public static final int ic_media_play_filled = 2131232327;
    public static final int ic_media_play_outline = 2131232329;
    /**
     * This follows ic_media_play_outline at 2131232329, leaving 2131232330 without a field. The
     * previous pair then steps by 1 again: 2131232331 and 2131232332.
     */
    public static final int ic_media_previous_filled = 2131232331;
    public static final int ic_media_previous_outline = 2131232332;
    public static final int ic_media_queue_filled = 2131232333;
    public static final int ic_media_queue_outline = 2131232334;
    public static final int ic_media_sound_off_filled = 2131232335;
    public static final int ic_media_sound_off_outline = 2131232336;
    public static final int ic_media_sound_on_filled = 2131232337;
    public static final int ic_media_sound_on_outline = 2131232338;
    public static final int ic_media_speed_x05_filled = 2131232339;
    public static final int ic_media_speed_x05_outline = 2131232340;
    public static final int ic_media_speed_x075_filled = 2131232341;
    public static final int ic_media_speed_x075_outline = 2131232342;
    public static final int ic_media_speed_x125_filled = 2131232343;
    public static final int ic_media_speed_x125_outline = 2131232344;
    public static final int ic_media_speed_x175_filled = 2131232345;
    public static final int ic_media_speed_x175_outline = 2131232346;
    /**
     * In declaration and value order the speed names run x05, x075, x125, x175, x1, x2. Here x1
     * takes 2131232347, above x175 at 2131232345, so code that needs these icons in speed order
     * cannot take it from the order of the values.
     */
    public static final int ic_media_speed_x1_filled = 2131232347;
    public static final int ic_media_speed_x1_outline = 2131232348;
    public static final int ic_media_speed_x2_filled = 2131232349;
    public static final int ic_media_speed_x2_outline = 2131232350;
    public static final int ic_media_stop_filled = 2131232352;
    /**
     * The stop pair is 2131232352 and 2131232354, again two apart. No field holds 2131232351 or
     * 2131232353.
     */
    public static final int ic_media_stop_outline = 2131232354;
    public static final int ic_media_voice_selection_filled = 2131232355;
    public static final int ic_media_voice_selection_outline = 2131232356;
    public static final int ic_mtrl_checked_circle = 2131232501;
    public static final int ic_mtrl_chip_checked_black = 2131232502;
    public static final int ic_mtrl_chip_checked_circle = 2131232503;
    public static final int ic_mtrl_chip_close_circle = 2131232504;
    public static final int ic_navigation_back_filled = 2131232511;
    public static final int ic_navigation_back_outline = 2131232512;
    public static final int ic_navigation_close_filled = 2131232513;
    public static final int ic_navigation_close_outline = 2131232514;
    public static final int ic_navigation_forward_filled = 2131232515;
    public static final int ic_navigation_forward_outline = 2131232516;
    public static final int ic_outline_close = 2131232525;
    public static final int ic_placeholder = 2131232542;
    public static final int ic_play_icon = 2131232549;
    public static final int ic_point_dark = 2131232561;
    /**
     * The dark and white point variants are adjacent values, 2131232561 and 2131232562, so dark
     * and white variants sit closer here than the expand pair does.
     */
    public static final int ic_point_white = 2131232562;
    public static final int ic_save = 2131232600;
    public static final int ic_search_black_24 = 2131232608;
    public static final int ic_status_breaking_filled = 2131232662;
    public static final int ic_status_breaking_outline = 2131232663;
    public static final int ic_status_error_filled = 2131232664;
    public static final int ic_status_error_outline = 2131232665;
    public static final int ic_status_info_filled = 2131232666;
    public static final int ic_status_info_outline = 2131232667;
    public static final int ic_status_offline_filled = 2131232668;
    public static final int ic_status_offline_outline = 2131232669;
    public static final int ic_status_success_filled = 2131232670;
    public static final int ic_status_success_outline = 2131232671;
    public static final int ic_status_warning_filled = 2131232672;
    public static final int ic_status_warning_outline = 2131232673;
    public static final int ic_summary = 2131232677;
    public static final int ic_system_filter_filled = 2131232682;
    public static final int ic_system_filter_outline = 2131232683;
    public static final int ic_system_notification_filled = 2131232684;
    public static final int ic_system_notification_outline = 2131232685;
    public static final int ic_system_settings_filled = 2131232686;
    public static final int ic_system_settings_outline = 2131232687;
    public static final int ic_system_user_filled = 2131232688;
    public static final int ic_system_user_outline = 2131232689;
    public static final int ic_twitter_new = 2131232719;
    public static final int ic_user = 2131232724;
    public static final int ic_viewmore_right = 2131232740;
    /**
     * This value, 2131232802, is distinct from ic_placeholder at 2131232542. The two placeholder
     * names are not interchangeable in a caller.
     */
    public static final int image_placeholder = 2131232802;
    public static final int logo_masthead_main = 2131232838;
    public static final int m3_avd_hide_password = 2131232844;
    public static final int m3_avd_show_password = 2131232845;
    /**
     * This follows m3_avd_show_password at 2131232845, leaving 2131232846 without a field. The
     * values from here to m3_tabs_transparent_background then run without a break.
     */
    public static final int m3_password_eye = 2131232847;
    public static final int m3_popupmenu_background_overlay = 2131232848;
    public static final int m3_radiobutton_ripple = 2131232849;
    public static final int m3_selection_control_ripple = 2131232850;
    public static final int m3_tabs_background = 2131232851;
    public static final int m3_tabs_line_indicator = 2131232852;
    public static final int m3_tabs_rounded_line_indicator = 2131232853;
    public static final int m3_tabs_transparent_background = 2131232854;
    public static final int material_cursor_drawable = 2131232858;
    public static final int material_ic_calendar_black_24dp = 2131232859;
    public static final int material_ic_clear_black_24dp = 2131232860;
    public static final int material_ic_edit_black_24dp = 2131232861;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232862;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232863;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232864;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232865;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232866;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232867;
    /**
     * The values jump from 2131232867 on the previous line to 2131232956, a gap of 89, before the
     * mtrl_ block starts.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232956;
    public static final int mtrl_checkbox_button = 2131232957;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232958;
    public static final int mtrl_checkbox_button_icon = 2131232959;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232960;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232961;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232962;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232963;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232964;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232965;
    /**
     * This value, 2131232966, differs from mtrl_checkbox_button_checked_unchecked at 2131232958.
     * The order of states in the name picks a different constant, so swapping the two state words
     * selects another drawable.
     */
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232966;
    public static final int mtrl_dialog_background = 2131232967;
    public static final int mtrl_dropdown_arrow = 2131232968;
    public static final int mtrl_ic_arrow_drop_down = 2131232969;
    public static final int mtrl_ic_arrow_drop_up = 2131232970;
    public static final int mtrl_ic_cancel = 2131232971;
    public static final int mtrl_ic_check_mark = 2131232972;
    public static final int mtrl_ic_checkbox_checked = 2131232973;
    public static final int mtrl_ic_checkbox_unchecked = 2131232974;
    public static final int mtrl_ic_error = 2131232975;
    public static final int mtrl_ic_indeterminate = 2131232976;
    public static final int mtrl_navigation_bar_item_background = 2131232977;
    public static final int mtrl_popupmenu_background = 2131232978;
    public static final int mtrl_popupmenu_background_overlay = 2131232979;
    public static final int mtrl_switch_thumb = 2131232980;
    public static final int mtrl_switch_thumb_checked = 2131232981;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232982;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232983;
    public static final int mtrl_switch_thumb_pressed = 2131232984;
    /**
     * Here pressed_checked is 2131232985 and checked_pressed is 2131232982. As with the checkbox
     * names, reversing the state words gives a different value.
     */
    public static final int mtrl_switch_thumb_pressed_checked = 2131232985;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232986;
    public static final int mtrl_switch_thumb_unchecked = 2131232987;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232988;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232989;
    public static final int mtrl_switch_track = 2131232990;
    public static final int mtrl_switch_track_decoration = 2131232991;
    public static final int mtrl_tabs_default_indicator = 2131232992;
    public static final int navigation_empty_icon = 2131232998;
    /**
     * The notification names run without a break from 2131233001 to 2131233013 over 13 fields.
     */
    public static final int notification_action_background = 2131233001;
    public static final int notification_bg = 2131233002;
    public static final int notification_bg_low = 2131233003;
    public static final int notification_bg_low_normal = 2131233004;
    public static final int notification_bg_low_pressed = 2131233005;
    public static final int notification_bg_normal = 2131233006;
    public static final int notification_bg_normal_pressed = 2131233007;
    public static final int notification_icon_background = 2131233008;
    public static final int notification_oversize_large_icon_bg = 2131233009;
    public static final int notification_template_icon_bg = 2131233010;
    public static final int notification_template_icon_low_bg = 2131233011;
    public static final int notification_tile_bg = 2131233012;
    public static final int notify_panel_notification_icon_bg = 2131233013;
    public static final int puzzles_cryptic = 2131233113;
    /**
     * The puzzle values step by 2: 2131233113, 2131233115, 2131233117. Adjacent fields in this
     * class do not always differ by 1.
     */
    public static final int puzzles_quick = 2131233115;
    public static final int puzzles_sudoku = 2131233117;
    public static final int shark_quiz = 2131233231;
    public static final int sharp_feedback = 2131233232;
    public static final int swipe_animation = 2131233250;
    public static final int test_level_drawable = 2131233259;
    public static final int tooltip_frame_dark = 2131233282;
    /**
     * This is the highest value in the class. The 366 fields from the first line to this one
     * spread over the 2495 values from 2131230789 to 2131233283 inclusive, so most numbers in that
     * range have no field here.
     */
    public static final int tooltip_frame_light = 2131233283;
}
