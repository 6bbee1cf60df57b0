/*
 * Renders the featured issue with a cover plus separate download, read and progress areas, and
 * turns taps into open, download or delete requests. As an Observer it receives the IssueData in
 * update(), queues cover loading on the UI thread and then calls applyIssueState().
 * applyIssueState() switches the mask, badges and the three action areas for the state and ends
 * with refreshViews() for the date and delete button. Taps are debounced, gated on
 * PermissionChecker and forwarded to AppConstants. Progress passes through updateProgress, which
 * clamps values and skips small changes.
 */
package com.dorvinor.library.views;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.marckregio.makunatlib.task.BooleanAsyncTask;
import com.marckregio.makunatlib.util.PermissionChecker;
import com.melviza.zhao.content.ContentHelper;
import com.melviza.zhao.db.DatabaseHelper;
import com.melviza.zhao.event.SearchEvent;
import com.melviza.zhao.util.Analytics;
import com.melviza.zhao.util.ConnectionUtils;
import com.melviza.zhao.util.DateFormatter;
import com.dorvinor.library.R;
import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.service.BaseDownloadService;
import com.util.PicassoUtils;
import com.dorvinor.library.util.FileStorage;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class MainIssueView extends FrameLayout implements OnClickListener, Observer {

    protected IssueData issue;
    private ImageView issueImage;
    private ImageView downloadBadge;
    private ImageView readBadge;
    private ImageView deleteButton;
    private TextView issueDate;
    private TextView statusText;
    private ProgressBar progressBar;
    private ProgressBar circleProgress;
    private View maskView;
    private TextView readButton, downloadButton;
    private LinearLayout progressArea;
    private LinearLayout statusArea;
    private FrameLayout downloadArea;
    private FrameLayout readArea;

    private IssueData.IssueState currentState = IssueData.IssueState.available;
    /**
     * Static, so every instance shares it: it is both the bar's maximum and the clamp ceiling in
     * updateProgress.
     */
    public static int maxProgress = 100;
    /**
     * Smallest progress change that is drawn; with 2, moving from 40 to 41 is skipped but 40 to 42
     * is drawn.
     */
    public static int progressThreshold = 2;
    /**
     * Taken by casting the constructor's context, so the view must be created from an Activity;
     * all UI work is posted through it.
     */
    private Activity activity;
    private PermissionChecker permissionChecker;
    /**
     * Time of the last accepted or rejected tap in elapsedRealtime milliseconds, used by the
     * one-second debounce.
     */
    private long lastClickTime = 0;


    public MainIssueView(Context context) {
        super(context);
        initViews(context);
        initCache(context);
    }


    public MainIssueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initCache(context);
    }

    private void initCache(Context context) {
        permissionChecker = PermissionChecker.getInstance(context);
    }

    /**
     * Runs last in every applyIssueState pass on the UI thread and expects issue to be set. Its
     * settings override the state switch where both touch the same view.
     */
    private void refreshViews() {
        IssueData.IssueState currentStatus = issue.getState();
        issueDate.setText(DateFormatter.formatFullDate(issue.getDate()));
        if (issue.isDownloaded()) {
            if (issue.getState() == IssueData.IssueState.goodToRead) {
                deleteButton.setVisibility(VISIBLE);
                // For a downloaded, readable issue this disables the cover even though the
                // goodToRead case just enabled it, because refreshViews runs after the switch.
                // Taps then reach the issue only through readButton.
                issueImage.setEnabled(false);
            } else {
                deleteButton.setVisibility(INVISIBLE);
                issueImage.setEnabled(true);
            }
        } else {
            deleteButton.setVisibility(INVISIBLE);
        }
        // Only downloading and paused write a status label; other states keep the previous text.
        if (currentStatus != IssueData.IssueState.available) {
            if (currentStatus == IssueData.IssueState.downloading) {
                statusText.setText("Downloading");
            } else if (currentStatus == IssueData.IssueState.pauseDownload) {
                statusText.setText("Paused");
            } else if (currentStatus == IssueData.IssueState.goodToRead) {
            }
        }

    }

    /**
     * The single layout is inflated with attachToRoot true, so it becomes this FrameLayout's child
     * and the lookups below search this view.
     */
    private void initViews(Context context) {
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView;
        itemView = inflater.inflate(R.layout.todayspaper_view, this, true);
        issueImage = (ImageView) itemView.findViewById(R.id.issue_image);
        issueImage.setOnClickListener(this);
        circleProgress = (ProgressBar) itemView.findViewById(R.id.circle_progress);
        circleProgress.setIndeterminate(true);


        issueDate = (TextView) itemView.findViewById(R.id.issue_date);

        progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        // The bar's maximum matches maxProgress, so values clamped in updateProgress fit the bar
        // exactly.
        progressBar.setMax(maxProgress);
        progressBar.setProgress(20);
        circleProgress = (ProgressBar) itemView.findViewById(R.id.circle_progress);
        circleProgress.setIndeterminate(true);
        statusText = (TextView) itemView.findViewById(R.id.status_text);
        maskView = itemView.findViewById(R.id.mask);
        downloadBadge = (ImageView) itemView.findViewById(R.id.dl_badge);
        readBadge = (ImageView) itemView.findViewById(R.id.read_badge);
        readButton = (TextView) itemView.findViewById(R.id.read);
        readButton.setOnClickListener(this);
        downloadButton = (TextView) itemView.findViewById(R.id.download);
        downloadButton.setOnClickListener(this);
        progressArea = (LinearLayout) itemView.findViewById(R.id.btn_progress);
        statusArea = (LinearLayout) itemView.findViewById(R.id.status_area);
        deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
        downloadArea = (FrameLayout) itemView.findViewById(R.id.download_area);
        readArea = (FrameLayout) itemView.findViewById(R.id.read_area);
    }

    /**
     * The synchronized lock covers only reading the state and posting the runnable; the view
     * changes themselves run later on the UI thread, outside the lock.
     */
    public synchronized void applyIssueState() {

        // Returns before any rendering when no issue has arrived through update() yet.
        if (issue == null) {
            return;
        }

        // The state is read now and rendered later, so the runnable shows this value even if the
        // model has moved on.
        final IssueData.IssueState state = issue.getState();

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // notAvailable is only rewritten to available in the model; the views are left
                    // as they are in this pass.
                    case notAvailable:
                        issue.setState(IssueData.IssueState.available);
                        break;
                    case available:
                        maskView.setVisibility(INVISIBLE);
                        downloadBadge.setVisibility(VISIBLE);
                        readBadge.setVisibility(INVISIBLE);
                        issueImage.setEnabled(true);
                        statusArea.setVisibility(INVISIBLE);

                        downloadArea.setVisibility(VISIBLE);
                        readArea.setVisibility(INVISIBLE);
                        progressArea.setVisibility(INVISIBLE);
                        // Clearing the downloaded flag makes the refreshViews call at the end hide
                        // the delete button.
                        issue.setDownloaded(false);
                        break;
                    case downloading:
                        // The mask, badges and areas are switched only when entering downloading;
                        // later progress notifications in the same state only update the bar.
                        if (currentState != state) {
                            maskView.setVisibility(VISIBLE);
                            downloadBadge.setVisibility(INVISIBLE);
                            readBadge.setVisibility(INVISIBLE);
                            statusArea.setVisibility(VISIBLE);
                            circleProgress.setVisibility(INVISIBLE);

                            downloadArea.setVisibility(INVISIBLE);
                            readArea.setVisibility(INVISIBLE);
                            progressArea.setVisibility(VISIBLE);
                        }
                        // Has an effect only while the bar itself is visible; see updateProgress.
                        updateProgress(issue.getProgress());
                        break;
                    case pauseDownload:
                        maskView.setVisibility(VISIBLE);
                        downloadBadge.setVisibility(VISIBLE);
                        readBadge.setVisibility(INVISIBLE);
                        statusArea.setVisibility(VISIBLE);

                        downloadArea.setVisibility(VISIBLE);
                        readArea.setVisibility(INVISIBLE);
                        progressArea.setVisibility(INVISIBLE);
                        break;
                    // The progress area is kept visible while unpacking, and the cover is
                    // disabled.
                    case unzipping:
                        maskView.setVisibility(VISIBLE);
                        // The spinner shown here stays up even though update() hides it, because
                        // update()'s runnable is queued ahead of this one.
                        circleProgress.setVisibility(VISIBLE);
                        statusArea.setVisibility(INVISIBLE);

                        downloadArea.setVisibility(INVISIBLE);
                        readArea.setVisibility(INVISIBLE);
                        progressArea.setVisibility(VISIBLE);
                        issueImage.setEnabled(false);
                        break;
                    case goodToRead:
                        downloadBadge.setVisibility(INVISIBLE);
                        readBadge.setVisibility(VISIBLE);
                        circleProgress.setVisibility(INVISIBLE);
                        maskView.setVisibility(INVISIBLE);
                        statusArea.setVisibility(INVISIBLE);
                        issueImage.setEnabled(true);

                        downloadArea.setVisibility(INVISIBLE);
                        readArea.setVisibility(VISIBLE);
                        progressArea.setVisibility(INVISIBLE);
                        break;
                }
                // Recorded after the switch, so the downloading check always compares against the
                // previous pass.
                if (currentState != state) {
                    currentState = state;
                }
                refreshViews();
            }
        });
    }

    /**
     * Clamps values above maxProgress, skips changes below progressThreshold and does nothing
     * while the bar is not visible. For example, with the bar at 50, a value of 51 is dropped,
     * while 120 is clamped to 100 and drawn because it differs by 50.
     */
    public void updateProgress(int value) {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            int progress = progressBar.getProgress();
            int max = MainIssueView.maxProgress;
            if (value >= max) {
                value = max;
            }
            if (Math.abs(value - progress) >= progressThreshold) {
                progressBar.setProgress(value);
                progressBar.invalidate();
            }
        }
    }

    @Override
    public void onClick(View v) {
        //prevent multiple success when click many times at once
        long now = SystemClock.elapsedRealtime();
        // A tap within 1000 ms of the previous one is dropped and restarts the window. Taps at 0,
        // 600 and 1300 ms handle only the first, since 1300 is 700 ms after 600.
        if ((now - lastClickTime) < 1000) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;
        // When permissions are missing, the tap is turned into a permission request event and goes
        // no further.
        if (!permissionChecker.hasPermissions()) {
            EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.PERMISSION_REQUEST));
            return;
        }
        if (v == issueImage) {
            // The click is tracked before the null check, so it is counted even when no issue is
            // bound.
            Analytics.trackClick();
            if (issue == null) {
                return;
            }

            if (issue.getState() == IssueData.IssueState.goodToRead) {
                AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
            } else if (
                (issue.getState() == IssueData.IssueState.pauseDownload) ||
                    (issue.getState() == IssueData.IssueState.available)
                ) {
                // Starting or resuming needs a connection. The spinner shown here is hidden again
                // by the next update() notification.
                if (ConnectionUtils.isConnected(getContext())) {
                    circleProgress.setVisibility(VISIBLE);
                    AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
                } else {
                    AppConstants.getInstance().notifyNetworkState(false);
                }
            } else {
                // Other states, such as downloading or unzipping, forward the tap without any
                // connection check.
                AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
            }
        } else if (v == downloadButton) {
            if (issue == null) {
                return;
            }

            // The network check runs in a BooleanAsyncTask and its Boolean result decides the
            // outcome. Unlike a cover tap, this path does not look at the issue's state first. The
            // issue field is read only in onPostExecute, after the task completes.
            new BooleanAsyncTask(getContext()) {
                @Override
                protected void onPostExecute(Boolean hasnetwork) {
                    if (hasnetwork) {
                        circleProgress.setVisibility(VISIBLE);
                        AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
                    } else {
                        AppConstants.getInstance().notifyNetworkState(false);
                    }
                }
            }.execute(true);


        } else if (v == readButton) {
            if (issue == null) {
                return;
            }
            // The read button acts only for a readable issue; in any other state the tap is
            // ignored.
            if (issue.getState() == IssueData.IssueState.goodToRead) {
                AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
            }
        } else if (v == deleteButton) {
            // Only a readable issue can be deleted. The removal is broadcast through
            // notifyIssueRemoved after the database row, files, downloaded flag and ContentHelper
            // entry have been cleared.
            if (issue.getState() == IssueData.IssueState.goodToRead) {
                DatabaseHelper.getInstance(getContext()).deleteIssue(issue.getId());

                AppConstants.getInstance().handleIssueAction(issue, BaseDownloadService.ActionType.delete);
                FileStorage.deleteFile(issue.getFilePath());
                FileStorage.deleteFolder(issue.getFolderPath());
                issue.setDownloaded(false);
                ContentHelper.getInstance(getContext()).removeIssue(issue.getId());

                AppConstants.getInstance().notifyIssueRemoved(true, issue.getId());

            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast requires this view to be registered only on IssueData observables; the
        // notifying issue replaces the bound one.
        issue = (IssueData) observable;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Outside downloading, the cover is reloaded on every notification, whether or
                    // not an image is already shown.
                    if (issue.state != IssueData.IssueState.downloading) {
                        // A cached cover is loaded through PicassoUtils.getImage. Otherwise the
                        // URL is loaded directly and PicassoUtils.imageDownload is also called
                        // with that URL.
                        if (PicassoUtils.isCacheExist(getContext(), issue.getCoverUrl())) {
                            Picasso.with(getContext())
                                .load(PicassoUtils.getImage(getContext(), issue.getCoverUrl()))
                                .into(issueImage);
                        } else {
                            Picasso.with(getContext())
                                .load(issue.getCoverUrl())
                                .into(issueImage);
                            PicassoUtils.imageDownload(getContext(), issue.getCoverUrl());
                        }
                    }
                    // This hides a spinner left on by a tap. In unzipping, the runnable queued by
                    // applyIssueState turns it back on afterwards.
                    if (circleProgress.getVisibility() == View.VISIBLE) {
                        circleProgress.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        // Called after the runnable above is queued, so the state layout is applied after the
        // cover and spinner handling.
        applyIssueState();
    }

}
