/*
 * Helpers that turn a preference source into a user preference, and that test whether a preference
 * sets a suburb or any facets.
 */
package preferences;

import com.news.c3po.data.C3poPreference;
import com.news.c3po.UserPreference;

import kotlin.jvm.internal.Intrinsics;
import app.preference.PreferenceSource;
import app.preference.UserPreferenceSource;

public abstract class UserPreferenceExtensionsKt {
    /**
     * A UserPreferenceSource yields its stored preference. Any other source falls back to the
     * default preference from C3poPreference.
     */
    public static final UserPreference toUserPreference(PreferenceSource preferenceSource) {
        Intrinsics.checkNotNullParameter(preferenceSource, "<this>");
        if (preferenceSource instanceof UserPreferenceSource) {
            return ((UserPreferenceSource) preferenceSource).getPreference();
        }
        return C3poPreference.Companion.defaultPreference();
    }

    public static final boolean hasSuburbOrFacets(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "<this>");
        // Returns false only when there is no usable suburb and the facet collection is empty. A
        // suburb counts only if hasSuburb accepts it, so the text "null" does not count.
        if (!hasSuburb(userPreference) && userPreference.getFacets().isEmpty()) {
            return false;
        }
        return true;
    }

    public static final boolean hasSuburb(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "<this>");
        // the suburb may be stored as the literal text "null"
        if (userPreference.getSuburb() != null && !Intrinsics.areEqual(userPreference.getSuburb(), "null")) {
            return true;
        }
        return false;
    }
}
