/*
 * Holds a single color value, converted once at class load and returned as the opinion caption
 * color.
 */
package theme2;

import l1.u1_2;

public abstract class ColorDefaults {
    private static final long DEFAULT_COLOR = u1_2.d(4278195754L);

    public static final long getOpinionCaptionColor() {
        return DEFAULT_COLOR;
    }
}
