// Stand-in for Compose foundation's platform switch isRequestFocusOnClickEnabled, as its Android build has it: a press
// on a clickable does not focus it. The served desktop jar's answers true, so a press (or a drag that a parent list
// takes) focused a card and its lazy row scrolled the card into view; this class takes the jar's place on the class path.
package androidx.compose.foundation;

public final class RequestFocusOnClick_desktopKt {
    private RequestFocusOnClick_desktopKt() {}

    public static boolean isRequestFocusOnClickEnabled() {
        return false;
    }
}
