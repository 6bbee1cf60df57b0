/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.lanlanix;

public interface LanlaNixMarker {
}
