// Stand-in for AndroidX Preference's PreferenceManager (androidx.preference, not served here): the app's default
// shared preferences, under the name the library gives them. Only the member the code calls.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    private PreferenceManager() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
