/*
 * Holds one video reference: id, caption, full and small image URLs, account id and policy, a
 * lead-asset flag and optional image crops. addContent merges crops from another video into this
 * one. equals and hashCode are built from all eight fields, so two videos match only when every
 * field, crops included, is equal. Parcel writing and reading follow one fixed order, with the
 * crops carried as a nested Parcelable.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.component.object.content.IContent;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateVideo implements IContent, Serializable, Parcelable {
    private String videoId, videoCaption, videoImageUrl, videoAccountId, videoAccountPolicy;
    private TemplateImageCrops crops;
    private String videoImageUrlSmall;
    /**
     * Starts false; only setLeadAsset or a Parcel read changes it.
     */
    private boolean isLeadAsset = false;

    public static final Creator<TemplateVideo> CREATOR = new Creator<TemplateVideo>() {
        @Override
        public TemplateVideo createFromParcel(Parcel in) {
            return new TemplateVideo(in);
        }

        @Override
        public TemplateVideo[] newArray(int size) {
            return new TemplateVideo[size];
        }
    };

    public TemplateVideo(){

    }

    /**
     * Reads in writeToParcel's order: five strings, the lead-asset byte, the crops, then the small
     * image URL. The crops are read with TemplateImageCrops' class loader so Android can find its
     * Creator, and crops written as null come back null.
     */
    public TemplateVideo(Parcel in) {
        videoId = in.readString();
        videoCaption = in.readString();
        videoImageUrl = in.readString();
        videoAccountId = in.readString();
        videoAccountPolicy = in.readString();
        isLeadAsset = in.readByte() != 0;
        crops = in.readParcelable(TemplateImageCrops.class.getClassLoader());
        videoImageUrlSmall = in.readString();
    }

    /**
     * Merges only crops. If the argument is not a TemplateVideo, or its crops are null, nothing
     * changes and the result is false. If this video has no crops, it takes the other's crops
     * object itself, so both videos then share one object, and returns true. Otherwise the result
     * is whatever TemplateImageCrops.addContent returns. For example, with this.crops null and
     * other.crops set to C, this.crops becomes C and the method returns true.
     */
    @Override
    public boolean addContent(IContent content) {
        if(content instanceof TemplateVideo) {
            TemplateImageCrops crops = ((TemplateVideo) content).getCrops();
            if (crops != null) {
                TemplateImageCrops temp = getCrops();
                if (temp == null) {
                    setCrops(crops);
                    return true;
                } else {
                    return temp.addContent(crops);
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain TemplateVideo.
        if (o == null || getClass() != o.getClass()) return false;

        TemplateVideo that = (TemplateVideo) o;

        return new EqualsBuilder()
                .append(isLeadAsset, that.isLeadAsset)
                .append(videoId, that.videoId)
                .append(videoCaption, that.videoCaption)
                .append(videoImageUrl, that.videoImageUrl)
                .append(videoAccountId, that.videoAccountId)
                .append(videoAccountPolicy, that.videoAccountPolicy)
                .append(crops, that.crops)
                .append(videoImageUrlSmall, that.videoImageUrlSmall)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // 17 is the builder's starting value and 37 its multiplier. The fields are the same ones
        // equals compares, so equal videos always hash alike; their order differs from equals,
        // which does not matter.
        return new HashCodeBuilder(17, 37)
                .append(videoId)
                .append(videoCaption)
                .append(videoImageUrl)
                .append(videoAccountId)
                .append(videoAccountPolicy)
                .append(isLeadAsset)
                .append(crops)
                .append(videoImageUrlSmall)
                .toHashCode();
    }

    public TemplateImageCrops getCrops() {
        return crops;
    }

    @Override
    public String getDisplayName() {
        return videoCaption;
    }

    @Override
    public String getId() {
        return videoId;
    }

    /**
     * Key and id are both videoId, so two videos with the same id collide wherever content is
     * keyed.
     */
    @Override
    public String getKey() {
        return videoId;
    }

    public String getVideoAccountId() {
        return videoAccountId;
    }

    public String getVideoAccountPolicy() {
        return videoAccountPolicy;
    }

    public String getVideoCaption() {
        return videoCaption;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public boolean isLeadAsset() {
        return isLeadAsset;
    }

    public void setCrops(TemplateImageCrops crops) {
        this.crops = crops;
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

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getFullPath() {
        return null;
    }

    @Override
    public boolean hasContent() {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(videoCaption);
        dest.writeString(videoImageUrl);
        dest.writeString(videoAccountId);
        dest.writeString(videoAccountPolicy);
        dest.writeByte((byte) (isLeadAsset ? 1 : 0));
        // writeParcelable records the crops' class name before its data, or a null marker when
        // crops is null, which readParcelable in the constructor relies on.
        dest.writeParcelable(crops, flags);
        dest.writeString(videoImageUrlSmall);
    }

    @Override
    public int getSizeOfContent() {
        // Serializes the whole object, crops included, and returns the byte count. Any failure is
        // printed and reported as size 0.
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

    @Override
    public String getUrl() {
        // Gives the full-size image URL; the small one is available only through
        // getVideoImageUrlSmall.
        return videoImageUrl;
    }

    public void setLeadAsset(boolean leadAsset) {
        isLeadAsset = leadAsset;
    }

    public void setVideoAccountId(String videoAccountId) {
        this.videoAccountId = videoAccountId;
    }

    public void setVideoAccountPolicy(String videoAccountPolicy) {
        this.videoAccountPolicy = videoAccountPolicy;
    }

    public void setVideoCaption(String videoCaption) {
        this.videoCaption = videoCaption;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getVideoImageUrlSmall() {
        return videoImageUrlSmall;
    }

    public void setVideoImageUrlSmall(String videoImageUrlSmall) {
        this.videoImageUrlSmall = videoImageUrlSmall;
    }
}
