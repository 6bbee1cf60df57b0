/*
 * Wraps a list of TTSData items so it can be passed where an IContent is expected. Only the list
 * accessors and getSizeOfContent carry behaviour. Every other IContent method returns a fixed
 * null, false or 0, so this object reports no id, path, cache, download or bookmark state, and
 * addContent never merges anything.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import com.sollario.reader_sdk.component.object.content.IContent;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class TTSDataList implements IContent {

    /**
     * Null until setTtsData is called.
     */
    List<TTSData> ttsData;

    @Override
    public boolean addContent(IContent versionData) {
        return false;
    }

    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getFullPath() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public long getLastModified() {
        return 0;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public String getParentId() {
        return null;
    }

    /**
     * Measures size by Java-serializing this object into memory and counting the bytes. A
     * successful result always includes the stream header, so it is never 0. If serialization
     * throws, for example because something in the object graph is not Serializable, the stack
     * trace is printed and 0 is returned, so 0 means the measurement failed.
     */
    @Override
    public int getSizeOfContent() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            byte[] data1 = bos.toByteArray();
            return data1.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<TTSData> getTtsData() {
        return ttsData;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public boolean isBookmarked() {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isFromCache() {
        return false;
    }

    @Override
    public boolean isFromZip() {
        return false;
    }

    public void setTtsData(List<TTSData> ttsData) {
        this.ttsData = ttsData;
    }

}
