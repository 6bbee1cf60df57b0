// Stand-in for the minifier's synthetic "throw ClassCastException if not null" helper, which it
// placed under androidx.appcompat.app (v_2.a): it stands where a cast to a type that the minified
// app never creates was removed, so any non-null value fails the cast as it would have.
package androidx.appcompat.app;

public final class v_2 {
    private v_2() {
    }

    public static void a(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
