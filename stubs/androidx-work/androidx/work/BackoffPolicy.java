// Stand-in for androidx.work (work-runtime; Android-only, not served): the retry delay growth of a work request.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
