/*
 * Shows PDF edition pages one at a time. The inherited mPdfDoc is decrypted with the content's
 * parent id, and the page is laid out to fit either its width or the whole page.
 */
package com.sollario.reader_sdk.fragment.page.edition.pdf;

import android.os.Bundle;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;

public class PSPdfPageFragment extends PdfPageFragment
{
    private static final String TAG = "PSPdfPageFragment";

    /**
     * The parent id of mContent is the decryption key id, unlike the spread fragment, which uses
     * the content's own id.
     */
    @Override
    public boolean decrypt()
    {
        return decryptPdfDoc(mPdfDoc, mContent.getParentId());
    }

    /**
     * Errors from the encryption manager are printed to the stack trace, not reported, and the
     * document is treated as not decrypted.
     */
    @Override
    public boolean decryptPdfDoc(PDFDoc mDoc, String id)
    {
        try
        {
            return ReaderManagerInstance.getInstance().getEncryptionManager().decryptPdf(mPdfDoc, id);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The view mode follows isFitToWidth, and presentation is always a single page. Errors are
     * reported through ReaderManager.
     */
    @Override
    public void updateOrientation()
    {
        try
        {
            if (mPdfViewCtrl != null)
            {
                if (isFitToWidth())
                {
                    mPdfViewCtrl.setPageViewMode(PDFViewCtrl.PageViewMode.FIT_WIDTH);
                }
                else
                {
                    mPdfViewCtrl.setPageViewMode(PDFViewCtrl.PageViewMode.FIT_PAGE);
                }
                mPdfViewCtrl.setPagePresentationMode(PDFViewCtrl.PagePresentationMode.SINGLE);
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
