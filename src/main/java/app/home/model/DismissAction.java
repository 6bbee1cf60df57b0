/*
 * Single shared dismiss action, one of the home states.
 */
package app.home.model;

public final class DismissAction extends HomeState {
    public static final DismissAction instance = new DismissAction();

    private DismissAction() {
        super(null);
    }
}
