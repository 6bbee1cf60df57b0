// Stand-in for AndroidX Preference's PreferenceGroup (androidx.preference, not served here): an
// ordered list of preferences; a preference added without an order gets the next one, as added.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {

    private final List<Preference> preferences = new ArrayList<>();
    private int currentPreferenceOrder = 0;

    public PreferenceGroup(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        if (preference.getOrder() == DEFAULT_ORDER) preference.setOrder(currentPreferenceOrder++);
        preference.parent = this;
        preferences.add(preference);
        notifyChanged();
        return true;
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    /** The preference with this key, in this group or a group inside it, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (TextUtils.equals(preference.getKey(), key)) return (T) preference;
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) return (T) found;
            }
        }
        return null;
    }
}
