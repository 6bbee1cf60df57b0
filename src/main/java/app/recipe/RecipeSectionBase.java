/*
 * Common serializable supertype for section models. Subclasses reach its private constructor
 * through the marker constructor, passing null.
 */
package app.recipe;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecipeSectionBase implements Serializable {
    private RecipeSectionBase() {
    }

    public RecipeSectionBase(DefaultConstructorMarker marker) {
        this();
    }
}
