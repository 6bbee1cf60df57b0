// Stands for androidx.compose.material.icons.Icons under the renamed package j0 (j0.Icons): b_2 is the
// Filled icon set, b_2.a its instance.
package j0;

@SuppressWarnings({"all"})
public final class Icons {
    private Icons() {}

    public static final class b_2 {
        public static final androidx.compose.material.icons.Icons.Filled a = androidx.compose.material.icons.Icons.Filled.INSTANCE;

        private b_2() {}
    }
}
