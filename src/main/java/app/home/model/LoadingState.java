/*
 * Single shared loading state, one of the section states.
 */
package app.home.model;

public final class LoadingState extends SectionState {
    public static final LoadingState instance = new LoadingState();

    private LoadingState() {
        super(null);
    }
}
