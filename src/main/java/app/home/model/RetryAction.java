/*
 * Single shared retry action, one of the home states.
 */
package app.home.model;

public final class RetryAction extends HomeState {
    public static final RetryAction instance = new RetryAction();

    private RetryAction() {
        super(null);
    }
}
