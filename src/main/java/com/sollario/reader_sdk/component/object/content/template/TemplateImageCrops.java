/*
 * Groups up to three TemplateImageCrop slots for a TemplateImage and carries them through a Parcel
 * or through Java serialization. addContent merges another set slot by slot and reports whether
 * anything was taken in; TemplateImage.addContent calls it when both images have crops. Each slot
 * may be null, and each is parcelled, compared and merged on its own.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateImageCrops implements Parcelable, Serializable
{
    private TemplateImageCrop crop11;
    private TemplateImageCrop crop23;
    private TemplateImageCrop crop32;

    public TemplateImageCrops()
    {
        //EMPTY CONSTRUCTOR
    }

    /**
     * Reads the three slots in the order writeToParcel writes them; any slot may come back null.
     */
    public TemplateImageCrops(Parcel in)
    {
        crop11 = in.readParcelable(TemplateImageCrop.class.getClassLoader());
        crop23 = in.readParcelable(TemplateImageCrop.class.getClassLoader());
        crop32 = in.readParcelable(TemplateImageCrop.class.getClassLoader());
    }

    public static final Creator<TemplateImageCrops> CREATOR = new Creator<TemplateImageCrops>()
    {
        @Override
        public TemplateImageCrops createFromParcel(Parcel in)
        {
            return new TemplateImageCrops(in);
        }

        @Override
        public TemplateImageCrops[] newArray(int size)
        {
            return new TemplateImageCrops[size];
        }
    };

    /**
     * For each slot, an empty slot takes the incoming crop object by reference and counts as
     * added, so both sets then share that object. A filled slot merges through
     * TemplateImageCrop.addContent, which only fills blank URLs. A null argument returns false and
     * changes nothing.
     */
    public boolean addContent(TemplateImageCrops contentCrops)
    {
        boolean atLeastOneAdded = false;

        if(contentCrops != null)
        {
            TemplateImageCrop newCrop11 = contentCrops.getCrop11();
            if(getCrop11() == null)
            {
                setCrop11(newCrop11);
                atLeastOneAdded = true;
            }
            else if(getCrop11().addContent(newCrop11))
            {
                atLeastOneAdded = true;
            }

            TemplateImageCrop newCrop23 = contentCrops.getCrop23();
            if(getCrop23() == null)
            {
                setCrop23(newCrop23);
                atLeastOneAdded = true;
            }
            else if(getCrop23().addContent(newCrop23) && !atLeastOneAdded)
            {
                atLeastOneAdded = true;
            }

            TemplateImageCrop newCrop32 = contentCrops.getCrop32();
            if(getCrop32() == null)
            {
                setCrop32(newCrop32);
                atLeastOneAdded = true;
            }
            else if(getCrop32().addContent(newCrop32) && !atLeastOneAdded)
            {
                atLeastOneAdded = true;
            }
        }

        return atLeastOneAdded;
    }

    /**
     * No special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(crop11, flags);
        dest.writeParcelable(crop23, flags);
        dest.writeParcelable(crop32, flags);
    }

    /**
     * Compares the three slots by value through TemplateImageCrop.equals, with nulls counted as
     * matching nulls.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateImageCrops that = (TemplateImageCrops) o;

        return new EqualsBuilder()
            .append(crop11, that.crop11)
            .append(crop23, that.crop23)
            .append(crop32, that.crop32)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37)
            .append(crop11)
            .append(crop23)
            .append(crop32)
            .toHashCode();
    }

    public TemplateImageCrop getCrop11()
    {
        return crop11;
    }

    public void setCrop11(TemplateImageCrop crop11)
    {
        this.crop11 = crop11;
    }

    public TemplateImageCrop getCrop23()
    {
        return crop23;
    }

    public void setCrop23(TemplateImageCrop crop23)
    {
        this.crop23 = crop23;
    }

    public TemplateImageCrop getCrop32()
    {
        return crop32;
    }

    public void setCrop32(TemplateImageCrop crop32)
    {
        this.crop32 = crop32;
    }
}
