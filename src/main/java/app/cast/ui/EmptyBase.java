/*
 * Abstract class with no members, so subclasses inherit nothing from it but the type.
 */
package app.cast.ui;

public abstract class EmptyBase {
}
