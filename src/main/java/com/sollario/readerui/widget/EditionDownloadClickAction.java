package com.sollario.readerui.widget;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.readerui.component.NewsstandManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EditionDownloadClickAction implements Function0<Unit> {

    final ReaderEdition leadPublication;
    final PSLeadEditionView view;

    EditionDownloadClickAction(ReaderEdition leadPublication, PSLeadEditionView view) {
        this.leadPublication = leadPublication;
        this.view = view;
    }

    /**
     * Downloads the edition when downloads are allowed, otherwise notifies the blocked click
     * handler; a downloaded (or missing) edition is deleted instead.
     */
    @Override
    public Unit invoke() {
        try {
            //If a lead edition and download not complete
            if (leadPublication != null && !leadPublication.isDownloaded()) {
                //If allowed to download
                NewsstandManager newsstandManager = view.getMNewsstandManager();
                // Downloads go ahead only when a manager is set and reports cellular downloads
                // allowed. A missing manager counts as blocked.
                if (newsstandManager != null && newsstandManager.getDownloadsAllowedOnCellularStatus()) {
                    //Download edition
                    view.downloadEdition(leadPublication);
                } else {
                    //Else call blocked click handler
                    if (view.getBlockedClickHandler() != null) {
                        Function0<Unit> blockedClickHandler = view.getBlockedClickHandler();
                        if (blockedClickHandler != null) {
                            blockedClickHandler.invoke();
                        }
                    }
                }
            } else {
                //Else delete edition
                view.deleteEdition(leadPublication);
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION,
                    PSLeadEditionView.Companion.getTAG());
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
        // Unit is returned even after an error, because the click handler contract expects a
        // value.
        return Unit.INSTANCE;
    }
}
