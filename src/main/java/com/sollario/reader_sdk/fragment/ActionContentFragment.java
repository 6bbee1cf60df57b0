/*
 * Ties a content fragment to the reader's action manager so that it receives actions only while it
 * is on screen. After the base create step, the fragment registers itself as an observer. Resuming
 * and becoming visible enable it, pausing and becoming hidden disable it, and destroying the view
 * unregisters it. The manager is fetched again from ReaderManagerInstance at each step and may be
 * null, in which case that step is skipped. Failures are wrapped in a ContentException tagged with
 * TAG and reported rather than thrown.
 */
package com.sollario.reader_sdk.fragment;

import androidx.annotation.Nullable;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;

public abstract class ActionContentFragment<T extends IContent> extends BaseContentFragment<T> implements IActionListener{

    private static final String TAG = "ActionContentFragment";

    @Override
    protected void doOnPostResume(boolean manager) {
        // The base step runs setupComponents before the observer is enabled.
        super.doOnPostResume(manager);
        try{
            @Nullable IActionManager actionManager = ReaderManagerInstance.getInstance().getActionManager();
            if(actionManager != null){
                // Reached only after the base class's onResume check confirms that the reader
                // manager is alive, because doOnPostResume is called from that verdict.
                actionManager.enableObserver(this);
            }
        }catch(Throwable exception){
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
    }

    @Override
    protected void doPostOnCreate(boolean manager) {
        // Called from BaseFragment.onCreate once the reader manager is confirmed alive. The
        // registration here is paired with removeObserver in onDestroyView.
        super.doPostOnCreate(manager);
        try{
            @Nullable IActionManager actionManager = ReaderManagerInstance.getInstance().getActionManager();
            if(actionManager != null){
                actionManager.addObserver(this);
            }
        }catch(Throwable exception){
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
    }

    @Override
    public boolean handleAction(Action action) {
        if(action != null) {
            try {
                Action.ActionName actionName = action.getName();
                action.getParams();
                // Only NOT_SUPPORTED is handled, and every other name falls through to return
                // false. A null name makes the switch throw, which is reported and also yields
                // false.
                switch (actionName) {
                    case NOT_SUPPORTED:
                        // The return value tells the caller whether this fragment took the action.
                        // It is true only when the fragment was usable and passed the action and
                        // its activity to handleNotSupported.
                        boolean isUsable = usable();
                        if(isUsable) {
                            ReaderManagerInstance.getInstance().getActionManager().handleNotSupported(getActivity(), action);
                        }
                        return isUsable;
                }
            } catch (Throwable exception) {
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(exception);
                ReaderManager.reportError(readerException);
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregistering happens before super.onDestroyView, mirroring the addObserver call in
        // doPostOnCreate.
        try{
            @Nullable IActionManager actionManager = ReaderManagerInstance.getInstance().getActionManager();
            if(actionManager != null){
                actionManager.removeObserver(this);
            }
        }catch(Throwable exception){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        try{
            @Nullable IActionManager actionManager = ReaderManagerInstance.getInstance().getActionManager();
            if(actionManager != null){
                // The observer is disabled before super.onPause, and onResume enables it again
                // through doOnPostResume.
                actionManager.disableObserver(this);
            }
        }catch(Throwable exception){
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try{
            @Nullable IActionManager actionManager = ReaderManagerInstance.getInstance().getActionManager();
            if(actionManager != null){
                // Visibility hints toggle the same enabled state as resume and pause. A hidden
                // page therefore stays registered but disabled until it becomes visible or its
                // view is destroyed.
                if(isVisibleToUser){
                    actionManager.enableObserver(this);
                }else{
                    actionManager.disableObserver(this);
                }
            }
        }catch(Throwable exception){
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
    }
}
