/*
 * Memberless type used as an extra constructor parameter, as in AdStateCallback, where null is
 * passed.
 */
package app.cast.ui;

public abstract class ConstructorMarker {
}
