/*
 * Static helpers that each store one theme object (colors, font sizes, screen padding or
 * typography) into the matching field of a CustomInfo instance.
 */
package selritia.ui;

import theme.SelriTiaColors;
import app.selritia.theme.SelriTiaFontSizes;
import app.selritia.theme.SelriTiaScreenPadding;
import theme.SelriTiaTypography;

public abstract class ConstraintBinder implements dagger.MembersInjector {
    /**
     * Each setter overwrites exactly one field and touches nothing else, so the four can run in
     * any order.
     */
    public static void setPrimary(CustomInfo customInfo, SelriTiaColors selriTiaColors) {
        customInfo.colors = selriTiaColors;
    }

    public static void setSecondary(CustomInfo customInfo, SelriTiaFontSizes selriTiaFontSizes) {
        customInfo.fontSizes = selriTiaFontSizes;
    }

    public static void setTertiary(CustomInfo customInfo, SelriTiaScreenPadding selriTiaScreenPadding) {
        customInfo.screenPadding = selriTiaScreenPadding;
    }

    public static void setQuaternary(CustomInfo customInfo, SelriTiaTypography selriTiaTypography) {
        customInfo.typography = selriTiaTypography;
    }
}
