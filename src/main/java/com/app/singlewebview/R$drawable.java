/*
 * Gives each drawable resource a fixed int identifier, one public static final int field per name,
 * with no methods. All but one field are compile-time constants, so the Java compiler copies their
 * values into any class that reads them, and those reads need not load this class. The remaining
 * field gets its value in the static initializer, so reading it loads and initializes this class
 * first. Across the whole list, values rise in step with the alphabetical order of the names, but
 * with gaps, so the numbers are identifiers to look up, not indexes to count.
 */
package com.app.singlewebview;

/**
 * Declared final with only static fields, so it is used through its class name alone. Because
 * constant fields are inlined, changing a value here reaches other classes only after they are
 * recompiled.
 */
public final class R$drawable {
	// Assigned in the static initializer, so it is not a compile-time constant
	public static final int baseline_arrow_back_24;
	/**
	 * Starts a run of abc_ names whose values climb by exactly one per line, from 2131230789 here
	 * to 2131230867 at abc_vector_test. That makes 79 consecutive identifiers for 79 fields.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230789;
	public static final int abc_action_bar_item_background_material = 2131230790;
	public static final int abc_btn_borderless_material = 2131230791;
	public static final int abc_btn_check_material = 2131230792;
	public static final int abc_btn_check_material_anim = 2131230793;
	/**
	 * The trailing 000 and 015 are part of the resource name, not offsets. This field is
	 * 2131230794 and its neighbour is 2131230795, one apart as in the rest of the run.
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
	 * Here too, 00001 and 00012 are name text, and the two values differ by one: 2131230802 and
	 * 2131230803.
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
	/**
	 * Ends the consecutive abc_ run. The next declared value, avd_hide_password, jumps from
	 * 2131230867 to 2131230984, a step of 117.
	 */
	public static final int abc_vector_test = 2131230867;
	/**
	 * The two password drawables hold adjacent values, 2131230984 and 2131230985.
	 */
	public static final int avd_hide_password = 2131230984;
	public static final int avd_show_password = 2131230985;
	/**
	 * Eight btn_ fields run without gaps from 2131231058 to 2131231065.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231058;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231059;
	public static final int btn_checkbox_unchecked_mtrl = 2131231060;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231061;
	public static final int btn_radio_off_mtrl = 2131231062;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231063;
	public static final int btn_radio_on_mtrl = 2131231064;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231065;
	/**
	 * The design_ group starts at 2131231251, which is 186 above the last btn_ value. Inside the
	 * group the five values are consecutive.
	 */
	public static final int design_fab_background = 2131231251;
	public static final int design_ic_visibility = 2131231252;
	public static final int design_ic_visibility_off = 2131231253;
	public static final int design_password_eye = 2131231254;
	public static final int design_snackbar_background = 2131231255;
	/**
	 * From here the ic_ names are sparse: 2131232003 to ic_call_answer's 2131232040 is a step of
	 * 37. No field's value can be derived from another's by adding an offset.
	 */
	public static final int ic_arrow_back_black_24 = 2131232003;
	/**
	 * Six ic_call fields form an unbroken block, 2131232040 through 2131232045, with each name
	 * followed by its _low counterpart.
	 */
	public static final int ic_call_answer = 2131232040;
	public static final int ic_call_answer_low = 2131232041;
	public static final int ic_call_answer_video = 2131232042;
	public static final int ic_call_answer_video_low = 2131232043;
	public static final int ic_call_decline = 2131232044;
	public static final int ic_call_decline_low = 2131232045;
	public static final int ic_clear_black_24 = 2131232081;
	public static final int ic_clock_black_24dp = 2131232082;
	public static final int ic_keyboard_black_24dp = 2131232284;
	/**
	 * The three ic_m3_chip values are consecutive, 2131232305 to 2131232307. So are the four
	 * ic_mtrl values that follow, starting at 2131232501.
	 */
	public static final int ic_m3_chip_check = 2131232305;
	public static final int ic_m3_chip_checked_circle = 2131232306;
	public static final int ic_m3_chip_close = 2131232307;
	public static final int ic_mtrl_checked_circle = 2131232501;
	public static final int ic_mtrl_chip_checked_black = 2131232502;
	public static final int ic_mtrl_chip_checked_circle = 2131232503;
	public static final int ic_mtrl_chip_close_circle = 2131232504;
	public static final int ic_search_black_24 = 2131232608;
	/**
	 * Like every field here except baseline_arrow_back_24, this one can appear as a case label in
	 * a switch, since case labels need compile-time constants.
	 */
	public static final int indeterminate_static = 2131232805;
	/**
	 * The m3_ group holds eleven consecutive values, 2131232844 through 2131232854.
	 */
	public static final int m3_avd_hide_password = 2131232844;
	public static final int m3_avd_show_password = 2131232845;
	public static final int m3_bottom_sheet_drag_handle = 2131232846;
	public static final int m3_password_eye = 2131232847;
	public static final int m3_popupmenu_background_overlay = 2131232848;
	public static final int m3_radiobutton_ripple = 2131232849;
	public static final int m3_selection_control_ripple = 2131232850;
	public static final int m3_tabs_background = 2131232851;
	public static final int m3_tabs_line_indicator = 2131232852;
	public static final int m3_tabs_rounded_line_indicator = 2131232853;
	public static final int m3_tabs_transparent_background = 2131232854;
	/**
	 * The material_ fields run from 2131232858 to 2131232867 without gaps. The cursor drawable
	 * sorts first, ahead of the material_ic_ names.
	 */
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
	 * The mtrl_ group is the longest unbroken block after abc_: 37 values from 2131232956 to
	 * 2131232992.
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
	/**
	 * The ten mtrl_switch_thumb_ names take consecutive values 2131232980 to 2131232989, and the
	 * two track drawables follow directly.
	 */
	public static final int mtrl_switch_thumb = 2131232980;
	public static final int mtrl_switch_thumb_checked = 2131232981;
	public static final int mtrl_switch_thumb_checked_pressed = 2131232982;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131232983;
	public static final int mtrl_switch_thumb_pressed = 2131232984;
	public static final int mtrl_switch_thumb_pressed_checked = 2131232985;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131232986;
	public static final int mtrl_switch_thumb_unchecked = 2131232987;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131232988;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131232989;
	public static final int mtrl_switch_track = 2131232990;
	public static final int mtrl_switch_track_decoration = 2131232991;
	public static final int mtrl_tabs_default_indicator = 2131232992;
	/**
	 * Stands alone at 2131232998, six above mtrl_tabs_default_indicator.
	 */
	public static final int navigation_empty_icon = 2131232998;
	/**
	 * Thirteen notification_ and notify_ fields take 2131233001 through 2131233013 in order, three
	 * above navigation_empty_icon.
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
	/**
	 * Value 2131233259 sits 246 above notify_panel_notification_icon_bg.
	 */
	public static final int test_level_drawable = 2131233259;
	/**
	 * The two tooltip frames close the list with the highest values, 2131233282 and 2131233283.
	 */
	public static final int tooltip_frame_dark = 2131233282;
	public static final int tooltip_frame_light = 2131233283;

	static {
		// Runs once when the class is initialized, before any read of baseline_arrow_back_24
		// completes. The value 2131231005 falls between avd_show_password at 2131230985 and
		// btn_checkbox_checked_mtrl at 2131231058, the same slot its name takes alphabetically.
		// Because the field is not a compile-time constant, it cannot be a switch case label, and
		// other classes read it at run time rather than copying it.
		baseline_arrow_back_24 = 2131231005;
	}
}
