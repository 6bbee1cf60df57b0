package app.article;

public interface LinkCallback {
    /**
     * Callback carrying one link string.
     */
    void onLink(String str);
}
