/*
 * Contract for the reader's access control. Edition and page checks report back through an
 * ISecurityCheckListener, while the boolean queries answer lock, login, registration and
 * subscription state directly. Startup goes through init, which is given the listener to notify,
 * and then onInitComplete, which delivers the verdict. notifyAccessCheckFailure turns an
 * ACCESS_RESPONSE into a listener failure.
 */
package com.sollario.reader_sdk.component.security;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;

import org.json.JSONObject;

public interface ISecurityManager {

    void allowEditionAccess(final String editionId, final ISecurityCheckListener responseListener);
    void allowPageAccess(final String publicationId, final String editionId, final String pageId, final ISecurityCheckListener responseListener);
    JSONObject getSecureCookie();
    UserProfile getUserDetails();
    boolean hasAccess(String publicationId, String editionId, String pageId);
    boolean hasSubscription();
    void init(ReaderManager.StartupListener startupListener);
    boolean isEditionLocked(final String editionId);
    boolean isInitComplete();
    boolean isLoggedIn();
    boolean isPageLocked(BaseReaderPage pageObj);
    boolean isPublicationLocked(String publicationId);
    boolean isRegistered();
    void notifyAccessCheckFailure(ISecurityCheckListener.ACCESS_RESPONSE response, int httpCode, ISecurityCheckListener responseListener);
    void notifyAccessCheckFailure(ISecurityCheckListener.ACCESS_RESPONSE response, ISecurityCheckListener responseListener);
    void onInitComplete(boolean success);

}
