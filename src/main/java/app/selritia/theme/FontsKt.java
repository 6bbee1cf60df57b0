/*
 * Builds three font families once, in the static initializer, each from two font resources, and
 * hands out the same shared instances through static getters. Class initialization runs the
 * initializer before any getter body, so a getter sees an assigned field unless initialization
 * itself failed.
 */
package app.selritia.theme;

import p2.Font;
import p2.FontFamily;
import p2.FontFamilyKt;
import p2.FontKt;
import p2.FontStyle;
import p2.FontWeight;

import com.sylavel.selritia.R;

public abstract class FontsKt {
    private static final FontFamily charterFontFamily;
    private static final FontFamily sourceSansProFontFamily;
    private static final FontFamily timesClassicTextFontFamily;

    static {
        // Each face comes from FontKt.b with a resource id, a weight from FontWeight.Companion,
        // FontStyle.Companion.b(), and the trailing arguments 0, 8 and null. This family is passed
        // as an explicit array; the other two pass their faces as varargs.
        Font[] fonts = new Font[2];
        fonts[0] = FontKt.b(R.font.charter_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null);
        fonts[1] = FontKt.b(R.font.charter_roman, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null);
        charterFontFamily = FontFamilyKt.a(fonts);
        sourceSansProFontFamily = FontFamilyKt.a(FontKt.b(R.font.source_sans_pro_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null), FontKt.b(R.font.source_sans_pro_semi_bold, FontWeight.Companion.e(), FontStyle.Companion.b(), 0, 8, null));
        timesClassicTextFontFamily = FontFamilyKt.a(FontKt.b(R.font.times_classic_text_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null), FontKt.b(R.font.times_classic_text_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null));
    }

    public static final FontFamily getCharterFontFamily() {
        return charterFontFamily;
    }

    public static final FontFamily getSourceSansProFontFamily() {
        return sourceSansProFontFamily;
    }

    public static final FontFamily getTimesClassicTextFontFamily() {
        return timesClassicTextFontFamily;
    }
}
