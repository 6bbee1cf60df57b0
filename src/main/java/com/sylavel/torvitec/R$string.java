/*
 * Holds named int ids, grouped by the prefixes of their names, with no methods and no state beyond
 * these fields. Fields that get a value where they are declared are constant variables: Java
 * copies the value into every class that reads them, and such a read does not load this class. The
 * blank finals get their values in the static initializer at the end instead. A read of one of
 * those goes through this class at run time and first runs that initializer. Both kinds share one
 * numbering, so a literal here and an assignment below can be neighbours.
 */
package com.sylavel.torvitec;

/**
 * Declared final, so it cannot be subclassed; every member is a static int field, so an instance
 * would hold no state of its own.
 */
public final class R$string {
    /**
     * A class reading abc_action_bar_home_description gets 2132017164 copied into its own code, so
     * changing the number here has no effect there until that class is rebuilt too.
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
    /**
     * The abc_ fields take every value from 2132017164 to 2132017190 in declaration order, 27 ids
     * for 27 fields, so any other value between those bounds would equal one already in use.
     */
    public static final int abc_toolbar_collapse_description = 2132017190;
    /**
     * Blank final: with no value here it is not a constant variable, so its id, 2132017272, comes
     * from the static initializer, and each read fetches it from this class at run time.
     */
    public static final int allergens;
    public static final int appbar_scrolling_view_behavior = 2132017359;
    /**
     * Gets 2132017377 below, between the literal 2132017190 of abc_toolbar_collapse_description
     * and the 2132017413 of bottom_sheet_behavior, so literals and blank finals draw from the same
     * numbering.
     */
    public static final int back;
    /**
     * bottom_sheet_behavior and the five bottomsheet_ fields after it are six consecutive ids,
     * 2132017413 to 2132017418.
     */
    public static final int bottom_sheet_behavior = 2132017413;
    public static final int bottomsheet_action_collapse = 2132017414;
    public static final int bottomsheet_action_expand = 2132017415;
    public static final int bottomsheet_action_expand_halfway = 2132017416;
    public static final int bottomsheet_drag_handle_clicked = 2132017417;
    public static final int bottomsheet_drag_handle_content_description = 2132017418;
    public static final int by;
    /**
     * The seven call_notification_ fields run 2132017465 to 2132017471; camera_icon_code jumps to
     * 2132017474, and no field in this class holds 2132017472 or 2132017473.
     */
    public static final int call_notification_answer_action = 2132017465;
    public static final int call_notification_answer_video_action = 2132017466;
    public static final int call_notification_decline_action = 2132017467;
    public static final int call_notification_hang_up_action = 2132017468;
    public static final int call_notification_incoming_text = 2132017469;
    public static final int call_notification_ongoing_text = 2132017470;
    public static final int call_notification_screening_text = 2132017471;
    public static final int camera_icon_code = 2132017474;
    /**
     * Assigned 2132017475 below, one past camera_icon_code's literal 2132017474.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2132017561;
    public static final int character_counter_overflowed_content_description = 2132017562;
    public static final int character_counter_pattern = 2132017563;
    public static final int clear_text_end_icon_content_description = 2132017570;
    public static final int close_drawer = 2132017579;
    public static final int close_sheet = 2132017581;
    /**
     * comment_guideline (2132017618) and comment_term_condition (2132017624) are set in the static
     * initializer. The neighbouring comment_terms_url keeps its literal 2132017625, so a class
     * reading all three fetches the first two at run time and uses its own copy of the third.
     */
    public static final int comment_guideline;
    public static final int comment_term_condition;
    public static final int comment_terms_url = 2132017625;
    public static final int commenting_guidelines_url = 2132017629;
    public static final int cook;
    public static final int count_for = 2132017746;
    public static final int d = 2132017780;
    public static final int default_error_message = 2132017789;
    public static final int default_popup_window_title = 2132017794;
    public static final int delicious;
    public static final int discover_our_new_recipes = 2132017921;
    /**
     * Assigned 2132017934 below, one under the literal 2132017935 of dot_separator.
     */
    public static final int dont_have_recipe_to_match;
    public static final int dot_separator = 2132017935;
    public static final int dropdown_menu = 2132017960;
    public static final int error_a11y_label = 2132017994;
    public static final int error_icon_content_description = 2132018017;
    public static final int exposed_dropdown_menu_content_description = 2132018125;
    public static final int fab_transformation_scrim_behavior = 2132018126;
    public static final int fab_transformation_sheet_behavior = 2132018127;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018251;
    public static final int icon_content_description = 2132018258;
    public static final int in_progress = 2132018271;
    public static final int indeterminate = 2132018272;
    public static final int item_view_role_description = 2132018282;
    /**
     * m3_ and m3c_ fields form one unbroken run from 2132018360 to 2132018431: 15 m3_ ids followed
     * by 57 m3c_ ids, 72 in all.
     */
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
     * The material_ fields run 2132018457 to 2132018478, 22 consecutive ids for 22 fields.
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
     * method gets 2132018508 and more_at_delicious gets 2132018521 below. Both fall between the
     * literals 2132018478 and 2132018550 on either side of them.
     */
    public static final int method;
    public static final int more_at_delicious;
    /**
     * The mtrl_ fields cover 2132018550 to 2132018611 with no gaps: 62 fields, 62 values.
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
    public static final int navigation_menu = 2132018648;
    /**
     * Assigned 2132018660 below, between navigation_menu's 2132018648 and not_selected's
     * 2132018670.
     */
    public static final int no_data_found;
    public static final int not_selected = 2132018670;
    public static final int nutrition_info = 2132018697;
    /**
     * password_toggle_content_description (2132018823) and the four path_password_ fields after it
     * are consecutive ids, up to 2132018827.
     */
    public static final int password_toggle_content_description = 2132018823;
    public static final int path_password_eye = 2132018824;
    public static final int path_password_eye_mask_strike_through = 2132018825;
    public static final int path_password_eye_mask_visible = 2132018826;
    public static final int path_password_strike_through = 2132018827;
    public static final int preparation;
    public static final int range_end = 2132018993;
    public static final int range_start = 2132018994;
    /**
     * read_less and read_more receive 2132018995 and 2132018996 below, continuing range_start's
     * literal 2132018994. A gap among the literals can therefore already be taken by a blank
     * final.
     */
    public static final int read_less;
    public static final int read_more;
    /**
     * recently_search_recipe and recently_viewed_recipe take 2132019052 and 2132019053,
     * immediately before the recipe run.
     */
    public static final int recently_search_recipe;
    public static final int recently_viewed_recipe;
    /**
     * recipe through recipes get 2132019054 to 2132019058 below, and recipes_non_caps continues
     * the run at 2132019059 as a literal. recipes is read from this class at run time, while
     * recipes_non_caps is copied into its readers.
     */
    public static final int recipe;
    public static final int recipe_may_contain_soybean_milk_egg;
    public static final int recipe_notes;
    public static final int recipe_tag_new;
    public static final int recipes;
    public static final int recipes_non_caps = 2132019059;
    public static final int review;
    public static final int saved_recipes;
    public static final int saved_recipes_will_appear_here;
    public static final int search;
    public static final int search_for_recipes;
    /**
     * This literal, 2132019187, sits between search_for_recipes (2132019182) and
     * search_more_great_recipe_at (2132019188), both of which are assigned below.
     */
    public static final int search_menu_title = 2132019187;
    public static final int search_more_great_recipe_at;
    /**
     * see_more_from is assigned 2132019217, above the 2132019200 of
     * searchbar_scrolling_view_behavior on the next line, so values do not rise strictly in
     * declaration order.
     */
    public static final int see_more_from;
    public static final int searchbar_scrolling_view_behavior = 2132019200;
    public static final int searchview_clear_text_content_description = 2132019202;
    public static final int searchview_navigation_content_description = 2132019203;
    public static final int selected = 2132019219;
    public static final int side_sheet_accessibility_pane_title = 2132019249;
    public static final int side_sheet_behavior = 2132019250;
    /**
     * small_circle_point gets 2132019258 and sort_by gets 2132019263, both lying between the
     * literals 2132019250 and 2132019280 around them.
     */
    public static final int small_circle_point;
    public static final int sort_by;
    /**
     * state_empty, state_off, state_on and status_bar_notification_info_overflow are four
     * consecutive literals, 2132019280 to 2132019283.
     */
    public static final int state_empty = 2132019280;
    public static final int state_off = 2132019281;
    public static final int state_on = 2132019282;
    public static final int status_bar_notification_info_overflow = 2132019283;
    public static final int switch_role = 2132019308;
    public static final int tab = 2132019312;
    /**
     * Assigned 2132019314 below, two above tab's 2132019312; no field in this class holds
     * 2132019313.
     */
    public static final int tape_to_rate_recipe;
    /**
     * text_comment_guidelines and text_comment_term_condition receive 2132019332 and 2132019333
     * below, both above template_percent's 2132019324 on the following line.
     */
    public static final int text_comment_guidelines;
    public static final int text_comment_term_condition;
    public static final int template_percent = 2132019324;
    public static final int tooltip_description = 2132019543;
    public static final int tooltip_label = 2132019544;
    public static final int video_icon_code = 2132019628;
    /**
     * Assigned 2132019637 below, two under view_now's literal 2132019639 on the next line.
     */
    public static final int view;
    public static final int view_now = 2132019639;
    /**
     * Last blank final; its id, 2132019646, is the largest value held by any field of this class.
     */
    public static final int we_cannot_find_what_you_looking;

    // Assigned here so these ids are not inlined as compile-time constants.
    static {
        // Each blank final above must be assigned exactly once in this block, because omitting one
        // or assigning it twice fails compilation. The block runs once, when the class is first
        // initialized.
        allergens = 2132017272;
        // The assignments follow the declaration order of the fields, but each is an independent
        // literal, so reordering them leaves every value unchanged.
        back = 2132017377;
        by = 2132017463;
        cancel = 2132017475;
        comment_guideline = 2132017618;
        comment_term_condition = 2132017624;
        cook = 2132017742;
        delicious = 2132017803;
        dont_have_recipe_to_match = 2132017934;
        method = 2132018508;
        more_at_delicious = 2132018521;
        no_data_found = 2132018660;
        preparation = 2132018910;
        read_less = 2132018995;
        read_more = 2132018996;
        recently_search_recipe = 2132019052;
        recently_viewed_recipe = 2132019053;
        recipe = 2132019054;
        recipe_may_contain_soybean_milk_egg = 2132019055;
        recipe_notes = 2132019056;
        recipe_tag_new = 2132019057;
        recipes = 2132019058;
        review = 2132019094;
        saved_recipes = 2132019155;
        saved_recipes_will_appear_here = 2132019156;
        // Reading search from another class runs this whole block first, so the first access to
        // any blank final sets all of them at once.
        search = 2132019178;
        search_for_recipes = 2132019182;
        search_more_great_recipe_at = 2132019188;
        see_more_from = 2132019217;
        small_circle_point = 2132019258;
        sort_by = 2132019263;
        tape_to_rate_recipe = 2132019314;
        text_comment_guidelines = 2132019332;
        text_comment_term_condition = 2132019333;
        view = 2132019637;
        // Final assignment; once it completes, initialization is done and every blank final keeps
        // its value, as final fields cannot be reassigned.
        we_cannot_find_what_you_looking = 2132019646;
    }
}
