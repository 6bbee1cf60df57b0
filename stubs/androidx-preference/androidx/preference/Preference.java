// Stand-in for AndroidX Preference's Preference (androidx.preference, not served here): one entry of a
// preference screen - key, title, visibility, order and its change / click listeners. Only the members
// the code calls, and those PreferenceFragmentCompat's list uses.
package androidx.preference;

import android.content.Context;

public class Preference {

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    static final int DEFAULT_ORDER = Integer.MAX_VALUE;

    private final Context context;
    private String key;
    private CharSequence title;
    private boolean visible = true;
    private int order = DEFAULT_ORDER;
    private boolean iconSpaceReserved = true;
    private OnPreferenceChangeListener onPreferenceChangeListener;
    private OnPreferenceClickListener onPreferenceClickListener;
    PreferenceGroup parent;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged();
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isIconSpaceReserved() {
        return iconSpaceReserved;
    }

    public void setIconSpaceReserved(boolean iconSpaceReserved) {
        this.iconSpaceReserved = iconSpaceReserved;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return onPreferenceChangeListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        this.onPreferenceChangeListener = listener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return onPreferenceClickListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.onPreferenceClickListener = listener;
    }

    /** Asks the change listener whether newValue may be stored. */
    public boolean callChangeListener(Object newValue) {
        return onPreferenceChangeListener == null || onPreferenceChangeListener.onPreferenceChange(this, newValue);
    }

    /** What a tap on the preference's row does. */
    public void performClick() {
        if (onPreferenceClickListener != null) onPreferenceClickListener.onPreferenceClick(this);
    }

    /** Tells the screen showing this preference to show it again. */
    protected void notifyChanged() {
        Preference root = this;
        while (root.parent != null) root = root.parent;
        if (root instanceof PreferenceScreen) ((PreferenceScreen) root).onChanged();
    }
}
