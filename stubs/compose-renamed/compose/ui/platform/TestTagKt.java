// Stands for androidx.compose.ui.platform.TestTagKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.ui.platform.j3_2 (a = testTag).
package compose.ui.platform;

@SuppressWarnings({"all"})
public final class TestTagKt {
    private TestTagKt() {}

    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.j3_2.a(modifier, tag);
    }
}
