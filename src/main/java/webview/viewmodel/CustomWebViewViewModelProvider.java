/*
 * Looks up the entry stored under the fixed custom web view name in ViewModels and returns it cast
 * to String.
 */
package webview.viewmodel;

import xy.ViewModelProvider;
import xy.ViewModels;

public abstract class CustomWebViewViewModelProvider implements ViewModelProvider {

    public static String getCustomWebViewViewModel() {
        return (String) ViewModels.get(ViewModelNames.customWebViewViewModelName());
    }

}
