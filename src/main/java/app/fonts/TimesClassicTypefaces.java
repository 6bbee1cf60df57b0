/*
 * Builds two static k_2 values once, when the class is initialised. One is built from five text
 * font resources and the other from two display font resources. Each resource is passed to p_2.b
 * together with values from a0_2.e and v_2.b, and each array is passed to l_2.a. The getters
 * return the same two instances every time.
 */
package app.fonts;

import com.sylavel.comments.R;

import p2.a0_2;
import p2.j_2;
import p2.k_2;
import p2.l_2;
import p2.p_2;
import p2.v_2;

public abstract class TimesClassicTypefaces {

    private static final k_2 displayFamily;

    private static final k_2 textFamily;

    static {
        j_2[] arrayOfFont1 = new j_2[5];
        int i = R.font.times_classic_text_regular;
        a0_2.a_2 fontWeights = a0_2.e;
        arrayOfFont1[0] = p_2.b(i, fontWeights.d(), v_2.b.b(), 0, 8, null);
        arrayOfFont1[1] = p_2.b(R.font.times_classic_text_medium, fontWeights.c(), v_2.b.b(), 0, 8, null);
        // The italic resources use v_2.b.a() where the upright ones use v_2.b.b(); medium uses
        // fontWeights.c() and the bold resources use fontWeights.a().
        arrayOfFont1[2] = p_2.b(R.font.times_classic_text_it, fontWeights.d(), v_2.b.a(), 0, 8, null);
        arrayOfFont1[3] = p_2.b(R.font.times_classic_text_bold, fontWeights.a(), v_2.b.b(), 0, 8, null);
        arrayOfFont1[4] = p_2.b(R.font.times_classic_text_bold_it, fontWeights.a(), v_2.b.a(), 0, 8, null);

        textFamily = l_2.a(arrayOfFont1);
        j_2[] arrayOfFont2 = new j_2[2];
        arrayOfFont2[0] = p_2.b(R.font.times_classic_display_regular, fontWeights.d(), v_2.b.b(), 0, 8, null);
        arrayOfFont2[1] = p_2.b(R.font.times_classic_display_bold, fontWeights.a(), v_2.b.b(), 0, 8, null);

        displayFamily = l_2.a(arrayOfFont2);
    }

    public static final k_2 getDisplayFamily() {
        return displayFamily;
    }

    public static final k_2 getTextFamily() {
        return textFamily;
    }
}
