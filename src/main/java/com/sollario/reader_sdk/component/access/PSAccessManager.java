/*
 * Grants access to every edition: hasAccess returns true whatever edition it is given, and
 * showLogin does nothing, so no login is ever shown.
 */
package com.sollario.reader_sdk.component.access;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

public class PSAccessManager extends BaseManager implements IAccessManager {

    public PSAccessManager(IReaderManager readerManager) {
        super(readerManager);
    }

    @Override
    public void showLogin() {
    }

    @Override
    public boolean hasAccess(ReaderEdition object) {
        return true;
    }
}
