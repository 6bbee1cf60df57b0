// Stand-in for AndroidX Preference's PreferenceFragmentCompat (androidx.preference, not served here): a
// fragment that builds its PreferenceScreen in onCreatePreferences (from a preference XML resource:
// PreferenceScreen, PreferenceCategory, Preference, CheckBoxPreference, EditTextPreference with
// android:key and android:title) and shows it as a list of rows - a title, or a check box - that pass
// taps to their preference.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Shows the screen as padded title rows and check boxes stacked in a ScrollView and rebuilt whole
 * on each change, where AndroidX lists them in a RecyclerView with summaries and icons.
 */
public abstract class PreferenceFragmentCompat extends Fragment {

    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private PreferenceScreen preferenceScreen;
    private LinearLayout listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args != null ? args.getString(ARG_PREFERENCE_ROOT) : null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        preferenceScreen = screen;
        screen.setOnChangeListener(this::bindPreferences);
        bindPreferences();
    }

    /** Adds the preferences of a preference XML resource to the screen (made here if there is none yet). */
    public void addPreferencesFromResource(int preferencesResId) {
        Context context = requireContext();
        if (preferenceScreen == null) setPreferenceScreen(new PreferenceScreen(context));
        Deque<PreferenceGroup> groups = new ArrayDeque<>();
        groups.push(preferenceScreen);
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            int depth = 0;
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    depth++;
                    if (depth == 1) continue; // the PreferenceScreen itself
                    // An unknown tag becomes a plain Preference here, and a nested
                    // PreferenceScreen becomes a category whose children show inline, where
                    // AndroidX inflates the named class and shows a nested screen as one row.
                    Preference preference = create(context, parser.getName());
                    // Only android:key and android:title are read here, while AndroidX also
                    // applies attributes such as summary and defaultValue.
                    preference.setKey(attribute(context, parser, "key"));
                    String title = attribute(context, parser, "title");
                    if (title != null) preference.setTitle(title);
                    groups.peek().addPreference(preference);
                    if (preference instanceof PreferenceGroup) groups.push((PreferenceGroup) preference);
                } else if (event == XmlResourceParser.END_TAG) {
                    if (depth > 1 && groups.size() > 1 && isGroup(parser.getName())) groups.pop();
                    depth--;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read preferences resource " + preferencesResId, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        listView = new LinearLayout(requireContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        bindPreferences();
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        listView = null;
        super.onDestroyView();
    }

    private void bindPreferences() {
        if (listView == null || preferenceScreen == null) return;
        listView.removeAllViews();
        addRows(preferenceScreen);
    }

    private void addRows(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (!preference.isVisible()) continue;
            if (preference instanceof PreferenceGroup) {
                if (preference.getTitle() != null) listView.addView(row(new TextView(requireContext()), preference));
                addRows((PreferenceGroup) preference);
            } else if (preference instanceof CheckBoxPreference) {
                CheckBox checkBox = new CheckBox(requireContext());
                checkBox.setChecked(((CheckBoxPreference) preference).isChecked());
                checkBox.setOnClickListener(v -> preference.performClick());
                listView.addView(row(checkBox, preference));
            } else {
                TextView textView = row(new TextView(requireContext()), preference);
                textView.setOnClickListener(v -> preference.performClick());
                listView.addView(textView);
            }
        }
    }

    private static <V extends TextView> V row(V view, Preference preference) {
        view.setText(preference.getTitle());
        int padding = (int) (16 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static boolean isGroup(String tag) {
        return tag.endsWith("PreferenceCategory") || tag.endsWith("PreferenceScreen");
    }

    private static Preference create(Context context, String tag) {
        String name = tag.substring(tag.lastIndexOf('.') + 1);
        switch (name) {
            case "PreferenceCategory":
            case "PreferenceScreen":
                return new PreferenceCategory(context);
            case "CheckBoxPreference":
                return new CheckBoxPreference(context);
            case "EditTextPreference":
                return new EditTextPreference(context);
            default:
                return new Preference(context);
        }
    }

    private static String attribute(Context context, XmlResourceParser parser, String name) {
        int resId = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        return resId != 0 ? context.getString(resId) : parser.getAttributeValue(ANDROID_NS, name);
    }
}
