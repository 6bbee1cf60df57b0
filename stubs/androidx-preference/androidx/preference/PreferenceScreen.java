// Stand-in for AndroidX Preference's PreferenceScreen (androidx.preference, not served here): the root
// group that a PreferenceFragmentCompat shows; it tells the fragment when an entry changes.
package androidx.preference;

import android.content.Context;

public final class PreferenceScreen extends PreferenceGroup {

    private Runnable onChangeListener;

    public PreferenceScreen(Context context) {
        super(context);
    }

    void setOnChangeListener(Runnable listener) {
        this.onChangeListener = listener;
    }

    void onChanged() {
        if (onChangeListener != null) onChangeListener.run();
    }
}
