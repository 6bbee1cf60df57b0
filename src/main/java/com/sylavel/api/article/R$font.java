/*
 * Lists font resource identifiers, read through APIs such as ResourcesCompat.getFont to load the
 * typeface each one names. Six of them, charter_bold, charter_roman, both source_sans_pro fields
 * and the two times_classic regular fields, are blank finals set in the static block. Code that
 * reads those six fetches the value from this class at run time rather than holding a copied
 * literal.
 */
package com.sylavel.api.article;

import androidx.annotation.FontRes;

public final class R$font {
	@FontRes
	public static final int charter = 2131296260;
	@FontRes
	public static final int charter_bold;
    @FontRes
    public static final int charter_roman;
	@FontRes
	public static final int helvetica_neue_bold = 2131296263;
	@FontRes
	public static final int helvetica_neue_regular = 2131296264;
	@FontRes
	public static final int icomoon = 2131296265;
	@FontRes
	public static final int roboto_medium_numbers = 2131296289;
	@FontRes
	public static final int source_sans_pro_regular;
	@FontRes
	public static final int source_sans_pro_semi_bold;
	@FontRes
	public static final int times_classic_display_bold = 2131296302;
	@FontRes
	public static final int times_classic_display_regular;
	@FontRes
	public static final int times_classic_text_bold = 2131296304;
	@FontRes
	public static final int times_classic_text_bold_it = 2131296305;
	@FontRes
	public static final int times_classic_text_it = 2131296306;
	@FontRes
	public static final int times_classic_text_medium = 2131296307;
	@FontRes
	public static final int times_classic_text_regular;

	static {
		// The values still follow field order: charter_bold and charter_roman fall between charter
		// and helvetica_neue_bold.
		charter_bold = 2131296261;
		charter_roman = 2131296262;
		source_sans_pro_regular = 2131296292;
		source_sans_pro_semi_bold = 2131296293;
		times_classic_display_regular = 2131296303;
		times_classic_text_regular = 2131296308;
	}
}
