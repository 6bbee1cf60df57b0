package app.article;

public interface TextCallback {
    /**
     * Callback carrying one string value.
     */
    void onText(String str);
}
