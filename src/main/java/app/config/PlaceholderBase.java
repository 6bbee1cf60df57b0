/*
 * Empty abstract base class, with no members, for subclasses to extend.
 */
package app.config;

public abstract class PlaceholderBase extends Object {
}
