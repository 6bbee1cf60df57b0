/*
 * Provides one shared idle home state, reached only through INSTANCE.
 */
package app.home.model;

public final class HomeIdleState extends HomeState {
    public static final HomeIdleState INSTANCE = new HomeIdleState();

    private HomeIdleState() {
        super(null);
    }
}
