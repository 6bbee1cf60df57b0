/*
 * Converts a color string through Color.parseColor to an int and passes it to u1_2.b for the long
 * result; an unrecognized string makes parseColor throw IllegalArgumentException.
 */
package windowutils;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import l1.s1_2;
import l1.u1_2;

public abstract class HexColorParser {

    public static final long parseColor(s1_2.a_2 companion, String colorString) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(colorString, "colorString");

        int colorInt = Color.parseColor(colorString);
        return u1_2.b(colorInt);
    }
}
