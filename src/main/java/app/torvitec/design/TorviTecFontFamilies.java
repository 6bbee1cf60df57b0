/*
 * Builds five FontFamily values once, in the static initializer, from R.font resources, and the
 * getters hand back those same shared instances on every call. Each Font comes from p_2.b with a
 * resource id, a FontWeight.e accessor and FontStyle.b.b(), followed by the same trailing 0, 8,
 * null on every call. Each two-font family pairs one file under FontWeight.e.a() with one under
 * FontWeight.e.d(). The order differs by family: Helvetica Neue lists its d() font first, while
 * the others list it second.
 */
package app.torvitec.design;

import com.sylavel.torvitec.R;

import p2.Font;
import p2.FontFamily;
import p2.FontFamilyKt;
import p2.FontStyle;
import p2.FontWeight;
import p2.p_2;

public abstract class TorviTecFontFamilies {
    private static final FontFamily charterFontFamily;
    private static final FontFamily sourceSansProFontFamily;
    private static final FontFamily timesClassicFontFamily;
    private static final FontFamily sourceSansProRegularFontFamily;
    private static final FontFamily helveticaNeueFontFamily;

    static {
        Font charterBold = p_2.b(R.font.charter_bold, FontWeight.e.a(), FontStyle.b.b(), 0, 8, null);
        Font charterRoman = p_2.b(R.font.charter_roman, FontWeight.e.d(), FontStyle.b.b(), 0, 8, null);
        charterFontFamily = FontFamilyKt.a(charterBold, charterRoman);
        Font sourceSansSemiBold = p_2.b(R.font.source_sans_pro_semi_bold, FontWeight.e.e(), FontStyle.b.b(), 0, 8, null);
        // source_sans_pro_regular is registered under FontWeight.e.a() here but under
        // FontWeight.e.d() in sourceSansProRegularFontFamily below, so the two families map the
        // same file to different weights.
        Font sourceSansRegular = p_2.b(R.font.source_sans_pro_regular, FontWeight.e.a(), FontStyle.b.b(), 0, 8, null);
        sourceSansProFontFamily = FontFamilyKt.a(sourceSansSemiBold, sourceSansRegular);
        timesClassicFontFamily = FontFamilyKt.a(
                p_2.b(R.font.times_classic_text_bold, FontWeight.e.a(), FontStyle.b.b(), 0, 8, null),
                p_2.b(R.font.times_classic_text_regular, FontWeight.e.d(), FontStyle.b.b(), 0, 8, null)
        );
        sourceSansProRegularFontFamily = FontFamilyKt.a(
                p_2.b(R.font.source_sans_pro_regular, FontWeight.e.d(), FontStyle.b.b(), 0, 8, null)
        );
        helveticaNeueFontFamily = FontFamilyKt.a(
                p_2.b(R.font.helvetica_neue_regular, FontWeight.e.d(), FontStyle.b.b(), 0, 8, null),
                p_2.b(R.font.helvetica_neue_bold, FontWeight.e.a(), FontStyle.b.b(), 0, 8, null)
        );
    }

    public static final FontFamily getCharterFontFamily() {
        return charterFontFamily;
    }

    public static final FontFamily getHelveticaNeueFontFamily() {
        return helveticaNeueFontFamily;
    }

    public static final FontFamily getSourceSansProFontFamily() {
        return sourceSansProFontFamily;
    }

    public static final FontFamily getSourceSansProRegularFontFamily() {
        return sourceSansProRegularFontFamily;
    }
}
