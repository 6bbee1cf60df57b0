/*
 * Holds three font families, each built once in a static field from bundled font resources. Each
 * getter returns its field, so every caller shares the same family instance.
 */
package app.design.typography;

import com.sylavel.designtoken.R;

import p2.FontFamily;
import p2.FontFamilyKt;
import p2.FontKt;
import p2.FontStyle;
import p2.FontWeight;

public abstract class TimesClassicTypography {
	
	/**
	 * The caption family wraps a single regular text file and passes null where the body faces
	 * pass a weight and a style.
	 */
	private static final FontFamily captionFamily = FontFamilyKt.FontFamily(FontKt.b(R.font.times_classic_text_regular, null, 0, 0, 14, null));
	
	/**
	 * Five text faces, each file paired with its own weight and style arguments. Regular and
	 * italic share one weight value and differ only in style, as do bold and bold italic.
	 */
	private static final FontFamily bodyFamily = FontFamilyKt.FontFamily(
		FontKt.b(R.font.times_classic_text_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null),
		FontKt.b(R.font.times_classic_text_medium, FontWeight.Companion.c(), FontStyle.Companion.b(), 0, 8, null),
		FontKt.b(R.font.times_classic_text_it, FontWeight.Companion.d(), FontStyle.Companion.a(), 0, 8, null),
		FontKt.b(R.font.times_classic_text_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null),
		FontKt.b(R.font.times_classic_text_bold_it, FontWeight.Companion.a(), FontStyle.Companion.a(), 0, 8, null)
	);
	
	/**
	 * Only the regular and bold display files, using the same weight and style values as the
	 * matching body faces.
	 */
	private static final FontFamily displayFamily = FontFamilyKt.FontFamily(
		FontKt.b(R.font.times_classic_display_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null),
		FontKt.b(R.font.times_classic_display_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null)
	);
	
	public static final FontFamily getDisplayFamily() {
		return displayFamily;
	}
	
	public static final FontFamily getBodyFamily() {
		return bodyFamily;
	}
			
	public static final FontFamily getCaptionFamily() {
		return captionFamily;
	}
}
