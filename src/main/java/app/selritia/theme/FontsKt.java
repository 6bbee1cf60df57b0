package app.selritia.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.ResourceFontKt;

import com.sylavel.selritia.R;

/**
 * Builds the resource-backed font families once when the class loads and exposes them through
 * getters.
 */
public abstract class FontsKt {
    private static final FontFamily charterFontFamily;
    private static final FontFamily sourceSansProFontFamily;
    private static final FontFamily timesClassicTextFontFamily;

    static {
        // Each family pairs one resource file per weight, all with the same style, so the text
        // engine picks the file by requested weight; weights with no file fall back to the closest
        // one.
        Font[] fonts = new Font[2];
        fonts[0] = ResourceFontKt.b(R.font.charter_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null);
        fonts[1] = ResourceFontKt.b(R.font.charter_roman, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null);
        charterFontFamily = FontFamilyKt.a(fonts);
        // This family has only regular and semibold files, with no bold entry.
        sourceSansProFontFamily = FontFamilyKt.a(ResourceFontKt.b(R.font.source_sans_pro_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null), ResourceFontKt.b(R.font.source_sans_pro_semi_bold, FontWeight.Companion.e(), FontStyle.Companion.b(), 0, 8, null));
        timesClassicTextFontFamily = FontFamilyKt.a(ResourceFontKt.b(R.font.times_classic_text_bold, FontWeight.Companion.a(), FontStyle.Companion.b(), 0, 8, null), ResourceFontKt.b(R.font.times_classic_text_regular, FontWeight.Companion.d(), FontStyle.Companion.b(), 0, 8, null));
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
