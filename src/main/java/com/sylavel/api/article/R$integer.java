/*
 * Gives each integer resource an int identifier, to be passed to Resources.getInteger, which
 * returns the number stored in the resource files. None of the durations, alphas, weights or
 * counts that the names suggest appear here. Values rise with field order and skip some numbers.
 * Every field except default_circle_indicator_orientation has a constant initializer, so readers
 * in other classes hold a copied literal and must be recompiled to see a change, while that one
 * field is set in the static block and read at run time.
 */
package com.sylavel.api.article;

import androidx.annotation.IntegerRes;

public final class R$integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131427328;
    @IntegerRes
    public static final int abc_config_activityShortDur = 2131427329;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131427330;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131427332;
    @IntegerRes
    public static final int cancel_button_image_alpha = 2131427333;
    @IntegerRes
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131427334;
    @IntegerRes
    public static final int config_tooltipAnimTime = 2131427337;
    @IntegerRes
    public static final int default_animation_timeout = 2131427338;
    /**
     * Declared without a value: it is a blank final filled in by the static block at the end of
     * the class, so unlike its neighbours it cannot serve as a case label in a switch.
     */
    @IntegerRes
    public static final int default_circle_indicator_orientation;
    @IntegerRes
    public static final int default_title_indicator_footer_indicator_style = 2131427340;
    @IntegerRes
    public static final int default_title_indicator_line_position = 2131427341;
    @IntegerRes
    public static final int default_underline_indicator_fade_delay = 2131427342;
    @IntegerRes
    public static final int default_underline_indicator_fade_length = 2131427343;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131427344;
    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2131427345;
    @IntegerRes
    public static final int exo_media_button_opacity_percentage_disabled = 2131427347;
    @IntegerRes
    public static final int exo_media_button_opacity_percentage_enabled = 2131427348;
    /**
     * Like every field here, this holds only the ID;
     * Resources.getInteger(google_play_services_version) is what yields the number stored in the
     * resource.
     */
    @IntegerRes
    public static final int google_play_services_version = 2131427351;
    @IntegerRes
    public static final int hide_password_duration = 2131427355;
    @IntegerRes
    public static final int m3_badge_max_number = 2131427357;
    @IntegerRes
    public static final int m3_btn_anim_delay_ms = 2131427358;
    @IntegerRes
    public static final int m3_btn_anim_duration_ms = 2131427359;
    @IntegerRes
    public static final int m3_card_anim_delay_ms = 2131427360;
    @IntegerRes
    public static final int m3_card_anim_duration_ms = 2131427361;
    @IntegerRes
    public static final int m3_chip_anim_duration = 2131427362;
    /**
     * The sixteen m3_sys_motion_duration fields, extra_long1 through short4, take consecutive
     * values from 2131427363 to 2131427378 in alphabetical order of their names, so extra_long
     * sorts before long, medium and short.
     */
    @IntegerRes
    public static final int m3_sys_motion_duration_extra_long1 = 2131427363;
    @IntegerRes
    public static final int m3_sys_motion_duration_extra_long2 = 2131427364;
    @IntegerRes
    public static final int m3_sys_motion_duration_extra_long3 = 2131427365;
    @IntegerRes
    public static final int m3_sys_motion_duration_extra_long4 = 2131427366;
    @IntegerRes
    public static final int m3_sys_motion_duration_long1 = 2131427367;
    @IntegerRes
    public static final int m3_sys_motion_duration_long2 = 2131427368;
    @IntegerRes
    public static final int m3_sys_motion_duration_long3 = 2131427369;
    @IntegerRes
    public static final int m3_sys_motion_duration_long4 = 2131427370;
    @IntegerRes
    public static final int m3_sys_motion_duration_medium1 = 2131427371;
    @IntegerRes
    public static final int m3_sys_motion_duration_medium2 = 2131427372;
    @IntegerRes
    public static final int m3_sys_motion_duration_medium3 = 2131427373;
    @IntegerRes
    public static final int m3_sys_motion_duration_medium4 = 2131427374;
    @IntegerRes
    public static final int m3_sys_motion_duration_short1 = 2131427375;
    @IntegerRes
    public static final int m3_sys_motion_duration_short2 = 2131427376;
    @IntegerRes
    public static final int m3_sys_motion_duration_short3 = 2131427377;
    @IntegerRes
    public static final int m3_sys_motion_duration_short4 = 2131427378;
    /**
     * The m3_sys_motion_path and m3_sys_shape_corner fields continue the same run without gaps up
     * to m3c_window_layout_in_display_cutout_mode.
     */
    @IntegerRes
    public static final int m3_sys_motion_path = 2131427379;
    @IntegerRes
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427380;
    @IntegerRes
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427381;
    @IntegerRes
    public static final int m3_sys_shape_corner_full_corner_family = 2131427382;
    @IntegerRes
    public static final int m3_sys_shape_corner_large_corner_family = 2131427383;
    @IntegerRes
    public static final int m3_sys_shape_corner_medium_corner_family = 2131427384;
    @IntegerRes
    public static final int m3_sys_shape_corner_small_corner_family = 2131427385;
    @IntegerRes
    public static final int m3c_window_layout_in_display_cutout_mode = 2131427386;
    @IntegerRes
    public static final int material_motion_duration_long_1 = 2131427387;
    @IntegerRes
    public static final int material_motion_duration_long_2 = 2131427388;
    @IntegerRes
    public static final int material_motion_duration_medium_1 = 2131427389;
    @IntegerRes
    public static final int material_motion_duration_medium_2 = 2131427390;
    @IntegerRes
    public static final int material_motion_duration_short_1 = 2131427391;
    @IntegerRes
    public static final int material_motion_duration_short_2 = 2131427392;
    @IntegerRes
    public static final int material_motion_path = 2131427393;
    /**
     * The five mr_ fields are consecutive, 2131427398 through 2131427402, and four values are
     * skipped between material_motion_path and the first of them.
     */
    @IntegerRes
    public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2131427398;
    @IntegerRes
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131427399;
    @IntegerRes
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131427400;
    @IntegerRes
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131427401;
    @IntegerRes
    public static final int mr_update_routes_delay_ms = 2131427402;
    /**
     * From here the mtrl_ fields run without a break from 2131427403 to 2131427423.
     */
    @IntegerRes
    public static final int mtrl_badge_max_character_count = 2131427403;
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2131427404;
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2131427405;
    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 2131427406;
    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 2131427407;
    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 2131427408;
    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 2131427409;
    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 2131427410;
    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2131427411;
    @IntegerRes
    public static final int mtrl_switch_thumb_motion_duration = 2131427412;
    @IntegerRes
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427413;
    @IntegerRes
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427414;
    @IntegerRes
    public static final int mtrl_switch_thumb_pressed_duration = 2131427415;
    @IntegerRes
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427416;
    @IntegerRes
    public static final int mtrl_switch_thumb_viewport_size = 2131427417;
    @IntegerRes
    public static final int mtrl_switch_track_viewport_height = 2131427418;
    @IntegerRes
    public static final int mtrl_switch_track_viewport_width = 2131427419;
    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427420;
    /**
     * These three hold resource IDs, not View.GONE, View.INVISIBLE or View.VISIBLE, so their
     * values differ from those constants.
     */
    @IntegerRes
    public static final int mtrl_view_gone = 2131427421;
    @IntegerRes
    public static final int mtrl_view_invisible = 2131427422;
    @IntegerRes
    public static final int mtrl_view_visible = 2131427423;
    /**
     * preferences_detail_pane_weight and preferences_header_pane_weight are adjacent, 2131427426
     * and 2131427427; any weight they name is read at run time from resources.
     */
    @IntegerRes
    public static final int preferences_detail_pane_weight = 2131427426;
    @IntegerRes
    public static final int preferences_header_pane_weight = 2131427427;
    /**
     * show_password_duration and hide_password_duration are far apart because values follow the
     * alphabetical order of the names, not any pairing by meaning.
     */
    @IntegerRes
    public static final int show_password_duration = 2131427430;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131427433;
    /**
     * The two thumbnail_standfirst weights are the last and highest values in the class.
     */
    @IntegerRes
    public static final int thumbnail_standfirst_thumbnail_layout_weight = 2131427435;
    @IntegerRes
    public static final int thumbnail_standfirst_title_layout_weight = 2131427436;

    static {
        // The only run-time assignment in this class; without it the blank final at its
        // declaration stays unset and the class does not compile.
        default_circle_indicator_orientation = 2131427339;
    }
}
