/*
 * Describes an advert by id, format, section and type, plus a map from string keys to
 * TemplateAdvertConfig stored in the field named orientation. The class can be Java-serialized or
 * parceled. Parceling nests through the map, so each TemplateAdvertConfig value, and in turn its
 * AdvertRemoteConfig values, is written and read by its own parcel code.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class TemplateAdvert implements Parcelable, Serializable {

    private String id;
    private String format;
    private String section;
    private String type;
    private HashMap<String, TemplateAdvertConfig> orientation;

    public TemplateAdvert() {
    }

    /**
     * The strings are read as id, type, format, section, the same order writeToParcel uses rather
     * than the declaration order, and the map comes last.
     */
    protected TemplateAdvert(Parcel in) {
        id = in.readString();
        type = in.readString();
        format = in.readString();
        section = in.readString();
        // The TemplateAdvertConfig class loader lets the parcelable map values be re-created. A
        // map written as null comes back as null.
        orientation = in.readHashMap(TemplateAdvertConfig.class.getClassLoader());
    }

    public static final Creator<TemplateAdvert> CREATOR = new Creator<TemplateAdvert>() {
        @Override
        public TemplateAdvert createFromParcel(Parcel in) {
            return new TemplateAdvert(in);
        }

        @Override
        public TemplateAdvert[] newArray(int size) {
            return new TemplateAdvert[size];
        }
    };

    public void setFormat(String format) {
        this.format = format;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setOrientation(HashMap<String, TemplateAdvertConfig> orientation) {
        this.orientation = orientation;
    }

    public String getFormat() {
        return format;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getSection() {
        return section;
    }

    public HashMap<String, TemplateAdvertConfig> getOrientation() {
        return orientation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(format);
        parcel.writeString(section);
        // writeMap writes each parcelable value through its own writeToParcel, so every
        // TemplateAdvertConfig must itself parcel correctly for this advert to round-trip.
        parcel.writeMap(orientation);
    }
}
