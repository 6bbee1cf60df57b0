/*
 * Declares an interface with no methods; implementing it adds no behaviour.
 */
package app.article;

public interface VideoHostListener {
}
