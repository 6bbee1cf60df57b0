/*
 * Holds one crop of an image as two URLs, a full one and a small one, and can travel through a
 * Parcel or through Java serialization. addContent fills only blank URLs from another crop, and
 * TemplateImageCrops relies on this when it merges slot by slot.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateImageCrop implements Parcelable, Serializable
{
    private String url;
    private String urlSmall;

    public TemplateImageCrop()
    {
        //EMPTY CONSTRUCTOR
    }

    /**
     * Reads url and then urlSmall, the order in which writeToParcel writes them.
     */
    public TemplateImageCrop(Parcel in)
    {
        url = in.readString();
        urlSmall = in.readString();
    }

    public static final Creator<TemplateImageCrop> CREATOR = new Creator<TemplateImageCrop>()
    {
        @Override
        public TemplateImageCrop createFromParcel(Parcel in)
        {
            return new TemplateImageCrop(in);
        }

        @Override
        public TemplateImageCrop[] newArray(int size)
        {
            return new TemplateImageCrop[size];
        }
    };

    /**
     * Fills each URL only where this crop's value is null or empty and the other crop's value is
     * not, so an existing URL is never replaced. Example: url "a" with urlSmall null, merged with
     * "b" and "c", keeps url "a", sets urlSmall to "c" and returns true. A null crop returns
     * false.
     */
    public boolean addContent(TemplateImageCrop crop)
    {
        boolean atLeastOneChanged = false;
        if(TextUtils.isEmpty(url) && crop != null && !TextUtils.isEmpty(crop.getUrl()))
        {
            setUrl(crop.getUrl());
            atLeastOneChanged = true;
        }

        if(TextUtils.isEmpty(urlSmall) && crop != null && !TextUtils.isEmpty(crop.getUrlSmall()))
        {
            setUrlSmall(crop.getUrlSmall());
            atLeastOneChanged = true;
        }

        return atLeastOneChanged;
    }

    @Override
    public int describeContents()
    {
        // Holds only strings, so no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(url);
        dest.writeString(urlSmall);
    }

    /**
     * Two crops are equal when both URLs match, with nulls counted as matching nulls.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateImageCrop that = (TemplateImageCrop) o;

        return new EqualsBuilder()
            .append(url, that.url)
            .append(urlSmall, that.urlSmall)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37)
            .append(url)
            .append(urlSmall)
            .toHashCode();
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getUrlSmall()
    {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall)
    {
        this.urlSmall = urlSmall;
    }
}
