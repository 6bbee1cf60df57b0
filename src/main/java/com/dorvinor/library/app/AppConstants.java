package com.dorvinor.library.app;

import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.service.BaseDownloadService;
import com.melviza.zhao.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader app's shared state: its issues, and the download service that acts on them for the
 * issue views.
 */
public class AppConstants {
    private static final AppConstants INSTANCE = new AppConstants();

    private final List<IssueData> issues = new ArrayList<>();
    private BaseDownloadService service;
    private boolean networkAvailable = true;

    public static AppConstants getInstance() {
        return INSTANCE;
    }

    public List<IssueData> getIssues() {
        return issues;
    }

    public void setService(BaseDownloadService service) {
        this.service = service;
    }

    public void handleAction(String issueId, BaseDownloadService.ActionType action) {
        for (IssueData issue : issues)
            if (issue.getId().equals(issueId))
                handleIssueAction(issue, action);
    }

    public void handleIssueAction(IssueData issue, BaseDownloadService.ActionType action) {
        if (service != null)
            service.handleIssueAction(issue, action);
    }

    /** An issue's files are gone: the newsstand shows it again as available. */
    public void notifyIssueRemoved(boolean removed, String issueId) {
        if (removed)
            EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.RRESH_DATA_NEW_STAND));
    }

    /** Whether the last try found a connection. */
    public void notifyNetworkState(boolean available) {
        networkAvailable = available;
    }
}
