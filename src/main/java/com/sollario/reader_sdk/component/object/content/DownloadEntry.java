/*
 * Records one edition's download: its GUID, a PSEditionManager.PSDownloadState, the location of
 * its zip, a creation time and the ContentOptions it was requested with. Entries are mutable
 * beans. The copy constructor backs clone(), and equals and hashCode both use all five fields, so
 * two entries for the same edition made at different milliseconds are not equal.
 */
package com.sollario.reader_sdk.component.object.content;

import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DownloadEntry {
    private String mEditionGuid;
    private PSEditionManager.PSDownloadState mState;
    private String mZipLocation;
    private long mTimestamp; //TIMESTAMP AS MILLISECONDS
    private ContentOptions mContentOptions;

    /**
     * Stamps the entry with the current wall-clock time; the four-argument constructor does not,
     * which leaves the timestamp at 0 until setTimestamp is called.
     */
    public DownloadEntry() {
        mTimestamp = System.currentTimeMillis();
    }

    /**
     * Copies field by field and keeps the source's timestamp rather than taking a new one; the
     * ContentOptions reference is shared, so changes made through one entry's options object show
     * in the copy.
     */
    public DownloadEntry(DownloadEntry ent)
    {
        this.mTimestamp = ent.mTimestamp;
        this.mEditionGuid = ent.mEditionGuid;
        this.mState = ent.mState;
        this.mZipLocation = ent.mZipLocation;
        this.mContentOptions = ent.mContentOptions;
    }

    public DownloadEntry(String editionGuid, PSEditionManager.PSDownloadState state, String zipLocation, ContentOptions options) {
        this.mEditionGuid = editionGuid;
        this.mState = state;
        this.mZipLocation = zipLocation;
        this.mContentOptions = options;
    }

    @Override
    public Object clone()  {
        return new DownloadEntry(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be DownloadEntry at this point
        final DownloadEntry test = (DownloadEntry) obj;
        return
                new EqualsBuilder()
                        .append(this.mTimestamp, test.mTimestamp)
                        .append(this.mEditionGuid, test.mEditionGuid)
                        .append(this.mState, test.mState)
                        .append(this.mZipLocation, test.mZipLocation)
                        .append(this.mContentOptions, test.mContentOptions)
                        .isEquals();
    }

    public ContentOptions getContentOptions() {
        return mContentOptions;
    }

    public String getEditionGuid() {
        return mEditionGuid;
    }

    public PSEditionManager.PSDownloadState getState() {
        return mState;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getZipLocation() {
        return mZipLocation;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).
                append(mEditionGuid).
                append(mState).
                append(mTimestamp).
                append(mZipLocation).
                append(mContentOptions).
                toHashCode();
    }

    public void setContentOptions(ContentOptions contentOptions) {
        this.mContentOptions = contentOptions;
    }

    public void setEditionGuid(String editionGuid) {
        this.mEditionGuid = editionGuid;
    }

    public void setState(PSEditionManager.PSDownloadState state) {
        this.mState = state;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setZipLocation(String zipLocation) {
        this.mZipLocation = zipLocation;
    }
}
