package app.article;

public interface ToggleCallback {
    /**
     * Callback reporting a boolean toggle state.
     */
    void onToggle(boolean z);
}
