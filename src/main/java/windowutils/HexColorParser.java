package windowutils;

import android.graphics.Color;

import m20.Intrinsics;
import l1.s1_2;
import l1.u1_2;

public abstract class HexColorParser {

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. It is not
     * caught here.
     */
    public static final long parseColor(s1_2.a_2 companion, String colorString) {
        Intrinsics.g(companion, "<this>");
        Intrinsics.g(colorString, "colorString");

        int colorInt = Color.parseColor(colorString);
        return u1_2.b(colorInt);
    }
}
