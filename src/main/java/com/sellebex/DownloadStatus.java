/*
 * Four fixed states in declared order: START, PAUSE, RESUME and COMPLETE, with no fields or
 * methods.
 */
package com.sellebex;

public enum DownloadStatus {
    START, PAUSE, RESUME, COMPLETE
}
