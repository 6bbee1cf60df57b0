// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): lifecycle of the activity-retained component.
package dagger.hilt.android;

public interface ActivityRetainedLifecycle {
    void addOnClearedListener(OnClearedListener listener);

    void removeOnClearedListener(OnClearedListener listener);

    interface OnClearedListener {
        void onCleared();
    }
}
