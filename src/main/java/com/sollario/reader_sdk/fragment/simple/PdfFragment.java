/*
 * Shows a PDF downloaded over HTTP in a fragment, using a PDFTron viewer control. setupArguments
 * turns a "url" argument into the fragment's content and reads the double-tap flag. setupViews
 * finds the viewer and calls setupPdf, which configures it and registers a load listener that
 * calls loadCompleted. The flag only takes effect if setupArguments ran before setupPdf.
 * loadContent starts the asynchronous download, doOnPostResume retries it while the viewer has no
 * document, and onDestroyView removes the listener.
 */
package com.sollario.reader_sdk.fragment.simple;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.reader.pdf.PSPdfViewCtrl;
import com.sollario.reader_sdk.component.reader.pdf.PSToolManager;
import com.sollario.reader_sdk.component.reader.pdf.PdfChangeListener;
import com.sollario.reader_sdk.fragment.SimpleContentFragment;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.tools.ToolManager;

public class PdfFragment extends SimpleContentFragment<Uri> {
    private static final String TAG = "PS_" + PdfFragment.class.getSimpleName();

    private PSPdfViewCtrl mPdfViewCtrl;
    private PDFViewCtrl.DocumentLoadListener mDocumentLoadListener;
    private PSToolManager mToolManager;
    /**
     * Stays false unless setupArguments received a bundle; with a bundle it defaults to true when
     * "arg_doubletap" is absent.
     */
    private boolean mDoubleTapEnable;

    @Override
    protected void doOnPostResume(boolean pWaiting) {
        super.doOnPostResume(pWaiting);

        // Reloads only while no document is attached, so resuming after a successful load does not
        // download the file again.
        if (null != mPdfViewCtrl && null == mPdfViewCtrl.getDoc()) {
            loadContent();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.pdf_fragment;
    }

    protected Uri getUri() {
        // Returns null when there is no content; otherwise it expects the SimpleContent holding a
        // Uri that setupArguments builds.
        return mContent != null ? (Uri) ((SimpleContent) mContent).getContent() : null;
    }

    @Override
    public void loadContent() {
        super.loadContent();

        try {
            Uri uri = getUri();
            if (usable() && uri != null && mPdfViewCtrl != null) {
                String scheme = uri.getScheme();
                // Only schemes starting with "http", so both http and https, are opened; any other
                // scheme loads nothing and reports no error.
                if (scheme.startsWith("http")) {
                    mPdfViewCtrl.openUrlAsync(uri.toString(), null, null, null);
                }
            }
        } catch (Exception e) {
            // Any exception raised while resolving or opening the URI is reported instead of being
            // thrown to the caller.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void onDestroyView() {
        if (null != mPdfViewCtrl) {
            // Unregistering here stops loadCompleted from being called after the fragment's view
            // is gone.
            mPdfViewCtrl.removeDocumentLoadListener(mDocumentLoadListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            if (mPdfViewCtrl != null) {
                // Frees the viewer's cached rendering data; catching Throwable also reports
                // errors, not only exceptions.
                mPdfViewCtrl.purgeMemory();
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupArguments(Bundle pArguments) {
        super.setupArguments(pArguments);

        if (pArguments != null) {
            try {
                String url = pArguments.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    // The content has no parent, so getParentId always returns null.
                    mContent = new SimpleContent<Uri>() {
                        @Override
                        public String getParentId() {
                            return null;
                        }
                    };
                    ((SimpleContent) mContent).setContent(Uri.parse(url));
                }
                // This runs even when "url" is missing, so the double-tap flag is read
                // independently of the content.
                mDoubleTapEnable = pArguments.getBoolean("arg_doubletap", true);
            } catch (Exception e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

    public void setupPdf() {
        try {
            if (null != mPdfViewCtrl) {
                // Wrapping loadCompleted keeps a failure in completion handling out of the
                // viewer's own callback and routes it to the error reporter.
                mDocumentLoadListener = () -> {
                    try {
                        loadCompleted();
                    } catch (Throwable e) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                    }
                };

                // Every callback does nothing and onMove returns false; the listener only fills
                // the tool manager's field.
                PdfChangeListener listener = new PdfChangeListener() {
                    @Override
                    public void moved() {

                    }

                    @Override
                    public void scaleBegin() {

                    }

                    @Override
                    public void onScaleEnd(boolean pScaled) {

                    }

                    @Override
                    public boolean onMove() {
                        return false;
                    }

                    @Override
                    public void tapped() {

                    }

                    @Override
                    public void scaleChange(boolean pCentredY) {

                    }
                };

                mToolManager = new PSToolManager(mPdfViewCtrl);
                mToolManager.mPdfChangeListener = listener;
                // The pan tool makes touches scroll and zoom rather than create annotations.
                mToolManager.setTool(mToolManager.createTool(ToolManager.ToolMode.PAN, null));
                mToolManager.setBuiltInPageNumberIndicatorVisible(false);
                mPdfViewCtrl.setToolManager(mToolManager);

                mPdfViewCtrl.setClientBackgroundColor(0, 0, 0, true);

                // The byte limit is 1024 * 1024 * 50 = 52,428,800, which is 50 MB.
                mPdfViewCtrl.setupThumbnails(true, false, false, 0, 1024 * 1024 * 50, .1);

                mPdfViewCtrl.setPageSpacing(0, 0, 0, 0);

                // Zoom is limited to between 1 and 6 times the relative base zoom.
                mPdfViewCtrl.setZoomLimits(PDFViewCtrl.ZoomLimitMode.RELATIVE, 1, 6);
                mPdfViewCtrl.setRenderedContentCacheSize(0);

                // Long press is turned off both in the viewer and as an Android long click.
                mPdfViewCtrl.setLongPressEnabled(false);
                mPdfViewCtrl.setLongClickable(false);

                mPdfViewCtrl.addDocumentLoadListener(mDocumentLoadListener);

                mPdfViewCtrl.setAntiAliasing(true);
                mPdfViewCtrl.setImageSmoothing(false);
                mPdfViewCtrl.setCaching(true);
                mPdfViewCtrl.setDirectionalLockEnabled(false);

                mPdfViewCtrl.setAllowDoubleTapZoom(mDoubleTapEnable);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupViews(View pView) {
        super.setupViews(pView);
        if (pView != null) {
            try {
                // If the layout lacks this id, the field is null, setupPdf does nothing, and the
                // later null checks skip all viewer work.
                mPdfViewCtrl = pView.findViewById(R.id.pdf_view);
                setupPdf();
            } catch (Exception e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

}
