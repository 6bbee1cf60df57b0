/*
 * Reads the font list behind getBodyFamily by casting its real field to FontListFontFamily,
 * expects five fonts with the fifth declared bold, and loads the first and fifth through the Skia
 * desktop loader. The style checks run on the loaded typefaces, so they test the font files
 * themselves and not just the declared weight.
 */
package app.design.typography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.DesktopFont_desktopKt;

import java.util.List;

import org.jetbrains.skia.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimesClassicTypographyTest {

    /** The body family's faces load their own font files: bold italic is bold and italic, regular is neither. */
    @Test
    public void bodyFamilyLoadsTheFaceOfEachWeightAndStyle() {
        // The cast fails if real is any other kind of FontFamily.
        List<Font> fonts = ((FontListFontFamily) TimesClassicTypography.getBodyFamily().real).getFonts();
        assertEquals(5, fonts.size());
        assertEquals(FontWeight.Companion.getBold(), fonts.get(4).getWeight());

        // loadTypeface reads the font data, so an entry pointing at the wrong file fails the bold
        // and italic checks even when its declared weight is right.
        Typeface boldItalic = DesktopFont_desktopKt.loadTypeface(fonts.get(4));
        Typeface regular = DesktopFont_desktopKt.loadTypeface(fonts.get(0));
        assertTrue(boldItalic.isBold() && boldItalic.isItalic());
        assertFalse(regular.isBold() || regular.isItalic());
    }
}
