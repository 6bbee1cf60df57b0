/*
 * Exposes one SharedPreferences key as LiveData, with subclasses supplying readValue to read it
 * with the given default. When the LiveData gains an active observer, it publishes the current
 * value and starts listening for preference changes. Each later change to the same key is re-read
 * and published. Listening stops once no observers remain.
 */
package com.sylavel.handset.utils;

import android.content.SharedPreferences;

public abstract class PreferenceLiveData extends androidx.lifecycle.LiveData {

    private final SharedPreferences  sharedPrefs;
    private final String key;
    private final Object defaultValue;
    /**
     * Kept in a field so the same instance can be unregistered, and because SharedPreferences
     * holds registered listeners only weakly.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;


    public PreferenceLiveData(SharedPreferences sharedPrefs,  String key,  Object defaultValue) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

        this.sharedPrefs = sharedPrefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.listener = (preferences, changedKey) -> notifyIfKeyChanged(this, preferences, changedKey);
    }

    /**
     * Ignores changes to other keys; for the watched key it re-reads through readValue and
     * publishes with setValue, which relies on preference callbacks arriving on the main thread.
     */
    private static final void notifyIfKeyChanged(PreferenceLiveData this$0, SharedPreferences preferences, String key){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (kotlin.jvm.internal.Intrinsics.areEqual(key, this$0.key)) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
            this$0.setValue(this$0.readValue(key, this$0.defaultValue));
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
         // Publishing the current value first means a new observer sees it at once, even if the
         // key never changes afterwards.
         setValue(this.readValue(this.key, this.defaultValue));
        this.sharedPrefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    protected void onInactive() {
        // The listener is unregistered only when hasObservers() is false.
        if (!hasObservers()) {
            this.sharedPrefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        }
        super.onInactive();
    }

    public abstract Object readValue(  String key,  Object defaultValue);
}
