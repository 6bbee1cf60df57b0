package com.dorvinor.library.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorvinor.library.R;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.service.BaseDownloadService;
import com.melviza.zhao.event.SearchEvent;
import com.melviza.zhao.util.Analytics;
import com.velmetia.MessageEvent;
import com.model.NewsFeedObj;
import com.quarevex.FragmentHandler;
import com.sellebex.CONFIG;
import com.service.NewsMagService;
import com.service.SmediaService;
import com.util.FileManager;
import com.view.IssueEditionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.StandInUrl;

/**
 * The reader app's shared state: its issues, and the edition service that acts on them for the
 * issue views. The service is the reader SDK's NewsMagService, bound as the SDK's FragmentHandler
 * binds it; its issue list, each time it refreshes it, becomes the library's issues.
 */
public class AppConstants {
    private static final AppConstants INSTANCE = new AppConstants();

    private final List<IssueData> issues = new ArrayList<>();
    private NewsMagService service;
    private Context context;
    private boolean networkAvailable = true;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = (NewsMagService) ((SmediaService.LocalBinder) binder).getService();
            // As the SDK's newsstand does, the list request hands the service the app's analytics
            service.getPhoneBackIssueObjList(new Analytics());
            refreshIssues();
            // The library asks for the issue list as it binds
            service.startRefresh();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static AppConstants getInstance() {
        return INSTANCE;
    }

    public List<IssueData> getIssues() {
        return issues;
    }

    /**
     * Binds the edition service (the library's screen does at its start). Its server is the library's edition
     * server (R.string.library_edition_server) in the SDK's debug-server form: FragmentHandler.BASE_URL, the issues
     * under its debug endpoint.
     */
    public void bindService(Context context) {
        this.context = context.getApplicationContext();
        String server = StandInUrl.rebase(context.getString(R.string.library_edition_server));
        FragmentHandler.BASE_URL = server.substring(0, server.length() - 1);
        CONFIG.BASE_URL = FragmentHandler.BASE_URL + context.getString(R.string.debug_endpoint);
        // the reader names the edition by it (its clippings' e-mail), as the SDK's newsstand hosts set it
        FragmentHandler.ARTICLENAME = context.getString(R.string.app_name);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        this.context.bindService(new Intent(this.context, NewsMagService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /** The service has a new issue list. */
    @Subscribe
    public void onEditionsRefreshed(MessageEvent event) {
        if (event.eventTask == MessageEvent.EventTask.RRESH_DATA_NEW_STAND)
            refreshIssues();
    }

    /** The library's issues are the service's, the newest first; the issue pages show them again. */
    private synchronized void refreshIssues() {
        if (service == null)
            return;
        issues.clear();
        for (NewsFeedObj feed : service.getFeedObjList())
            issues.add(new IssueData(feed, FileManager.getArchiveDir(context)));
        EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.RRESH_DATA_NEW_STAND));
    }

    public void handleAction(String issueId, BaseDownloadService.ActionType action) {
        for (IssueData issue : issues)
            if (issue.getId().equals(issueId))
                handleIssueAction(issue, action);
    }

    /** Hands the action to the edition service, stamped with the tap's time as the SDK's issue card stamps it. */
    public void handleIssueAction(IssueData issue, BaseDownloadService.ActionType action) {
        if (service != null) {
            IssueEditionView.onClickTime = new Date();
            service.requestChange(context, issue.getId(), SmediaService.RequestEvent.valueOf(action.name()));
        }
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
