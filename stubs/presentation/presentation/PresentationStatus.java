// Stand-in for the presentation library's PresentationStatus (the library is not served): only its Visibility
// states, the ones app.presentation.PresentationState moves between.
package presentation;

public final class PresentationStatus {
    private PresentationStatus() {}

    public enum Visibility {
        DETACHED,
        HIDDEN,
        VISIBLE
    }
}
