package app.webview2;

public abstract class WebViewModelLookup implements xy.c_2 {
    public static String getWebViewModelName() {
        // The looked-up value is cast to String, so any other return type throws
        // ClassCastException here.
        return (String) xy.b_2.c(WebViewModelNames.getClassName());
    }
}
