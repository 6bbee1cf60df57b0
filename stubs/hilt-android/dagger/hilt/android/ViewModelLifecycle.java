// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): lifecycle of a view model's component; listeners run when the view model is cleared.
package dagger.hilt.android;

public interface ViewModelLifecycle {
    void addOnClearedListener(OnClearedListener listener);

    void removeOnClearedListener(OnClearedListener listener);

    interface OnClearedListener {
        void onCleared();
    }
}
