/*
 * Renders one issue as a card that follows the issue through its download states and turns taps
 * into open, download or delete requests. The view is an Observer: update() receives the IssueData
 * and queues cover loading on the UI thread. It then calls applyIssueState(), which sets the
 * badges, mask, status area and spinner for the current state. applyIssueState() ends with
 * refreshViews() for the date, title and delete button. Taps are debounced, gated on
 * PermissionChecker and forwarded to AppConstants. The layout variant comes from the isLibrary
 * attribute, which has to be read before initViews inflates anything.
 */
package com.dorvinor.library.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.view.RobotoTextView;
import com.marckregio.makunatlib.util.PermissionChecker;
import com.melviza.zhao.content.ContentHelper;
import com.melviza.zhao.db.DatabaseHelper;
import com.melviza.zhao.event.SearchEvent;
import com.melviza.zhao.util.ConnectionUtils;
import com.melviza.zhao.util.DateFormatter;
import com.melviza.zhao.util.NetworkUtils;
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

public class BackIssueView extends FrameLayout implements OnClickListener, Observer {

    protected Activity activity;
    protected IssueData issue;
    private ImageView issueImage;
    private ImageView downloadBadge;
    private ImageView readBadge;
    private ImageView deleteButton;
    private RobotoTextView titleText;
    private RobotoTextView issueDate;
    private RobotoTextView statusText;
    private ProgressBar progressBar;
    private ProgressBar circleProgress;
    private View maskView;
    private LinearLayout statusArea;
    private CardView cardView;
    /**
     * Static, so one value is shared by every card: it is the bar's maximum and also the ceiling
     * that updateProgress clamps incoming values to.
     */
    public static int maxProgress = 100;
    /**
     * Smallest change in progress units that gets drawn; with 2, a step from 40 to 41 is dropped
     * while 40 to 42 is drawn.
     */
    public static int progressThreshold = 2;
    private PermissionChecker permissionChecker;
    /**
     * State rendered by the previous applyIssueState pass; comparing against it lets the
     * downloading layout be set once on entry instead of on every progress notification.
     */
    private IssueData.IssueState currentState = IssueData.IssueState.available;
    /**
     * Set only from the XML attribute in the two-argument constructor; it picks the inflated
     * layout and makes refreshViews hide both badges.
     */
    private boolean isLibrary = false;
    /**
     * Time of the last tap in elapsedRealtime milliseconds, read by the one-second debounce in
     * onClick.
     */
    private long lastClickTime = 0;

    /**
     * Without attributes isLibrary stays false, so this path always inflates smedia_magpaper_view.
     */
    public BackIssueView(Context context) {
        super(context);
        initViews(context);
        initCache(context);
    }

    public BackIssueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isLibrary is read before initViews because that method chooses the layout from it;
        // recycle releases the TypedArray once the boolean has been copied out.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BackIssueView);
        isLibrary = t.getBoolean(R.styleable.BackIssueView_isLibrary, false);
        t.recycle();
        initViews(context);
        initCache(context);
    }

    private void initCache(Context context) {
        permissionChecker = PermissionChecker.getInstance(context);
    }

    /**
     * Runs as the last step of every applyIssueState pass on the UI thread and expects issue to be
     * set. Where it touches the same views as the state switch, its settings win because they come
     * later.
     */
    private void refreshViews() {
        IssueData.IssueState currentStatus = issue.getState();
        int networkStatus = NetworkUtils.getStatus(getContext());
        // Network status codes 4 and 3 select the long date format; every other code selects the
        // short one.
        if (networkStatus == 4 || networkStatus == 3) {
            issueDate.setText(DateFormatter.formatLongDate(issue.getDate()));
        } else {
            issueDate.setText(DateFormatter.formatShortDate(issue.getDate()));
        }

        if (issue.getTitle() != null) {
            titleText.setText(issue.getTitle());
        }
        // The delete button shows only when the issue is downloaded and ready to read; a tap on the
        // cover then opens it.
        if (issue.isDownloaded()) {
            if (issue.getState() == IssueData.IssueState.goodToRead) {
                deleteButton.setVisibility(VISIBLE);
                issueImage.setEnabled(true);
            } else {
                deleteButton.setVisibility(INVISIBLE);
                issueImage.setEnabled(true);
            }
        } else {
            deleteButton.setVisibility(INVISIBLE);
        }

        // Because this runs after the state switch, library cards end up with neither badge even
        // when applyIssueState just made one visible.
        if (isLibrary) {
            downloadBadge.setVisibility(GONE);
            readBadge.setVisibility(GONE);
        }

        // Only downloading and paused write a status label; other states leave whatever label was
        // set last.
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
     * The context is cast to Activity, so the view can only be built from an Activity; that
     * reference is later used to post work onto the UI thread.
     */
    private void initViews(Context context) {
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView;
        if (isLibrary) {
            // Inflating with attachToRoot true adds the layout as this FrameLayout's child and
            // returns this view, so the lookups below search this card.
            itemView = inflater.inflate(R.layout.smedia_libpaper_view, this, true);
        } else {
            itemView = inflater.inflate(R.layout.smedia_magpaper_view, this, true);
        }
        issueImage = (ImageView) itemView.findViewById(R.id.issue_image);
        issueImage.setOnClickListener(this);
        circleProgress = (ProgressBar) itemView.findViewById(R.id.circle_progress);
        circleProgress.setIndeterminate(true);


        issueDate = (RobotoTextView) itemView.findViewById(R.id.issue_date);

        progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        // The bar's maximum equals maxProgress, so values clamped in updateProgress map directly
        // onto the bar.
        progressBar.setMax(maxProgress);
        progressBar.setProgress(20);
        circleProgress = (ProgressBar) itemView.findViewById(R.id.circle_progress);
        circleProgress.setIndeterminate(true);
        statusText = (RobotoTextView) itemView.findViewById(R.id.status_text);
        maskView = itemView.findViewById(R.id.mask);
        downloadBadge = (ImageView) itemView.findViewById(R.id.dl_badge);
        readBadge = (ImageView) itemView.findViewById(R.id.read_badge);
        statusArea = (LinearLayout) itemView.findViewById(R.id.status_area);
        deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);

        titleText = (RobotoTextView) itemView.findViewById(R.id.title);
        cardView = (CardView) itemView.findViewById(R.id.card_view);
    }

    public void applyIssueState() {

        // The state is read now but rendered later on the UI thread, so the runnable shows this
        // value even if the model changes before it runs.
        final IssueData.IssueState state = issue.getState();

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // notAvailable is rewritten to available in the model only; the views are left
                    // untouched in this pass.
                    case notAvailable:
                        issue.setState(IssueData.IssueState.available);
                        break;
                    case available:
                        maskView.setVisibility(INVISIBLE);
                        downloadBadge.setVisibility(VISIBLE);
                        readBadge.setVisibility(INVISIBLE);
                        issueImage.setEnabled(true);
                        statusArea.setVisibility(INVISIBLE);
                        // Rendering available also clears the downloaded flag, so the refreshViews
                        // call at the end hides the delete button.
                        issue.setDownloaded(false);
                        break;
                    case downloading:
                        // Layout changes run only on the transition into downloading; later passes
                        // in the same state just push the new progress value.
                        if (currentState != state) {
                            maskView.setVisibility(VISIBLE);
                            downloadBadge.setVisibility(INVISIBLE);
                            readBadge.setVisibility(INVISIBLE);
                            statusArea.setVisibility(VISIBLE);
                            circleProgress.setVisibility(INVISIBLE);
                        }
                        // This has an effect only if the bar itself is visible; see
                        // updateProgress.
                        updateProgress(issue.getProgress());
                        break;
                    case pauseDownload:
                        maskView.setVisibility(VISIBLE);
                        downloadBadge.setVisibility(VISIBLE);
                        readBadge.setVisibility(INVISIBLE);
                        statusArea.setVisibility(VISIBLE);
                        break;
                    case unzipping:
                        maskView.setVisibility(VISIBLE);
                        circleProgress.setVisibility(VISIBLE);
                        statusArea.setVisibility(INVISIBLE);
                        // The cover is disabled while unpacking. The spinner shown above stays
                        // visible even though update() hides it, because update()'s runnable is
                        // queued before this one.
                        issueImage.setEnabled(false);
                        break;
                    case goodToRead:
                        downloadBadge.setVisibility(INVISIBLE);
                        readBadge.setVisibility(VISIBLE);
                        circleProgress.setVisibility(INVISIBLE);
                        maskView.setVisibility(INVISIBLE);
                        statusArea.setVisibility(INVISIBLE);
                        issueImage.setEnabled(true);
                        break;
                }
                // Recorded after the switch, so the downloading check above always compares
                // against the previous pass.
                if (currentState != state) {
                    currentState = state;
                }
                refreshViews();
            }
        });
    }

    /**
     * Clamps values above maxProgress, ignores changes smaller than progressThreshold and does
     * nothing while the bar is not visible. For example, with the bar at 98, a value of 150
     * becomes 100 and differs by 2, so 100 is drawn; a value of 99 is dropped.
     */
    public void updateProgress(int value) {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            int progress = progressBar.getProgress();
            int max = BackIssueView.maxProgress;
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
        long now = SystemClock.elapsedRealtime();
        // A tap within 1000 ms of the previous one is dropped and also restarts the window. Taps
        // at 0, 600 and 1300 ms therefore handle only the first, because 1300 is only 700 ms after
        // 600.
        if ((now - lastClickTime) < 1000) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;
        // Without permissions the tap only posts a permission request event and does nothing else;
        // the debounce time is already recorded.
        if (!permissionChecker.hasPermissions()) {
            EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.PERMISSION_REQUEST));
            return;
        }
        if (v == issueImage) {
            if (issue == null) {
                return;
            }

            if (issue.getState() == IssueData.IssueState.goodToRead) {
                AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
            } else if (
                (issue.getState() == IssueData.IssueState.pauseDownload) ||
                    (issue.getState() == IssueData.IssueState.available)
                ) {
                // Starting or resuming a download needs a connection. The spinner shown here is
                // hidden again by the next update() notification.
                if (ConnectionUtils.isConnected(getContext())) {
                    circleProgress.setVisibility(VISIBLE);
                    AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
                } else {
                    AppConstants.getInstance().notifyNetworkState(false);
                }
            } else {
                // Other states, such as downloading or unzipping, forward the tap without a
                // connection check.
                AppConstants.getInstance().handleAction(issue.getId(), BaseDownloadService.ActionType.click);
            }
        } else if (v == deleteButton) {
            // Only a readable issue can be deleted. The removal is announced through
            // notifyIssueRemoved after the database row, the files and the ContentHelper entry
            // have all been removed.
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
        // The cast means this view can be registered only on IssueData observables; whichever
        // issue notifies last becomes the displayed one.
        issue = (IssueData) observable;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cover is requested only outside downloading and only while the image
                    // view is empty, so progress notifications never reload it.
                    if (issue.state != IssueData.IssueState.downloading) {
                        if (issueImage.getDrawable() == null) {
                            Log.d("Cache", "run: ");
                            Picasso.with(getContext())
                                .load(issue.getThumbnailUrl())
                                .into(issueImage);

                            // Called after Picasso has been pointed at the same thumbnail URL that
                            // is displayed.
                            PicassoUtils.imageDownload(getContext(), issue.getThumbnailUrl());
                        }
                    }
                    if (circleProgress.getVisibility() == View.VISIBLE) {
                        circleProgress.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        // applyIssueState posts its own runnable after the one above, so the state layout is
        // applied after the cover and spinner handling.
        applyIssueState();
    }

}
