/*
 * Lists connection lifecycle states; no transitions between them are defined here.
 */
package app.net;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ACTIVE,
    STOPPING,
    STOPPED
}
