// Stands for androidx.compose.foundation.layout.PaddingKt with its renamed members, for files that name the
// class itself (their import points here); see androidx.compose.foundation.layout.q_2.
package compose.foundation.layout;

public final class PaddingKt extends androidx.compose.foundation.layout.q_2 {
    private PaddingKt() {}

    /** padding-qDBjuR0$default (4 sides, default mask) */
    public static androidx.compose.ui.e_2 m283paddingqDBjuR0$default(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return m(modifier, start, top, end, bottom, mask, marker);
    }

    /** padding-3ABfNKs: all four sides (TikTokWebViewKt) */
    public static androidx.compose.ui.e_2 padding(androidx.compose.ui.Modifier modifier, float all) {
        return i(modifier, all);
    }

    /** padding(paddingValues) (ContainerBuildersKt) */
    public static androidx.compose.ui.e_2 padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues values) {
        return h(modifier, values);
    }
}
