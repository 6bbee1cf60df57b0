/*
 * Single shared open action, one of the home states.
 */
package app.home.model;

public final class OpenAction extends HomeState {
    public static final OpenAction instance = new OpenAction();

    private OpenAction() {
        super(null);
    }
}
