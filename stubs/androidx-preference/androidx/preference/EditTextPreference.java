// Stand-in for AndroidX Preference's EditTextPreference (androidx.preference, not served here): a text
// that a tap edits in a dialog; the change listener sees the new text first. Used by the preference
// XML of the host switch screen.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class EditTextPreference extends Preference {

    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyChanged();
    }

    @Override
    public void performClick() {
        EditText editText = new EditText(getContext());
        editText.setText(text);
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = editText.getText().toString();
                    if (callChangeListener(value)) setText(value);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        super.performClick();
    }
}
