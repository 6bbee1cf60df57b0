/*
 * Supplies the fixed fully qualified class name of one view model.
 */
package viewmodelkeys;

public abstract class TickTokWebViewViewModelName {
    public static String viewModelName() {
        return "com.sylavel.selritia.viewmodels.TickTokWebViewViewModel";
    }
}
