// Stand-in for AndroidX Preference's CheckBoxPreference (androidx.preference, not served here): a
// checked state that a tap toggles when the change listener accepts the new value.
package androidx.preference;

import android.content.Context;

public class CheckBoxPreference extends Preference {

    private boolean checked;

    public CheckBoxPreference(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChanged();
    }

    @Override
    public void performClick() {
        boolean newValue = !checked;
        if (callChangeListener(newValue)) setChecked(newValue);
        super.performClick();
    }
}
