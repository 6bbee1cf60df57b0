package app.home.model;

/**
 * No navigation pending: the state before a link and after the screen has handled one.
 */
public final class NavigationIdle {
    public static final NavigationIdle INSTANCE = new NavigationIdle();

    private NavigationIdle() {
    }
}
