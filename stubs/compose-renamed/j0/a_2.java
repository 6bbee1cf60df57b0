// Stands for androidx.compose.material.icons.Icons under its renamed name (j0.a_2): a_3 is the Filled
// icon set, a_3.a its instance.
package j0;

@SuppressWarnings({"all"})
public final class a_2 {
    private a_2() {}

    public static final class a_3 {
        public static final androidx.compose.material.icons.Icons.Filled a = androidx.compose.material.icons.Icons.Filled.INSTANCE;

        private a_3() {}
    }
}
