/*
 * Maps integer resource names to ids, and the configured number behind each is read with
 * Resources.getInteger(id). A field holds only the id: used directly as a duration,
 * abc_config_activityDefaultDur would give 2131427328 milliseconds instead of the configured
 * figure. The values rise strictly in name order with no repeats, and as compile-time constants
 * they are inlined into every reader, so a changed value reaches those classes only after they are
 * recompiled.
 */
package com.sylavel.beyondwords;

public final class R$integer {
    /**
     * Lowest id here; this and the next two ids are consecutive (2131427328 to 2131427330), then
     * bottom_sheet_slide_duration skips to 2131427332.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427337;
    public static final int design_snackbar_text_max_lines = 2131427344;
    public static final int design_tab_indicator_anim_duration_ms = 2131427345;
    public static final int hide_password_duration = 2131427355;
    /**
     * This is an id, not the maximum itself: comparing a count with 2131427357 would let any
     * realistic number through, so read the limit through Resources first.
     */
    public static final int m3_badge_max_number = 2131427357;
    public static final int m3_btn_anim_delay_ms = 2131427358;
    public static final int m3_btn_anim_duration_ms = 2131427359;
    public static final int m3_card_anim_delay_ms = 2131427360;
    public static final int m3_card_anim_duration_ms = 2131427361;
    public static final int m3_chip_anim_duration = 2131427362;
    /**
     * Sixteen motion duration ids run unbroken from 2131427363 to 2131427378. Extra_long sorts
     * before long and medium before short, so comparing two ids says nothing about which duration
     * is longer.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131427363;
    public static final int m3_sys_motion_duration_extra_long2 = 2131427364;
    public static final int m3_sys_motion_duration_extra_long3 = 2131427365;
    public static final int m3_sys_motion_duration_extra_long4 = 2131427366;
    public static final int m3_sys_motion_duration_long1 = 2131427367;
    public static final int m3_sys_motion_duration_long2 = 2131427368;
    public static final int m3_sys_motion_duration_long3 = 2131427369;
    public static final int m3_sys_motion_duration_long4 = 2131427370;
    public static final int m3_sys_motion_duration_medium1 = 2131427371;
    public static final int m3_sys_motion_duration_medium2 = 2131427372;
    public static final int m3_sys_motion_duration_medium3 = 2131427373;
    public static final int m3_sys_motion_duration_medium4 = 2131427374;
    public static final int m3_sys_motion_duration_short1 = 2131427375;
    public static final int m3_sys_motion_duration_short2 = 2131427376;
    public static final int m3_sys_motion_duration_short3 = 2131427377;
    public static final int m3_sys_motion_duration_short4 = 2131427378;
    /**
     * The path id and six shape corner ids run on from 2131427379 to 2131427385.
     */
    public static final int m3_sys_motion_path = 2131427379;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427380;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427381;
    public static final int m3_sys_shape_corner_full_corner_family = 2131427382;
    public static final int m3_sys_shape_corner_large_corner_family = 2131427383;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131427384;
    public static final int m3_sys_shape_corner_small_corner_family = 2131427385;
    public static final int material_motion_duration_long_1 = 2131427387;
    public static final int material_motion_duration_long_2 = 2131427388;
    public static final int material_motion_duration_medium_1 = 2131427389;
    public static final int material_motion_duration_medium_2 = 2131427390;
    public static final int material_motion_duration_short_1 = 2131427391;
    public static final int material_motion_duration_short_2 = 2131427392;
    public static final int material_motion_path = 2131427393;
    /**
     * Jumps ten past material_motion_path (2131427403 - 2131427393), one more break in the
     * sequence.
     */
    public static final int mtrl_badge_max_character_count = 2131427403;
    public static final int mtrl_btn_anim_delay_ms = 2131427404;
    public static final int mtrl_btn_anim_duration_ms = 2131427405;
    public static final int mtrl_calendar_header_orientation = 2131427406;
    public static final int mtrl_calendar_selection_text_lines = 2131427407;
    public static final int mtrl_calendar_year_selector_span = 2131427408;
    public static final int mtrl_card_anim_delay_ms = 2131427409;
    public static final int mtrl_card_anim_duration_ms = 2131427410;
    public static final int mtrl_chip_anim_duration = 2131427411;
    /**
     * Eight mtrl_switch ids run unbroken from 2131427412 to 2131427419.
     */
    public static final int mtrl_switch_thumb_motion_duration = 2131427412;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427413;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427414;
    public static final int mtrl_switch_thumb_pressed_duration = 2131427415;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427416;
    public static final int mtrl_switch_thumb_viewport_size = 2131427417;
    public static final int mtrl_switch_track_viewport_height = 2131427418;
    public static final int mtrl_switch_track_viewport_width = 2131427419;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427420;
    /**
     * These three ids are consecutive (2131427421 to 2131427423) but are not the View.GONE,
     * View.INVISIBLE or View.VISIBLE flags; pass the integer read from Resources to setVisibility,
     * never the id.
     */
    public static final int mtrl_view_gone = 2131427421;
    public static final int mtrl_view_invisible = 2131427422;
    public static final int mtrl_view_visible = 2131427423;
    public static final int show_password_duration = 2131427430;
    /**
     * Highest id here. The 68 ids spread over 106 possible values (2131427433 - 2131427328 + 1),
     * and none of them is 0.
     */
    public static final int status_bar_notification_info_maxnum = 2131427433;
}
