// Stand-in for AndroidX Preference's PreferenceCategory (androidx.preference, not served here): a titled
// group of preferences inside a screen.
package androidx.preference;

import android.content.Context;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        super(context);
    }
}
