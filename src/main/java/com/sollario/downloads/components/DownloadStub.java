package com.sollario.downloads.components;

/**
 * A row of the download manager (or of the downloads table): its id, addresses, texts and status.
 */
public class DownloadStub {

    public long id;
    public String uri;
    public String localUri;
    public String fileName;
    public String title;
    public String description;
    public int status;

}
