package com.sollario.downloads.objects;

import com.sollario.downloads.interfaces.Listeners.ManagedDownloadListener;

import java.util.ArrayList;

/**
 * A download running in the system download manager, with the listeners and the zip stubs waiting on it.
 */
public class ManagedDownloadStub {

    public long mDownloadId;
    public ArrayList<ManagedDownloadListener> mManagedDownloadListeners;
    public ArrayList<ZipDownloadStub> mZipDownloadStubs;

}
