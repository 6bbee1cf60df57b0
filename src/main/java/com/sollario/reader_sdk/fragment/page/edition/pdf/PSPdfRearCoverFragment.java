/*
 * Shows the rear cover using the parent's decryption, but lays the view out as a facing spread
 * that fits the whole page.
 */
package com.sollario.reader_sdk.fragment.page.edition.pdf;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.pdftron.pdf.PDFViewCtrl;

public class PSPdfRearCoverFragment extends PSPdfPageFragment
{
    private static final String TAG = "PSPdfRearCoverFragment";

    /**
     * Always uses fit-page with facing presentation, ignoring isFitToWidth. Errors are reported
     * under this class's tag.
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
