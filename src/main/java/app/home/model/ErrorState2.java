/*
 * Single shared error state, one of the section states.
 */
package app.home.model;

public final class ErrorState2 extends SectionState {
    public static final ErrorState2 instance = new ErrorState2();

    private ErrorState2() {
        super(null);
    }
}
