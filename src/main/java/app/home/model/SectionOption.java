/*
 * Abstract base of the section options; subclasses call its marker constructor with null.
 */
package app.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SectionOption {
    private SectionOption() {
    }

    public SectionOption(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
