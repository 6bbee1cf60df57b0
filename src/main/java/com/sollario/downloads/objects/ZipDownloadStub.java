package com.sollario.downloads.objects;

import java.util.ArrayList;

/**
 * One zip file asked of the download manager: where it comes from and goes to, the download's id and progress,
 * and the caller's own record of what it is for (mEditionStub).
 */
public class ZipDownloadStub {

    public Object mEditionStub;
    public String mZipUrl;
    public String mFileName;
    public long mDownloadId;
    public int mProgress;
    public ArrayList<String> mCookies;

}
