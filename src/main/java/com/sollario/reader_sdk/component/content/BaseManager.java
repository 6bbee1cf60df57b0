/*
 * Abstract base for managers: keeps the IReaderManager it is given and the Application that
 * manager returns, read once in the constructor.
 */
package com.sollario.reader_sdk.component.content;

import android.app.Application;

import com.sollario.reader_sdk.IReaderManager;

public abstract class BaseManager {

    public final IReaderManager mReaderManager;
    public final Application mApplication;

    public BaseManager(IReaderManager readerManager) {
        mReaderManager = readerManager;
        mApplication = readerManager.getApplicationContext();
    }

}
