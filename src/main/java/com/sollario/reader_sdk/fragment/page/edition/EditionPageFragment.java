/*
 * Adds an edition-level contract to PageFragment for page fragments that belong to an edition.
 * Subclasses must provide overlay loading for a page group or a single page, plus an overlay
 * loader and its factory. Two layout flags, dual-page spread and fit-to-width, are read from the
 * fragment's argument Bundle. The unique id is the inherited edition GUID, so every page of one
 * edition reports the same id.
 */
package com.sollario.reader_sdk.fragment.page.edition;

import android.os.Bundle;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.reader.overlays.IOverlayLoaderFactory;
import com.sollario.reader_sdk.component.reader.overlays.overlayloader.IOverlayLoader;
import com.sollario.reader_sdk.fragment.page.PageFragment;

public abstract class EditionPageFragment
        extends PageFragment
{
    private static final String TAG = "EditionPageFragment";

    private boolean isDualPageSpread;
    private boolean isFitToWidth;

    public abstract void loadOverlays(PageGroup pageGroup);

    public abstract void loadOverlays(ReaderPage page, final int postCreatePage);

    public abstract IOverlayLoader getOverlayLoader();

    public abstract void setOverlayLoaderFactory(IOverlayLoaderFactory overlayLoaderFactory);

    @Override
    protected String getUniqueId()
    {
        return mEditionGuid;
    }

    @Override
    public void setupArguments(final Bundle args)
    {
        // Base-class argument handling runs first and receives the Bundle even when it is null.
        super.setupArguments(args);

        if (args != null) {
            try {
                // Bundle.getBoolean returns false for a missing key, so absent arguments leave
                // both flags off. Any Throwable is wrapped in a ContentException with reason
                // EXCEPTION and reported rather than propagated.
                boolean isDualPageSpread = args.getBoolean("arg_double_page_spread");
                boolean isFitToWidth     = args.getBoolean("arg_fit_to_width");

                setDoublePageSpread(isDualPageSpread);
                setIsFitToWidth(isFitToWidth);
            } catch (Throwable t) {
                final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }
    }

    public void loadOverlays()
    {
        try
        {
            // Forwards the current content group to the subclass overload. An exception is only
            // printed, so a failed overlay load leaves the page without overlays and the caller is
            // not told.
            loadOverlays(mContent);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isDoublePageSpread()
    {
        return isDualPageSpread;
    }

    public void setDoublePageSpread(final boolean isDualPageSpread)
    {
        this.isDualPageSpread = isDualPageSpread;
    }

    public boolean isFitToWidth()
    {
        return isFitToWidth;
    }

    public void setIsFitToWidth(final boolean isFitToWidth)
    {
        this.isFitToWidth = isFitToWidth;
    }

}
