/*
 * Extends the zip download stub with a ProgressRequest. Callers attach the request and read it
 * back, and this class only stores it.
 */
package com.sollario.reader_sdk.component.object.content;

import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.reader_sdk.component.downloads2.request.ProgressRequest;

/**
 * Zip download stub that also carries its progress request
 */
public class ZipStubWithRequest extends ZipDownloadStub {

    private ProgressRequest mRequest;

    public ProgressRequest getRequest() {
        return mRequest;
    }

    public void setRequest(ProgressRequest request) {
        mRequest = request;
    }
}
