/*
 * Abstract base with no state; subclasses call its marker constructor with null.
 */
package app.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SectionBase {
    private SectionBase() {
    }

    public SectionBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
