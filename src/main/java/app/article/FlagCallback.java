package app.article;

public interface FlagCallback {
    /**
     * Callback carrying one boolean value.
     */
    void onFlag(boolean z);
}
