// Stands for androidx.compose.ui.text.input.TextFieldValue under the renamed package q2 (TextFieldValue, and p0_2):
// a text field's value, built through the decompiled default constructor (text, selection, composition, mask,
// marker); h() = getText(). The callers (RoundedTextFieldKt, PreferenceSearchBoxKt) read only the text.
package q2;

public class TextFieldValue {
    private final String text;

    public TextFieldValue(String text, long selection, Object composition, int mask, Object marker) {
        this.text = text;
    }

    public String h() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && text.equals(((TextFieldValue) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
