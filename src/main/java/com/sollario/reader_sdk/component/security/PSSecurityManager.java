/*
 * Permissive security manager. Every access check passes, nothing is locked, and the user counts
 * as not logged in, not registered and not subscribed. init stores the startup listener and
 * reports success at once through onInitComplete, so startup is never held up. Listeners get a
 * failure only when a caller invokes notifyAccessCheckFailure, which wraps the response in a
 * ContentException tagged with this class.
 */
package com.sollario.reader_sdk.component.security;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;

import org.json.JSONObject;

public class PSSecurityManager extends BaseManager implements ISecurityManager {

    private static final String TAG = "PS_" + PSSecurityManager.class.getSimpleName();

    /**
     * Returned as they are by the getters; nothing in this class assigns them, so they stay null
     * unless a subclass sets them.
     */
    protected JSONObject mSecureCookie;
    protected UserProfile mUserProfile;
    public ReaderManager.StartupListener mStartupListener;

    public PSSecurityManager(IReaderManager readerManager){
        super(readerManager);
    }

    @Override
    public void allowEditionAccess(String editionId, ISecurityCheckListener responseListener) {
        // Access is granted without looking at the id. A null listener only means no callback is
        // made.
        if (responseListener != null) {
            responseListener.success();
        }
    }

    @Override
    public void allowPageAccess(String publicationId, String editionId, String pageId, ISecurityCheckListener responseListener) {
        if (responseListener != null) {
            responseListener.success();
        }
    }

    @Override
    public JSONObject getSecureCookie() {
        return mSecureCookie;
    }

    @Override
    public UserProfile getUserDetails() {
        return mUserProfile;
    }

    @Override
    public boolean hasAccess(String publicationId, String editionId, String pageId) {
        return true;
    }

    @Override
    public boolean hasSubscription() {
        return false;
    }

    @Override
    public void init(ReaderManager.StartupListener startupListener) {
        // This must be stored before onInitComplete runs, because that method reads the field to
        // deliver the verdict; in the other order the verdict would be lost.
        mStartupListener = startupListener;
        onInitComplete(true);
    }

    @Override
    public boolean isEditionLocked(String editionId) {
        return false;
    }

    @Override
    public boolean isInitComplete() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isPageLocked(BaseReaderPage pageObj) {
        return false;
    }

    @Override
    public boolean isPublicationLocked(String publicationId) {
        return false;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public void notifyAccessCheckFailure(ISecurityCheckListener.ACCESS_RESPONSE response, int httpCode, ISecurityCheckListener responseListener) {
        if (responseListener != null) {
            responseListener.failed(new ContentException(response,TAG));
        }
    }

    @Override
    public void notifyAccessCheckFailure(ISecurityCheckListener.ACCESS_RESPONSE response, ISecurityCheckListener responseListener) {
        notifyAccessCheckFailure(response,-1,responseListener);
    }

    @Override
    public void onInitComplete(boolean success) {
        // isInitComplete is always true here, so the guard reduces to a null check. A subclass
        // that overrides it can hold back the verdict until its own setup finishes.
        if(mStartupListener != null && isInitComplete()){
            mStartupListener.startupVerdict(success);
        }
    }
}
