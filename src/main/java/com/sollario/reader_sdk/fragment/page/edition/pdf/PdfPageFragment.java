/*
 * Hosts a single- or two-page edition page in an embedded PDF viewer and adds overlays and
 * zoom-driven navigation events on top of it. setupViews finds the viewer and setupPdf configures
 * it and registers a document-load listener. Page bytes come in through loadContent, loadPdf or
 * loadPageContent and become a PDFDoc that is posted to the viewer. When the document finishes
 * loading, the listener records zoom and canvas baselines and starts loading overlays. Each page's
 * overlay list is counted down in overlaySemaphore until the loader can render them. A modified
 * document can be saved back into the cache and reloaded, and a per-edition SharedPreferences file
 * records which pages have already been written.
 */
package com.sollario.reader_sdk.fragment.page.edition.pdf;

import android.net.Uri;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListListener;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListener;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.listener.RenderingFinishedListener;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ContentException.Reason;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.reader.overlays.IOverlayLoaderFactory;
import com.sollario.reader_sdk.component.reader.overlays.overlayloader.IOverlayLoader;
import com.sollario.reader_sdk.component.reader.overlays.overlayloader.OverlayLoaderPdf;
import com.sollario.reader_sdk.component.reader.pdf.PSPdfViewCtrl;
import com.sollario.reader_sdk.component.reader.pdf.PSToolManager;
import com.sollario.reader_sdk.component.reader.pdf.PdfChangeListener;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.fragment.page.edition.EditionPageFragment;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.DeviceUtils;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.Print;
import com.pdftron.pdf.tools.ToolManager;
import com.pdftron.sdf.SDFDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Subclasses must supply decryptPdfDoc; the rest of the loading, overlay, zoom and teardown flow
 * lives here and mostly reports failures through onPageLoadFailed or ReaderManager.reportError
 * instead of throwing.
 */
public abstract class PdfPageFragment extends EditionPageFragment {

    private static final String TAG = "PdfPageFragment";

    /**
     * Prefix of the SharedPreferences file name; the edition GUID is appended, so each edition
     * gets its own file of written-overlay flags keyed by page id.
     */
    protected static final String FILE_WRITTEN_OVERLAYS = "pdfWrittenOverlays_";

    /**
     * Baseline listener created in setupPdf; it stays registered until onDestroy removes it, and
     * it fires each time the viewer finishes loading a document.
     */
    public PDFViewCtrl.DocumentLoadListener mDocumentLoadListener;
    /**
     * Per-load listener that calls onPageContentLoaded; loadPdf swaps it out before each new
     * document so at most one instance is registered.
     */
    private PDFViewCtrl.DocumentLoadListener mContentLoadListener;
    protected PSPdfViewCtrl mPdfViewCtrl;
    protected PDFDoc mPdfDoc;
    protected boolean mLoaded = false;
    protected boolean mOverlaysLoaded = false;

    protected OverlayLoaderPdf mOverlayLoader;
    protected IOverlayLoaderFactory mOverlayLoaderFactory;
    /**
     * Countdown of overlay lists still expected for the current group. setupComponents sets it to
     * 2, loadOverlays(PageGroup) resets it to the group's page count, and organiseOverlayLaunch
     * triggers the render when it reaches 0. Because loadOverlays(PageGroup) only runs while it is
     * above 1, a finished countdown or a failed fetch, which sets it to 0, stops further overlay
     * loads.
     */
    protected int overlaySemaphore;
    /**
     * Number of pages in the current content as counted by saveOverlays: 2 for a full spread, 1
     * for a one-sided group or a non-group page.
     */
    protected int savePdfSemaphore = 0;
    /**
     * Viewer zoom captured right after the first document load and the default zoom are applied;
     * handleZoomState measures pinch zoom against it.
     */
    protected double normalZoom;
    /**
     * Canvas width at first document load, used as the divisor in onPDFScaleChanged to turn the
     * current canvas width into a relative zoom.
     */
    protected double originalWidth;
    protected double originalHeight;
    /**
     * Zoom before any persisted default is applied, captured only once per fragment life because
     * setInitialZoom is guarded by firstScale.
     */
    protected double initialZoom;


    /**
     * Handed to the overlay loader in createOverlayLoader; onDestroy clears it so the loader no
     * longer calls back into a destroyed fragment.
     */
    protected RenderingFinishedListener renderingFinishedListener = this::onRenderingFinished;


    protected PSToolManager mToolManager;

    // Initiate flag
    protected boolean firstScale = false;
    /**
     * Read from the arguments bundle with a default of true; setupPdf passes it to
     * setAllowDoubleTapZoom, so it only takes effect if set before setupPdf runs.
     */
    protected boolean mDoubleTapEnable;

    @Override
    public Action createPageViewedAction() {
        // Keeps whatever the base action carries and adds the replica page-view event name.
        Action a = super.createPageViewedAction();
        a.addParam(Action.ActionParam.EVENT_NAME, "com.sollario.replica.pageView");
        return a;
    }

    @Override
    public void setupComponents() {
       super.setupComponents();
       // Starts above 1 so the first loadOverlays(PageGroup) call passes its overlaySemaphore > 1
       // guard.
       this.overlaySemaphore = 2;
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        try {
            // A missing or differently typed view throws here, and the catch turns it into a page
            // load failure instead of crashing the fragment.
            mPdfViewCtrl = (PSPdfViewCtrl) view.findViewById(R.id.pdfviewctrl);
            setupPdf();
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public OverlayLoaderPdf getOverlayLoader() {
        // Uses the factory's loader only when it is an OverlayLoaderPdf; a null factory or any
        // other loader type falls back to a fresh OverlayLoaderPdf bound to the current activity.
        if(mOverlayLoaderFactory != null){
            IOverlayLoader loader = mOverlayLoaderFactory.getOverlayLoader();
            if(loader instanceof OverlayLoaderPdf){
               return (OverlayLoaderPdf) loader;
            }
        }
        return new OverlayLoaderPdf(getActivity());
    }

    @Override
    public void setOverlayLoaderFactory(IOverlayLoaderFactory factory) {
        this.mOverlayLoaderFactory = factory;
    }

    public abstract boolean decryptPdfDoc(PDFDoc doc, String password);

    /**
     * Configures the viewer and its tool manager and registers the baseline document-load
     * listener. It does nothing when mPdfViewCtrl is null, and any exception becomes a page load
     * failure.
     */
    public void setupPdf() {
        try{
            if (mPdfViewCtrl != null) {
                // A leftover loader is cancelled and unhooked from the rendering callback before
                // being dropped, so createOverlayLoader builds a new one for the next document.
                if (mOverlayLoader != null) {
                    mOverlayLoader.cancel();
                    mOverlayLoader.renderingFinishedListener = null;
                    mOverlayLoader = null;
                }
                // Runs on every completed document load. setInitialZoom runs before normalZoom is
                // read, so normalZoom reflects any persisted default zoom it applied, and
                // originalWidth and originalHeight become the baselines for later scale math.
                // Overlays are started last, after mLoaded is true, because onResume uses mLoaded
                // to decide whether it may start them.
                mDocumentLoadListener = () -> {
                    try{
                        if(mPdfViewCtrl != null){
                            setInitialZoom();
                            normalZoom = mPdfViewCtrl.getZoom();
                            originalWidth = mPdfViewCtrl.getCanvasWidth();
                            originalHeight = mPdfViewCtrl.getCanvasHeight();
                            mToolManager.mPreviousZoom = normalZoom;
                            updateOrientation();
                            setDefaultZoom();
                            mLoaded = true;
                            loadOverlays();
                        }
                    }catch (Throwable t){
                        onPageLoadFailed(t);
                    }
                };
                // Bridges gestures from PSToolManager into this fragment; each callback wraps its
                // work so a failure is reported instead of propagating into the viewer's gesture
                // handling.
                PdfChangeListener listener = new PdfChangeListener() {
                    @Override
                    public void moved() {

                    }

                    @Override
                    public boolean onMove() {
                        return false;
                    }

                    // Pinch end is where the navigation bar visibility decision is made, through
                    // handleZoomState.
                    @Override
                    public void onScaleEnd(boolean fitPage) {
                        try{
                            handleZoomState();
                        }catch(Throwable t){
                            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                    }

                    @Override
                    public void scaleBegin() {

                    }

                    // Fires during scaling and keeps the tool manager's previous and calculated
                    // zoom values current.
                    @Override
                    public void scaleChange(boolean fitPage) {
                        try{
                            onPDFScaleChanged(fitPage);
                        }catch(Throwable t){
                            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                    }

                    @Override
                    public void tapped() {
                        try{
                            onPdfTapped();
                        }catch(Throwable t){
                            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                    }
                };
                try {
                    mToolManager = new PSToolManager(mPdfViewCtrl);
                    mToolManager.mPdfChangeListener = listener;
                    // The pan tool is the starting tool, so touches scroll and zoom the page
                    // rather than select or annotate.
                    mToolManager.setTool(mToolManager.createTool(ToolManager.ToolMode.PAN, null));
                    mToolManager.setBuiltInPageNumberIndicatorVisible(false);
                    mPdfViewCtrl.setToolManager(mToolManager);
                    mPdfViewCtrl.setBuiltInPageSlidingEnabled(false);
                    // Black page background, with the viewer's own page indicator and page sliding
                    // turned off because this fragment shows one page group at a time.
                    mPdfViewCtrl.setClientBackgroundColor(0, 0, 0, true);
                    // The 50 * 1024 * 1024 argument works out to 52,428,800 bytes.
                    mPdfViewCtrl.setupThumbnails(true, false, false, 0, 50 * 1024 * 1024, 0.1);
                    mPdfViewCtrl.setPageSpacing(0, 0, 0, 0);
                    // Zoom is limited relative to the viewer's fitted zoom, from 1.0 times up to
                    // 6.0 times, so the page can never be shrunk below its fitted size.
                    mPdfViewCtrl.setZoomLimits(PDFViewCtrl.ZoomLimitMode.RELATIVE, 1.0, 6.0);
                    mPdfViewCtrl.setRenderedContentCacheSize(0);
                    mPdfViewCtrl.setLongPressEnabled(false);
                    mPdfViewCtrl.setLongClickable(false);
                    // Registered before any document is set, so the first setDoc already triggers
                    // the baseline zoom capture and the overlay load.
                    mPdfViewCtrl.addDocumentLoadListener(mDocumentLoadListener);
                    mPdfViewCtrl.setAntiAliasing(true);
                    mPdfViewCtrl.setImageSmoothing(false);
                    mPdfViewCtrl.setCaching(true);
                    mPdfViewCtrl.setDirectionalLockEnabled(false);
                    mPdfViewCtrl.setAllowDoubleTapZoom(mDoubleTapEnable);
                    // Applies any persisted zoom now as well as after each document load, because
                    // setDefaultZoom is a no-op when persistence is off or no level was saved.
                    setDefaultZoom();
                    updateOrientation();
                } catch (Throwable t) {
                    onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
                }
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Builds the loader at most once per document: it needs mPdfDoc, and it is skipped while a
     * loader exists. It wires the loader to the document, the viewer, the fragment's handler and
     * the rendering callback; a failure is reported with the false flag passed to
     * onPageLoadFailed.
     */
    protected void createOverlayLoader(){
        try{
            if (mPdfDoc != null && mOverlayLoader == null) {
                mOverlayLoader = getOverlayLoader();
                mOverlayLoader.doc = mPdfDoc;
                mOverlayLoader.viewCtrl = mPdfViewCtrl;
                mOverlayLoader.handler = mHandler;
                mOverlayLoader.renderingFinishedListener = renderingFinishedListener;
            }
        }catch (Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    /**
     * Callback from the overlay loader once it has drawn. It forces a redraw, recounts pages in
     * saveOverlays and then locks the tools via overlaysLoaded. It is ignored when the fragment is
     * no longer usable or the viewer is gone.
     */
    protected void onRenderingFinished() {
        try {
            if (usable() && mPdfViewCtrl != null) {
                mPdfViewCtrl.requestRendering();
                saveOverlays();
                overlaysLoaded();
            }
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public View getContentView() {
        return mPdfViewCtrl;
    }

    public void loadPageContent(String filePath) {
        try {
            // A null or empty path fails as INVALID_URL before any file access is attempted.
            if (!TextUtils.isEmpty(filePath)) {
                loadPageContent(new File(filePath));
            } else {
                Log.e(TAG, "Invalid path");
                onPageLoadFailed(new ContentException(Reason.INVALID_URL, TAG));
            }
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void loadPageContent(File file) {
        try {
            if (usable() && file != null) {
                // The whole file is read into memory and the PDFDoc is built from that byte array
                // rather than from the file path.
                mPdfDoc = new PDFDoc(FileUtils.readFileToByteArray(file));
                loadPdf(mPdfDoc);
            }else {
                // Reached when the fragment is not usable as well as when the file is null; both
                // cases report INVALID_PAGES.
                ContentException ce = new ContentException(Reason.INVALID_PAGES, TAG);
                ce.setInternalException(new Exception("File is null when trying to use loadPageContent"));
                onPageLoadFailed(ce);
            }
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    public void loadPdf(ByteContent content) {
        if (content != null) {
            try{
                // Failures on this path go only to ReaderManager.reportError, so they do not show
                // the page-failure state the way loadPageContent errors do.
                byte[] pdfByte = content.getContent();
                mPdfDoc = new PDFDoc(pdfByte);
                loadPdf(mPdfDoc);
            }catch (Throwable t){
                ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }
    }

    public void loadPdf(PageGroup group){
        if (group != null) {
            try {
                // Only ByteContent page content can become a PDF; any other type fails as
                // INVALID_PAGES without building a document.
                SimpleContent simpleContent = group.getPage().getPageContent();
                if (simpleContent instanceof ByteContent) {
                    ByteContent byteContent = (ByteContent) simpleContent;
                    loadPdf(byteContent);
                } else {
                    ContentException ce = new ContentException(Reason.INVALID_PAGES, TAG);
                    ce.setInternalException(new Exception("PageContent is not a ByteContent type"));
                    onPageLoadFailed(ce);
                }
            }catch (Throwable t){
                ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }
    }

    public void loadPdf(PDFDoc doc){
        try{
            if (usable()) {
                // Because of short-circuiting, decrypt() is only called for encrypted content that
                // isDocAlreadyDecrypted does not report as done. Here isDocAlreadyDecrypted always
                // returns false, so encrypted content is decrypted on each load unless a subclass
                // overrides it.
                if (mContent.isEncrypted() && !isDocAlreadyDecrypted() && !decrypt()) {
                    onPageLoadFailed(new ContentException(Reason.DECRYPTION_FAILED, TAG));
                } else {
                    // The previous content load listener is replaced on each call, so
                    // onPageContentLoaded runs once per load.
                    if (mContentLoadListener != null) {
                        mPdfViewCtrl.removeDocumentLoadListener(mContentLoadListener);
                    }
                    mContentLoadListener = () -> {
                        try {
                            onPageContentLoaded(mContent);
                        } catch (Throwable t) {
                            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                    };
                    // Added before setDoc is posted so the listener is already registered when the
                    // new document's load completes.
                    mPdfViewCtrl.addDocumentLoadListener(mContentLoadListener);
                    // setDoc runs on the UI handler and rechecks usable(), since the fragment may
                    // be torn down between posting and running. hideErrorCard runs even when
                    // setDoc throws, because its call sits outside the inner catch.
                    mUIHandler.post(() -> {
                        try{
                            if(usable()) {
                                mPdfViewCtrl.setDoc(doc);
                            }
                        }catch(Throwable t){
                            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                        hideErrorCard();
                    });
                }
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void onPageContentLoaded(IContent content) {
        super.onPageContentLoaded(content);
        try {
            // Only makes the viewer visible; it never hides it, so a viewer already visible is
            // left as is.
            if (mPdfViewCtrl != null && mPdfViewCtrl.getVisibility() != View.VISIBLE) {
                mPdfViewCtrl.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void onPageLoadFailed(ContentException ce) {
        // Hiding the progress bar is isolated in its own try, so a failure there is reported
        // separately and the base failure handling still runs.
        try {
            hideProgressBar();
        } catch (Throwable t) {
            ContentException ex = new ContentException(Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
        super.onPageLoadFailed(ce);
    }

    /**
     * Looks up the written-overlay flag. A single page uses its own id in its edition's file. A
     * group concatenates left then right ids, for example ids "12" and "13" give key "1213", and
     * takes the edition GUID from the left page, or from the right when the left gives none. It
     * returns false for other content types, for an unusable fragment and on any error.
     */
    protected boolean hasWrittenOverlays(IContent content) {
        try {
            if (usable()){
                if (content instanceof BaseReaderPage) {
                    BaseReaderPage page = (BaseReaderPage) content;
                    SharedPreferences pref = getActivity().getSharedPreferences(FILE_WRITTEN_OVERLAYS + page.getEditionGuid(), Context.MODE_PRIVATE);
                    return pref.contains(page.getId());
                } else if (content instanceof PageGroup) {
                    PageGroup group = (PageGroup) content;

                    String id = "";
                    String editionGuid = "";
                    BaseReaderPage left = group.getLeft();
                    if (left != null) {
                        id += left.getId();
                        editionGuid = left.getEditionGuid();
                    }

                    BaseReaderPage right = group.getRight();
                    if (right != null) {
                        id += right.getId();
                        if (TextUtils.isEmpty(editionGuid)) {
                            editionGuid = right.getEditionGuid();
                        }
                    }

                    SharedPreferences pref = getActivity().getSharedPreferences(FILE_WRITTEN_OVERLAYS + editionGuid, Context.MODE_PRIVATE);
                    return pref.contains(id);
                }
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
        return false;
    }

    /**
     * Sets the same flag that hasWrittenOverlays reads, with the same key and file rules; apply()
     * writes asynchronously, so the flag is visible in memory right away but may not yet be on
     * disk.
     */
    protected void writeHasWrittenOverlays(IContent content) {
        try{
            if (usable()){
                if (content instanceof BaseReaderPage) {
                    if(usable()) {
                        BaseReaderPage page = (BaseReaderPage) content;
                        SharedPreferences pref = getActivity().getSharedPreferences(FILE_WRITTEN_OVERLAYS + page.getEditionGuid(), Context.MODE_PRIVATE);
                        pref.edit().putBoolean(page.getId(), true).apply();
                    }
                } else if (content instanceof PageGroup) {
                    PageGroup group = (PageGroup) content;

                    String id = "";
                    String editionGuid = "";
                    BaseReaderPage left = group.getLeft();
                    if (left != null) {
                        id += left.getId();
                        editionGuid = left.getEditionGuid();
                    }

                    BaseReaderPage right = group.getRight();
                    if (right != null) {
                        id += right.getId();
                        if (TextUtils.isEmpty(editionGuid)) {
                            editionGuid = right.getEditionGuid();
                        }
                    }

                    SharedPreferences pref = getActivity().getSharedPreferences(FILE_WRITTEN_OVERLAYS + editionGuid, Context.MODE_PRIVATE);
                    pref.edit().putBoolean(id, true).apply();
                }
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    /**
     * Always false here, so loadPdf treats every encrypted document as still needing decryption
     * unless a subclass overrides this.
     */
    protected boolean isDocAlreadyDecrypted(){
        return false;
    }

    @Override
    public void loadContent() {
        try {
            // Content arrives as a PageGroup and goes through loadPdf(PageGroup); a delivery
            // failure becomes a page load failure with the supplied exception.
            loadContent(new IContentListener<PageGroup>() {
                @Override
                public void deliverContent(PageGroup content) {
                    try {
                       loadPdf(content);
                    }catch(Throwable t){
                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                        ce.setInternalException(t);
                        ReaderManager.reportError(ce);
                    }
                }

                @Override
                public void failed(ContentException exception) {
                    try {
                        onPageLoadFailed(exception);
                    } catch (Throwable t) {
                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                        ce.setInternalException(t);
                        ReaderManager.reportError(ce);
                    }
                }
            });
        } catch (Throwable t) {
            onPageLoadFailed(t);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try{
            if(mPdfViewCtrl != null){
                // Frees the viewer's cached rendering memory after the base class handles the
                // low-memory event.
                mPdfViewCtrl.purgeMemory();
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public boolean handleAction(Action action) {
        try{
            if(action != null){
                // Both cases only toggle the overlay loader's disableOnDestroy flag, true on an
                // orientation change and false on a page change; every action, handled or not, is
                // still passed to the base class afterwards.
                switch(action.getName()){
                    case ORIENTATION_CHANGED:
                        if(mOverlayLoader != null){
                            mOverlayLoader.disableOnDestroy(true);
                        }
                        break;
                    case PAGE_CHANGED:
                        if(mOverlayLoader != null){
                            mOverlayLoader.disableOnDestroy(false);
                        }
                        break;
                }
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return super.handleAction(action);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Compares against the orientation the fragment recorded before the base class handles
            // the new configuration, and acts only when it actually changed.
            if(mCurrentOrientation != newConfig.orientation) {
                if(mOverlayLoader != null){
                    mOverlayLoader.disableOnDestroy(true);
                }
                if (usable()) {
                    updateOrientation();
                }
            }
        }catch (Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mPdfViewCtrl != null) {
                // Restarts the viewer and the overlay loader after a pause.
                mPdfViewCtrl.resume();
            }
            if(mOverlayLoader != null){
                mOverlayLoader.onResume();
            }
            // Without overlays yet, the tools are made writable again, undoing the read-only state
            // from overlaysLoaded, and loading is retried once a document has loaded. With
            // overlays loaded but not yet recorded as written, the page count is refreshed through
            // saveOverlays.
            if (!mOverlaysLoaded) {
                if (mToolManager != null) {
                    mToolManager.setReadOnly(false);
                }
                if (mLoaded) {
                    loadOverlays();
                }
            } else {
                if (!hasWrittenOverlays(mContent)) {
                    saveOverlays();
                }
            }
            // Reapplies the persisted zoom, which may have changed while another page was shown.
            setDefaultZoom();
        }catch(Throwable t) {
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mOverlayLoader != null) {
                mOverlayLoader.onPause();
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void onDestroyView() {
        try{
            // The viewer is detached from the root layout before the base class destroys the view
            // hierarchy.
            mRootView.removeView(mPdfViewCtrl);
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels pending downloads for every page in the group, both the page URL and its PXML
        // endpoint URL. It then detaches the callbacks that point into this fragment and fully
        // tears down the viewer. Teardown order matters: rendering is cancelled and the document
        // closed before the tool manager is removed and the viewer destroyed, and firstScale and
        // mLoaded are reset so a later setup starts clean.
        try{
            List<String> urls = new ArrayList<String>();
            if(mContent != null){
                // mContent is cast to PageGroup without a type check, and a ClassCastException is
                // caught by the outer handler, which then skips the rest of the teardown.
                PageGroup group = (PageGroup) mContent;
                if(group.hasLeft()){
                    BaseReaderPage left = group.getLeft();
                    urls.add(left.getUrl());
                    Uri leftBuilder = ReaderManagerInstance.getInstance().getEndpointManager().getPXMLEndpoint(left,getLastModified());
                    urls.add(leftBuilder.toString());
                }
                if(group.hasRight()){
                    BaseReaderPage right = group.getRight();
                    urls.add(right.getUrl());
                    Uri rightBuilder = ReaderManagerInstance.getInstance().getEndpointManager().getPXMLEndpoint(right,getLastModified());
                    urls.add(rightBuilder.toString());
                }
                for(String url : urls){
                    ReaderManagerInstance.getInstance().getContentManager().cancel(url);
                }
            }
            if(mToolManager != null){
                mToolManager.mPdfChangeListener = null;
                mToolManager = null;
            }
            if(mOverlayLoader != null){
                mOverlayLoader.onDestroy();
                mOverlayLoader.renderingFinishedListener = null;
            }
            renderingFinishedListener = null;
            if(mPdfViewCtrl != null){
                mPdfViewCtrl.cancelRendering();
                mPdfViewCtrl.purgeMemory();
                mPdfViewCtrl.closeDoc();
                mPdfDoc = null;
                mPdfViewCtrl.removeDocumentLoadListener(mDocumentLoadListener);
                mDocumentLoadListener = null;
                mPdfViewCtrl.closeTool();
                mPdfViewCtrl.setToolManager(null);
                mPdfViewCtrl.destroy();
                mPdfViewCtrl = null;
            }
            firstScale = false;
            mLoaded = false;
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        super.onDestroy();
    }

    @Override
    public void loadOverlays(PageGroup group){
        try{
            // Runs only with a group, a loaded document and an open overlay countdown. Pages
            // already marked as written skip fetching and go straight to overlaysLoaded.
            if (group != null && mPdfDoc != null && overlaySemaphore > 1) {
                createOverlayLoader();
                if (!hasWrittenOverlays(group)) {
                    // The countdown is reset to the number of pages, for example 2 for a spread,
                    // so the render waits for both lists.
                    overlaySemaphore = group.getPageCount();
                    mOverlaysLoaded = false;
                    // The left page always uses page number 1, and the right page uses the page
                    // count, so in a spread it is page 2 and in a right-only group it is page 1.
                    if (group.hasLeft() && group.getLeft() instanceof ReaderPage) {
                        loadOverlays((ReaderPage) group.getLeft(), 1);
                    }
                    if (group.hasRight() && group.getRight() instanceof ReaderPage) {
                        loadOverlays((ReaderPage) group.getRight(), group.getPageCount());
                    }
                }else{
                    overlaysLoaded();
                }
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    @Override
    public void loadOverlays(ReaderPage page, int pnum) {
        // Fetches the overlay media list for one page asynchronously; a null list is ignored and
        // never decrements the countdown.
        if (page != null) {
            try{
                ReaderManagerInstance.getInstance().getMediaLoader().loadOverlays(page, new IContentListListener<List<MediaObject>>() {
                    @Override
                    public void deliverContent(List<MediaObject> list) {
                        if(list != null) {
                            try{
                                organiseOverlayLaunch(page, pnum, list);
                            }catch(Throwable t){
                                ReaderManager.reportError(new ContentException(Reason.EXCEPTION, TAG, t));
                            }
                        }
                    }

                    @Override
                    public void failed(ContentException exception) {

                        try{
                            // Connection and access-check failures only log and zero the
                            // countdown, which stops further overlay loads without showing a page
                            // failure; any other error is reported through onPageLoadFailed.
                            if(exception.getError() == Reason.CONNECTION_ERROR || exception.getError() == Reason.FAILED_ACCESS_CHECK){
                                Log.w(TAG, "Overlays failed to load", exception);
                                overlaySemaphore = 0;
                            }else {
                                onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, exception), false);
                            }
                        }catch(Throwable t){
                            ReaderManager.reportError(new ContentException(Reason.EXCEPTION, TAG, t));
                        }
                    }
                });

            }catch(Throwable t){
                onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
            }
        }
    }

    /**
     * Records the page title for the page number, then hands the list over after a 100 ms delay on
     * mHandler. The countdown is decremented inside the posted task, so it and mOverlayLoader are
     * used on the handler's thread; the last list to arrive, when the count reaches 0, starts
     * mOverlayLoader.load().
     */
    protected void organiseOverlayLaunch(ReaderPage page, int pnum, List<MediaObject> list){
        try{
            if(mOverlayLoader != null){
                mOverlayLoader.titleList.put(pnum, page.getDisplayName());
                mHandler.postDelayed(() -> {
                    try{
                        overlaySemaphore--;
                        mOverlayLoader.add(pnum, list);
                        if (overlaySemaphore == 0) {
                            mOverlayLoader.load();
                        }
                    }catch(Throwable t){
                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                        ce.setInternalException(t);
                        ReaderManager.reportError(ce);
                    }
                }, 100);
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected void overlaysLoaded() {
        try {
            // Once overlays are in place the tools become read-only; a null mToolManager throws
            // here and the error is only reported.
            mToolManager.setReadOnly(true);
            mOverlaysLoaded = true;
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Sets savePdfSemaphore to the page count: a spread gives 2, a one-sided group gives 1, and a
     * non-group content gives 1.
     */
    protected synchronized void saveOverlays() {
        try {
            if (mContent instanceof PageGroup) {
                PageGroup group = (PageGroup) mContent;
                savePdfSemaphore = 0;
                if (group.getLeft() != null) {
                    savePdfSemaphore++;
                }
                if (group.getRight() != null) {
                    savePdfSemaphore++;
                }
            } else {
                savePdfSemaphore = 1;
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Saves overlay changes back into the cached page file and reloads the page from it. The page
     * number is 1-based for groups, hence page - 1. It acts only on unmodified-xref documents for
     * normal pdf pages that are not already marked written and whose document is modified.
     * synchronized covers only this synchronous part, because the cache lookups and the save run
     * later in callbacks.
     */
    protected synchronized void saveGeneratedPdf(IContent content, int page) {

        try{
            // A document whose cross-reference table was repaired is not saved incrementally; that
            // case only logs a warning.
            if (!mPdfDoc.hasRepairedXRef()) {
                ReaderPage readerPage;
                if (content instanceof PageGroup) {
                    PageGroup group = (PageGroup) content;
                    readerPage = (ReaderPage) group.getPage(page - 1);
                } else {
                    readerPage = (ReaderPage) content;
                }

                if (readerPage != null && "normal".equals(readerPage.getPageType()) &&
                        "pdf".equals(readerPage.getContentType())) {
                    if (!hasWrittenOverlays(readerPage)) {
                        if (mPdfDoc.isModified()) {
                            ReaderManagerInstance.getInstance().getCacheManager().getCachedObjectByUrl(readerPage.getUrl(), new ICacheManager.CacheDaoListener() {
                                @Override
                                public void failure(String key, ContentException exception) {
                                    try{
                                        onPageLoadFailed(new ContentException(Reason.CACHE_ERROR, TAG), false);
                                    }catch(Throwable t){
                                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                        ce.setInternalException(t);
                                        ReaderManager.reportError(ce);
                                    }
                                }

                                @Override
                                public void success(CachedObject cachedObject) {
                                    try{
                                        if(usable()) {
                                            PSThreadManager.getInstance().submitOnUiThread(() -> {
                                                try{
                                                    if(usable()) {
                                                        boolean lock = false;
                                                        try {
                                                            // The lock flag is set only after docLock returns,
                                                            // so the finally block unlocks only a lock that was
                                                            // actually taken, even if the save throws.
                                                            mPdfViewCtrl.docLock(true);
                                                            lock = true;
                                                            // The incremental save appends the changes to the
                                                            // cached file in place at the cached object's path.
                                                            mPdfDoc.save(cachedObject.getFullPath(),
                                                                    SDFDoc.SaveMode.INCREMENTAL, null);
                                                            ICacheManager.CacheDaoListener l = new ICacheManager.CacheDaoListener() {
                                                                @Override
                                                                public void failure(String key, ContentException exception) {
                                                                    try{
                                                                        onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG), false);
                                                                    }catch(Throwable t){
                                                                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                                                        ce.setInternalException(t);
                                                                        ReaderManager.reportError(ce);
                                                                    }
                                                                }

                                                                @Override
                                                                public void success(CachedObject object) {
                                                                    try{
                                                                        Log.d(TAG, "savedGeneratedPdf: " + object.getFullPath() + " & name: " + readerPage.getDisplayName());
                                                                        // The page is marked written before the reload, so
                                                                        // the reloaded document is not saved again and its
                                                                        // overlays are not fetched again.
                                                                        writeHasWrittenOverlays(readerPage);
                                                                        PSThreadManager.getInstance().submitOnUiThread(() -> {
                                                                            try{
                                                                                loadPageContent(object.getFullPath());
                                                                            }catch(Throwable t){
                                                                                ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                                                                ce.setInternalException(t);
                                                                                ReaderManager.reportError(ce);
                                                                            }
                                                                        });
                                                                    }catch(Throwable t){
                                                                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                                                        ce.setInternalException(t);
                                                                        ReaderManager.reportError(ce);
                                                                    }
                                                                }
                                                            };
                                                            ReaderManagerInstance.getInstance().getCacheManager().addToCache(cachedObject, readerPage.getUrl(), l);
                                                        } catch (Throwable e) {
                                                            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, e), false);
                                                        } finally {
                                                            if (lock) {
                                                                mPdfViewCtrl.docUnlock();
                                                            }
                                                        }
                                                    }
                                                }catch(Throwable t){
                                                    ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                                    ce.setInternalException(t);
                                                    ReaderManager.reportError(ce);
                                                }
                                            });
                                        }
                                    }catch(Throwable t){
                                        ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
                                        ce.setInternalException(t);
                                        ReaderManager.reportError(ce);
                                    }
                                }
                            });
                        }
                    }
                }
            }else{
                Log.w(TAG, "Document hasRepairedXRef - unable to incrementally save");
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    @Override
    public void printPage(SimpleContent<?> content) {
        try{
            if(usable()) {
                try {
                    // Prints the currently loaded document under the app name; a failure shows a
                    // toast and marks the page as failed.
                    Print.startPrintJob(getActivity(), getActivity().getString(R.string.app_name), mPdfDoc, 1, false);
                } catch (Throwable e) {
                    Toast.makeText(getActivity(), R.string.error_print_failedToPrint, Toast.LENGTH_SHORT).show();
                    onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, e));
                }
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    protected void onPDFScaleChanged(boolean isFitPage) {
        try{
            if(mPdfViewCtrl != null){
                // In a double-page spread the canvas holds two pages, so the width is halved
                // before comparing it with originalWidth. For example, a canvas 2401 wide in a
                // spread gives 1200 after the int cast, and with originalWidth 1000 the calculated
                // zoom is 1.2.
                int canvasW = (int) (mPdfViewCtrl.getCanvasWidth() / (isDoublePageSpread() ? 2 : 1));
                double zoom = (double)canvasW / originalWidth;
                // The old calculated zoom is kept as the previous one before the new value
                // replaces it.
                mToolManager.mPreviousZoom = mToolManager.mCalculatedZoom;
                mToolManager.mCalculatedZoom = zoom;
                PSUtils.setCurrentPDFZoomLevel(mPdfViewCtrl.getZoom());
            }
        }catch(Throwable t){
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t), false);
        }
    }

    protected void onPdfTapped() {
        try {
            // Tap events are only broadcast in magazine mode, and they carry this fragment's
            // unique id as the edition GUID.
            if(ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings() != null
                    && ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().magazineMode){
                Action action = new Action(Action.ActionName.PDF_TAPPED, TAG);
                action.addParam(Action.ActionParam.EDITION_GUID, getUniqueId());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Applies the saved zoom level only when the config manager asks for zoom persistence. A saved
     * level of 0 counts as nothing saved, and the zoom is anchored at the view origin.
     */
    private void setDefaultZoom() {
        try{
            double defaultZoom = PSUtils.getLastPdfZoomLevel();
            if(ReaderManagerInstance.getInstance() != null &&
                    ReaderManagerInstance.getInstance().getConfigManager() != null &&
                    ReaderManagerInstance.getInstance().getConfigManager().isPersistPDFPageZoomState()) {
                if (defaultZoom != 0) {
                    mPdfViewCtrl.setZoom(0, 0, defaultZoom);
                }
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected void setInitialZoom(){
        try{
            // Runs once per fragment life, because onDestroy resets firstScale. initialZoom is
            // taken before the default zoom is applied; if the viewer is null, firstScale stays
            // false so a later call tries again.
            if(!firstScale){
                if(mPdfViewCtrl != null){
                    initialZoom = mPdfViewCtrl.getZoom();
                    firstScale = true;
                }
                setDefaultZoom();
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected void handleZoomState(){
        try{
            if(mPdfViewCtrl != null){
                double zoom = mPdfViewCtrl.getZoom();
                // The threshold is 0.5 when the device is not an extra-large tablet and is either
                // not a phone or is in portrait; extra-large tablets and phones in landscape use
                // 0.2.
                boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                double notifyLimit;
                if (!DeviceUtils.isXLargeTablet(ReaderManagerInstance.getInstance().getApplicationContext())
                        && (!DeviceUtils.isPhone(ReaderManagerInstance.getInstance().getApplicationContext()) || isPortrait)) {
                    notifyLimit = 0.5;
                } else {
                    notifyLimit = 0.2;
                }
                // The bar hides only when zoom exceeds normalZoom by more than the threshold and
                // also differs from initialZoom by at least the threshold. For example, with both
                // baselines at 1.0 and a threshold of 0.5, zoom 1.6 hides it and zoom 1.4 keeps it
                // visible.
                if(zoom - notifyLimit > normalZoom){
                    if(Math.abs(zoom - initialZoom) >= notifyLimit){
                        notifyAction(View.GONE);
                    }else{
                        notifyAction(View.VISIBLE);
                    }
                }else{
                    notifyAction(View.VISIBLE);
                }
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Broadcasts the requested navigation bar visibility with the last saved PDF zoom level, but
     * only when the reader settings enable hiding the nav bar on pinch-to-zoom.
     */
    private void notifyAction(int visibility){
        try{
            double zoom = PSUtils.getLastPdfZoomLevel();
            if(ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings() != null
                    && ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().hideNavbarOnPinchToZoom){
                Action action = new Action(Action.ActionName.PDF_PINCH_TO_ZOOM, TAG);
                action.addParam(Action.ActionParam.VISIBILITY, visibility);
                action.addParam(Action.ActionParam.PDF_ZOOM_LEVEL, zoom);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.pspdf_page_fragment;
    }

    @Override
    public void setupArguments(Bundle bundle) {
        super.setupArguments(bundle);
        try {
            // Double-tap zoom stays on unless the arguments explicitly turn it off.
            mDoubleTapEnable = bundle.getBoolean("arg_doubletap", true);
        } catch (Throwable t) {
            onPageLoadFailed(new ContentException(Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    protected void reportError(ContentException ce) {
        // After the base reporting, page failures are also broadcast as PAGE_LOAD_FAILED, carrying
        // the edition id, the current content and the exception.
        super.reportError(ce);
        try{
            Action action = new Action(Action.ActionName.PAGE_LOAD_FAILED, TAG);
            action.addParam(Action.ActionParam.EDITION_GUID, getUniqueId());
            action.addParam(Action.ActionParam.STATE, mContent);
            action.addParam(Action.ActionParam.EXCEPTION, ce);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        }catch (Throwable t){
            ContentException ex = new ContentException(Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    protected void onErrorCardTapped(View view) {
        try {
            // Tapping the error card is handled exactly like tapping the page.
            onPdfTapped();
        }catch(Throwable t){
            ContentException ce = new ContentException(Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }
}
