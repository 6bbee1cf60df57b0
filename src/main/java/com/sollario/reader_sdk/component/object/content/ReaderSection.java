/*
 * Describes one named section of reader content by its id, display name, target and start page,
 * and lets it be copied, parceled, Java-serialized and compared by value over all four fields. The
 * parcel constructor and writeToParcel must agree on the order id, name, target, startPage. Of the
 * content accessors, only getDisplayName and getId read fields; the rest report no file, cache,
 * URL or content. getSizeOfContent measures the section by serializing it in memory.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Used to split a reader content into named sections.
 */
public class ReaderSection implements Parcelable, Serializable, IContent
{
    //the display name of your section
    public String name;
    //the id of your section from the source
    public String id;
    //the target of your section
    public String target;
    //the start page number of your section
    public int startPage;

    /**
     * A fixed value keeps Java deserialization of already written sections matching this class
     * while its field layout stays compatible.
     */
    private static final long serialVersionUID = -1131876840206152181L;

    public ReaderSection() {}

    /**
     * A null copy leaves every string null and startPage at 0, the same result as the no-argument
     * constructor.
     */
    public ReaderSection(ReaderSection copy)
    {
        if(copy != null)
        {
            this.id = copy.id;
            this.name = copy.name;
            this.target = copy.target;
            this.startPage = copy.startPage;
        }
    }

    /**
     * This reads in exactly the order writeToParcel writes (id, name, target, startPage), so
     * changing one side requires the same change on the other.
     */
    protected ReaderSection(Parcel in) {
        id = in.readString();
        name = in.readString();
        target = in.readString();
        startPage = in.readInt();
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so equal sections always produce
        // the same hash code.
        return new HashCodeBuilder(17, 37).
                append(id).
                append(name).
                append(target).
                append(startPage).
                toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Classes are compared exactly, so a subclass instance with identical fields is still not
        // equal to a plain ReaderSection.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be Section at this point
        ReaderSection test = (ReaderSection) obj;
        return new EqualsBuilder()
                .append(this.id, test.id)
                .append(this.name, test.name)
                .append(this.target, test.target)
                .append(this.startPage, test.startPage)
                .isEquals();
    }

    /**
     * The size is the length of this section's Java-serialized form, including the stream header
     * and class description, written to an in-memory buffer; any exception gives 0.
     */
    @Override
    public int getSizeOfContent() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            byte[] data = baos.toByteArray();
            return data.length;
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(target);
        dest.writeInt(startPage);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    /**
     * A section carries no file or cached data of its own, so this and the following accessors
     * return null, false or 0.
     */
    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getFullPath() {
        return null;
    }

    @Override
    public boolean isFromCache() {
        return false;
    }

    @Override
    public boolean isFromZip() {
        return false;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getUrl() {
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
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public String getPageType() {
        return null;
    }

    /**
     * Sections do not take child content, and false reports that nothing was added.
     */
    @Override
    public boolean addContent(IContent content) {
        return false;
    }

    @Override
    public boolean isBookmarked() {
        return false;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android uses this to rebuild sections and arrays of sections from a parcel.
     */
    public static final Creator<ReaderSection> CREATOR = new Creator<ReaderSection>() {
        @Override
        public ReaderSection createFromParcel(Parcel in) {
            return new ReaderSection(in);
        }

        @Override
        public ReaderSection[] newArray(int size) {
            return new ReaderSection[size];
        }
    };
}
