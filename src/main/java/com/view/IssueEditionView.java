/*
 * Shows one newspaper edition as a thumbnail tile that observes a NewsFeedObj and redraws itself
 * as the edition moves through its download states. The model calls update, which stores the
 * observed object, loads the thumbnail with Picasso on the UI thread and may open a ready edition
 * automatically. refreshView then sets widget visibility for the current state, and setAttributes
 * fills in the date, the page count and the delete button. Taps on the thumbnail or the delete
 * icon go to onClick, which debounces them, logs analytics and either sends a click request to the
 * FragmentHandler service or removes the stored edition. A constructor's call to initView must
 * come first, since it sets parentActivity and every widget field, and setAnalytics must be called
 * before a tap reaches a download branch.
 */
package com.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.sellebex.DownloadStatus;
import com.quarevex.FragmentHandler;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.model.NewsFeedObj;
import com.model.NewsFeedObj.NewsFeedState;
import com.service.SmediaService.RequestEvent;
import com.dorvinor.smedia_sdk.R;
import com.squareup.picasso.Picasso;
import com.util.DateUtil;
import com.util.FileManager;
import com.util.NetworkUtil;
import com.util.PicassoUtils;
import com.util.ScreenSizeUtil;
import com.util.SmediaCropDatabaseHelper;

import java.io.File;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

public class IssueEditionView extends LinearLayout implements
        OnClickListener, Observer {
    private ImageView mainIssue, img_hint_download, deleteBtn;
    private View mask;
    private NewsFeedObj newsFeedObj;
    private RobotoTextView tv_hint_download, tv_info_page, tv_newsfeed_date_info;
    private ProgressBar progbar_download, progbar_refresh_thumbenail;
    /**
     * Last state that refreshView drew. It starts as available, so the first refresh in the
     * downloading state still runs the full downloading layout.
     */
    private NewsFeedObj.NewsFeedState default_state = NewsFeedObj.NewsFeedState.available;
    /**
     * Static, so every tile shares it. Each onClick overwrites it before the debounce check, and
     * the analytics durations are measured from it.
     */
    public static Date onClickTime;

    private Activity parentActivity;
    private String pages_text;
    /**
     * The download bar's maximum is 100 and it is redrawn in steps of at least 2 (see
     * changeProgress).
     */
    private int PROGRESSBAR_MAX = 100;
    private int PROGRESSBAR_INC = 2;

    private boolean isLibrary = false;

    /**
     * elapsedRealtime of the last tap, whether the tap was accepted or ignored. It starts at 0, so
     * a tap passes once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;
    private Analytics fairfaxAnalytics;
    /**
     * Read from the isMain XML attribute and 0 when the one-argument constructor is used. 0 picks
     * the newsstand layout, -1 the back-issue layout and any other value the library layout. A
     * value of 1 also stops refreshView from changing whether the thumbnail is enabled.
     */
    private int isMain;

    public IssueEditionView(Context context) {
        super(context);
        initView(context);
    }

    public IssueEditionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // isMain has to be read before initView, because initView uses it to choose the layout;
        // the TypedArray is recycled as soon as that value is taken.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IssueEditionView);

        isMain = a.getInteger(R.styleable.IssueEditionView_isMain, 0);

        a.recycle();
        initView(context);
    }

    public void setAnalytics(Analytics mfairfaxAnalytics) {
        this.fairfaxAnalytics = mfairfaxAnalytics;
    }

    @Override
    public boolean performClick() {

        onClick(mainIssue);

        // The isSAF flag is written after onClick runs, so once validateSAFDownload has opened a
        // ready edition this way, later updates see the flag and do not open it again.
        SharedPreferences.Editor smediaPrefEditor = parentActivity.getSharedPreferences("com.dorvinor.smedia_sdk",0).edit();
        smediaPrefEditor.putBoolean("isSAF",true);
        smediaPrefEditor.apply();

        return super.performClick();
    }

    @Override
    public void onClick(View view) {

        // Set before the debounce check, so an ignored tap still moves this shared timestamp.
        onClickTime = new Date();
        // Ignore clicks that come within a second of the previous one
        long currentTime = SystemClock.elapsedRealtime();
        // An ignored tap also resets the timer. For example, with taps at 0, 800 and 1600 ms, only
        // the first is handled, because each later tap is measured from the one just before it.
        if (currentTime - mLastClickTime < 1000) {
            mLastClickTime = currentTime;
            return;
        }
        mLastClickTime = currentTime;
        if (view == mainIssue) {
            // No model has arrived through update yet, so there is nothing to act on.
            if (newsFeedObj == null) {
                return;
            }
            if (newsFeedObj.getNewsFeedState() == NewsFeedState.goodToRead) {
                // The PDF is expected under the archive directory, in a folder named after the
                // file key. For key k, the path is archiveDir + "k/k.pdf".
                String filepath = FileManager.getArchiveDir(parentActivity) + newsFeedObj.getFileKey() + "/" + newsFeedObj.getFileKey() + ".pdf";
                File issueFile = new File(filepath);
                if (issueFile.exists()) {
                    FragmentHandler.getService().requestChange(parentActivity,
                            newsFeedObj.getId(), RequestEvent.click);
                } else {
                    // The edition is marked ready but its PDF is gone. The dialog's OK button
                    // removes its stored data.
                    showPopUp();
                }
            } else {

                if (newsFeedObj.getNewsFeedState() == NewsFeedState.available) {

                    if (NetworkUtil.isNetworkOk(getContext())) {
                        // onClickTime was just set, so the duration logged here is about 0
                        // seconds.
                        fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(), DownloadStatus.START,
                                onClickTime, calDuration(onClickTime), "Nil");
                        fairfaxAnalytics.downloadStart(newsFeedObj.getId());
                        // The spinner over the thumbnail stays visible until the next update hides
                        // it.
                        progbar_refresh_thumbenail.setVisibility(VISIBLE);
                        FragmentHandler.getService().requestChange(parentActivity,
                                newsFeedObj.getId(), RequestEvent.click);
                    } else {
                        fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(), DownloadStatus.PAUSE,
                                onClickTime, calDuration(onClickTime),"Connection Error");
                        // Without a network, no request goes to the service; only a refresh
                        // broadcast is sent.
                        FragmentHandler.getService().sendRefreshBroadCast(false);
                    }
                } else if (newsFeedObj.getNewsFeedState() == NewsFeedState.pauseDownload) {
                    if (NetworkUtil.isNetworkOk(getContext())) {
                        fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(), DownloadStatus.RESUME,
                                onClickTime, calDuration(onClickTime), "Nil");
                        progbar_refresh_thumbenail.setVisibility(VISIBLE);
                        FragmentHandler.getService().requestChange(parentActivity,
                                newsFeedObj.getId(), RequestEvent.click);
                    } else {
                        fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(), DownloadStatus.PAUSE,
                                onClickTime, calDuration(onClickTime),"Connection Error");
                        FragmentHandler.getService().sendRefreshBroadCast(false);
                    }
                } else {
                    // Covers every state other than goodToRead, available and pauseDownload, for
                    // example downloading or queuedDownload. It logs a PAUSE event and sends the
                    // same click request to the service.
                    fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(), DownloadStatus.PAUSE,
                            onClickTime, calDuration(onClickTime), "Nil");
                    FragmentHandler.getService().requestChange(parentActivity,
                            newsFeedObj.getId(), RequestEvent.click);
                }
            }
        } else if (view == deleteBtn) {
            // setAttributes shows the delete icon only in delete mode for a ready edition, and
            // this check also skips every other state.
            if (newsFeedObj.getNewsFeedState() == NewsFeedState.goodToRead) {

                // The logged value is the number of seconds since the download date, or 0 when
                // there is no download date.
                fairfaxAnalytics.onDeleted(newsFeedObj.getId(), calDuration(newsFeedObj.getDownloadDate()));
                String filepath = FileManager.getArchiveDir(parentActivity) + newsFeedObj.getFileKey() + "/" + newsFeedObj.getFileKey() + ".pdf";
                File issueFile = new File(filepath);
                if (!issueFile.exists()) {
                    showPopUp();
                } else {
                    deleteEditionData();
                }
            }
        }
    }

    /**
     * Removes clippings, tells the service to delete, removes the edition files and cached image,
     * leaves delete mode, drops the saved download date and finally broadcasts the change. Each
     * step reads newsFeedObj, so it must still hold this edition.
     */
    private void deleteEditionData() {
        SmediaCropDatabaseHelper.getInstance(getContext()).deleteClippingsForEdition(newsFeedObj.getId());

        FragmentHandler.getService().requestChange(parentActivity, newsFeedObj,
                RequestEvent.delete);
        FileManager.deleteEdition(parentActivity, newsFeedObj.getFileKey());
        FileManager.deleteImgCache(parentActivity, newsFeedObj.getImageFileName());
        newsFeedObj.deleteMode(false);
        SharedPreferenceHelper.getInstance(getContext()).deleteDownloadDate(newsFeedObj.getId());
        FragmentHandler.getService().sendDownloadBroadCast(true, newsFeedObj.getId());
    }

    /**
     * The dialog's only button dismisses it and then runs deleteEditionData, so a ready edition
     * whose PDF is missing ends up with its stored data cleared.
     */
    private void showPopUp() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(parentActivity).create();
        mAlertDialog.setTitle("Edition unavailable");
        mAlertDialog.setMessage("Unable to find edition in the directory.");
        mAlertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> {
            dialog.dismiss();
            deleteEditionData();
        });
        mAlertDialog.show();
    }

    /**
     * Returns the whole seconds from date until now; integer division truncates, so 2500 ms
     * becomes 2. A null date is replaced by the current time, which gives 0.
     */
    private long calDuration(Date date) {
        Date currentDate = null == date ? new Date() : date;
        long diff = new Date().getTime() - currentDate.getTime();
        return diff / 1000;
    }

    @Override
    public void update(Observable obj, Object arg1) {
        // The observed object must be a NewsFeedObj, or this cast throws ClassCastException.
        // update may be called off the UI thread, so the view work below is posted to it.
        newsFeedObj = (NewsFeedObj) obj;

        if (parentActivity != null) {
            parentActivity.runOnUiThread(() -> {
                if (newsFeedObj.newsFeedState != NewsFeedState.downloading) {
                    // Outside the downloading state, an empty thumbnail is filled from the Picasso
                    // cache, or a download of the image is started when nothing is cached.
                    if (mainIssue.getDrawable() == null) {
                        if (PicassoUtils.isCacheExist(parentActivity, newsFeedObj.getSmallItemThumbPath())) {
                            Picasso.with(getContext()).load(PicassoUtils.getImage(getContext(), newsFeedObj.getSmallItemThumbPath())).into(mainIssue);
                        } else {
                            PicassoUtils.imageDownload(getContext(), newsFeedObj.getSmallItemThumbPath());
                        }
                    }
                }
                Picasso.with(getContext()).load(newsFeedObj.getSmallItemThumbPath()).into(mainIssue);
                if (progbar_refresh_thumbenail.getVisibility() == VISIBLE) {
                    progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                }

                // Runs inside the posted runnable, after the thumbnail and spinner have been
                // updated.
                validateSAFDownload(newsFeedObj);
            });

        }
        refreshView();

    }

    /**
     * Reads the same preferences file and key that performClick writes.
     */
    private void validateSAFDownload(NewsFeedObj newsFeedObj) {
        // Opens a ready issue automatically as long as the "isSAF" flag has not been set
        SharedPreferences smediaPrefEditor = parentActivity.getSharedPreferences("com.dorvinor.smedia_sdk", 0);
        if (newsFeedObj.newsFeedState == NewsFeedState.goodToRead && !smediaPrefEditor.getBoolean("isSAF", false)){
            performClick();
        }
    }

    private void refreshView() {

        // The state is captured before posting, so the runnable draws the state as it was at this
        // call, even if the model changes before the runnable runs.
        final NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();

        parentActivity.runOnUiThread(() -> {
            switch (newsFeedState) {
                case notAvailable:

                    // notAvailable is only rewritten to available on the model; nothing is redrawn
                    // for it in this pass.
                    newsFeedObj.setNewsFeedState(NewsFeedState.available);
                    break;

                case available:
                    mainIssue.setVisibility(View.VISIBLE);
                    img_hint_download.setVisibility(View.VISIBLE);
                    mask.setVisibility(View.VISIBLE);
                    tv_hint_download.setVisibility(View.VISIBLE);
                    tv_info_page.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);
                    // Resetting the bar to 0 means a later download starts from an empty bar and
                    // not from an old value.
                    progbar_download.setProgress(0);
                    tv_hint_download.setText(R.string.tap_to_download);
                    if(isMain != 1){
                    mainIssue.setEnabled(true);
                    }
                    break;

                case authenticating:
                    img_hint_download.setVisibility(View.INVISIBLE);
                    progbar_download.setVisibility(View.INVISIBLE);
                    tv_info_page.setVisibility(View.INVISIBLE);
                    tv_hint_download.setVisibility(View.INVISIBLE);
                    progbar_refresh_thumbenail.setVisibility(View.VISIBLE);
                    mask.setVisibility(View.VISIBLE);
                    mainIssue.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);

                    break;

                case downloading:
                    // The full downloading layout is applied only when the state changes into
                    // downloading; repeated downloading updates only move the bar.
                    if (default_state != newsFeedState) {
                        img_hint_download.setVisibility(View.INVISIBLE);
                        tv_info_page.setVisibility(View.VISIBLE);
                        progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
                        tv_newsfeed_date_info.setVisibility(View.VISIBLE);
                        mask.setVisibility(View.VISIBLE);
                        mainIssue.setVisibility(View.VISIBLE);
                        progbar_download.setVisibility(View.VISIBLE);
                        tv_hint_download.setVisibility(View.VISIBLE);
                        changeProgress(newsFeedObj.getDownloadProgress());
                    }
                    changeProgress(newsFeedObj.getDownloadProgress());
                    break;
                case queuedDownload:
                    img_hint_download.setVisibility(View.INVISIBLE);
                    progbar_download.setVisibility(View.INVISIBLE);
                    progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
                    mask.setVisibility(View.VISIBLE);
                    mainIssue.setVisibility(View.VISIBLE);
                    tv_info_page.setVisibility(View.VISIBLE);
                    tv_hint_download.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);
                    break;
                case pauseDownload:
                    progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
                    progbar_download.setVisibility(View.VISIBLE);
                    mask.setVisibility(View.VISIBLE);
                    img_hint_download.setVisibility(View.VISIBLE);
                    mainIssue.setVisibility(View.VISIBLE);
                    tv_hint_download.setVisibility(View.VISIBLE);
                    tv_info_page.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);
                    break;
                case unzipping:

                    img_hint_download.setVisibility(View.INVISIBLE);
                    progbar_download.setVisibility(View.INVISIBLE);
                    tv_info_page.setVisibility(View.INVISIBLE);
                    tv_hint_download.setVisibility(View.INVISIBLE);
                    progbar_refresh_thumbenail.setVisibility(View.VISIBLE);
                    mask.setVisibility(View.VISIBLE);
                    mainIssue.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);

                    // While unzipping, the thumbnail is disabled unless isMain is 1, so taps are
                    // blocked until the edition becomes goodToRead.
                    if(isMain != 1){
                    mainIssue.setEnabled(false);
                    }
                    break;
                case goodToRead:

                    progbar_download.setVisibility(View.INVISIBLE);
                    progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
                    mask.setVisibility(View.INVISIBLE);
                    img_hint_download.setVisibility(View.INVISIBLE);
                    tv_hint_download.setVisibility(View.INVISIBLE);
                    tv_info_page.setVisibility(View.INVISIBLE);
                    mainIssue.setVisibility(View.VISIBLE);
                    tv_newsfeed_date_info.setVisibility(View.VISIBLE);
                    if(isMain != 1){
                    mainIssue.setEnabled(true);
                    }

                    break;
            }

            // Recording the state here is what lets the next downloading refresh skip the full
            // layout.
            if (default_state != newsFeedState) {
                default_state = newsFeedState;
            }
            // Runs after the switch, because setAttributes reads tv_info_page visibility, which
            // the switch has just set.
            setAttributes();
        });
    }

    /**
     * Does nothing while the bar is missing or not visible. The value is capped at 100 and applied
     * only when it differs from the shown value by at least 2. For example, with the bar at 40, a
     * value of 41 is ignored, 42 is drawn and 130 is drawn as 100.
     */
    public void changeProgress(int currentProgress) {
        if (null == progbar_download ||
                progbar_download.getVisibility() != View.VISIBLE) {
            return;
        }
        final int in_progress = this.progbar_download.getProgress();
        currentProgress = Math.min(currentProgress, PROGRESSBAR_MAX);

        // Only redraw once the progress moved by at least PROGRESSBAR_INC
        if (Math.abs(currentProgress - in_progress) >= PROGRESSBAR_INC) {

            this.progbar_download.setProgress(currentProgress);
            this.progbar_download.invalidate();
        }
    }

    /**
     * Runs on the UI thread at the end of refreshView. It fills in the date, the page text, the
     * delete button state and the hint text from newsFeedObj.
     */
    private void setAttributes() {
        NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();
        DateUtil dateUtil = new DateUtil();
        int size = ScreenSizeUtil.getScreenSize(getContext());
        if (size == 4 || size == 3) {
            {
                // The second argument of changeDateFormat is true only for the newsstand layout,
                // where isMain is 0.
                if(isMain == 0){
                    tv_newsfeed_date_info.setText(dateUtil.changeDateFormat(newsFeedObj.getDisplayDate(),true));
                }else{
                    tv_newsfeed_date_info.setText(dateUtil.changeDateFormat(newsFeedObj.getDisplayDate(),false));
                }
            }

        } else {
            if(isMain == 0){
            tv_newsfeed_date_info.setText(dateUtil.changeDateFormat(newsFeedObj.getDisplayDate(),true));
            }else{
            tv_newsfeed_date_info.setText(dateUtil.changeDateFormat(newsFeedObj.getDisplayDate(),false));
            }
        }

        if (tv_info_page.getVisibility() == View.VISIBLE) {
            // For example, 24 pages and a file size of " 12 MB " give "24 Pages" and "12 MB" on
            // two lines, because the size is trimmed before it is added.
            String pagesText = newsFeedObj.getPagesCount() + pages_text;
            if(newsFeedObj.getItemFileSize() != null){
                pagesText = pagesText + "\n" + newsFeedObj.getItemFileSize().trim();
            }
            tv_info_page.setText(pagesText);
        }

        // In delete mode, a ready edition shows the delete icon and its thumbnail is disabled, so
        // a tap can only mean delete; other editions hide the icon and stay tappable.
        if (newsFeedObj.getDeleteMode() == true) {
            if (newsFeedObj.getNewsFeedState() == NewsFeedState.goodToRead) {
                deleteBtn.setVisibility(VISIBLE);
                mainIssue.setEnabled(false);
            } else {
                deleteBtn.setVisibility(INVISIBLE);
                mainIssue.setEnabled(true);
            }
        } else {
            deleteBtn.setVisibility(INVISIBLE);
            // Outside delete mode, only ready editions are re-enabled here; other states keep
            // whatever enabled state refreshView left.
            if (newsFeedObj.getNewsFeedState() == NewsFeedState.goodToRead) {
                mainIssue.setEnabled(true);
            }
        }

        // Only downloading and paused overwrite the hint. available gets its text in refreshView,
        // and every other state keeps its previous text.
        if (newsFeedState != NewsFeedState.available) {
            if (newsFeedState == NewsFeedState.downloading) {
                tv_hint_download.setText("Downloading");
            } else if (newsFeedState == NewsFeedState.pauseDownload) {
                tv_hint_download.setText("Paused");
            }
        }

    }

    private void initView(Context context) {

        // The context must be an Activity, or this cast throws; parentActivity is used for every
        // UI-thread post, preferences lookup and dialog in this class.
        parentActivity = (Activity) context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;

        // When the one-argument constructor is used, isMain is still 0 here, so the newsstand
        // layout is inflated.
        if (isLibrary) {
            view = inflater.inflate(R.layout.smedia_libpaper_view, this, true);
        } else {
            if(isMain == 0){
                view = inflater.inflate(R.layout.fa_newsstand_item, this, true);
            }else if(isMain == -1){
                view = inflater.inflate(R.layout.fa_newstand_backissue_item, this, true);
            } else {
                view = inflater.inflate(R.layout.fa_library_view, this, true);
            }
        }

        // Suffix added after the page count in setAttributes; the leading space separates it from
        // the number.
        pages_text = " " + "Pages";

        mainIssue = (ImageView) view.findViewById(R.id.img_newsfeed_thumb);
        // Both the thumbnail and the delete icon use this view as their listener, and onClick
        // tells them apart by comparing the view it receives.
        mainIssue.setOnClickListener(this);
        mask = (View) view.findViewById(R.id.img_newsfeed_mask);
        deleteBtn = (ImageView) view.findViewById(R.id.imgDelete);
        deleteBtn.setOnClickListener(this);
        img_hint_download = (ImageView) view.findViewById(R.id.img_hint_download);
        tv_hint_download = (RobotoTextView) view.findViewById(R.id.tv_hint_download);
        tv_info_page = (RobotoTextView) view.findViewById(R.id.tv_info_page);
        tv_newsfeed_date_info = (RobotoTextView) view.findViewById(R.id.tv_newsfeed_date_info);
        progbar_download = (ProgressBar) view.findViewById(R.id.progbar_download);
        progbar_refresh_thumbenail = (ProgressBar) view.findViewById(R.id.progbar_refresh_thumbnail);
        // Must match PROGRESSBAR_MAX, which changeProgress uses to cap incoming values.
        progbar_download.setMax(PROGRESSBAR_MAX);
    }

}
