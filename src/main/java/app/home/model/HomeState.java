/*
 * Base of the home actions; subclasses call its marker constructor with null.
 */
package app.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeState {
    private HomeState() {
    }

    public HomeState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
