/*
 * Contract for one piece of reader content: its identity and names, where its data lives (path,
 * directory, URL, cache or zip), its size and type, and flags such as encryption, bookmarking and
 * download state; MediaObject implements it.
 */
package com.sollario.reader_sdk.component.object.content;

public interface IContent {
    public boolean hasContent();
    public String getFullPath();
    public String getFileName();
    public String getContentDir();
    public String getId();
    public String getParentId();
    public String getPageType();
    public String getDisplayName();
    public String getUrl();
    public String getKey();
    public long getLastModified();

    public boolean isFromCache();
    public boolean isFromZip();
    public boolean addContent(IContent content);

    public int getSizeOfContent();
    public boolean isEncrypted();
    public boolean isBookmarked();
    public boolean isDownloaded();
    public String getContentType();

}
