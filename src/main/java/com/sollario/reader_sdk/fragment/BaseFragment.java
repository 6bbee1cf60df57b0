/*
 * Base for the SDK's fragments: it gates lifecycle work on the reader manager being alive and
 * reports errors through ReaderManager.reportError instead of throwing. onCreate, onCreateView and
 * onResume each call ReaderManagerInstance.checkReaderManagerAlive. A true verdict runs the
 * matching hook (doPostOnCreate, doPostOnCreateView or doOnPostResume), and a false one forwards
 * through onReaderManagerMissing to a hosting BaseActivity. doPostOnCreateView passes the
 * arguments and the inflated root to setupArguments and setupViews, which subclasses override.
 * Handlers created in onCreate and cleared in onDestroy let showHideView move visibility changes
 * onto the main thread. usable() guards work that needs an attached fragment whose state is not
 * yet saved.
 */
package com.sollario.reader_sdk.fragment;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sollario.downloads.components.BaseError;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.BaseActivity;
import com.sollario.reader_sdk.component.listener.ActivityInterface;
import com.sollario.reader_sdk.component.listener.FragmentInterface;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;

public abstract class BaseFragment extends Fragment implements ActivityInterface {

    private static final String TAG = "PS_" + BaseFragment.class.getSimpleName();

    /**
     * True until a subclass finishes loading. It is saved under "firstload", restored in
     * onViewStateRestored, and set back to true by resetFirstLoad.
     */
    protected boolean mIsFirstLoad = true;

    protected ViewGroup mParentContainer;
    protected ViewGroup mRootView;

    /**
     * Starts undefined and is set from the resources in onCreate. onConfigurationChanged moves the
     * current value into mPreviousOrientation only on a real change.
     */
    protected int mCurrentOrientation = Configuration.ORIENTATION_UNDEFINED;
    protected int mPreviousOrientation = Configuration.ORIENTATION_UNDEFINED;

    protected boolean mOnCreateViewCalled = false;
    /**
     * mHandler uses the looper of the thread that runs onCreate, and mUIHandler always uses the
     * main looper. Both are null after onDestroy.
     */
    protected Handler mHandler;
    protected Handler mUIHandler;

    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;

    protected FragmentInterface mFragmentInterface;

    static String getLogTag(){
        return TAG;
    }

    public void displayToast(String message){
        displayToast(message, Toast.LENGTH_SHORT);
    }

    public void displayToast(String message, int toastLength){
        try {
            // Null or empty messages, and fragments that are not usable, produce no toast.
            if (usable() && !TextUtils.isEmpty(message)) {
                PSUtils.displayToast(getActivity(), message, toastLength);
            }
        } catch (Throwable exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    public void displayUnknownErrorToast() {
        displayToast(getString(R.string.error_unknown));
    }

    protected void doOnPostResume(boolean manager) {
        try {
            // setupComponents runs on every resume that sees a live reader manager, so overrides
            // may run more than once over the fragment's life.
            setupComponents();
        } catch (Throwable exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    protected void doPostOnCreate(boolean manager) {
        try {
            mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
            mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();
        }catch(Throwable exception){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    protected void doPostOnCreateView(boolean manager) {
        try {
            // Arguments are applied before views are set up, so setupViews overrides can rely on
            // the content and ids those arguments carried.
            setupArguments(getArguments());
            setupViews(mRootView);
        } catch (Throwable exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    public FragmentInterface getFragmentInterface() {
        return mFragmentInterface;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public abstract int getLayout();

    public Handler getUIHandler() {
        return mUIHandler;
    }

    public boolean isFirstLoad() {
        return mIsFirstLoad;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try{
            // For example, going from portrait to landscape stores portrait as previous and
            // landscape as current. A later event with the same orientation changes neither field.
            if(mCurrentOrientation != newConfig.orientation){
                mPreviousOrientation = mCurrentOrientation;
                mCurrentOrientation = newConfig.orientation;
            }
        } catch (Exception exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    public void onContentException(ContentException contentException) {
        // Any wrapped throwable is reported first, whether or not this is a debug build.
        Throwable throwable = contentException.getInternalException();
        if (throwable != null) {
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(throwable);
            ReaderManager.reportError(readerException);
        }
        try {
            // The rest runs only in debug builds and builds a readable message for the log and a
            // toast.
            if (PSUtils.isDebug()) {
                BaseError error = contentException.getError();
                String text = null;
                // The throwable's message is used only for the EXCEPTION reason; otherwise, or
                // when that message is null, the error's name is used. For example, source
                // "Reader" with message "timeout" gives "Source: Reader", a line separator, then
                // "timeout".
                if (error == ContentException.Reason.EXCEPTION && throwable != null) {
                    text = throwable.getMessage();
                }
                if (text == null) {
                    text = error.name();
                }
                text = "Source: " + contentException.getSource() + System.lineSeparator() + text;
                Log.w(TAG, text);
                if (throwable != null) {
                    ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    readerException.setInternalException(throwable);
                    ReaderManager.reportError(readerException);
                }
                if (usable()) {
                    PSUtils.displayToast(getActivity(), text);
                }
            }
        } catch (Throwable exception) {
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handlers are created here and nulled in onDestroy. Work posted after that is dropped by
        // showHideView's null check.
        mHandler = new Handler();
        mUIHandler = new Handler(Looper.getMainLooper());
        mCurrentOrientation = getResources().getConfiguration().orientation;

        try {
            // Without an activity and an application the check cannot run. In that case
            // doPostOnCreate never happens and an internal error is reported instead.
            if(getActivity() != null && getActivity().getApplication() != null) {
                ReaderManagerInstance.checkReaderManagerAlive(getActivity().getApplication(),
                        new ReaderManager.StartupListener() {
                            @Override
                            public void startupVerdict(boolean readerManagerAvailable) {
                                try {
                                    if (readerManagerAvailable) {
                                        doPostOnCreate(true);
                                    } else {
                                        onReaderManagerMissing();
                                    }
                                } catch (Throwable exception) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), exception));
                                }
                            }
                        });
            }else{
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(
                        new Exception("InternalError - Activity or application is null in onCreate of "
                                + getClass().getSimpleName()));
                ReaderManager.reportError(readerException);
            }
        } catch (Throwable exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
        // super.onCreate runs only after the startup check has been requested.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mParentContainer = container;
            // attachToRoot is false, so the framework adds the view itself. The layout's root must
            // be a ViewGroup for the cast; otherwise the exception is reported and a null root is
            // returned.
            mRootView = (ViewGroup) inflater.inflate(getLayout(), container, false);
            if(getActivity() != null && getActivity().getApplication() != null) {
                ReaderManagerInstance.checkReaderManagerAlive(getActivity().getApplication(),
                        readerManagerAvailable -> {
                            try {
                                if (readerManagerAvailable) {
                                    doPostOnCreateView(true);
                                } else {
                                    onReaderManagerMissing();
                                }
                            } catch (Throwable exception) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
                            }
                        });
            }else{
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(
                        new Exception("InternalError - Activity or application is null in onCreate of "
                                + getClass().getSimpleName()));
                ReaderManager.reportError(readerException);
            }
        }catch(Throwable exception){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG,exception));
        }
        // Set even when inflation or the check failed, and cleared again in onDestroyView.
        mOnCreateViewCalled = true;
        return mRootView;
    }

    @Override
    public void onDestroy() {
        mHandler = null;
        mUIHandler = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mOnCreateViewCalled = false;
        super.onDestroyView();
        // The root and container are released after super.onDestroyView, so this fragment no
        // longer holds the destroyed views.
        mRootView = null;
        mParentContainer = null;
    }

    protected void onReaderManagerMissing() {
        try{
            FragmentActivity activity = getActivity();
            // Only a BaseActivity host is told; any other host gets no notice.
            if(activity instanceof BaseActivity){
                ((BaseActivity)activity).onReaderManagerMissing();
            }
        }catch(Exception exc){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG,exc));
        }
    }

    @Override
    public void onResume() {
        try {
            if(getActivity() != null && getActivity().getApplication() != null) {
                ReaderManagerInstance.checkReaderManagerAlive(getActivity().getApplication(),
                        new ReaderManager.StartupListener() {
                            @Override
                            public void startupVerdict(boolean readerManagerAvailable) {
                                try {
                                    if (readerManagerAvailable) {
                                        // The verdict is passed on as the manager flag, so
                                        // doOnPostResume always receives true from here.
                                        doOnPostResume(readerManagerAvailable);
                                    } else {
                                        onReaderManagerMissing();
                                    }
                                } catch (Throwable exception) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION,
                                            getLogTag(), exception));
                                }
                            }
                        });
            }else{
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(
                        new Exception("InternalError - Activity or application is null in onResume of "
                                + getClass().getSimpleName()));
                ReaderManager.reportError(readerException);
            }
        } catch (Throwable exception) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with onViewStateRestored; subclasses add their own keys after calling super.
        outState.putBoolean("firstload", mIsFirstLoad);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // getBoolean returns false when the key is absent, so a bundle without "firstload"
                // marks the load as done.
                mIsFirstLoad = savedInstanceState.getBoolean("firstload");
            } catch (Throwable exception) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
            }
        }
    }

    public void resetFirstLoad() {
        mIsFirstLoad = true;
    }

    @Override
    public void setFragmentInterface(FragmentInterface fragmentInterface) {
        this.mFragmentInterface = fragmentInterface;
    }

    public void setupArguments(Bundle args) { }

    public void setupComponents() { }

    public void setupViews(View root) { }

    public void showHideView(View view, int state) {
        try {
            // Off the main thread, the same call is reposted to mUIHandler. After onDestroy that
            // handler is null, and the change is dropped.
            if (PSThreadManager.isOnUiThread()) {
                if(view != null){
                    // An unchanged visibility is left alone, so no setVisibility call is made.
                    if(view.getVisibility() != state) {
                        view.setVisibility(state);
                    }
                }
            } else {
                if(mUIHandler != null) {
                    mUIHandler.post(() -> showHideView(view, state));
                }
            }
        }catch(Exception e){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public boolean usable() {
        // isStateSaved is part of the check because operations such as setArguments fail once
        // state is saved. loadCompleted and the toast helpers rely on this.
        return isAdded() && getActivity() != null && !isRemoving() && !isStateSaved();
    }

    public boolean usableAndResumed() {
        // Adds isResumed for work that must happen only while the fragment is in the foreground.
        return usable() && isResumed();
    }
}
