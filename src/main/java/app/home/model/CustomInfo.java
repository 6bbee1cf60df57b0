package app.home.model;

/**
 * Single shared state for home content the reader customised (followed topics, kept on the server);
 * compare against INSTANCE.
 */
public final class CustomInfo extends HomeState {
    public static final CustomInfo INSTANCE = new CustomInfo();

    private CustomInfo() {
        super(null);
    }
}
