package app.home.model;

/**
 * Single shared state while the home content is being fetched from the server; compare against INSTANCE.
 */
public final class HomeFetchingState extends HomeState {
    public static final HomeFetchingState INSTANCE = new HomeFetchingState();

    private HomeFetchingState() {
        super(null);
    }
}
