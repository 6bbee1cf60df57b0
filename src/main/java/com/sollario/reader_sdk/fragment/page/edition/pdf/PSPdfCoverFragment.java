/*
 * Shows an edition's cover as a two-page spread whenever the page reference joins two parts with
 * "{|}". In that case it fetches page zero (left) and the PDF page named by the second part
 * (right) in parallel, delivering a PageGroup only once both sides are filled. loadPdf then merges
 * a blank page sized like the right page with the right page, decrypting it if needed, into one
 * PDFDoc. That document is saved next to the right page's content and displayed. mPageZeroAdded,
 * set by getPage's callbacks, decides whether that spread is built, which presentation mode
 * updateOrientation uses, and whether the page-zero container is filled with an ad or an image.
 */
package com.sollario.reader_sdk.fragment.page.edition.pdf;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.utilities.DeviceUtils;
import com.sollario.utilities.NetworkUtils;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.sdf.SDFDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class PSPdfCoverFragment
        extends PSPdfPageFragment
{

    private static final String TAG = "PSPdfCoverFragment";

    /**
     * Page-zero area of the layout, looked up in setupViews; while it is null the zoom and content
     * handlers skip all page-zero work.
     */
    private ViewGroup mPageZeroContainer;

    /**
     * Set true when page zero arrives; cleared when that fetch fails or when the reference has
     * only one part.
     */
    private boolean   mPageZeroAdded;


    private String getLogTag()
    {
        return TAG;
    }

    @Override
    public void getPage(final String pageReference, final IContentManager.IContentListener<PageGroup> pageListener)
    {
        try
        {
            // Check if page zero exists, we should have both left and right pages.
            final String[] split    = pageReference.split(Pattern.quote("{|}"));
            // Pattern.quote makes "{|}" a literal separator, since braces and | are regex
            // metacharacters. For example, "zero{|}p12" splits into "zero" and "p12", and "p12" is
            // requested as the right page. The first part is not used, because page zero is looked
            // up by the edition id. A reference without the separator yields one element and takes
            // the single-page path.
            List<String>   splitList = new ArrayList<String>(Arrays.asList(split));
            if (splitList.size() > 1)
            {
                // Shared by both callbacks; the group is delivered only from a callback that finds
                // both the left and the right side already set.
                final PageGroup group = new PageGroup();
                ReaderManagerInstance.getInstance().getContentManager().getPageZero(getUniqueId(), new IContentManager.IContentListener<PageZero>() {
                    @Override
                    public void deliverContent(final PageZero content)
                    {
                        //success
                        group.setLeft(content);
                        mPageZeroAdded = true;
                        if (group.hasBoth())
                            pageListener.deliverContent(group);
                    }

                    @Override
                    public void failed(final ContentException contentError)
                    {
                        mPageZeroAdded = false;
                        // Either side's failure goes straight to the caller's listener, and the
                        // other request is not cancelled.
                        pageListener.failed(contentError);
                    }
                });

                super.getPage(splitList.get(1), new IContentManager.IContentListener<PageGroup>() {
                    @Override
                    public void deliverContent(final PageGroup content)
                    {
                        group.setRight(content.getPage());
                        if (group.hasBoth())
                            pageListener.deliverContent(group);
                    }

                    @Override
                    public void failed(final ContentException contentError)
                    {
                        pageListener.failed(contentError);
                    }
                });
            }
            else
            {
                mPageZeroAdded = false;
                // A single-part reference is handed unchanged to the ordinary PDF page path.
                super.getPage(pageReference, pageListener);
            }
        } catch (Exception e)
        {
            // Exceptions are reported to ReaderManager, and pageListener receives no callback for
            // them.
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public int getLayout()
    {
        return R.layout.pspdf_coverpage_fragment;
    }

    @Override
    public void loadPdf(final PageGroup group)
    {
        try
        {
            // Only a page-zero spread needs the merged document; otherwise the base class loads
            // the group as usual.
            if (mPageZeroAdded)
            {
                final PDFDoc doublePage = makeCoverPage(group);
                if (doublePage != null)
                {
                    // The merged spread replaces mPdfDoc before the PDFDoc overload of loadPdf
                    // displays it.
                    mPdfDoc = doublePage;
                    loadPdf(mPdfDoc);
                }
                else
                {
                    // A null result means building or decrypting the spread failed; it is reported
                    // here as INVALID_PAGES.
                    onPageLoadFailed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
                }
            }
            else
            {
                super.loadPdf(group);
            }
        } catch (Exception e)
        {
            onPageLoadFailed(e);
        }
    }

    protected PDFDoc makeCoverPage(PageGroup group)
    {
        try
        {
            PDFDoc rightDoc = null;
            PDFDoc leftDoc  = null;
            PDFDoc resultDoc = null;

            // Load the right page's PDF from its bytes
            if(group.hasRight())
            {
                final BaseReaderPage readerPage = group.getRight();
                final SimpleContent<?> simpleContent = readerPage.getPageContent();
                // Bytes already held in memory are tried first. If the PDFDoc constructor throws,
                // rightDoc becomes null and the cached copy on disk is read instead.
                if(simpleContent instanceof ByteContent)
                {
                    try
                    {
                        final ByteContent byteContent = (ByteContent)simpleContent;
                        //First try get bytes directly...
                        rightDoc = new PDFDoc(byteContent.getContent());
                    }
                    catch(Exception e)
                    {
                        rightDoc = null;
                    }
                }

                if(rightDoc == null)
                {
                    //If above fails - load from cache manager
                    String relativePath = readerPage.getFullPath();
                    // The cached bytes are looked up by the page's full path, read from a zip when
                    // the page came from one.
                    byte[] rightBytes = ReaderManagerInstance.getInstance().getCacheManager().getCachedBytesFromDisk(relativePath, readerPage.isFromZip());

                    rightDoc = new PDFDoc(rightBytes);
                }
            }

            //If we have a cover page (ie. page zero)
            if (group.hasLeft() && mPageZeroAdded)
            {
                //Left doc gets a single new page built from the right doc's first page
                leftDoc = new PDFDoc();
                // PDF pages are numbered from 1, so getPage(1) is the right document's first page.
                // Reusing its media box gives both halves of the spread the same size.
                leftDoc.pagePushBack(leftDoc.pageCreate(rightDoc.getPage(1).getMediaBox()));
            }

            // The spread file sits in the right page's content directory and is named from page
            // zero's id and the right file name. For example, directory "/c/", left id "pz" and
            // file "p12.pdf" give "/c/pz_p12.pdf".
            String newFileLocation = group.getRight().getContentDir() + group.getLeft().getId() + "_" + group.getRight().getFileName();
            File file = new File(newFileLocation);

            if(group.getRight().isEncrypted()) //Decrypt before creating dual page, if required.
            {
                // The right document is decrypted before merging, because the spread copies its
                // pages. On failure both source documents are closed and null is returned, so
                // loadPdf also reports INVALID_PAGES after this DECRYPTION_FAILED.
                if(!decryptPdfDoc(rightDoc, group.getRight().getEditionGuid())) //Decrypt Right/Old PDFDOC
                {
                    onPageLoadFailed(new ContentException(ContentException.Reason.DECRYPTION_FAILED, TAG));
                    rightDoc.close();
                    if (leftDoc != null) leftDoc.close();
                    return null;
                }
            }

            // On success makeDoublePage closes both input documents, so neither may be used after
            // this call.
            resultDoc = makeDoublePage(leftDoc, rightDoc, file.getCanonicalPath());
            return resultDoc;
        }
        catch (Exception e)
        {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }

        return null;
    }

    protected PDFDoc makeDoublePage(PDFDoc leftDoc, PDFDoc rightDoc, String newFileLocation)
    {

        try
        {
            PDFDoc doublePage = new PDFDoc();

            // Left pages are inserted from position 1, then the right pages are appended after the
            // last page, giving left-then-right order. With one page each, the result has the left
            // page as page 1 and the right page as page 2.
            int leftPageCount = leftDoc.getPageCount();
            PDFDoc.InsertBAFlag insertFlag = PDFDoc.InsertBAFlag.NONE;
            doublePage.insertPages(1, leftDoc, 1, leftPageCount, insertFlag, null);
            // Each source document is closed as soon as its pages have been copied.
            leftDoc.close();

            doublePage.insertPages(doublePage.getPageCount() + 1, rightDoc, 1, rightDoc.getPageCount(), insertFlag, null);
            rightDoc.close();

            // REMOVE_UNUSED drops objects that no page refers to when writing the file; the
            // in-memory document is what the caller displays.
            doublePage.save(newFileLocation, SDFDoc.SaveMode.REMOVE_UNUSED, null);

            return doublePage;

        }
        catch (Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
            ReaderManager.reportError(exception);
        }
        // Null on any Throwable, and makeCoverPage passes that null on to loadPdf.
        return null;
    }

    @Override
    protected void onPDFScaleChanged(boolean resetZoom)
    {
        super.onPDFScaleChanged(resetZoom);
        try
        {
            if (usable() && mPageZeroContainer != null)
            {
                final double currentZoom = mPdfViewCtrl.getZoom();
                // Zooming in past the initial fit hides page zero. The threshold is initialZoom
                // plus 0.02 per unit of screen density scale. For example, initialZoom 1.0 at
                // scale 2.0 hides the container above 1.04, and any zoom at or below 1.04 shows it
                // again.
                boolean fitToWidthZoom = currentZoom > (this.initialZoom + (DeviceUtils.getScreenDensityScale(getContext()) * 0.02));
                // Visibility is only changed when it differs from the state the zoom calls for.
                if (mPageZeroContainer.getVisibility() != (fitToWidthZoom ? View.GONE : View.VISIBLE))
                {
                    mPageZeroContainer.setVisibility((fitToWidthZoom ? View.GONE : View.VISIBLE));
                }
            }
        } catch (Exception e)
        {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onPageContentLoaded(final IContent pdfPage)
    {
        // The base class handles the PDF first; page-zero filling runs only when the group's left
        // side is a PageZero.
        super.onPageContentLoaded(pdfPage);

        try
        {
            if(usable() && mPageZeroContainer != null && mPageZeroAdded)
            {
                if(mContent.hasLeft() && mContent.getLeft() instanceof PageZero)
                {
                    PageZero pageZero = (PageZero) mContent.getLeft();

                    ViewGroup adContainer = mPageZeroContainer.findViewById(R.id.pagezero_adview_container);

                    // For "dfp" and "webview" content, an ad view is built and loaded, and the
                    // switch breaks, only with a network connection, an ad container, an advert
                    // manager and a non-null view from makePageZeroAdView. If any of those is
                    // missing, control falls through to the default case and shows the offline
                    // image instead. Every other content type goes straight to the image.
                    switch(pageZero.getContentType())
                    {
                        case "dfp":
                        case "webview":
                        if(NetworkUtils.isConnected(getContext()))
                        {
                            if (adContainer != null) {
                                if (ReaderManagerInstance.getInstance().getAdvertManager() != null) {
                                    {
                                        View adView = ReaderManagerInstance.getInstance().getAdvertManager().makePageZeroAdView(getActivity(), pageZero);
                                        if (adView != null) {
                                            ReaderManagerInstance.getInstance().getAdvertManager().loadPageZeroAd(adContainer, adView, pageZero);
                                            adContainer.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        default:
                            final ImageView pageZeroImageView = mPageZeroContainer.findViewById(R.id.pagezero_image);
                            pageZeroImageView.setVisibility(View.VISIBLE);
                            pageZeroImageView.setTag(R.id.tag_imageUrl, pageZero.getOfflineImage());

                            // The delivered bytes are ignored by this listener; only failures are
                            // logged.
                            ReaderManagerInstance.getInstance().getImageManager().loadImage(pageZeroImageView, pageZero.getOfflineImage(), new IContentManager.IContentListener<ByteContent>() {

                                @Override
                                public void deliverContent(ByteContent content) {

                                }

                                @Override
                                public void failed(ContentException contentError) {
                                    Log.e(getLogTag(), "failed: ", contentError);
                                }
                            });
                            break;
                    }
                }
            }

        } catch (Exception e)
        {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void setupViews(View inflatedView)
    {
        super.setupViews(inflatedView);
        try
        {
            // The container is found after the base views are set up; if the layout has no such id
            // it stays null and page-zero handling is skipped.
            mPageZeroContainer = inflatedView.findViewById(R.id.container_reader_pagezero);
        } catch (Exception e)
        {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void updateOrientation()
    {
        try
        {
            if (mPdfViewCtrl != null)
            {
                // Fit-page mode is applied on every orientation update. A page-zero spread shows
                // its two pages in facing mode and calls setZoom(0d), while an ordinary page uses
                // facing-cover mode.
                mPdfViewCtrl.setPageViewMode(PDFViewCtrl.PageViewMode.FIT_PAGE);

                if(mPageZeroAdded)
                {
                    mPdfViewCtrl.setPagePresentationMode(PDFViewCtrl.PagePresentationMode.FACING);
                    mPdfViewCtrl.setZoom(0d);
                }
                else
                {
                    //Cover Mode
                    mPdfViewCtrl.setPagePresentationMode(PDFViewCtrl.PagePresentationMode.FACING_COVER);
                }
            }

        } catch (Exception e)
        {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }


}
