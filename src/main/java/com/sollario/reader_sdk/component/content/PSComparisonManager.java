package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.util.ArrayList;
import java.util.List;

/**
 * Default comparison manager for ReaderKit applications. Intended to provide insight into remote
 * edition with edition avaliable in local store.
 */
public class PSComparisonManager implements IComparisonManager {

    /**
     * Set once in the constructor. compareEditions dereferences it without a null check, so a null
     * manager ends in reportError.
     */
    protected IContentManager mContentManager;
    private static final String TAG = "PS_" + PSComparisonManager.class.getSimpleName();


    public PSComparisonManager(final IContentManager contentManager) {
        try {
            mContentManager = contentManager;
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Compare edition in list to edition in local store.
     *
     * @param editionList - List of remote editions.
     * @param listListener - Listener to notify on completion of parsing
     */
    @Override
    public void compareEditions(final List<ReaderEdition> editionList, final IContentManager.IContentListListener listListener) {
        try {
            // An empty or null list skips the db lookup and hands the same list straight back.
            if (editionList != null && editionList.size() > 0) {
                //build list of editionGuid possible using list provided.
                List<String> editionGuids = new ArrayList<String>(editionList.size());
                // The ids keep the order of editionList, but the db result is matched later by
                // edition guid and not by position.
                for (IContent contentObject : editionList) {
                    editionGuids.add(contentObject.getId());
                }

                //setup listener for results.
                IContentManager.IContentListListener<List<IContent>> listListenerHandler = new IContentManager.IContentListListener<List<IContent>>() {
                    @Override
                    public void deliverContent(List<IContent> downloadedList) {
                        try {
                            // Failures inside the merge are reported rather than thrown back into
                            // the content manager's callback.
                            handleDownloadedEditions(editionList, downloadedList, listListener);
                        } catch (Throwable e) {
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                            ce.setInternalException(e);
                            ReaderManager.reportError(ce);
                        }
                    }

                    @Override
                    public void failed(ContentException errorDetails) {
                        try {
                            if (listListener != null) {
                                //On failure we will return original editionList.
                                listListener.deliverContent(editionList);
                            }
                        } catch (Throwable e) {
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                            ce.setInternalException(e);
                            ReaderManager.reportError(ce);
                        }
                    }
                };

                //Proceed with comparison.
                mContentManager.getEditionListFromDb(editionGuids, null, listListenerHandler, null);
            } else {
                if (listListener != null) {
                    //Nothing to compare, return original editionList.
                    listListener.deliverContent(editionList);
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Handle pushing any shared fields downloadedList downloaded onto proper editions in editionList.
     */
    protected void handleDownloadedEditions(final List<ReaderEdition> editionList, final List<IContent> downloadedList, final IContentManager.IContentListListener listListener) {
        try {
            //now lets copy over any sort of details - we just want to deliver back a clean list of fully populated original objects.
            if (downloadedList != null && downloadedList.size() > 0) {
                // Each remote edition takes at most one local match. The match is then removed so
                // later editions scan a shorter list.
                for (ReaderEdition edition : editionList) {
                    for (IContent localContentObject : downloadedList) {
                        if(!(localContentObject instanceof ReaderEdition)) continue; //we are concerned with edition objects
                        ReaderEdition localEdition = ((ReaderEdition) localContentObject);
                        // Throws if a remote edition has a null guid; the outer catch reports it
                        // and tells the listener of the failure.
                        if (edition.getEditionGuid().equalsIgnoreCase(localEdition.getEditionGuid())) {
                            //merge local edition into object if found. We will only merge.
                            edition.mergeWith(localEdition);
                            // Removing inside the for-each is only allowed because of the break
                            // right after it. Without that break the iterator would throw
                            // ConcurrentModificationException.
                            downloadedList.remove(localContentObject);
                            break; //go back to the main loop
                        }
                    }
                    // Stops early once every local edition has been merged. For example, 5 remote
                    // editions with 2 local matches can stop after the second match.
                    if(downloadedList.isEmpty()) {
                        break;
                    }
                }
            }
            if (listListener != null) {
                //we have copied over all the fields.
                listListener.deliverContent(editionList);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            if (listListener != null) {
                listListener.failed(ce);
            }
        }
    }

    private static String getTag() {
        return TAG;
    }
}
