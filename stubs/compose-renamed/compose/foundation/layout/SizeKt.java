// Stands for androidx.compose.foundation.layout.SizeKt with its renamed members, for files that name the
// class itself (their import points here); see androidx.compose.foundation.layout.t_2.
package compose.foundation.layout;

public final class SizeKt extends androidx.compose.foundation.layout.t_2 {
    private SizeKt() {}

    public static androidx.compose.ui.e_2 wrapContentWidth$default(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment.Horizontal align, boolean unbounded, int mask, Object marker) {
        return D(modifier, align, unbounded, mask, marker);
    }

    /** wrapContentHeight$default (TikTokWebViewKt) */
    public static androidx.compose.ui.e_2 wrapContentHeight$default(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment.Vertical align, boolean unbounded, int mask, Object marker) {
        return z(modifier, align, unbounded, mask, marker);
    }

    /** wrapContentSize$default (the recipe method step's image) */
    public static androidx.compose.ui.e_2 wrapContentSize$default(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment align, boolean unbounded, int mask, Object marker) {
        return B(modifier, align, unbounded, mask, marker);
    }

    /** fillMaxWidth (ContainerBuildersKt) */
    public static androidx.compose.ui.e_2 fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return g(modifier, fraction);
    }

    /** fillMaxWidth$default (ContainerBuildersKt) */
    public static androidx.compose.ui.e_2 fillMaxWidth$default(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) {
        return h(modifier, fraction, mask, marker);
    }

    /** fillMaxSize$default (VariantScreenContent: the A/B testing variants screen) */
    public static androidx.compose.ui.e_2 fillMaxSize$default(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) {
        return f(modifier, fraction, mask, marker);
    }
}
