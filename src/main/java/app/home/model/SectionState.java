/*
 * Abstract base extended by the content, empty, error and loading states.
 */
package app.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SectionState {
    private SectionState() {
    }

    public SectionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
