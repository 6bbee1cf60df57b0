/*
 * Maps boolean resource names to int identifiers that code passes to Resources.getBoolean. The
 * field only names the resource, so the true or false value lives in the resource files, not here.
 * default_circle_indicator_centered and default_circle_indicator_snap are assigned in the static
 * block, so unlike the others they are not compile-time constants and are not copied into callers.
 */
package com.sylavel.api.article;

import androidx.annotation.BoolRes;

public final class R$bool {
	@BoolRes
	public static final int abc_action_bar_embed_tabs = 2131034112;
	@BoolRes
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	@BoolRes
	public static final int config_materialPreferenceIconSpaceReserved = 2131034115;
    @BoolRes
    public static final int default_circle_indicator_centered;
    @BoolRes
    public static final int default_circle_indicator_snap;
    @BoolRes
    public static final int default_line_indicator_centered = 2131034118;
    @BoolRes
    public static final int default_title_indicator_selected_bold = 2131034119;
    @BoolRes
    public static final int default_underline_indicator_fades = 2131034120;
	@BoolRes
	public static final int enable_system_alarm_service_default = 2131034122;
	@BoolRes
	public static final int enable_system_foreground_service_default = 2131034123;
	@BoolRes
	public static final int enable_system_job_service_default = 2131034124;
	@BoolRes
	public static final int is_tablet = 2131034131;
	@BoolRes
	public static final int mtrl_btn_textappearance_all_caps = 2131034136;
	@BoolRes
	public static final int require_subscribe = 2131034141;
	@BoolRes
	public static final int workmanager_test_configuration = 2131034144;

	static {
		// Removing either assignment leaves a blank final unset and stops the class from
		// compiling.
		default_circle_indicator_centered = 2131034116;
		default_circle_indicator_snap = 2131034117;
	}
}
