/*
 * Holds one advert configuration entry: a URL, a type, an original and a current content URL, and
 * a map from string keys to AdvertRemoteConfig. TemplateAdvert stores these as map values, so this
 * class sits between it and AdvertRemoteConfig in the parceling chain. The parcel constructor and
 * writeToParcel share the order url, type, contentUrlOriginal, contentUrl, with the map last.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class TemplateAdvertConfig implements Parcelable, Serializable {

    private String url;
    private String type;

    private HashMap<String, AdvertRemoteConfig> remoteConfigs;

    private String contentUrlOriginal;
    private String contentUrl;

    public TemplateAdvertConfig() {
    }

    /**
     * The read order differs from the field declaration order and must match writeToParcel
     * exactly, or later strings shift into the wrong fields.
     */
    protected TemplateAdvertConfig(Parcel in) {
        url = in.readString();
        type = in.readString();
        contentUrlOriginal = in.readString();
        contentUrl = in.readString();
        // The AdvertRemoteConfig class loader allows its parcelable values to be rebuilt. A null
        // map written by writeMap is read back as null.
        remoteConfigs = in.readHashMap(AdvertRemoteConfig.class.getClassLoader());
    }

    public static final Creator<TemplateAdvertConfig> CREATOR = new Creator<TemplateAdvertConfig>() {
        @Override
        public TemplateAdvertConfig createFromParcel(Parcel in) {
            return new TemplateAdvertConfig(in);
        }

        @Override
        public TemplateAdvertConfig[] newArray(int size) {
            return new TemplateAdvertConfig[size];
        }
    };

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContentUrlOriginal(String contentUrlOriginal) {
        this.contentUrlOriginal = contentUrlOriginal;
    }

    public void setRemoteConfigs(HashMap<String, AdvertRemoteConfig> remoteConfigs) {
        this.remoteConfigs = remoteConfigs;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentUrlOriginal() {
        return contentUrlOriginal;
    }

    public HashMap<String, AdvertRemoteConfig> getRemoteConfigs() {
        return remoteConfigs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(contentUrlOriginal);
        parcel.writeString(contentUrl);
        // Writing the map last keeps the fixed-size strings ahead of the variable-length nested
        // configurations, matching the read side.
        parcel.writeMap(remoteConfigs);
    }
}
