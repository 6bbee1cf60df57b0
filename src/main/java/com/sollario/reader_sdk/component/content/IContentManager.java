/*
 * Declares the reader SDK's content operations: configs, publications, zones, feeds, editions,
 * pages, templates, page and popup content, overlays, search, bookmark checks, raw image, zip and
 * byte downloads, and listener bookkeeping. Most calls return void and hand their result to a
 * listener argument; the rest return a String directly or a raw LiveData the caller observes. Many
 * overloads take a ContentOptions that tunes the request. Overloads are picked by static parameter
 * types, so a bare null argument can be ambiguous. The nested interfaces fix the callback shapes:
 * single item, list, list of LiveData, progress and add result.
 */
package com.sollario.reader_sdk.component.content;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.listener.BaseListener;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplatePullout;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.utilities.Listeners;

import java.util.Date;
import java.util.List;

public interface IContentManager {

    /**
     * The reader SDK Listeners class is written out in full because the simple name Listeners
     * already refers to the imported com.sollario.utilities.Listeners.
     */
    void dbCleanup(final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> mCallback);

    /**
     * Three config sources: none, a Uri or a String URL. A bare null first argument cannot choose
     * between the Uri and String forms and fails to compile unless cast.
     */
    void getConfig(final IContentListener<PSConfig> mListener);

    void getConfig(final Uri mConfigUri, final IContentListener<PSConfig> mListener);

    void getConfig(final String mRequestedUrl, final IContentListener<PSConfig> mListener);

    /**
     * The single publication comes back through IContentListener, while getZones answers with a
     * list of publications through IContentListListener.
     */
    void getPublication(final ContentOptions mContentOptions, final IContentListener<ReaderPublication> mListener);

    void getZones(final ContentOptions mContentOptions, final IContentListListener<List<ReaderPublication>> mListener);

    /**
     * This getZones form selects by publication guid and a Date instead of ContentOptions.
     */
    void getZones(String publicationGuid, Date mExpiredDate, final IContentListListener<List<ReaderPublication>> mListener);

    /**
     * The two getFeed forms differ only in whether a ContentOptions is passed.
     */
    void getFeed(final String mUrl, final ContentOptions mOptions, final IContentListener<Feed> mListener);

    void getFeed(final String mUrl, final IContentListener<Feed> mListener);

    /**
     * getEdition takes either a String or a ContentOptions as its second argument, so a bare null
     * there is ambiguous at compile time.
     */
    void getEdition(final String editionGuid, final IContentListener<PageCollection> mListener);

    void getEdition(final String editionGuid, final String publicationGuid, final IContentListener<PageCollection> mListener);

    void getEdition(final String editionGuid, final ContentOptions mOptions, final IContentListener<PageCollection> mListener);

    /**
     * The List<String> and Boolean forms of getEditionListFromDb clash on a bare null, so that
     * null must be cast; the Boolean itself may legitimately be null.
     */
    void getEditionListFromDb(final IContentListListener<List<PageCollection>> mListener);

    void getEditionListFromDb(final List<String> editionGuids, final IContentListListener<List<PageCollection>> mListener);

    void getEditionListFromDb(final Boolean bookmarked, final IContentListListener<List<PageCollection>> mListener);

    <T extends IContent> void getEditionListFromDb(final List<String> excludeGuids, final Boolean bookMarked, final IContentListListener<List<T>> mListener, final ContentOptions mOptions);

    /**
     * These two lookups answer synchronously by return value, unlike the listener-based calls
     * around them.
     */
    String getPopupListUrlForEditionGuid(final String editionGuid);

    String getPubGuidForEditionGuid(final String editionGuid);

    void deleteAllEditions(final IContentListListener<List<PageCollection>> mListener, final ContentOptions mContentOptions);

    void deleteCachedEditions(final IContentListListener<List<PageCollection>> mListener);

    void insertEdition(final PageCollection mPageCollection, final IContentListener<PageCollection> mListener);

    /**
     * Pages are taken as List<? extends BaseReaderPage>, so a list of any BaseReaderPage subtype
     * fits.
     */
    void insertEditionIfNeeded(final PageCollection mPageCollection, final List<? extends BaseReaderPage> mBaseReaderPage, final String mPopupListUrl, final IContentListener<PageCollection> mListener);

    /**
     * The listener's type argument must be exactly List<? extends PageCollection>; generics are
     * invariant, so a listener typed with List<PageCollection> does not fit.
     */
    void hasEditions(final List<String> mGuids, final IContentListListener<List<? extends PageCollection>> mListener);

    void hasEdition(final String editionGuid, final IContentListener<PageCollection> mListener);

    void updateEdition(final PageCollection mPageCollection, final IContentListener<PageCollection> mListener);

    void deleteEdition(final PageCollection mPageCollection, final IContentListener<PageCollection> mListener);

    void getPageZero(final String editionGuid, final IContentListener<PageZero> mListener);

    void getEditionArticlesOnly(final PageCollection mPageCollection, final ContentOptions mOptions, final IContentListener<PageCollection> mListener);

    void getPageListFeed(final String publicationGuid, final String editionGuid, final IContentListener<Feed> mListener);

    void getPageListFeed(final String editionGuid, final IContentListener<Feed> mListener);

    void getPageListFeed(final String editionGuid, final ContentOptions mOptions, final IContentListener<Feed> mListener);

    /**
     * The same wildcard rule holds here: the listener must be declared with List<? extends
     * BaseReaderPage>.
     */
    void getPageList(final String editionGuid, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void getPageList(final String editionGuid, final String publicationGuid, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void getPageList(final String editionGuid, final ContentOptions mOptions, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    /**
     * Raw LiveData: no element type is declared, so observers receive Object and must cast.
     */
    LiveData getLivePageList(final String editionGuid);

    LiveData getLivePageList(final String editionGuid, final ContentOptions mOptions);

    LiveData getLivePageList(final String editionGuid, final String publicationGuid);

    void getFirstPageList(final List<String> editionGuids, final ContentOptions mOptions, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void getFirstPage(final String editionGuid, final ContentOptions mOptions, final IContentListener<BaseReaderPage> mListener);

    /**
     * The seven getPageFromDb overloads are chosen by static types. A number as second argument
     * selects a pageNumber form, and a String selects an id or UID form. A bare null first
     * argument to the two-argument forms is ambiguous between ContentOptions and String, as is a
     * bare null second argument to the three-argument forms.
     */
    void getPageFromDb(final ContentOptions mOptions, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String editionGuid, final int pageNumber, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String pageUID, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String editionGuid, final String pageUID, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String editionGuid, final String pageId, final String pageType, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String editionGuid, final ContentOptions mOptions, final IContentListener<BaseReaderPage> mListener);

    void getPageFromDb(final String editionGuid, final int pageNumber, final String pageType, final IContentListener<BaseReaderPage> mListener);

    /**
     * getLivePage follows the same resolution rules: the (String, String) and (String,
     * ContentOptions) forms clash on a bare null second argument.
     */
    LiveData getLivePage(final ContentOptions mOptions);

    LiveData getLivePage(final String pageGuid);

    LiveData getLivePage(final String pageGuid, final int pageNumber);

    LiveData getLivePage(final String pageGuid, final ContentOptions mOptions);

    LiveData getLivePage(final String pageGuid, final String presentationTypeId);

    LiveData getLivePage(final String editionGuid, final String pageGuid, final int pageNumber);

    LiveData getLivePage(final String editionGuidForDb, final String pageGuid, final String pageType);

    /**
     * The Boolean and String single-argument forms clash on a bare null. The Boolean overloads
     * accept null, while getLivePageListFromDb2 takes a primitive boolean that cannot be null.
     */
    LiveData getLivePageListFromDb(final Boolean bookmarked);

    LiveData getLivePageListFromDb(final String editionGuid);

    LiveData getLivePageListFromDb(final String editionGuid, final Boolean bookMarked);

    LiveData getLivePageListFromDb(final String editionGuid, final ContentOptions mOptions);

    LiveData getLivePageListFromDb(final String editionGuidForDb, final String pubid);

    LiveData getLivePageListFromDb(final String editionGuidForDb, final String pubid, final Boolean bookMarked);

    LiveData getLivePageListFromDb2(final String pubid, final boolean bookmarked);

    void getPageListFromEndpoint(final String publicationGuid, final String editionGuid, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void getPageListFromEndpoint(final String editionGuid, final ContentOptions mOptions, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void getPageListFromDb(final String editionGuid, final ContentOptions mOptions, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    /**
     * Overloads getPageListFromDb by its first parameter: one edition guid or a list of them.
     */
    void getPageListFromDb(final List<String> editionGuid, final ContentOptions mOptions, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    /**
     * Unlike insertEditionIfNeeded, the list parameter is exactly List<BaseReaderPage>, so a list
     * declared with a subtype element cannot be passed as is.
     */
    void insertPages(final List<BaseReaderPage> mBaseReaderPages, final String editionUID, final IContentListListener<List<? extends BaseReaderPage>> mListener);

    void insertPage(final BaseReaderPage mBaseReaderPage, final IContentListener<BaseReaderPage> mListener);

    void deletePage(final BaseReaderPage mBaseReaderPage, final IContentListener<BaseReaderPage> mListener);

    void updatePage(final BaseReaderPage mBaseReaderPage, final IContentListener<BaseReaderPage> mListener);

    void getTemplateSectionsFromDb(final String editionGuid, final ContentOptions mOptions, final IContentListListener<List<TemplateSection>> mListener);

    void getTemplateArticlesFromDb(final List<String> templateGuids, final ContentOptions mOptions, final IContentListListener<List<TemplateArticle>> mListener);

    void getTemplatePulloutsFromDb(final String templateSectionGuid, final ContentOptions mOptions, final IContentListListener<List<TemplatePullout>> mListener);

    /**
     * Delivers SimpleContent<?>, so the caller does not know the content's type argument.
     */
    void getPageContent(final BaseReaderPage mBaseReaderPage, final IContentListener<SimpleContent<?>> mListener);

    void getPageContent(final BaseReaderPage mBaseReaderPage, final String pageContentType, final IContentListener<SimpleContent<?>> mListener);

    void getPopupContentObject(final BaseReaderPage mBaseReaderPage, final IContentListener<PopupContentObject> mListener);

    void getPopupContent(final BaseReaderPage mBaseReaderPage, final IContentListener<SimpleContent<?>> mListener);

    /**
     * Takes a ReaderPage, not the BaseReaderPage used elsewhere, and delivers MediaObject items.
     */
    void getOverlays(final ReaderPage mReaderPage, final IContentListListener<List<MediaObject>> mCallback);

    /**
     * The target is identified by a long id rather than a guid string.
     */
    void deleteTempZip(final long id, final IContentListener<PageCollection> mCallback);

    void getSearchResults(final String query, final String pubGuid, final boolean singleEditionOnly, final IContentListListener<List<SearchResult>> mCallback);

    void getSearchResults(final String pubGuid, final IContentListListener<List<SearchResult>> mCallback);

    /**
     * isBookmarked takes an int or a String first argument, and a number literal picks the int
     * form. The answer comes back as a Boolean through SimpleResult, not through an IContent
     * listener.
     */
    void isBookmarked(final int pageNumber, final String publicationGuid, final String editionGuid, final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> mBookmarkResult);

    void isBookmarked(final String pageId, final String publicationGuid, final String editionGuid, final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> mBookmarkResult);

    void getImage(final String mUrl, final IContentListener<ByteContent> mListener);

    void getImage(final String mUrl, final ContentOptions mOptions, final IContentListener<ByteContent> mListener);

    /**
     * Raw IContentProgressListener: its deliverContent then takes IContent, and progressUpdate
     * reports an edition guid, an int progress and a PSEditionManager.PSDownloadState.
     */
    void getZip(final String mUrl, final IContentProgressListener mListener);

    void getZip(final String mUrl, final ContentOptions mOptions, final IContentProgressListener mListener);

    void getBytesFromUrl(final String mUrl, final IContentListener<ByteContent> mListener);

    void getBytesFromUrl(final String mUrl, final ContentOptions mOptions, final IContentListener<ByteContent> mListener);

    void moveContent(IContent mContent, final String toUrl, IContentListener<IContent> mListener);

    /**
     * Takes a raw IContentListener, so the listener's content type goes unchecked; the outcome
     * comes back as a boolean through IAddListener.
     */
    void addToContentListeners(String requestId, IContentListener pListener, final IAddListener mCallback);

    /**
     * Uses the imported com.sollario.utilities.Listeners, not the reader SDK class with the same
     * simple name.
     */
    void cacheConfigResources(PSConfig pConfig, Listeners.CompleteFailedListener completedTasksListener);

    void cancel(String requestId);

    LiveData getLiveEdition(String mUrl, ContentOptions mOptions);
    LiveData getDistinctLiveEdition(String mUrl, ContentOptions mOptions);

    enum ContentSource {DB, NETWORK, FILESYSTEM, ASSETS}

    /**
     * deliverContent is the only method declared here, and T must implement IContent; anything
     * else comes from BaseListener.
     */
    interface IContentListener<T extends IContent> extends BaseListener {

        void deliverContent(T mContent);

    }

    /**
     * T is bounded by List<? extends IContent>, which lets callers name concrete list types such
     * as List<PageCollection>.
     */
    interface IContentListListener<T extends List<? extends IContent>> extends BaseListener {

        void deliverContent(T mContentList);

    }

    /**
     * Same shape as IContentListListener, but for lists of LiveData.
     */
    interface IContentLiveContentsListener<T extends List<? extends LiveData>> extends BaseListener {

        void deliverContent(T mContentList);

    }

    /**
     * Adds progress reporting to the inherited deliverContent, so an implementer must supply both
     * methods.
     */
    interface IContentProgressListener<T extends IContent> extends IContentListener<T> {

        void progressUpdate(final String editionGuid, final int progress, final PSEditionManager.PSDownloadState state);

    }

    /**
     * Extends the raw IContentListener, so its deliverContent takes IContent and no type argument
     * can be given. Progress is keyed by a request guid rather than an edition guid.
     */
    interface IContentArrayProgressListener extends IContentListener {

        void progressUpdate(final String requestGuid, final int progress);

    }

    /**
     * Stands alone rather than extending BaseListener, so its one method is all an implementer
     * writes.
     */
    interface IAddListener {

        void deliverResult(boolean hasBeenAdded);
    }
}
