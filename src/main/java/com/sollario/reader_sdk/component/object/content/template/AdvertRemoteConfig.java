/*
 * Holds three strings (bucket, key and masked domain) for an advert's remote configuration. The
 * class can be Java-serialized or parceled, and it travels as a map value inside
 * TemplateAdvertConfig.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdvertRemoteConfig implements Serializable, Parcelable {

    private String bucket;
    private String key;
    private String maskedDomain;

    public AdvertRemoteConfig() {
    }

    /**
     * Parcel order is key, bucket, maskedDomain, which is not the order the fields are declared
     * in. writeToParcel uses the same order, so both sides must change together.
     */
    protected AdvertRemoteConfig(Parcel in) {
        key = in.readString();
        bucket = in.readString();
        maskedDomain = in.readString();
    }

    /**
     * Used by Android, and by readHashMap in TemplateAdvertConfig through this class's loader, to
     * rebuild instances from a parcel.
     */
    public static final Creator<AdvertRemoteConfig> CREATOR = new Creator<AdvertRemoteConfig>() {
        @Override
        public AdvertRemoteConfig createFromParcel(Parcel in) {
            return new AdvertRemoteConfig(in);
        }

        @Override
        public AdvertRemoteConfig[] newArray(int size) {
            return new AdvertRemoteConfig[size];
        }
    };

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBucket() {
        return bucket;
    }

    public void setMaskedDomain(String maskedDomain) {
        this.maskedDomain = maskedDomain;
    }

    public String getMaskedDomain() {
        return maskedDomain;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(bucket);
        parcel.writeString(maskedDomain);
    }
}
