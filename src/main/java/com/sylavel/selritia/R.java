package com.sylavel.selritia;

public final class R {

    private R() {
    }

    /** The live blog's fonts (the app's font resources). */
    public static final class font {
        public static final int charter_bold = com.sylavel.thedailytelegraph.R.font.charter_bold;
        public static final int charter_roman = com.sylavel.thedailytelegraph.R.font.charter_roman;
        public static final int icomoon = com.sylavel.thedailytelegraph.R.font.icomoon;
        public static final int source_sans_pro_regular = com.sylavel.thedailytelegraph.R.font.source_sans_pro_regular;
        public static final int source_sans_pro_semi_bold = com.sylavel.thedailytelegraph.R.font.source_sans_pro_semi_bold;
        public static final int times_classic_text_bold = com.sylavel.thedailytelegraph.R.font.times_classic_text_bold;
        public static final int times_classic_text_regular = com.sylavel.thedailytelegraph.R.font.times_classic_text_regular;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class drawable {

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;

        public static final int abc_action_bar_item_background_material = 2131230773;

        public static final int abc_btn_borderless_material = 2131230774;

        public static final int abc_btn_check_material = 2131230775;

        public static final int abc_btn_check_material_anim = 2131230776;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;

        public static final int abc_btn_colored_material = 2131230779;

        public static final int abc_btn_default_mtrl_shape = 2131230780;

        public static final int abc_btn_radio_material = 2131230781;

        public static final int abc_btn_radio_material_anim = 2131230782;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;

        public static final int abc_cab_background_internal_bg = 2131230787;

        public static final int abc_cab_background_top_material = 2131230788;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230789;

        public static final int abc_control_background_material = 2131230790;

        public static final int abc_dialog_material_background = 2131230791;

        public static final int abc_edit_text_material = 2131230792;

        public static final int abc_ic_ab_back_material = 2131230793;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;

        public static final int abc_ic_clear_material = 2131230795;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;

        public static final int abc_ic_go_search_api_material = 2131230797;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;

        public static final int abc_ic_menu_overflow_material = 2131230800;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;

        public static final int abc_ic_search_api_material = 2131230804;

        public static final int abc_ic_voice_search_api_material = 2131230805;

        public static final int abc_item_background_holo_dark = 2131230806;

        public static final int abc_item_background_holo_light = 2131230807;

        public static final int abc_list_divider_material = 2131230808;

        public static final int abc_list_divider_mtrl_alpha = 2131230809;

        public static final int abc_list_focused_holo = 2131230810;

        public static final int abc_list_longpressed_holo = 2131230811;

        public static final int abc_list_pressed_holo_dark = 2131230812;

        public static final int abc_list_pressed_holo_light = 2131230813;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230814;

        public static final int abc_list_selector_background_transition_holo_light = 2131230815;

        public static final int abc_list_selector_disabled_holo_dark = 2131230816;

        public static final int abc_list_selector_disabled_holo_light = 2131230817;

        public static final int abc_list_selector_holo_dark = 2131230818;

        public static final int abc_list_selector_holo_light = 2131230819;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;

        public static final int abc_popup_background_mtrl_mult = 2131230821;

        public static final int abc_ratingbar_indicator_material = 2131230822;

        public static final int abc_ratingbar_material = 2131230823;

        public static final int abc_ratingbar_small_material = 2131230824;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230829;

        public static final int abc_seekbar_thumb_material = 2131230830;

        public static final int abc_seekbar_tick_mark_material = 2131230831;

        public static final int abc_seekbar_track_material = 2131230832;

        public static final int abc_spinner_mtrl_am_alpha = 2131230833;

        public static final int abc_spinner_textfield_background_material = 2131230834;

        public static final int abc_star_black_48dp = 2131230835;

        public static final int abc_star_half_black_48dp = 2131230836;

        public static final int abc_switch_thumb_material = 2131230837;

        public static final int abc_switch_track_mtrl_alpha = 2131230838;

        public static final int abc_tab_indicator_material = 2131230839;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

        public static final int abc_text_cursor_material = 2131230841;

        public static final int abc_text_select_handle_left_mtrl = 2131230842;

        public static final int abc_text_select_handle_middle_mtrl = 2131230843;

        public static final int abc_text_select_handle_right_mtrl = 2131230844;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

        public static final int abc_textfield_default_mtrl_alpha = 2131230846;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

        public static final int abc_textfield_search_material = 2131230849;

        public static final int abc_vector_test = 2131230850;

        public static final int austrial_best_recipe = 2131230951;

        public static final int avd_hide_password = 2131230952;

        public static final int avd_show_password = 2131230953;

        public static final int baseline_arrow_back_24 = 2131230969;

        public static final int bg_button = 2131230979;

        public static final int body_soul = 2131231000;

        public static final int bottomsheet_rounded_bg = 2131231010;

        public static final int btn_checkbox_checked_mtrl = 2131231017;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231018;

        public static final int btn_checkbox_unchecked_mtrl = 2131231019;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231020;

        public static final int btn_radio_off_mtrl = 2131231021;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131231022;

        public static final int btn_radio_on_mtrl = 2131231023;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131231024;

        public static final int button_white_outline = 2131231044;

        public static final int cairn_post = 2131231045;

        public static final int caption_background = 2131231048;

        public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131231049;

        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131231050;

        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131231051;

        public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131231052;

        public static final int cast_album_art_placeholder = 2131231053;

        public static final int cast_album_art_placeholder_large = 2131231054;

        public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131231055;

        public static final int cast_expanded_controller_bg_gradient_light = 2131231056;

        public static final int cast_expanded_controller_live_indicator_drawable = 2131231057;

        public static final int cast_expanded_controller_seekbar_thumb = 2131231058;

        public static final int cast_expanded_controller_seekbar_track = 2131231059;

        public static final int cast_ic_expanded_controller_closed_caption = 2131231060;

        public static final int cast_ic_expanded_controller_forward30 = 2131231061;

        public static final int cast_ic_expanded_controller_mute = 2131231062;

        public static final int cast_ic_expanded_controller_pause = 2131231063;

        public static final int cast_ic_expanded_controller_play = 2131231064;

        public static final int cast_ic_expanded_controller_rewind30 = 2131231065;

        public static final int cast_ic_expanded_controller_skip_next = 2131231066;

        public static final int cast_ic_expanded_controller_skip_previous = 2131231067;

        public static final int cast_ic_expanded_controller_stop = 2131231068;

        public static final int cast_ic_mini_controller_closed_caption = 2131231069;

        public static final int cast_ic_mini_controller_forward30 = 2131231070;

        public static final int cast_ic_mini_controller_mute = 2131231071;

        public static final int cast_ic_mini_controller_pause = 2131231072;

        public static final int cast_ic_mini_controller_pause_large = 2131231073;

        public static final int cast_ic_mini_controller_play = 2131231074;

        public static final int cast_ic_mini_controller_play_large = 2131231075;

        public static final int cast_ic_mini_controller_rewind30 = 2131231076;

        public static final int cast_ic_mini_controller_skip_next = 2131231077;

        public static final int cast_ic_mini_controller_skip_prev = 2131231078;

        public static final int cast_ic_mini_controller_stop = 2131231079;

        public static final int cast_ic_mini_controller_stop_large = 2131231080;

        public static final int cast_ic_notification_0 = 2131231081;

        public static final int cast_ic_notification_1 = 2131231082;

        public static final int cast_ic_notification_2 = 2131231083;

        public static final int cast_ic_notification_connecting = 2131231084;

        public static final int cast_ic_notification_disconnect = 2131231085;

        public static final int cast_ic_notification_forward = 2131231086;

        public static final int cast_ic_notification_forward10 = 2131231087;

        public static final int cast_ic_notification_forward30 = 2131231088;

        public static final int cast_ic_notification_on = 2131231089;

        public static final int cast_ic_notification_pause = 2131231090;

        public static final int cast_ic_notification_play = 2131231091;

        public static final int cast_ic_notification_rewind = 2131231092;

        public static final int cast_ic_notification_rewind10 = 2131231093;

        public static final int cast_ic_notification_rewind30 = 2131231094;

        public static final int cast_ic_notification_skip_next = 2131231095;

        public static final int cast_ic_notification_skip_prev = 2131231096;

        public static final int cast_ic_notification_small_icon = 2131231097;

        public static final int cast_ic_notification_stop_live_stream = 2131231098;

        public static final int cast_ic_stop_circle_filled_grey600 = 2131231099;

        public static final int cast_ic_stop_circle_filled_white = 2131231100;

        public static final int cast_mini_controller_gradient_light = 2131231101;

        public static final int cast_mini_controller_progress_drawable = 2131231102;

        public static final int cast_skip_ad_label_border = 2131231103;

        public static final int cast_tooltip_background = 2131231104;

        public static final int code_sports = 2131231115;

        public static final int common_full_open_on_phone = 2131231132;

        public static final int common_google_signin_btn_icon_dark = 2131231133;

        public static final int common_google_signin_btn_icon_dark_focused = 2131231134;

        public static final int common_google_signin_btn_icon_dark_normal = 2131231135;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231136;

        public static final int common_google_signin_btn_icon_disabled = 2131231137;

        public static final int common_google_signin_btn_icon_light = 2131231138;

        public static final int common_google_signin_btn_icon_light_focused = 2131231139;

        public static final int common_google_signin_btn_icon_light_normal = 2131231140;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131231141;

        public static final int common_google_signin_btn_text_dark = 2131231142;

        public static final int common_google_signin_btn_text_dark_focused = 2131231143;

        public static final int common_google_signin_btn_text_dark_normal = 2131231144;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131231145;

        public static final int common_google_signin_btn_text_disabled = 2131231146;

        public static final int common_google_signin_btn_text_light = 2131231147;

        public static final int common_google_signin_btn_text_light_focused = 2131231148;

        public static final int common_google_signin_btn_text_light_normal = 2131231149;

        public static final int common_google_signin_btn_text_light_normal_background = 2131231150;

        public static final int cta_related_link_bg = 2131231192;

        public static final int default_scrubber_primary = 2131231199;

        public static final int default_scrubber_progress_horizontal = 2131231200;

        public static final int default_scrubber_secondary = 2131231201;

        public static final int default_scrubber_thumb = 2131231202;

        public static final int default_scrubber_track = 2131231203;

        public static final int default_video_still = 2131231206;

        public static final int delicious = 2131231209;

        public static final int design_fab_background = 2131231212;

        public static final int design_ic_visibility = 2131231213;

        public static final int design_ic_visibility_off = 2131231214;

        public static final int design_password_eye = 2131231215;

        public static final int design_snackbar_background = 2131231216;

        public static final int dialog_rounded_bg = 2131231217;

        public static final int dttv = 2131231234;

        public static final int duration_background = 2131231236;

        public static final int error_message_icon = 2131231245;

        public static final int escape = 2131231246;

        public static final int exo_controls_fastforward = 2131231247;

        public static final int exo_controls_fullscreen_enter = 2131231248;

        public static final int exo_controls_fullscreen_exit = 2131231249;

        public static final int exo_controls_next = 2131231250;

        public static final int exo_controls_pause = 2131231251;

        public static final int exo_controls_play = 2131231252;

        public static final int exo_controls_previous = 2131231253;

        public static final int exo_controls_repeat_all = 2131231254;

        public static final int exo_controls_repeat_off = 2131231255;

        public static final int exo_controls_repeat_one = 2131231256;

        public static final int exo_controls_rewind = 2131231257;

        public static final int exo_controls_shuffle_off = 2131231258;

        public static final int exo_controls_shuffle_on = 2131231259;

        public static final int exo_controls_vr = 2131231260;

        public static final int exo_edit_mode_logo = 2131231261;

        public static final int exo_ic_audiotrack = 2131231262;

        public static final int exo_ic_check = 2131231263;

        public static final int exo_ic_chevron_left = 2131231264;

        public static final int exo_ic_chevron_right = 2131231265;

        public static final int exo_ic_default_album_image = 2131231266;

        public static final int exo_ic_forward = 2131231267;

        public static final int exo_ic_fullscreen_enter = 2131231268;

        public static final int exo_ic_fullscreen_exit = 2131231269;

        public static final int exo_ic_pause_circle_filled = 2131231270;

        public static final int exo_ic_play_circle_filled = 2131231271;

        public static final int exo_ic_rewind = 2131231272;

        public static final int exo_ic_settings = 2131231273;

        public static final int exo_ic_skip_next = 2131231274;

        public static final int exo_ic_skip_previous = 2131231275;

        public static final int exo_ic_speed = 2131231276;

        public static final int exo_ic_subtitle_off = 2131231277;

        public static final int exo_ic_subtitle_on = 2131231278;

        public static final int exo_icon_circular_play = 2131231279;

        public static final int exo_icon_fastforward = 2131231280;

        public static final int exo_icon_fullscreen_enter = 2131231281;

        public static final int exo_icon_fullscreen_exit = 2131231282;

        public static final int exo_icon_next = 2131231283;

        public static final int exo_icon_pause = 2131231284;

        public static final int exo_icon_play = 2131231285;

        public static final int exo_icon_previous = 2131231286;

        public static final int exo_icon_repeat_all = 2131231287;

        public static final int exo_icon_repeat_off = 2131231288;

        public static final int exo_icon_repeat_one = 2131231289;

        public static final int exo_icon_rewind = 2131231290;

        public static final int exo_icon_shuffle_off = 2131231291;

        public static final int exo_icon_shuffle_on = 2131231292;

        public static final int exo_icon_stop = 2131231293;

        public static final int exo_icon_vr = 2131231294;

        public static final int exo_legacy_controls_fastforward = 2131231295;

        public static final int exo_legacy_controls_fullscreen_enter = 2131231296;

        public static final int exo_legacy_controls_fullscreen_exit = 2131231297;

        public static final int exo_legacy_controls_next = 2131231298;

        public static final int exo_legacy_controls_pause = 2131231299;

        public static final int exo_legacy_controls_play = 2131231300;

        public static final int exo_legacy_controls_previous = 2131231301;

        public static final int exo_legacy_controls_repeat_all = 2131231302;

        public static final int exo_legacy_controls_repeat_off = 2131231303;

        public static final int exo_legacy_controls_repeat_one = 2131231304;

        public static final int exo_legacy_controls_rewind = 2131231305;

        public static final int exo_legacy_controls_shuffle_off = 2131231306;

        public static final int exo_legacy_controls_shuffle_on = 2131231307;

        public static final int exo_legacy_controls_vr = 2131231308;

        public static final int exo_media_action_repeat_all = 2131231309;

        public static final int exo_media_action_repeat_off = 2131231310;

        public static final int exo_media_action_repeat_one = 2131231311;

        public static final int exo_notification_fastforward = 2131231312;

        public static final int exo_notification_next = 2131231313;

        public static final int exo_notification_pause = 2131231314;

        public static final int exo_notification_play = 2131231315;

        public static final int exo_notification_previous = 2131231316;

        public static final int exo_notification_rewind = 2131231317;

        public static final int exo_notification_small_icon = 2131231318;

        public static final int exo_notification_stop = 2131231319;

        public static final int exo_rounded_rectangle = 2131231320;

        public static final int exo_styled_controls_audiotrack = 2131231321;

        public static final int exo_styled_controls_check = 2131231322;

        public static final int exo_styled_controls_fastforward = 2131231323;

        public static final int exo_styled_controls_fullscreen_enter = 2131231324;

        public static final int exo_styled_controls_fullscreen_exit = 2131231325;

        public static final int exo_styled_controls_next = 2131231326;

        public static final int exo_styled_controls_overflow_hide = 2131231327;

        public static final int exo_styled_controls_overflow_show = 2131231328;

        public static final int exo_styled_controls_pause = 2131231329;

        public static final int exo_styled_controls_play = 2131231330;

        public static final int exo_styled_controls_previous = 2131231331;

        public static final int exo_styled_controls_repeat_all = 2131231332;

        public static final int exo_styled_controls_repeat_off = 2131231333;

        public static final int exo_styled_controls_repeat_one = 2131231334;

        public static final int exo_styled_controls_rewind = 2131231335;

        public static final int exo_styled_controls_settings = 2131231336;

        public static final int exo_styled_controls_shuffle_off = 2131231337;

        public static final int exo_styled_controls_shuffle_on = 2131231338;

        public static final int exo_styled_controls_speed = 2131231339;

        public static final int exo_styled_controls_subtitle_off = 2131231340;

        public static final int exo_styled_controls_subtitle_on = 2131231341;

        public static final int exo_styled_controls_vr = 2131231342;

        public static final int fox_sports = 2131231809;

        public static final int geelong_advertiser = 2131231814;

        public static final int gold_cost_bulletin = 2131231815;

        public static final int googleg_disabled_color_18 = 2131231816;

        public static final int googleg_standard_color_18 = 2131231817;

        public static final int gq = 2131231818;

        public static final int gradient_controller_bg = 2131231820;

        public static final int gradient_controller_bg_pause_desc = 2131231821;

        public static final int gradient_transparent_to_black = 2131231822;

        public static final int herald_sun = 2131231830;

        public static final int ic_arrow_back_black_24 = 2131231883;

        public static final int ic_arrow_down_24dp = 2131231886;

        public static final int ic_arrow_right = 2131231890;

        public static final int ic_audiotrack_dark = 2131231902;

        public static final int ic_audiotrack_light = 2131231903;

        public static final int ic_back_white = 2131231904;

        public static final int ic_call_answer = 2131231914;

        public static final int ic_call_answer_low = 2131231915;

        public static final int ic_call_answer_video = 2131231916;

        public static final int ic_call_answer_video_low = 2131231917;

        public static final int ic_call_decline = 2131231918;

        public static final int ic_call_decline_low = 2131231919;

        public static final int ic_cast = 2131231928;

        public static final int ic_cast_settings = 2131231929;

        public static final int ic_cc_settings = 2131231930;

        public static final int ic_checked_checkbox = 2131231940;

        public static final int ic_clear_black_24 = 2131231953;

        public static final int ic_clock_black_24dp = 2131231954;

        public static final int ic_close = 2131231955;

        public static final int ic_comment_outlined;
        static {
            ic_comment_outlined = 2131231969;
        }

        public static final int ic_dialog_close_dark = 2131231986;

        public static final int ic_dialog_close_light = 2131231987;

        public static final int ic_dot_rounded_filled;
        static {
            ic_dot_rounded_filled = 2131231990;
        }

        public static final int ic_down_arrow = 2131231991;

        public static final int ic_exit_full_screen = 2131232006;

        public static final int ic_film = 2131232015;

        public static final int ic_fullscreen_button = 2131232033;

        public static final int ic_group_collapse_00 = 2131232041;

        public static final int ic_group_collapse_01 = 2131232042;

        public static final int ic_group_collapse_02 = 2131232043;

        public static final int ic_group_collapse_03 = 2131232044;

        public static final int ic_group_collapse_04 = 2131232045;

        public static final int ic_group_collapse_05 = 2131232046;

        public static final int ic_group_collapse_06 = 2131232047;

        public static final int ic_group_collapse_07 = 2131232048;

        public static final int ic_group_collapse_08 = 2131232049;

        public static final int ic_group_collapse_09 = 2131232050;

        public static final int ic_group_collapse_10 = 2131232051;

        public static final int ic_group_collapse_11 = 2131232052;

        public static final int ic_group_collapse_12 = 2131232053;

        public static final int ic_group_collapse_13 = 2131232054;

        public static final int ic_group_collapse_14 = 2131232055;

        public static final int ic_group_collapse_15 = 2131232056;

        public static final int ic_group_expand_00 = 2131232057;

        public static final int ic_group_expand_01 = 2131232058;

        public static final int ic_group_expand_02 = 2131232059;

        public static final int ic_group_expand_03 = 2131232060;

        public static final int ic_group_expand_04 = 2131232061;

        public static final int ic_group_expand_05 = 2131232062;

        public static final int ic_group_expand_06 = 2131232063;

        public static final int ic_group_expand_07 = 2131232064;

        public static final int ic_group_expand_08 = 2131232065;

        public static final int ic_group_expand_09 = 2131232066;

        public static final int ic_group_expand_10 = 2131232067;

        public static final int ic_group_expand_11 = 2131232068;

        public static final int ic_group_expand_12 = 2131232069;

        public static final int ic_group_expand_13 = 2131232070;

        public static final int ic_group_expand_14 = 2131232071;

        public static final int ic_group_expand_15 = 2131232072;

        public static final int ic_keyboard_black_24dp = 2131232087;

        public static final int ic_live_mobile = 2131232098;

        public static final int ic_m3_chip_check = 2131232103;

        public static final int ic_m3_chip_checked_circle = 2131232104;

        public static final int ic_m3_chip_close = 2131232105;

        public static final int ic_media_pause_dark = 2131232106;

        public static final int ic_media_pause_light = 2131232107;

        public static final int ic_media_play_dark = 2131232109;

        public static final int ic_media_play_light = 2131232110;

        public static final int ic_media_play_video = 2131232111;

        public static final int ic_media_stop_dark = 2131232112;

        public static final int ic_media_stop_light = 2131232113;

        public static final int ic_more_settings = 2131232127;

        public static final int ic_mr_button_connected_00_dark = 2131232132;

        public static final int ic_mr_button_connected_00_light = 2131232133;

        public static final int ic_mr_button_connected_01_dark = 2131232134;

        public static final int ic_mr_button_connected_01_light = 2131232135;

        public static final int ic_mr_button_connected_02_dark = 2131232136;

        public static final int ic_mr_button_connected_02_light = 2131232137;

        public static final int ic_mr_button_connected_03_dark = 2131232138;

        public static final int ic_mr_button_connected_03_light = 2131232139;

        public static final int ic_mr_button_connected_04_dark = 2131232140;

        public static final int ic_mr_button_connected_04_light = 2131232141;

        public static final int ic_mr_button_connected_05_dark = 2131232142;

        public static final int ic_mr_button_connected_05_light = 2131232143;

        public static final int ic_mr_button_connected_06_dark = 2131232144;

        public static final int ic_mr_button_connected_06_light = 2131232145;

        public static final int ic_mr_button_connected_07_dark = 2131232146;

        public static final int ic_mr_button_connected_07_light = 2131232147;

        public static final int ic_mr_button_connected_08_dark = 2131232148;

        public static final int ic_mr_button_connected_08_light = 2131232149;

        public static final int ic_mr_button_connected_09_dark = 2131232150;

        public static final int ic_mr_button_connected_09_light = 2131232151;

        public static final int ic_mr_button_connected_10_dark = 2131232152;

        public static final int ic_mr_button_connected_10_light = 2131232153;

        public static final int ic_mr_button_connected_11_dark = 2131232154;

        public static final int ic_mr_button_connected_11_light = 2131232155;

        public static final int ic_mr_button_connected_12_dark = 2131232156;

        public static final int ic_mr_button_connected_12_light = 2131232157;

        public static final int ic_mr_button_connected_13_dark = 2131232158;

        public static final int ic_mr_button_connected_13_light = 2131232159;

        public static final int ic_mr_button_connected_14_dark = 2131232160;

        public static final int ic_mr_button_connected_14_light = 2131232161;

        public static final int ic_mr_button_connected_15_dark = 2131232162;

        public static final int ic_mr_button_connected_15_light = 2131232163;

        public static final int ic_mr_button_connected_16_dark = 2131232164;

        public static final int ic_mr_button_connected_16_light = 2131232165;

        public static final int ic_mr_button_connected_17_dark = 2131232166;

        public static final int ic_mr_button_connected_17_light = 2131232167;

        public static final int ic_mr_button_connected_18_dark = 2131232168;

        public static final int ic_mr_button_connected_18_light = 2131232169;

        public static final int ic_mr_button_connected_19_dark = 2131232170;

        public static final int ic_mr_button_connected_19_light = 2131232171;

        public static final int ic_mr_button_connected_20_dark = 2131232172;

        public static final int ic_mr_button_connected_20_light = 2131232173;

        public static final int ic_mr_button_connected_21_dark = 2131232174;

        public static final int ic_mr_button_connected_21_light = 2131232175;

        public static final int ic_mr_button_connected_22_dark = 2131232176;

        public static final int ic_mr_button_connected_22_light = 2131232177;

        public static final int ic_mr_button_connected_23_dark = 2131232178;

        public static final int ic_mr_button_connected_23_light = 2131232179;

        public static final int ic_mr_button_connected_24_dark = 2131232180;

        public static final int ic_mr_button_connected_24_light = 2131232181;

        public static final int ic_mr_button_connected_25_dark = 2131232182;

        public static final int ic_mr_button_connected_25_light = 2131232183;

        public static final int ic_mr_button_connected_26_dark = 2131232184;

        public static final int ic_mr_button_connected_26_light = 2131232185;

        public static final int ic_mr_button_connected_27_dark = 2131232186;

        public static final int ic_mr_button_connected_27_light = 2131232187;

        public static final int ic_mr_button_connected_28_dark = 2131232188;

        public static final int ic_mr_button_connected_28_light = 2131232189;

        public static final int ic_mr_button_connected_29_dark = 2131232190;

        public static final int ic_mr_button_connected_29_light = 2131232191;

        public static final int ic_mr_button_connected_30_dark = 2131232192;

        public static final int ic_mr_button_connected_30_light = 2131232193;

        public static final int ic_mr_button_connecting_00_dark = 2131232194;

        public static final int ic_mr_button_connecting_00_light = 2131232195;

        public static final int ic_mr_button_connecting_01_dark = 2131232196;

        public static final int ic_mr_button_connecting_01_light = 2131232197;

        public static final int ic_mr_button_connecting_02_dark = 2131232198;

        public static final int ic_mr_button_connecting_02_light = 2131232199;

        public static final int ic_mr_button_connecting_03_dark = 2131232200;

        public static final int ic_mr_button_connecting_03_light = 2131232201;

        public static final int ic_mr_button_connecting_04_dark = 2131232202;

        public static final int ic_mr_button_connecting_04_light = 2131232203;

        public static final int ic_mr_button_connecting_05_dark = 2131232204;

        public static final int ic_mr_button_connecting_05_light = 2131232205;

        public static final int ic_mr_button_connecting_06_dark = 2131232206;

        public static final int ic_mr_button_connecting_06_light = 2131232207;

        public static final int ic_mr_button_connecting_07_dark = 2131232208;

        public static final int ic_mr_button_connecting_07_light = 2131232209;

        public static final int ic_mr_button_connecting_08_dark = 2131232210;

        public static final int ic_mr_button_connecting_08_light = 2131232211;

        public static final int ic_mr_button_connecting_09_dark = 2131232212;

        public static final int ic_mr_button_connecting_09_light = 2131232213;

        public static final int ic_mr_button_connecting_10_dark = 2131232214;

        public static final int ic_mr_button_connecting_10_light = 2131232215;

        public static final int ic_mr_button_connecting_11_dark = 2131232216;

        public static final int ic_mr_button_connecting_11_light = 2131232217;

        public static final int ic_mr_button_connecting_12_dark = 2131232218;

        public static final int ic_mr_button_connecting_12_light = 2131232219;

        public static final int ic_mr_button_connecting_13_dark = 2131232220;

        public static final int ic_mr_button_connecting_13_light = 2131232221;

        public static final int ic_mr_button_connecting_14_dark = 2131232222;

        public static final int ic_mr_button_connecting_14_light = 2131232223;

        public static final int ic_mr_button_connecting_15_dark = 2131232224;

        public static final int ic_mr_button_connecting_15_light = 2131232225;

        public static final int ic_mr_button_connecting_16_dark = 2131232226;

        public static final int ic_mr_button_connecting_16_light = 2131232227;

        public static final int ic_mr_button_connecting_17_dark = 2131232228;

        public static final int ic_mr_button_connecting_17_light = 2131232229;

        public static final int ic_mr_button_connecting_18_dark = 2131232230;

        public static final int ic_mr_button_connecting_18_light = 2131232231;

        public static final int ic_mr_button_connecting_19_dark = 2131232232;

        public static final int ic_mr_button_connecting_19_light = 2131232233;

        public static final int ic_mr_button_connecting_20_dark = 2131232234;

        public static final int ic_mr_button_connecting_20_light = 2131232235;

        public static final int ic_mr_button_connecting_21_dark = 2131232236;

        public static final int ic_mr_button_connecting_21_light = 2131232237;

        public static final int ic_mr_button_connecting_22_dark = 2131232238;

        public static final int ic_mr_button_connecting_22_light = 2131232239;

        public static final int ic_mr_button_connecting_23_dark = 2131232240;

        public static final int ic_mr_button_connecting_23_light = 2131232241;

        public static final int ic_mr_button_connecting_24_dark = 2131232242;

        public static final int ic_mr_button_connecting_24_light = 2131232243;

        public static final int ic_mr_button_connecting_25_dark = 2131232244;

        public static final int ic_mr_button_connecting_25_light = 2131232245;

        public static final int ic_mr_button_connecting_26_dark = 2131232246;

        public static final int ic_mr_button_connecting_26_light = 2131232247;

        public static final int ic_mr_button_connecting_27_dark = 2131232248;

        public static final int ic_mr_button_connecting_27_light = 2131232249;

        public static final int ic_mr_button_connecting_28_dark = 2131232250;

        public static final int ic_mr_button_connecting_28_light = 2131232251;

        public static final int ic_mr_button_connecting_29_dark = 2131232252;

        public static final int ic_mr_button_connecting_29_light = 2131232253;

        public static final int ic_mr_button_connecting_30_dark = 2131232254;

        public static final int ic_mr_button_connecting_30_light = 2131232255;

        public static final int ic_mr_button_disabled_dark = 2131232256;

        public static final int ic_mr_button_disabled_light = 2131232257;

        public static final int ic_mr_button_disconnected_dark = 2131232258;

        public static final int ic_mr_button_disconnected_light = 2131232259;

        public static final int ic_mr_button_grey = 2131232260;

        public static final int ic_mtrl_checked_circle = 2131232261;

        public static final int ic_mtrl_chip_checked_black = 2131232262;

        public static final int ic_mtrl_chip_checked_circle = 2131232263;

        public static final int ic_mtrl_chip_close_circle = 2131232264;

        public static final int ic_mute_settings = 2131232265;

        public static final int ic_pause_24dp = 2131232285;

        public static final int ic_pip_button = 2131232290;

        public static final int ic_placeholder;
        static {
            ic_placeholder = 2131232291;
        }

        public static final int ic_placeholder_temp;
        static {
            ic_placeholder_temp = 2131232292;
        }

        public static final int ic_play_arrow_24dp = 2131232294;

        public static final int ic_play_sharp_filled = 2131232298;

        public static final int ic_play_small = 2131232299;

        public static final int ic_play_white;
        static {
            ic_play_white = 2131232300;
        }

        public static final int ic_quote;
        static {
            ic_quote = 2131232311;
        }

        public static final int ic_refresh;
        static {
            ic_refresh = 2131232318;
        }

        public static final int ic_search_black_24 = 2131232338;

        public static final int ic_settings_button = 2131232348;

        public static final int ic_small_play_rounded_filled;
        static {
            ic_small_play_rounded_filled = 2131232359;
        }

        public static final int ic_unchecked_checkbox = 2131232408;

        public static final int ic_up_arrow = 2131232411;

        public static final int ic_video_comments = 2131232414;

        public static final int ic_video_like_selected = 2131232415;

        public static final int ic_video_likes = 2131232416;

        public static final int ic_video_likes_filled = 2131232417;

        public static final int ic_vol_mute = 2131232428;

        public static final int ic_vol_type_speaker_dark = 2131232429;

        public static final int ic_vol_type_speaker_group_dark = 2131232430;

        public static final int ic_vol_type_speaker_group_light = 2131232431;

        public static final int ic_vol_type_speaker_light = 2131232432;

        public static final int ic_vol_type_tv_dark = 2131232433;

        public static final int ic_vol_type_tv_light = 2131232434;

        public static final int ic_vol_unmute = 2131232435;

        public static final int ic_volume_mute = 2131232436;

        public static final int ic_volume_slider = 2131232437;

        public static final int ic_volume_unmute = 2131232438;

        public static final int icon_pause = 2131232465;

        public static final int icon_pip = 2131232466;

        public static final int icon_placeholder = 2131232467;

        public static final int icon_play = 2131232468;

        public static final int image_load_error = 2131232469;

        public static final int indeterminate_static = 2131232473;

        public static final int kids_news = 2131232481;

        public static final int kidspot = 2131232482;

        public static final int logo_abbrev_circle = 2131232499;

        public static final int long_button = 2131232506;

        public static final int long_button_text_color = 2131232507;

        public static final int m3_avd_hide_password = 2131232508;

        public static final int m3_avd_show_password = 2131232509;

        public static final int m3_bottom_sheet_drag_handle = 2131232510;

        public static final int m3_password_eye = 2131232511;

        public static final int m3_popupmenu_background_overlay = 2131232512;

        public static final int m3_radiobutton_ripple = 2131232513;

        public static final int m3_selection_control_ripple = 2131232514;

        public static final int m3_tabs_background = 2131232515;

        public static final int m3_tabs_line_indicator = 2131232516;

        public static final int m3_tabs_rounded_line_indicator = 2131232517;

        public static final int m3_tabs_transparent_background = 2131232518;

        public static final int material_cursor_drawable = 2131232522;

        public static final int material_ic_calendar_black_24dp = 2131232523;

        public static final int material_ic_clear_black_24dp = 2131232524;

        public static final int material_ic_edit_black_24dp = 2131232525;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232526;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232527;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232528;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232529;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131232530;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131232531;

        public static final int media3_icon_circular_play = 2131232578;

        public static final int media3_notification_pause = 2131232579;

        public static final int media3_notification_play = 2131232580;

        public static final int media3_notification_seek_back = 2131232581;

        public static final int media3_notification_seek_forward = 2131232582;

        public static final int media3_notification_seek_to_next = 2131232583;

        public static final int media3_notification_seek_to_previous = 2131232584;

        public static final int media3_notification_small_icon = 2131232585;

        public static final int media_session_service_notification_ic_music_note = 2131232586;

        public static final int mercury = 2131232590;

        public static final int mr_button_connected_dark = 2131232592;

        public static final int mr_button_connected_light = 2131232593;

        public static final int mr_button_connecting_dark = 2131232594;

        public static final int mr_button_connecting_light = 2131232595;

        public static final int mr_button_dark = 2131232596;

        public static final int mr_button_dark_static = 2131232597;

        public static final int mr_button_light = 2131232598;

        public static final int mr_button_light_static = 2131232599;

        public static final int mr_cast_checkbox = 2131232600;

        public static final int mr_cast_group_seekbar_track = 2131232601;

        public static final int mr_cast_mute_button = 2131232602;

        public static final int mr_cast_route_seekbar_track = 2131232603;

        public static final int mr_cast_stop = 2131232604;

        public static final int mr_cast_thumb = 2131232605;

        public static final int mr_dialog_close_dark = 2131232606;

        public static final int mr_dialog_close_light = 2131232607;

        public static final int mr_dialog_material_background_dark = 2131232608;

        public static final int mr_dialog_material_background_light = 2131232609;

        public static final int mr_group_collapse = 2131232610;

        public static final int mr_group_expand = 2131232611;

        public static final int mr_media_pause_dark = 2131232612;

        public static final int mr_media_pause_light = 2131232613;

        public static final int mr_media_play_dark = 2131232614;

        public static final int mr_media_play_light = 2131232615;

        public static final int mr_media_stop_dark = 2131232616;

        public static final int mr_media_stop_light = 2131232617;

        public static final int mr_vol_type_audiotrack_dark = 2131232618;

        public static final int mr_vol_type_audiotrack_light = 2131232619;

        public static final int mtrl_bottomsheet_drag_handle = 2131232620;

        public static final int mtrl_checkbox_button = 2131232621;

        public static final int mtrl_checkbox_button_checked_unchecked = 2131232622;

        public static final int mtrl_checkbox_button_icon = 2131232623;

        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232624;

        public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232625;

        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232626;

        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232627;

        public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232628;

        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232629;

        public static final int mtrl_checkbox_button_unchecked_checked = 2131232630;

        public static final int mtrl_dialog_background = 2131232631;

        public static final int mtrl_dropdown_arrow = 2131232632;

        public static final int mtrl_ic_arrow_drop_down = 2131232633;

        public static final int mtrl_ic_arrow_drop_up = 2131232634;

        public static final int mtrl_ic_cancel = 2131232635;

        public static final int mtrl_ic_check_mark = 2131232636;

        public static final int mtrl_ic_checkbox_checked = 2131232637;

        public static final int mtrl_ic_checkbox_unchecked = 2131232638;

        public static final int mtrl_ic_error = 2131232639;

        public static final int mtrl_ic_indeterminate = 2131232640;

        public static final int mtrl_navigation_bar_item_background = 2131232641;

        public static final int mtrl_popupmenu_background = 2131232642;

        public static final int mtrl_popupmenu_background_overlay = 2131232643;

        public static final int mtrl_switch_thumb = 2131232644;

        public static final int mtrl_switch_thumb_checked = 2131232645;

        public static final int mtrl_switch_thumb_checked_pressed = 2131232646;

        public static final int mtrl_switch_thumb_checked_unchecked = 2131232647;

        public static final int mtrl_switch_thumb_pressed = 2131232648;

        public static final int mtrl_switch_thumb_pressed_checked = 2131232649;

        public static final int mtrl_switch_thumb_pressed_unchecked = 2131232650;

        public static final int mtrl_switch_thumb_unchecked = 2131232651;

        public static final int mtrl_switch_thumb_unchecked_checked = 2131232652;

        public static final int mtrl_switch_thumb_unchecked_pressed = 2131232653;

        public static final int mtrl_switch_track = 2131232654;

        public static final int mtrl_switch_track_decoration = 2131232655;

        public static final int mtrl_tabs_default_indicator = 2131232656;

        public static final int navigation_empty_icon = 2131232662;

        public static final int news_com_au = 2131232664;

        public static final int notification_action_background = 2131232665;

        public static final int notification_bg = 2131232666;

        public static final int notification_bg_low = 2131232667;

        public static final int notification_bg_low_normal = 2131232668;

        public static final int notification_bg_low_pressed = 2131232669;

        public static final int notification_bg_normal = 2131232670;

        public static final int notification_bg_normal_pressed = 2131232671;

        public static final int notification_icon_background = 2131232672;

        public static final int notification_oversize_large_icon_bg = 2131232673;

        public static final int notification_template_icon_bg = 2131232674;

        public static final int notification_template_icon_low_bg = 2131232675;

        public static final int notification_tile_bg = 2131232676;

        public static final int notify_panel_notification_icon_bg = 2131232677;

        public static final int nt_news = 2131232678;

        public static final int play_button = 2131232707;

        public static final int player_live_indicator = 2131232712;

        public static final int player_on_focused_selector = 2131232713;

        public static final int player_on_focused_shape = 2131232714;

        public static final int player_on_focused_text_selector = 2131232715;

        public static final int player_option_item_bg = 2131232716;

        public static final int player_option_item_button = 2131232717;

        public static final int player_option_item_text = 2131232718;

        public static final int player_option_radiobutton_checked = 2131232719;

        public static final int player_option_radiobutton_unchecked = 2131232720;

        public static final int preference_list_divider_material = 2131232722;

        public static final int previewseekbar_morph = 2131232725;

        public static final int punters = 2131232766;

        public static final int quantum_ic_art_track_grey600_48 = 2131232772;

        public static final int quantum_ic_bigtop_updates_white_24 = 2131232773;

        public static final int quantum_ic_cast_connected_white_24 = 2131232774;

        public static final int quantum_ic_cast_white_36 = 2131232775;

        public static final int quantum_ic_clear_white_24 = 2131232776;

        public static final int quantum_ic_closed_caption_grey600_36 = 2131232777;

        public static final int quantum_ic_closed_caption_white_36 = 2131232778;

        public static final int quantum_ic_forward_10_white_24 = 2131232779;

        public static final int quantum_ic_forward_30_grey600_36 = 2131232780;

        public static final int quantum_ic_forward_30_white_24 = 2131232781;

        public static final int quantum_ic_forward_30_white_36 = 2131232782;

        public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131232783;

        public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131232784;

        public static final int quantum_ic_pause_circle_filled_white_36 = 2131232785;

        public static final int quantum_ic_pause_grey600_36 = 2131232786;

        public static final int quantum_ic_pause_grey600_48 = 2131232787;

        public static final int quantum_ic_pause_white_24 = 2131232788;

        public static final int quantum_ic_play_arrow_grey600_36 = 2131232789;

        public static final int quantum_ic_play_arrow_grey600_48 = 2131232790;

        public static final int quantum_ic_play_arrow_white_24 = 2131232791;

        public static final int quantum_ic_play_circle_filled_grey600_36 = 2131232792;

        public static final int quantum_ic_play_circle_filled_white_36 = 2131232793;

        public static final int quantum_ic_refresh_white_24 = 2131232794;

        public static final int quantum_ic_replay_10_white_24 = 2131232795;

        public static final int quantum_ic_replay_30_grey600_36 = 2131232796;

        public static final int quantum_ic_replay_30_white_24 = 2131232797;

        public static final int quantum_ic_replay_30_white_36 = 2131232798;

        public static final int quantum_ic_replay_white_24 = 2131232799;

        public static final int quantum_ic_skip_next_grey600_36 = 2131232800;

        public static final int quantum_ic_skip_next_white_24 = 2131232801;

        public static final int quantum_ic_skip_next_white_36 = 2131232802;

        public static final int quantum_ic_skip_previous_grey600_36 = 2131232803;

        public static final int quantum_ic_skip_previous_white_24 = 2131232804;

        public static final int quantum_ic_skip_previous_white_36 = 2131232805;

        public static final int quantum_ic_stop_grey600_36 = 2131232806;

        public static final int quantum_ic_stop_grey600_48 = 2131232807;

        public static final int quantum_ic_stop_white_24 = 2131232808;

        public static final int quantum_ic_volume_off_grey600_36 = 2131232809;

        public static final int quantum_ic_volume_off_white_36 = 2131232810;

        public static final int quantum_ic_volume_up_grey600_36 = 2131232811;

        public static final int quantum_ic_volume_up_white_36 = 2131232812;

        public static final int racenet = 2131232817;

        public static final int remove_sharp_filled;
        static {
            remove_sharp_filled = 2131232829;
        }

        public static final int ripple_effect = 2131232832;

        public static final int rounded_white_bg = 2131232845;

        public static final int scrub_dot = 2131232858;

        public static final int scrub_round = 2131232859;

        public static final int scrubber = 2131232860;

        public static final int shape_setting_content_bg = 2131232891;

        public static final int share_rounded_filled;
        static {
            share_rounded_filled = 2131232892;
        }

        public static final int sharp_share = 2131232895;

        public static final int sharp_volume_off = 2131232896;

        public static final int sky_news = 2131232902;

        public static final int spinner = 2131232903;

        public static final int spinner_indeterminate = 2131232904;

        public static final int ssai_skip_button_background_default = 2131232905;

        public static final int ssai_skip_button_background_focused = 2131232906;

        public static final int ssai_skip_button_background_selector = 2131232907;

        public static final int taste = 2131232914;

        public static final int test_level_drawable = 2131232919;

        public static final int the_advertiser = 2131232926;

        public static final int the_australian = 2131232927;

        public static final int the_chronicle = 2131232928;

        public static final int the_courier_mail = 2131232929;

        public static final int the_daily_telegraph = 2131232930;

        public static final int the_daily_telegraph_image = 2131232931;

        public static final int the_daily_telegraph_round = 2131232932;

        public static final int toast_background = 2131232942;

        public static final int tooltip_frame_dark = 2131232945;

        public static final int tooltip_frame_light = 2131232946;

        public static final int townville_bulletine = 2131232947;

        public static final int transparency = 2131232948;

        public static final int transparency_tileable = 2131232949;

        public static final int vertical_video_scrubber_thumb = 2131232956;

        public static final int video_scrubber_thumb_default = 2131232960;

        public static final int video_scrubber_thumb_pressed = 2131232961;

        public static final int vogue = 2131232973;

        public static final int weekly_times = 2131233019;

    }
}
