// Stands for androidx.compose.ui.text.input.TextFieldValue under its second renamed name q2.p0_2 (PreferenceSearchBoxKt).
package q2;

public class p0_2 extends TextFieldValue {
    public p0_2(String text, long selection, Object composition, int mask, Object marker) {
        super(text, selection, composition, mask, marker);
    }
}
