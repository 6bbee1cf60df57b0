/*
 * Declares no members; implementing it only adds this type to a class.
 */
package remoteconfig;

public interface ConfigMarker {
}
