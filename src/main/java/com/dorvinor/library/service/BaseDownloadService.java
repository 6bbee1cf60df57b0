package com.dorvinor.library.service;

import android.app.Service;

import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.model.IssueData;

/**
 * Base of the reader app's download service: it takes the actions the issue views ask for
 * through AppConstants while it runs.
 */
public abstract class BaseDownloadService extends Service {
    public enum ActionType {
        click, delete
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppConstants.getInstance().setService(this);
    }

    @Override
    public void onDestroy() {
        AppConstants.getInstance().setService(null);
        super.onDestroy();
    }

    /** Moves the issue on: a click downloads, pauses, resumes or opens it; delete drops its files. */
    public abstract void handleIssueAction(IssueData issue, ActionType action);
}
