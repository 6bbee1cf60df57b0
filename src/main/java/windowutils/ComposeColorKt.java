package windowutils;

import m20.Intrinsics;

public abstract class ComposeColorKt {
    public static final boolean isSpecified(r0.c_2 sizeClass) {
        Intrinsics.g(sizeClass, "<this>");

        return !r0.d_2.l(sizeClass.b(), r0.d_2.e.d());
    }
}
