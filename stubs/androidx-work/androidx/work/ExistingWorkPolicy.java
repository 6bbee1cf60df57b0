// Stand-in for androidx.work (work-runtime; Android-only, not served): what enqueueing under a taken unique name does.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
