/*
 * Maps drawable resource names to fixed int identifiers, one public static final int per name,
 * with no methods and no state that changes at run time. A caller passes a field such as
 * R$drawable.mtrl_ic_error to an Android API that takes a drawable resource ID, and the platform
 * looks that number up in the app's compiled resource table to build the drawable. The names
 * appear in alphabetical order and each value is strictly greater than the one before it, so
 * declaration order also sorts the IDs. No call order matters here, since every field is usable
 * once the class is loaded.
 */
package com.sylavel.abtesting;

/**
 * The class is top level and its name holds a literal dollar sign, so Java source must write
 * R$drawable.name; the nested form R.drawable.name does not resolve to it. Being final with only
 * static fields, it is used only through its constants and cannot be subclassed.
 */
public final class R$drawable {
    /**
     * Every initializer is a constant expression, so javac copies the number into each class that
     * reads the field instead of linking to this class at run time. Editing a value here changes
     * nothing in callers already compiled against the old one until they are rebuilt. The number
     * must also keep matching the ID under the same name in the packaged resources, or a lookup
     * loads a different drawable or fails. Because these are compile-time constants, they can also
     * serve as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080045;
    public static final int abc_action_bar_item_background_material = 0x7f080046;
    public static final int abc_btn_borderless_material = 0x7f080047;
    public static final int abc_btn_check_material = 0x7f080048;
    public static final int abc_btn_check_material_anim = 0x7f080049;
    /**
     * The _000 and _015 names, like the other numbered pairs below, are two separate IDs one
     * apart, 0x7f08004a and 0x7f08004b. The suffix is part of the name only and is not derived
     * from the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08004a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08004b;
    public static final int abc_btn_colored_material = 0x7f08004c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08004d;
    public static final int abc_btn_radio_material = 0x7f08004e;
    public static final int abc_btn_radio_material_anim = 0x7f08004f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080050;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080051;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080052;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080053;
    public static final int abc_cab_background_internal_bg = 0x7f080054;
    public static final int abc_cab_background_top_material = 0x7f080055;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080056;
    public static final int abc_control_background_material = 0x7f080057;
    public static final int abc_dialog_material_background = 0x7f080058;
    public static final int abc_edit_text_material = 0x7f080059;
    public static final int abc_ic_ab_back_material = 0x7f08005a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08005b;
    public static final int abc_ic_clear_material = 0x7f08005c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005d;
    public static final int abc_ic_go_search_api_material = 0x7f08005e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080060;
    public static final int abc_ic_menu_overflow_material = 0x7f080061;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080062;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080063;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080064;
    public static final int abc_ic_search_api_material = 0x7f080065;
    public static final int abc_ic_voice_search_api_material = 0x7f080066;
    public static final int abc_item_background_holo_dark = 0x7f080067;
    public static final int abc_item_background_holo_light = 0x7f080068;
    public static final int abc_list_divider_material = 0x7f080069;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08006a;
    public static final int abc_list_focused_holo = 0x7f08006b;
    public static final int abc_list_longpressed_holo = 0x7f08006c;
    public static final int abc_list_pressed_holo_dark = 0x7f08006d;
    public static final int abc_list_pressed_holo_light = 0x7f08006e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08006f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080070;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080071;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080072;
    public static final int abc_list_selector_holo_dark = 0x7f080073;
    public static final int abc_list_selector_holo_light = 0x7f080074;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080075;
    public static final int abc_popup_background_mtrl_mult = 0x7f080076;
    public static final int abc_ratingbar_indicator_material = 0x7f080077;
    public static final int abc_ratingbar_material = 0x7f080078;
    public static final int abc_ratingbar_small_material = 0x7f080079;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08007a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08007d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08007e;
    public static final int abc_seekbar_thumb_material = 0x7f08007f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080080;
    public static final int abc_seekbar_track_material = 0x7f080081;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080082;
    public static final int abc_spinner_textfield_background_material = 0x7f080083;
    public static final int abc_star_black_48dp = 0x7f080084;
    public static final int abc_star_half_black_48dp = 0x7f080085;
    public static final int abc_switch_thumb_material = 0x7f080086;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080087;
    public static final int abc_tab_indicator_material = 0x7f080088;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080089;
    public static final int abc_text_cursor_material = 0x7f08008a;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08008b;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08008c;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08008d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08008e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08008f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080090;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080091;
    public static final int abc_textfield_search_material = 0x7f080092;
    /**
     * The abc_ block runs without a break from 0x7f080045 at its top to this entry. That makes 79
     * names, so the last value is 0x7f080045 + 78 = 0x7f080093. The next value is 0x7f080108, not
     * 0x7f080094, so numbers should not be picked by hand from the last one shown.
     */
    public static final int abc_vector_test = 0x7f080093;
    /**
     * From here on the IDs advance in larger steps between name groups, for example from
     * 0x7f080109 to 0x7f080152 between the avd_ and btn_ names. The spacing of values carries
     * nothing a caller can rely on, so compare IDs only for equality.
     */
    public static final int avd_hide_password = 0x7f080108;
    public static final int avd_show_password = 0x7f080109;
    /**
     * The btn_ values run from 0x7f080152 through 0x7f080159, one per name in alphabetical order.
     * A checked state and the animation into it sit next to each other only because their names
     * sort together.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080152;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080153;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080154;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080155;
    public static final int btn_radio_off_mtrl = 0x7f080156;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080157;
    public static final int btn_radio_on_mtrl = 0x7f080158;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080159;
    public static final int design_fab_background = 0x7f080213;
    public static final int design_ic_visibility = 0x7f080214;
    public static final int design_ic_visibility_off = 0x7f080215;
    public static final int design_password_eye = 0x7f080216;
    public static final int design_snackbar_background = 0x7f080217;
    /**
     * Names with the same stem get neighbouring values: ic_call_answer at 0x7f080528 through
     * ic_call_decline_low at 0x7f08052d make six consecutive IDs. A caller choosing between
     * variants must pass the exact field, since nothing here makes one ID computable from another.
     */
    public static final int ic_arrow_back_black_24 = 0x7f080503;
    public static final int ic_call_answer = 0x7f080528;
    public static final int ic_call_answer_low = 0x7f080529;
    public static final int ic_call_answer_video = 0x7f08052a;
    public static final int ic_call_answer_video_low = 0x7f08052b;
    public static final int ic_call_decline = 0x7f08052c;
    public static final int ic_call_decline_low = 0x7f08052d;
    public static final int ic_clear_black_24 = 0x7f080551;
    public static final int ic_clock_black_24dp = 0x7f080552;
    public static final int ic_keyboard_black_24dp = 0x7f08061c;
    public static final int ic_m3_chip_check = 0x7f080631;
    public static final int ic_m3_chip_checked_circle = 0x7f080632;
    public static final int ic_m3_chip_close = 0x7f080633;
    public static final int ic_mtrl_checked_circle = 0x7f0806f5;
    public static final int ic_mtrl_chip_checked_black = 0x7f0806f6;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0806f7;
    public static final int ic_mtrl_chip_close_circle = 0x7f0806f8;
    public static final int ic_search_black_24 = 0x7f080760;
    public static final int indeterminate_static = 0x7f080825;
    /**
     * The m3_ entries run consecutively from 0x7f08084c to 0x7f080856, eleven names in all, so
     * 0x7f08084c + 10 gives the last one.
     */
    public static final int m3_avd_hide_password = 0x7f08084c;
    public static final int m3_avd_show_password = 0x7f08084d;
    public static final int m3_bottom_sheet_drag_handle = 0x7f08084e;
    public static final int m3_password_eye = 0x7f08084f;
    public static final int m3_popupmenu_background_overlay = 0x7f080850;
    public static final int m3_radiobutton_ripple = 0x7f080851;
    public static final int m3_selection_control_ripple = 0x7f080852;
    public static final int m3_tabs_background = 0x7f080853;
    public static final int m3_tabs_line_indicator = 0x7f080854;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080855;
    public static final int m3_tabs_transparent_background = 0x7f080856;
    /**
     * The material_ entries resume at 0x7f08085a, four above the last m3_ value, and then climb by
     * one each to 0x7f080863.
     */
    public static final int material_cursor_drawable = 0x7f08085a;
    public static final int material_ic_calendar_black_24dp = 0x7f08085b;
    public static final int material_ic_clear_black_24dp = 0x7f08085c;
    public static final int material_ic_edit_black_24dp = 0x7f08085d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08085e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08085f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080860;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080861;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080862;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080863;
    /**
     * The mtrl_ block is the longest consecutive run in the class, 37 names from 0x7f0808bc to
     * 0x7f0808bc + 36 = 0x7f0808e0.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0808bc;
    public static final int mtrl_checkbox_button = 0x7f0808bd;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0808be;
    public static final int mtrl_checkbox_button_icon = 0x7f0808bf;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0808c0;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0808c1;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0808c2;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0808c3;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0808c4;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0808c5;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0808c6;
    public static final int mtrl_dialog_background = 0x7f0808c7;
    public static final int mtrl_dropdown_arrow = 0x7f0808c8;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0808c9;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0808ca;
    public static final int mtrl_ic_cancel = 0x7f0808cb;
    public static final int mtrl_ic_check_mark = 0x7f0808cc;
    public static final int mtrl_ic_checkbox_checked = 0x7f0808cd;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f0808ce;
    public static final int mtrl_ic_error = 0x7f0808cf;
    public static final int mtrl_ic_indeterminate = 0x7f0808d0;
    public static final int mtrl_navigation_bar_item_background = 0x7f0808d1;
    public static final int mtrl_popupmenu_background = 0x7f0808d2;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0808d3;
    /**
     * Each switch-thumb name gets its own ID, including names that list two states in opposite
     * orders, such as checked_unchecked and unchecked_checked. Code that passes one of them cannot
     * substitute the other and expect the same drawable.
     */
    public static final int mtrl_switch_thumb = 0x7f0808d4;
    public static final int mtrl_switch_thumb_checked = 0x7f0808d5;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f0808d6;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0808d7;
    public static final int mtrl_switch_thumb_pressed = 0x7f0808d8;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f0808d9;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0808da;
    public static final int mtrl_switch_thumb_unchecked = 0x7f0808db;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0808dc;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0808dd;
    public static final int mtrl_switch_track = 0x7f0808de;
    public static final int mtrl_switch_track_decoration = 0x7f0808df;
    public static final int mtrl_tabs_default_indicator = 0x7f0808e0;
    public static final int navigation_empty_icon = 0x7f0808e6;
    /**
     * The notification_ and notify_ entries form one run from 0x7f0808e9 to 0x7f0808f5, thirteen
     * consecutive IDs. The single notify_ name sorts last and so takes the highest value of the
     * run.
     */
    public static final int notification_action_background = 0x7f0808e9;
    public static final int notification_bg = 0x7f0808ea;
    public static final int notification_bg_low = 0x7f0808eb;
    public static final int notification_bg_low_normal = 0x7f0808ec;
    public static final int notification_bg_low_pressed = 0x7f0808ed;
    public static final int notification_bg_normal = 0x7f0808ee;
    public static final int notification_bg_normal_pressed = 0x7f0808ef;
    public static final int notification_icon_background = 0x7f0808f0;
    public static final int notification_oversize_large_icon_bg = 0x7f0808f1;
    public static final int notification_template_icon_bg = 0x7f0808f2;
    public static final int notification_template_icon_low_bg = 0x7f0808f3;
    public static final int notification_tile_bg = 0x7f0808f4;
    public static final int notify_panel_notification_icon_bg = 0x7f0808f5;
    /**
     * test_level_drawable and the two tooltip_ entries close the list. tooltip_frame_dark and
     * tooltip_frame_light hold 0x7f080a02 and 0x7f080a03, the highest values here, and under the
     * ordering kept above, a name sorting after them would need a larger value still.
     */
    public static final int test_level_drawable = 0x7f0809eb;
    public static final int tooltip_frame_dark = 0x7f080a02;
    public static final int tooltip_frame_light = 0x7f080a03;
}
