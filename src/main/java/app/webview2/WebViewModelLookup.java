/*
 * Exposes the class name string from WebViewModelNames through Dagger's provides-method null
 * check, which throws if the name is null.
 */
package app.webview2;

public abstract class WebViewModelLookup implements dagger.internal.Factory {
    public static String getWebViewModelName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WebViewModelNames.getClassName());
    }
}
