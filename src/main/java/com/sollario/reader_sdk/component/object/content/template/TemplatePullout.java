/*
 * Holds one pullout entry with a name, section id, thumbnail and filter flag, and exposes it
 * through the content and browse interfaces. Many interface getters alias the same few fields:
 * getId, getKey, getIosPid and getPageId all give sectionid; getName, getDisplayName and getDate
 * give name; getImage and getUrl give thumbnail; getPubGuid and getParentId give editionGuid.
 * Instances cross component boundaries as Parcels, and Java serialization is used only to measure
 * their size. The other content members return fixed values of null, 0, false or "template".
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.sollario.reader_sdk.component.listener.IBrowsable;
import com.sollario.reader_sdk.component.object.content.IContent;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Content item built from JSON via the SerializedName keys; editionGuid has no key and is set
 * separately, so a freshly parsed instance has a null edition until setEditionGuid is called.
 */
public class TemplatePullout implements Serializable, Parcelable, IContent, IBrowsable{
    @SerializedName("filtered")
    private boolean filtered;
    @SerializedName("name")
    private String name;
    @SerializedName("sectionid")
    private String sectionid;
    @SerializedName("thumbnail")
    private String thumbnail;
    private String editionGuid;

    public TemplatePullout(){
    }

    public TemplatePullout(Parcel in) {
        // Reads in exactly the order writeToParcel writes: one byte for filtered, then name,
        // sectionid, thumbnail and editionGuid. Any other byte than 0 reads as true. Reordering
        // either side shifts every later string into the wrong field.
        filtered = in.readByte() != 0;
        name = in.readString();
        sectionid = in.readString();
        thumbnail = in.readString();
        editionGuid = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a pullout; newArray only allocates an array of
     * null slots.
     */
    public static final Creator<TemplatePullout> CREATOR = new Creator<TemplatePullout>() {
        @Override
        public TemplatePullout createFromParcel(Parcel in) {
            return new TemplatePullout(in);
        }

        @Override
        public TemplatePullout[] newArray(int size) {
            return new TemplatePullout[size];
        }
    };

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getEditionGuid() {
        return editionGuid;
    }

    public void setEditionGuid(String editionGuid) {
        this.editionGuid = editionGuid;
    }

    @Override
    public String getId() {
        return sectionid;
    }

    @Override
    public String getImage() {
        return getThumbnail();
    }

    @Override
    public String getIosPid() {
        return getId();
    }

    @Override
    public String getKey() {
        return sectionid;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPageId() {
        return getId();
    }

    @Override
    public String getPubGuid() {
        return getEditionGuid();
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public String getContentType() {
        // The same literal "template" is returned by getPageType, so type checks on either value
        // treat pullouts alike.
        return "template";
    }

    @Override
    public long getLastModified() {
        return 0;
    }

    @Override
    public int getPageNum() {
        return 0;
    }

    @Override
    public String getParentId() {
        // The parent is the edition, so before setEditionGuid runs this returns null and the
        // pullout has no parent.
        return editionGuid;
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
    public String getUrl() {
        return thumbnail;
    }

    @Override
    public boolean hasContent() {
        // Pullouts never hold children; addContent below ignores its argument and reports false.
        return false;
    }

    @Override
    public boolean addContent(IContent newPage){
        //Do Nothing
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isFromZip() {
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
    public boolean isFromCache() {
        return false;
    }

    @Override
    public String getPageType() {
        return "template";
    }

    @Override
    public String getDate() {
        // Returns the name, so a caller that shows dates displays the pullout name in that place.
        return getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is stored as a byte, 1 or 0, because that is what the Parcel constructor reads
        // back first.
        dest.writeByte((byte) (filtered ? 1 : 0));
        dest.writeString(name);
        dest.writeString(sectionid);
        dest.writeString(thumbnail);
        dest.writeString(editionGuid);
    }

    @Override
    public int getSizeOfContent() {
        // The size is the byte length of the whole Java-serialized object, including stream header
        // and class metadata, not just the field data. Any exception while writing is printed and
        // the size is reported as 0.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            return bos.toByteArray().length;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
