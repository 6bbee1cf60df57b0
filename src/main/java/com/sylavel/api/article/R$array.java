/*
 * Holds int identifiers for array resources, one public static final field per array, for code
 * that passes them to resource APIs such as Resources.getStringArray or obtainTypedArray. Most
 * fields are compile-time constants, so the Java compiler copies their values into every class
 * that reads them. brightcove_account and brightcove_pk are blank finals set in the static
 * initializer instead, so callers read them from this class at run time and cannot use them as
 * switch case labels.
 */
package com.sylavel.api.article;

import androidx.annotation.ArrayRes;

public final class R$array {
	@ArrayRes
	public static final int assume_strong_biometrics_models = 2130903042;
	@ArrayRes
	public static final int auth0_domains = 2130903043;
	@ArrayRes
	public static final int brightcove_account;
	@ArrayRes
	public static final int brightcove_pk;
	@ArrayRes
	public static final int captioning_color_selector_titles = 2130903048;
	@ArrayRes
	public static final int captioning_color_selector_values = 2130903049;
	@ArrayRes
	public static final int captioning_edge_type_selector_titles = 2130903050;
	@ArrayRes
	public static final int captioning_edge_type_selector_values = 2130903051;
	@ArrayRes
	public static final int captioning_font_size_selector_titles = 2130903052;
	@ArrayRes
	public static final int captioning_font_size_selector_values = 2130903053;
	@ArrayRes
	public static final int captioning_opacity_selector_titles = 2130903054;
	@ArrayRes
	public static final int captioning_opacity_selector_values = 2130903055;
	@ArrayRes
	public static final int captioning_preset_selector_titles = 2130903056;
	@ArrayRes
	public static final int captioning_preset_selector_values = 2130903057;
	@ArrayRes
	public static final int captioning_typeface_selector_titles = 2130903058;
	@ArrayRes
	public static final int captioning_typeface_selector_values = 2130903059;
	@ArrayRes
	public static final int cast_expanded_controller_control_buttons = 2130903060;
	@ArrayRes
	public static final int cast_expanded_controller_default_control_buttons = 2130903061;
	@ArrayRes
	public static final int cast_mini_controller_default_control_buttons = 2130903062;
	@ArrayRes
	public static final int crypto_fingerprint_fallback_prefixes = 2130903070;
	@ArrayRes
	public static final int crypto_fingerprint_fallback_vendors = 2130903071;
	@ArrayRes
	public static final int delay_showing_prompt_models = 2130903074;
	@ArrayRes
	public static final int exo_controls_playback_speeds = 2130903078;
	@ArrayRes
	public static final int flag_options = 2130903080;
	@ArrayRes
	public static final int hide_fingerprint_instantly_prefixes = 2130903087;

	static {
		// Each blank final must be assigned exactly once here, or the class fails to compile.
		brightcove_account = 2130903045;
		brightcove_pk = 2130903046;
	}
}
