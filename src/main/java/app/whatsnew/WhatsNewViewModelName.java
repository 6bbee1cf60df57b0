/*
 * Supplies the fully qualified WhatsNewViewModel class name as a fixed string.
 */
package app.whatsnew;

public abstract class WhatsNewViewModelName {
    public static String getViewModelClassName() {
        return "com.sylavel.handset.whatsnew.WhatsNewViewModel";
    }
}
