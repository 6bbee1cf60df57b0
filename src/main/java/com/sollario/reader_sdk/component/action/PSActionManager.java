/*
 * Dispatches Action objects to registered IActionListener observers and keeps their enabled state.
 * Registering (addObserver/removeObserver) and enabling are separate steps: an added observer gets
 * an action only after enableObserver has marked it enabled, or when the action forces
 * notification. notify counts dispatches in progress in mActionCount. While that count is above
 * zero, additions and removals are queued in mModifiedObservers and applied after the observer
 * loop. One ReaderActionListener, if added or enabled, is kept apart and adds its params to each
 * action before the other observers see it. Errors are caught and passed to
 * ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.action;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *
 * Basic implementation of the IActionManager - responsible for
 * managing all of the listeners and enabled/disabled state
 *
 */
public class PSActionManager extends BaseManager implements IActionManager {

    private static final String TAG = "PS_" + PSActionManager.class.getSimpleName();

    /**
     * Number of notify calls now on the stack. A listener's handleAction may call back into this
     * manager, which works because synchronized locks are reentrant. A non-zero count tells
     * addObserver and removeObserver to defer their change to the set.
     */
    private final AtomicInteger mActionCount = new AtomicInteger(0);

    /**
     * Keeps insertion order, so observers are notified in the order they were added, and adding
     * the same observer twice keeps a single entry.
     */
    private final Set<IActionListener> mObservers = new LinkedHashSet<>();
    /**
     * Set by addObserver or enableObserver, whichever last received a ReaderActionListener, and
     * cleared only when that same instance is removed.
     */
    private ReaderActionListener mReaderActionObserver;

    /* Track the enabled state of observers (if observer is in map and true its enabled) */
    private final HashMap<IActionListener, Boolean> mEnabledObservers = new HashMap<>();

    /* Observers added (true) or removed (false) while an action is being dispatched */
    private final HashMap<IActionListener, Boolean> mModifiedObservers = new HashMap<>();

    public PSActionManager(IReaderManager manager){
        super(manager);
    }

    @Override
    public synchronized void addObserver(IActionListener observer) {
        try {
            // While a dispatch is running the set is left alone: the addition waits in
            // mModifiedObservers, and the observer is also offered the current action once the
            // loop ends. A later add or remove of the same observer in the same dispatch
            // overwrites this entry, so only the last call counts.
            if (mActionCount.get() > 0) {
                mModifiedObservers.put(observer, true);
            } else {
                if (mObservers != null) {
                    mObservers.add(observer);
                }
            }

            /* Keep a reference to the reader observer, which adds its params to each action */
            if (observer instanceof ReaderActionListener) {
                // This reference is updated at once, even when the change to the set is deferred.
                mReaderActionObserver = (ReaderActionListener) observer;
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized void disableObserver(IActionListener observer) {
        try {
            // Disabling stores false rather than dropping the entry, so the observer stays in the
            // set and still gets actions whose isForceNotify is true.
            enableObserver(observer, false);
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized void enableObserver(IActionListener observer) {
        try {
            enableObserver(observer, true);
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized void enableObserver(IActionListener observer, boolean enabled) {
        try {
            if (observer != null) {
                // The flag is stored whether or not the observer was added, so enabling alone does
                // not make it receive actions; it must also be in mObservers.
                mEnabledObservers.put(observer, enabled);

                if (observer instanceof ReaderActionListener) {
                    mReaderActionObserver = (ReaderActionListener) observer;
                }
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public Set<IActionListener> getObservers() {
        // Returns the live set itself, so callers see later changes, and isObserving reads it
        // without taking the lock.
        return mObservers;
    }

    @Override
    public View.OnClickListener getOnActionClickedListener(final Action action){
        try {
            /* Populate the actionListener for the Action View */
            if (action != null && action.getName() != null) {
                // The listener captures this Action instance, so every click dispatches the same
                // object through notify. A null action or a null name yields null instead of a
                // listener.
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PSActionManager.this.notify(action);
                    }
                };
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        return null;
    }

    @Override
    public void handleNotSupported(Context context, Action action) {
        try {
            if (action != null) {
                Action.ActionName actionName = action.getName();

                // The toast appears only in debug builds when a context is given; the log line
                // below is written in every case.
                if (PSUtils.isDebug() && context != null) {
                    PSUtils.displayToast(context, actionName.getConfigName() + " not supported");
                }

                Log.d(TAG, "Action not found: " + actionName.getConfigName());
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public void handleNotSupported(Action action) {
        try {
            // A null context skips the toast and leaves only the log message.
            handleNotSupported(null, action);
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized boolean isEnabled(IActionListener observer){
        try {
            if (mEnabledObservers != null && observer != null) {
                Boolean enabled = mEnabledObservers.get(observer);

                // No entry means the observer was never enabled or has been removed, and both
                // cases count as disabled.
                if (enabled == null) {
                    return false;
                }

                return enabled;
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        return false;
    }

    @Override
    public boolean isObserving(IActionListener observer) {
        // During a dispatch, an observer whose addition is still queued is not yet in the set, so
        // this returns false for it until the loop finishes.
        return getObservers().contains(observer);
    }

    @Override
    public synchronized void notify(Action action) {
        try {
            // Raised before any listener runs, so add and remove calls made from handleAction are
            // queued. The finally block lowers it again even if the dispatch fails.
            mActionCount.getAndIncrement();

            // With no observers nothing happens, not even addParams, and any queued changes stay
            // pending.
            if (mObservers != null && !mObservers.isEmpty()) {
                /* Let the reader observer add its params to the action */
                if (mReaderActionObserver != null) {
                    // Runs before the loop, so every observer, the reader observer included, sees
                    // the action with the added params.
                    mReaderActionObserver.addParams(action);
                }

                // A copy is iterated, so observers added or removed by a nested dispatch do not
                // break this loop.
                for (IActionListener observer : new ArrayList<>(mObservers)) {
                    notify(observer, action);
                }

                /* Check if list was modified - if so handle them now */
                for (Map.Entry<IActionListener, Boolean> entry : mModifiedObservers.entrySet()) {
                    IActionListener observer = entry.getKey();

                    boolean enable = entry.getValue();

                    if (enable) {
                        /* Add observer + notify */
                        mObservers.add(observer);
                        notify(observer, action);
                    } else {
                        /* Remove observer */
                        mObservers.remove(observer);
                    }
                }

                // Cleared only after every pending entry is applied, so each queued change is used
                // once.
                mModifiedObservers.clear();
            }
        }catch(Throwable e){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }finally{
            mActionCount.getAndDecrement();
        }
    }

    public synchronized void notify(IActionListener observer, Action action) {
        try {
            /* Only notify enabled observers (a missing value counts as disabled), unless the action forces it */
            if (isEnabled(observer) || action.isForceNotify()) {
                // A failure in one listener is reported here and does not stop notify(Action) from
                // reaching the remaining observers.
                observer.handleAction(action);
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized void removeAllObservers() {
        try {
            if (mObservers != null) {
                // Iterates a copy because removeObserver removes from mObservers directly when no
                // dispatch is running.
                for (IActionListener observer : new ArrayList<>(mObservers)) {
                    removeObserver(observer);
                }
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public synchronized void removeObserver(IActionListener observer) {
        try {
            // Mid-dispatch, the removal from the set is queued, but the enabled flag and reader
            // reference below are dropped at once. The observer therefore gets no further
            // non-forced actions, even within the current loop.
            if (mActionCount.get() > 0) {
                mModifiedObservers.put(observer, false);
            } else {
                if (mObservers != null) {
                    mObservers.remove(observer);
                }
            }

            if (mEnabledObservers != null) {
                mEnabledObservers.remove(observer);
            }

            removeReaderActionObserver(observer);
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    protected void removeReaderActionObserver(IActionListener observer){
        try {
            // Compared by identity, so removing a different ReaderActionListener leaves the
            // current one in place.
            if (observer == mReaderActionObserver) {
                mReaderActionObserver = null;
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public Action.ActionName translateSystemActionToUserAction(final Action action){
        try {
            Action.ActionName actionName = action.getName();
            // A name with a non-empty config name is already a user action and is returned as is.
            // Otherwise the switch maps the system event; for example, BOOKMARK_REMOVED becomes
            // ADD_BOOKMARK.
            if (!TextUtils.isEmpty(actionName.getConfigName())) {
                return actionName;
            }

            /* Map system actions to the user action they belong to */
            switch (actionName) {
                case DOWNLOAD_EDITION_STARTED:
                case DOWNLOAD_EDITION_FINISHED:
                case DOWNLOAD_EDITION_FAILED:
                case DELETED_EDITION:
                    return Action.ActionName.DOWNLOAD_EDITION;
                case BOOKMARK_ADDED:
                case BOOKMARK_REMOVED:
                    return Action.ActionName.ADD_BOOKMARK;
                case PAGE_SAVED:
                case PAGE_DELETED:
                    return Action.ActionName.DOWNLOAD_PAGE;
                case UPDATED_FIT_TO_WIDTH:
                    return Action.ActionName.TOGGLE_FIT_TO_WIDTH;
            }
        }catch(Throwable e){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        // Reached for system names the switch does not list, and after a reported error such as a
        // null action.
        return null;
    }
}
