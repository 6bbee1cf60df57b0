/*
 * Holds seven font resource ids that rise by one from 2131296302; ResourcesCompat.getFont(context,
 * id) turns one into a Typeface.
 */
package com.sylavel.beyondwords;

public final class R$font {
    public static final int times_classic_display_bold = 2131296302;
    public static final int times_classic_display_regular = 2131296303;
    public static final int times_classic_text_bold = 2131296304;
    public static final int times_classic_text_bold_it = 2131296305;
    public static final int times_classic_text_it = 2131296306;
    public static final int times_classic_text_medium = 2131296307;
    public static final int times_classic_text_regular = 2131296308;
}
