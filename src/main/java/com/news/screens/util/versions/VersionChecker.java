package com.news.screens.util.versions;

/**
 * Answers which Android release the device runs, so code can branch on it (and tests can replace it).
 */
public interface VersionChecker {

    boolean isMarshmallowOrNewer();

    boolean isOreoOrNewer();

    boolean isQOrNewer();
}
