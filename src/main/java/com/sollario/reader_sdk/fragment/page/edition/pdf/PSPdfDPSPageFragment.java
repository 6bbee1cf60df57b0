/*
 * Shows two PDF pages as one facing spread and writes edits made on that spread back to each
 * page's own file. getPage splits a joined id string and loads two "normal" pages from the
 * database into a PageGroup. loadPdf(PageGroup) builds the combined PDFDoc with makeDoublePage and
 * stores it in the shared mPdfDoc. makeDoublePage reads each half from memory or the disk cache,
 * decrypts encrypted halves, then reopens or writes a combined file. Later, saveGeneratedPdf runs
 * once per page: it copies that page out of mPdfDoc into the page's own file, then calls
 * checkDPSSaveSituation, which counts down savePdfSemaphore. When that count reaches zero, the
 * combined file is saved and reloaded on the UI thread.
 */
package com.sollario.reader_sdk.fragment.page.edition.pdf;

import android.util.Log;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.sdf.SDFDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class PSPdfDPSPageFragment extends PdfPageFragment
{
    private static final String TAG = "PSPdfDPSPageFragment";

    /**
     * Each call lowers the inherited savePdfSemaphore by one, and only the call that makes it
     * exactly zero saves and reloads. If the count starts at 2, the first call leaves 1 and
     * returns; the second reaches 0 and saves. Any call after that takes it below zero and skips
     * the save.
     */
    protected void checkDPSSaveSituation()
    {
        try
        {
            --savePdfSemaphore;
            if (savePdfSemaphore == 0)
            {
                boolean needToUnlock = false;
                try
                {
                    // The view's write lock is held while the document is saved. needToUnlock is
                    // set only after docLock returns, so the finally block never releases a lock
                    // that was not taken.
                    mPdfViewCtrl.docLock(true);
                    needToUnlock = true;
                    // The save is incremental: changes are appended to the file at mContent's full
                    // path, and the file is not rewritten.
                    mPdfDoc.save(mContent.getFullPath(), SDFDoc.SaveMode.INCREMENTAL, null);
                }
                catch (final Throwable e)
                {
                    // A failed save is reported with the second argument false. Execution then
                    // carries on, so overlays are still marked written and the page is still
                    // reloaded.
                    onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
                }
                finally
                {
                    if (needToUnlock)
                    {
                        mPdfViewCtrl.docUnlock();
                    }
                }

                // This runs after the lock is released, whether or not the save succeeded.
                writeHasWrittenOverlays(mContent);

                // The reload is posted to the UI thread and re-reads the file from the same path
                // that was just saved. Errors during the reload are reported, not thrown.
                PSThreadManager.getInstance().submitOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            loadPageContent(mContent.getFullPath());
                        }
                        catch (Throwable e)
                        {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(e);
                            ReaderManager.reportError(exception);
                        }
                    }
                });
            }
        }
        catch (Throwable e)
        {
            // Errors anywhere in the countdown or the save are reported instead of being passed to
            // the caller.
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * The document is decrypted with the content's own id, not its parent id.
     */
    @Override
    public boolean decrypt()
    {
        return decryptPdfDoc(mPdfDoc, mContent.getId());
    }

    /**
     * Delegates to the encryption manager. Any throwable is reported and treated as a failed
     * decryption, so the method returns false.
     */
    @Override
    public boolean decryptPdfDoc(PDFDoc mDoc, String id)
    {
        try
        {
            return ReaderManagerInstance.getInstance().getEncryptionManager().decryptPdf(mDoc, id);
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return false;
    }

    /**
     * When mContent is set it is cast to PageGroup. If it is some other type, the
     * ClassCastException is reported and the id from super is returned. A null mContent also falls
     * back to super.
     */
    @Override
    public String getContentId()
    {
        try
        {
            if (mContent != null)
            {
                return ((PageGroup) mContent).getId();
            }
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return super.getContentId();
    }

    /**
     * ids holds several content ids joined by the literal "{|}". Pattern.quote is needed because
     * "{" and "|" are regex metacharacters in split. For example, "a{|}b" gives two ids and a
     * database lookup, while "a" alone gives one id and fails with INVALID_PAGES. A null ids
     * throws inside split, and the error goes to onPageLoadFailed.
     */
    @Override
    public void getPage(final String ids, final IContentManager.IContentListener<PageGroup> pageListener)
    {
        try
        {
            final String[] items = ids.split(Pattern.quote("{|}"));
            final List<String> contentIds = new ArrayList<>(Arrays.asList(items));
            if (contentIds.size() > 1)
            {
                // Only pages of page type "normal" are requested from the database.
                final ContentOptions options = new ContentOptions();
                options.pageType = "normal";
                ReaderManagerInstance.getInstance().getContentManager().getPageListFromDb(contentIds, options,
                        new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                    @Override
                    public void deliverContent(List<? extends BaseReaderPage> pages)
                    {
                        try
                        {
                            // The first page seeds the PageGroup and the second is set as its
                            // right page. Any pages after the second are ignored. A null list, an
                            // empty list or a single page fails with INVALID_PAGES.
                            if (pages != null && pages.size() > 0)
                            {
                                PageGroup pageGroup = new PageGroup(pages.get(0));
                                if (pages.size() > 1)
                                {
                                    pageGroup.setRight(pages.get(1));
                                    if (pageListener != null)
                                    {
                                        pageListener.deliverContent(pageGroup);
                                    }
                                }
                                else
                                {
                                    if (pageListener != null)
                                    {
                                        pageListener.failed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
                                    }
                                }
                            }
                            else
                            {
                                if (pageListener != null)
                                {
                                    pageListener.failed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
                                }
                            }
                        }
                        catch (Throwable e)
                        {
                            // An error thrown while building or delivering the group is routed to
                            // onPageLoadFailed, not to pageListener.
                            onPageLoadFailed(e);
                        }
                    }

                    @Override
                    public void failed(ContentException exception)
                    {
                        try
                        {
                            if (pageListener != null)
                            {
                                // A database failure is passed on to the caller's listener
                                // unchanged. It is reported only if the listener itself throws.
                                pageListener.failed(exception);
                            }
                        } catch (Throwable e)
                        {
                            ContentException reportException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            reportException.setInternalException(e);
                            ReaderManager.reportError(reportException);
                        }
                    }
                });
            }
            else
            {
                // With fewer than two ids the database is never queried.
                if (pageListener != null)
                {
                    pageListener.failed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
                }
            }
        }
        catch (Throwable e)
        {
            onPageLoadFailed(e);
        }
    }

    /**
     * Always true here, because makeDoublePage decrypts each encrypted half before the combined
     * document is built.
     */
    @Override
    protected boolean isDocAlreadyDecrypted()
    {
        return true;
    }

    /**
     * The combined document is stored in mPdfDoc before loading. Later saves in
     * checkDPSSaveSituation and saveIndividualDPSPage therefore work on the spread. A null result
     * fails with INVALID_PAGES; makeDoublePage may already have reported DECRYPTION_FAILED before
     * that.
     */
    @Override
    public void loadPdf(PageGroup pageGroup)
    {
        try
        {
            PDFDoc doubleDoc = makeDoublePage(pageGroup);
            if (doubleDoc != null)
            {
                mPdfDoc = doubleDoc;
                loadPdf(doubleDoc);
            }
            else
            {
                onPageLoadFailed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
            }
        } catch(Throwable e)
        {
            onPageLoadFailed(e);
        }
    }

    /**
     * Each half is taken from in-memory ByteContent when possible. If that content is missing or
     * does not parse, the bytes are read from the cache manager using the page's full path and zip
     * flag. Errors are reported and null is returned. A decryption failure also leaves the result
     * null.
     */
    public PDFDoc makeDoublePage(PageGroup pageGroup)
    {
        PDFDoc doc = null;
        try
        {
            PDFDoc leftDoc = null;
            if (pageGroup.hasLeft())
            {
                BaseReaderPage leftPage = pageGroup.getLeft();
                SimpleContent content = leftPage.getPageContent();
                if (content instanceof ByteContent)
                {
                    try
                    {
                        // A parse failure here is swallowed, so leftDoc stays null and the
                        // disk-cache read below takes over.
                        leftDoc = new PDFDoc(((ByteContent) content).getContent());
                    }
                    catch (Throwable e)
                    {
                        // Ignore
                    }
                }
                if (leftDoc == null)
                {
                    // A failed disk read or parse here is not swallowed; it reaches the outer
                    // catch and the method returns null.
                    byte[] leftBytes = ReaderManagerInstance.getInstance().getCacheManager().getCachedBytesFromDisk(leftPage.getFullPath(), leftPage.isFromZip());
                    leftDoc = new PDFDoc(leftBytes);
                }
            }

            PDFDoc rightDoc = null;
            if (pageGroup.hasRight())
            {
                BaseReaderPage rightPage = pageGroup.getRight();
                SimpleContent content = rightPage.getPageContent();
                if (content instanceof ByteContent)
                {
                    try
                    {
                        // This is the same fallback as for the left half: a parse failure leaves
                        // rightDoc null and the cache read follows.
                        rightDoc = new PDFDoc(((ByteContent) content).getContent());
                    }
                    catch (Throwable e)
                    {
                        // Ignore
                    }
                }
                if (rightDoc == null)
                {
                    byte[] rightBytes = ReaderManagerInstance.getInstance().getCacheManager().getCachedBytesFromDisk(rightPage.getFullPath(), rightPage.isFromZip());
                    rightDoc = new PDFDoc(rightBytes);
                }
            }

            // The combined file sits beside the left page and is named after both pages. With dir
            // "/x/", left "p1.pdf" and right "p2.pdf", the path is "/x/p1.pdf_p2.pdf".
            String combinedPath = pageGroup.getLeft().getContentDir() + pageGroup.getLeft().getFileName() + "_" + pageGroup.getRight().getFileName();
            File file = new File(combinedPath);

            // An unencrypted half counts as decrypted. Each encrypted half uses its own edition
            // guid, and a failure on either side blocks the spread.
            boolean leftDecrypted = true;
            boolean rightDecrypted = true;
            if (pageGroup.getLeft().isEncrypted())
            {
                leftDecrypted = decryptPdfDoc(leftDoc, pageGroup.getLeft().getEditionGuid());
            }
            if (pageGroup.getRight().isEncrypted())
            {
                rightDecrypted = decryptPdfDoc(rightDoc, pageGroup.getRight().getEditionGuid());
            }
            if (leftDecrypted && rightDecrypted)
            {
                // If a combined file from an earlier load exists, it is opened from disk with its
                // security handler initialised. The two halves are then closed because they are
                // not needed.
                if (file.exists())
                {
                    doc = new PDFDoc(file.getCanonicalPath());
                    doc.initSecurityHandler();
                    leftDoc.close();
                    rightDoc.close();
                }
                else
                {
                    // Otherwise the halves are merged and written to the combined path. That
                    // overload closes both halves itself.
                    doc = makeDoublePage(leftDoc, rightDoc, file.getCanonicalPath());
                }
            }
            else
            {
                // doc stays null, so loadPdf also reports INVALID_PAGES after this
                // DECRYPTION_FAILED.
                onPageLoadFailed(new ContentException(ContentException.Reason.DECRYPTION_FAILED, TAG));
            }
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
            return null;
        }
        return doc;
    }

    /**
     * Copies every page of leftDoc, then every page of rightDoc, into a new document and saves it
     * with REMOVE_UNUSED. It returns the new document, still open. With one page per side, the
     * spread has the left page as page 1 and the right page as page 2. On error it reports and
     * returns null.
     */
    public PDFDoc makeDoublePage(PDFDoc leftDoc, PDFDoc rightDoc, String path)
    {
        try
        {
            PDFDoc doubleDoc = new PDFDoc();

// Insert the left pages at the start of the output PDF file.
            doubleDoc.insertPages(1, leftDoc, 1, leftDoc.getPageCount(), PDFDoc.InsertBookmarkMode.NONE, null);
            leftDoc.close();
            // Taking the page count after the left insert puts the right pages straight after
            // them. With a one-page left document, the right pages start at page 2.
            int pageNum = doubleDoc.getPageCount();

// Append the right pages to the end of the output PDF file.
            doubleDoc.insertPages(pageNum + 1, rightDoc, 1, rightDoc.getPageCount(), PDFDoc.InsertBookmarkMode.NONE, null);
            rightDoc.close();

// Save the doubled up PDF
            doubleDoc.save(path, SDFDoc.SaveMode.REMOVE_UNUSED, null);
            return doubleDoc;
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Opens each side from its path if the file exists, then merges the two as above. A missing
     * file is replaced by an empty document with its security handler initialised and locked, so
     * the spread simply lacks that side's pages. Errors are reported and null is returned.
     */
    public PDFDoc makeDoublePage(String leftPath, String rightPath, String combinedPath)
    {
        PDFDoc doc = null;
        try
        {
            PDFDoc leftDoc;
            PDFDoc rightDoc;

            File leftFile = new File(leftPath);
            if (leftFile.exists())
            {
                leftDoc = new PDFDoc(leftPath);
            }
            else
            {
                leftDoc = new PDFDoc();
                leftDoc.initSecurityHandler();
                leftDoc.lock();
            }

            File rightFile = new File(rightPath);
            if (rightFile.exists())
            {
                rightDoc = new PDFDoc(rightPath);
            }
            else
            {
                rightDoc = new PDFDoc();
                rightDoc.initSecurityHandler();
                rightDoc.lock();
            }

            doc = makeDoublePage(leftDoc, rightDoc, combinedPath);
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return doc;
    }

    /**
     * pageNumber is 1-based: with a PageGroup, pageNumber 2 selects index 1, the right page. Only
     * pages of page type "normal" with content type "pdf" are handled. A null page or any other
     * type returns without calling checkDPSSaveSituation, so savePdfSemaphore is not counted down
     * for it.
     */
    @Override
    protected void saveGeneratedPdf(IContent pageContent, final int pageNumber)
    {
        try
        {
            ReaderPage page;
            if (pageContent instanceof PageGroup)
            {
                // A non-ReaderPage here throws ClassCastException, which is handled by the outer
                // catch as a load failure.
                page = (ReaderPage) ((PageGroup) pageContent).getPage(pageNumber - 1);
            }
            else
            {
                page = (ReaderPage) pageContent;
            }
            if (page != null)
            {
                if ("normal".equals(page.getPageType()))
                {
                    if ("pdf".equals(page.getContentType()))
                    {
                        if (!hasWrittenOverlays(page))
                        {
                            final ReaderPage dpsPage = page;
                            // The cached object is looked up by the page URL and added back to the
                            // cache under the same URL. Only after that succeeds is the page
                            // copied out of the spread.
                            ReaderManagerInstance.getInstance().getCacheManager().getCachedObjectByUrl(page.getUrl(), new ICacheManager.CacheDaoListener() {
                                @Override
                                public void success(CachedObject o)
                                {
                                    try
                                    {
                                        // usable() is checked again after each asynchronous
                                        // callback, because the fragment's state can change while
                                        // the cache call is pending.
                                        if (usable())
                                        {
                                            Log.d(TAG, "getCachedPage: "  + dpsPage.getDisplayName());
                                            ICacheManager.CacheDaoListener dpsListener = new ICacheManager.CacheDaoListener() {
                                                @Override
                                                public void failure(String s, ContentException e)
                                                {
                                                    try
                                                    {
                                                        // If adding to the cache fails, EXCEPTION is
                                                        // reported and the semaphore is not counted down.
                                                        onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG), false);
                                                    }
                                                    catch (Throwable dpsException)
                                                    {
                                                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                                        exception.setInternalException(dpsException);
                                                        ReaderManager.reportError(exception);
                                                    }
                                                }

                                                @Override
                                                public void success(CachedObject o)
                                                {
                                                    Log.d(TAG, "savedGeneratedPdf: "  + dpsPage.getDisplayName());
                                                    try
                                                    {
                                                        if (usable())
                                                        {
                                                            // The overlay marker is checked again after the
                                                            // cache round trip. Once the page has been written
                                                            // back, the marker is set, so later calls go
                                                            // straight to checkDPSSaveSituation.
                                                            if (!hasWrittenOverlays(dpsPage))
                                                            {
                                                                saveIndividualDPSPage(dpsPage, pageNumber);
                                                                writeHasWrittenOverlays(dpsPage);
                                                            }
                                                            // This runs whether or not the page was written just
                                                            // now, so every successful path counts down exactly
                                                            // once.
                                                            checkDPSSaveSituation();
                                                        }
                                                    }
                                                    catch (Throwable e)
                                                    {
                                                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                                        exception.setInternalException(e);
                                                        ReaderManager.reportError(exception);
                                                    }
                                                }
                                            };
                                            ReaderManagerInstance.getInstance().getCacheManager().addToCache(o, dpsPage.getUrl(), dpsListener);
                                        }
                                    }
                                    catch (Throwable e)
                                    {
                                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        exception.setInternalException(e);
                                        ReaderManager.reportError(exception);
                                    }
                                }

                                @Override
                                public void failure(String s, ContentException e)
                                {
                                    try
                                    {
                                        // If the cache lookup fails, CACHE_ERROR is reported and
                                        // the semaphore is not counted down.
                                        onPageLoadFailed(new ContentException(ContentException.Reason.CACHE_ERROR, TAG), false);
                                    }
                                    catch(Throwable dpsException)
                                    {
                                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        exception.setInternalException(dpsException);
                                        ReaderManager.reportError(exception);
                                    }
                                }
                            });
                        }
                        else
                        {
                            // Already has written overlays so just continue
                            checkDPSSaveSituation();
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
        }
    }

    /**
     * Replaces the first page of the page's own file with page pageNumber of the combined mPdfDoc,
     * then saves that file incrementally to the same path. For pageNumber 2, the right half of the
     * spread goes into the right page's file. If the file does not exist, nothing is written. The
     * view's write lock is held while mPdfDoc is read.
     */
    protected void saveIndividualDPSPage(BaseReaderPage page, int pageNumber)
    {
        boolean needToUnlock = false;
        try
        {
            if (usable())
            {
                String content = page.getFullPath();

                File file = new File(content);
                if (file.exists())
                {
                    // Copy from mPdfDoc to rightPdf
                    mPdfViewCtrl.docLock(true);
                    needToUnlock = true;
                    // The page file is opened separately from mPdfDoc and closed after the save,
                    // so mPdfDoc itself is not changed here.
                    PDFDoc rightPdf = new PDFDoc(file.getCanonicalPath());
                    rightPdf.pageRemove(rightPdf.getPageIterator(1)); // Remove the existing first page
                    rightPdf.insertPages(0, mPdfDoc, pageNumber, pageNumber, PDFDoc.InsertBookmarkMode.NONE, null);
                    rightPdf.save(page.getFullPath(), SDFDoc.SaveMode.INCREMENTAL, null);
                    rightPdf.close();
                    needToUnlock = true;
                }
            }
        }
        catch (Throwable e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        finally
        {
            try
            {
                // Unlocks only if the lock was taken and the fragment is still usable. Errors
                // during unlocking are reported.
                if (usable() && needToUnlock)
                {
                    mPdfViewCtrl.docUnlock();
                }
            }
            catch (Throwable e)
            {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
    }

    /**
     * overlaySemaphore is set after the superclass setup runs, so 3 replaces any value that setup
     * assigned.
     */
    @Override
    public void setupComponents()
    {
        super.setupComponents();
        overlaySemaphore = 3;
    }

    /**
     * Facing mode with fit-page shows the combined document's two pages side by side, left page
     * first.
     */
    @Override
    public void updateOrientation()
    {
        try
        {
            if (mPdfViewCtrl != null)
            {
                mPdfViewCtrl.setPageViewMode(PDFViewCtrl.PageViewMode.FIT_PAGE);
                mPdfViewCtrl.setPagePresentationMode(PDFViewCtrl.PagePresentationMode.FACING);
                mPdfViewCtrl.setZoom(0.0);
            }
        }
        catch (Throwable e)
        {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
        }
    }
}
