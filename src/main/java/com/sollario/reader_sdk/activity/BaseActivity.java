/*
 * Sets up reader screens only after a reader-manager liveness check reports back, then inflates
 * the subclass layout and runs a fixed setup chain. onCreate asks
 * ReaderManagerInstance.checkReaderManagerAlive; when alive, it may register a local
 * kill-broadcast receiver, caches two fonts from the styling manager, and calls doPostOnCreate.
 * That runs setupComponents, setupArguments and setupViews, then loadContent unless the intent
 * asked for a manual load. Errors from most steps go to onContentException, which in debug builds
 * logs, reports and toasts them. The flags mIsStarted and mIsResumed track the lifecycle for
 * subclasses.
 */
package com.sollario.reader_sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

@SuppressWarnings("Convert2Diamond")
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    private static final String TAG = "PS_" + BaseActivity.class.getSimpleName();

    protected BroadcastReceiver mBroadcastReceiver;
    protected Handler mUiHandler;

    protected View mContentView;
    private View mProgressBarContainer;
    private ProgressBar mProgressBar;

    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;

    /**
     * Created once in setupComponents; its loaded() fires onContentLoaded, then onContentUpdated
     * if content changed, then onFirstLoad on the first load only.
     */
    protected LoadingCallback mContentLoadCallback;

    /**
     * Stays true until the first loaded() callback clears it, so onFirstLoad runs at most once per
     * activity instance.
     */
    protected boolean mFirstLoad = true;
    protected boolean mWasKilled;
    protected boolean mIsResumed;
    protected boolean mIsStarted;
    protected boolean mWasLoadedFromReader;
    /**
     * Comes from the "arg_manual_load" extra; setupArguments runs before doPostOnCreate checks it,
     * so the flag is set in time to skip loadContent.
     */
    private boolean mManualLoad;

    public abstract int getLayout();

    /**
     * Subclasses return true to finish on the kill broadcast; the receiver is registered only in
     * the alive branch of onCreate.
     */
    protected boolean canBroadcastKillActivity() {
        return false;
    }

    /**
     * The order matters: setContentView must come before setupViews so findViewById sees the
     * inflated layout, and setupArguments must come before the mManualLoad check. A throw at any
     * step skips the rest and is only printed.
     */
    protected void doPostOnCreate(final boolean reloadComponents) {
        try {
            setContentView(getLayout());
            setupComponents();
            setupArguments();
            setupViews();
            if (!mManualLoad) {
                loadContent();
            }
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Post component reload call. For any view and data manipulation that must take place after the components have
     * been reloaded.
     */
    @SuppressWarnings("unused")
    protected void doPostOnResume(final boolean reloadComponents) {
        //No default impl, override in extended classes if needing to access \ modify components following a component
        // reload post create
    }

    protected void hideProgressBar() {
        try {
            final View progressBarContainer = mProgressBarContainer;
            if (progressBarContainer != null) {
                // The visibility change is posted to the view's message queue, so callers need not
                // be on the UI thread.
                progressBarContainer.post(() -> mProgressBarContainer.setVisibility(View.GONE));
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    public void loadContent() {
        //To be implemented in extended classes that require content
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onBroadcastMessageReceived(final Context context, final Intent intent) {
        try {
            // The isEmpty check guards against a null action before equals is called; only the
            // reader manager's kill action finishes the activity.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(ReaderManagerInstance.getInstance().getBroadcastKillActivityAction())) {
                finish();
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * The message is picked in order: for EXCEPTION with an inner throwable, that throwable's
     * message; otherwise the exception's own message; otherwise the reason's name. It is then
     * prefixed with the source, e.g. "Source: PS_BaseActivity", a line break, then the text.
     * Outside debug builds, only the inner stack trace is printed. A failure while handling is
     * reported through ReaderManager.reportError.
     */
    public void onContentException(final ContentException contentException) {
        final Throwable t = contentException.getInternalException();
        try {
            if (PSUtils.isDebug()) {
                String message;
                if (contentException.getError() == ContentException.Reason.EXCEPTION && t != null) {
                    message = t.getMessage();
                } else if (contentException.getMessage() != null) {
                    message = contentException.getMessage();
                } else {
                    message = contentException.getError().name();
                }
                message = "Source: " + contentException.getSource() + System.lineSeparator() + message;
                Log.w(TAG, message);
                if (t != null) {
                    final ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception.setInternalException(t);
                    ReaderManager.reportError(exception);
                }
                PSUtils.displayToast(this, message);
            } else if (t != null) {
                t.printStackTrace();
            }
        } catch (final Throwable e) {
            final ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Wraps a raw throwable as an EXCEPTION sourced from this class's TAG.
     */
    public void onContentException(final Throwable t) {
        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
    }

    public void onContentLoaded() {
        //Stub function than can be overwritten if necessary
    }

    public void onContentUpdated() {
        //Stub function than can be overwritten if necessary
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A Handler built with no Looper argument binds to the calling thread's looper, which
            // is the main thread in onCreate.
            mUiHandler = new Handler();
            // The receiver forwards to onBroadcastMessageReceived so subclasses can override the
            // handling.
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    onBroadcastMessageReceived(context, intent);
                }
            };

            //Check the ReaderManager is still alive
            ReaderManagerInstance.checkReaderManagerAlive(getApplication(), readerManagerAlive -> {
                try{
                    // Layout inflation and all setup happen only here, inside the liveness
                    // callback; if the manager is missing, no layout is set.
                    if (readerManagerAlive) {
                        if (canBroadcastKillActivity()) {
                            setupBroadcastActivityKillReceiver();
                        }

                        // The fonts are cached before doPostOnCreate so subclass setupViews code
                        // can apply them.
                        mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
                        mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();

                        doPostOnCreate(true);
                    } else {
                        onReaderManagerMissing();
                    }
                }catch(Throwable t){
                    t.printStackTrace();
                }
            });
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // This runs for every instance, including ones that never registered the receiver; any
            // throw is routed to onContentException before super.onDestroy.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        super.onDestroy();
    }

    public void onFirstLoad() {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar home item goes through onBackPressed, which finishes the activity.
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        // Reached only when the switch above threw.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        mIsResumed = false;
        super.onPause();
    }

    public void onReaderManagerMissing() {
        Log.e(TAG, "ReaderManager instance was null");
    }

    @Override
    protected void onResume() {
        //Check the ReaderManager is still alive
        ReaderManagerInstance.checkReaderManagerAlive(getApplication(), readerManagerAlive -> {
            try {
                if (readerManagerAlive) {
                    // doPostOnResume gets its chance to adjust views after every resume in which
                    // the manager is alive.
                    doPostOnResume(true);
                } else {
                    onReaderManagerMissing();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        //Whether a reload of components has been necessary or not, do on resume
        super.onResume();
        // Set after super.onResume and cleared in onPause before super.onPause, so it is true only
        // between those calls; super.onResume does not wait for the check callback.
        mIsResumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mIsStarted = true;
    }

    @Override
    protected void onStop() {
        mIsStarted = false;
        super.onStop();
    }

    @SuppressWarnings("WeakerAccess")
    public void setupArguments() {
        try {
            final Intent intent = getIntent();
            if (intent != null) {
                final Bundle args = intent.getExtras();
                if (args != null) {
                    // Both keys default to false when absent, as they do when the intent has no
                    // extras.
                    mWasLoadedFromReader = args.getBoolean("arg_loadedFromReader", false);
                    mManualLoad = args.getBoolean("arg_manual_load", false);
                }
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    protected void setupBroadcastActivityKillReceiver() {
        try {
            final IntentFilter filter = new IntentFilter();
            // Uses the same action string that onBroadcastMessageReceived compares against.
            filter.addAction(ReaderManagerInstance.getInstance().getBroadcastKillActivityAction());
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setupComponents() {
        try {
            // The null guard keeps an existing callback if setupComponents runs again.
            if (mContentLoadCallback == null) {
                mContentLoadCallback = new LoadingCallback() {
                    @Override
                    public void failed(final ContentException e) {
                        onContentException(e);
                    }

                    @Override
                    public void loaded(final boolean contentUpdated) {
                        onContentLoaded();
                        if (contentUpdated) {
                            onContentUpdated();
                        }
                        if (mFirstLoad) {
                            onFirstLoad();
                            mFirstLoad = false;
                        }
                    }
                };
            }
        } catch (final Throwable t) {
            onContentException(t);
        }
    }

    public void setupViews() {
        try {
            // findViewById returns null for ids the layout lacks; showProgressBar and
            // hideProgressBar then do nothing.
            mContentView = findViewById(R.id.contentView);
            mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
            mProgressBarContainer = findViewById(R.id.progressBarContainer);
            if (mProgressBarContainer != null) {
                // Returning true consumes every touch, so while the overlay is visible the views
                // beneath it get no input.
                mProgressBarContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, final MotionEvent event) {
                        return true;
                    }
                });
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    protected void showProgressBar() {
        try {
            final View progressBarContainer = mProgressBarContainer;
            if (progressBarContainer != null) {
                progressBarContainer.post(() -> mProgressBarContainer.setVisibility(View.VISIBLE));
            }
        } catch (final Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

}
