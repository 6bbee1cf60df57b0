package com.dorvinor.library.service;

import android.app.Service;

/**
 * Base of the reader app's download service. The library's own service (NewsMagService here) is another
 * generation of the reader SDK's com.service.NewsMagService and stays out of the build (build/exclude.txt):
 * the actions the issue views ask for go to the SDK's edition service through AppConstants.
 */
public abstract class BaseDownloadService extends Service {
    /** What the issue views ask of an issue: a click downloads, pauses, resumes or opens it; delete drops its files. */
    public enum ActionType {
        click, delete
    }
}
