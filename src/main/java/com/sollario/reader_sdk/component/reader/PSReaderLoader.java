/*
 * Adds an edition access check in front of ReaderLoader's full edition load. With no security
 * manager it passes the call to the superclass. Otherwise it asks the manager about the page
 * collection's edition guid. It then calls loadCompleteEdition on success, or passes the
 * ContentException to the listener on failure. Exceptions are reported through
 * ReaderManager.reportError rather than thrown to the caller.
 */
package com.sollario.reader_sdk.component.reader;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.security.ISecurityCheckListener;
import com.sollario.reader_sdk.component.security.ISecurityManager;

public class PSReaderLoader extends ReaderLoader {

    /**
     * Null turns the access check off, and loading goes straight to ReaderLoader.
     */
    protected ISecurityManager mSecurityManager;

    public PSReaderLoader(IReaderManager readerManager, ISecurityManager securityManager) {
        super(readerManager);
        this.mSecurityManager = securityManager;
    }

    @Override
    public void loadEdition(final Context context, final AppCompatActivity readerContainer, final FragmentManager fragmentManager, final PageCollection pageCollection, final ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        try {
            if(mSecurityManager ==null) {
                super.loadEdition(context, readerContainer, fragmentManager, pageCollection, contentOptions, loadListener);
            }else {
                // On success the code calls loadCompleteEdition directly instead of
                // super.loadEdition. A null pageCollection makes getEditionGuid throw, and the
                // outer catch reports that.
                mSecurityManager.allowEditionAccess(pageCollection.getEditionGuid(), new ISecurityCheckListener() {
                    @Override
                    public void success() {
                        try {
                            loadCompleteEdition(context, readerContainer, fragmentManager, pageCollection, contentOptions, loadListener);
                        } catch (Throwable t) {
                            // The outer try does not cover a callback the manager makes later, so
                            // each callback catches its own errors.
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), t));
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        try {
                            // The listener is optional. When it is null, a denied check is not
                            // reported anywhere.
                            if(loadListener!=null){
                                loadListener.failed(contentException);
                            }
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), t));
                        }
                    }
                });
            }
        }catch (Throwable t){
            // Errors here are only reported. The listener is not told, so a caller waiting on it
            // gets no callback.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), t));
        }
    }
}
