/*
 * Single shared content state, one of the section states.
 */
package app.home.model;

public final class ContentState extends SectionState {
    public static final ContentState instance = new ContentState();

    private ContentState() {
        super(null);
    }
}
