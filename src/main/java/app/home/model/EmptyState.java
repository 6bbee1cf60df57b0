/*
 * Single shared empty state, one of the section states.
 */
package app.home.model;

public final class EmptyState extends SectionState {
    public static final EmptyState instance = new EmptyState();

    private EmptyState() {
        super(null);
    }
}
