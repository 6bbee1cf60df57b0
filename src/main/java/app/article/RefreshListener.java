package app.article;

public interface RefreshListener {
    /**
     * Callback with no arguments.
     */
    void onAction();
}
