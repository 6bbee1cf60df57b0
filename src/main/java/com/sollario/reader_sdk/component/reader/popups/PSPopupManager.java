/*
 * Popup manager tied to the reader manager through its base class; it adds nothing beyond
 * construction and a log tag.
 */
package com.sollario.reader_sdk.component.reader.popups;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;

public class PSPopupManager extends BaseManager implements IPopupManager {

    private static final String TAG = "PS_" + PSPopupManager.class.getSimpleName();

    public PSPopupManager(IReaderManager readerManager){
        super(readerManager);
    }

}
