// Stand-in for androidx.work (work-runtime; Android-only, not served): the network a work request needs.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
