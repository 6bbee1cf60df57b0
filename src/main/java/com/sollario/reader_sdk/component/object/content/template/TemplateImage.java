package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.utilities.MiscUtils;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateImage implements IContent, Parcelable, Serializable
{
    /**
     * Width and height are plain ints whose units are held separately as strings in wUnits and
     * hUnits; all three ints start at 0.
     */
    private int length;
    private int width;
    private int height;

    private String image;
    private String wUnits;
    private String hUnits;
    private String imageCaption;
    private String imageCopyright;
    private String link;
    private String mime;
    private String type;
    private String imageSmall;

    private boolean isAdvert;
    private boolean isLeadAsset;
    private boolean isVideoThumbnail;

    /**
     * May be null; addContent either adopts incoming crops here or merges them into the existing
     * object.
     */
    private TemplateImageCrops crops;

    /**
     * Sets the three flags to false; the Parcel constructor runs this first, although it then
     * overwrites every field.
     */
    public TemplateImage()
    {
        isAdvert = false;
        isLeadAsset = false;
        isVideoThumbnail = false;
    }

    public TemplateImage(Parcel in)
    {
        this();

        image = in.readString();
        mime = in.readString();
        type = in.readString();
        width = in.readInt();
        height = in.readInt();
        hUnits = in.readString();
        length = in.readInt();
        wUnits = in.readString();
        imageCaption = in.readString();
        imageCopyright = in.readString();
        link = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isAdvert = in.readByte() != 0;
        isLeadAsset = in.readByte() != 0;
        isVideoThumbnail = in.readByte() != 0;
        // The crops class loader lets the nested TemplateImageCrops, and through it each
        // TemplateImageCrop, be found; a null written by writeParcelable reads back as null.
        crops = in.readParcelable(TemplateImageCrops.class.getClassLoader());
        imageSmall = in.readString();
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<TemplateImage> CREATOR = new Creator<TemplateImage>()
    {
        @Override
        public TemplateImage createFromParcel(Parcel in)
        {
            return new TemplateImage(in);
        }

        @Override
        public TemplateImage[] newArray(int size)
        {
            return new TemplateImage[size];
        }
    };

    /**
     * Merges only crop data from another TemplateImage; every other field of this image stays as
     * it is. With no crops here, the incoming crops object is adopted by reference; otherwise
     * TemplateImageCrops.addContent fills the gaps. The result is false for any other content
     * type, for incoming null crops, or when the merge changed nothing.
     */
    @Override
    public boolean addContent(IContent content)
    {
        boolean atLeastOneAdded = false;

        if(content instanceof TemplateImage)
        {
            TemplateImageCrops contentCrops = ((TemplateImage) content).getCrops();

            if(contentCrops != null)
            {
                TemplateImageCrops currentCrops = getCrops();

                if(currentCrops == null)
                {
                    setCrops(contentCrops);
                    atLeastOneAdded = true;
                }
                else if(currentCrops.addContent(contentCrops))
                {
                    atLeastOneAdded = true;
                }
            }
        }

        return atLeastOneAdded;
    }

    /**
     * Measures size as the byte count of this object's Java serialization, nested crops included.
     * If serialization throws, the stack trace is printed and 0 is returned, so a result of 0 also
     * means failure.
     */
    @Override
    public int getSizeOfContent()
    {
        int length = 0;

        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);

            oos.writeObject(this);

            byte[] bytes = baos.toByteArray();

            length = bytes.length;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return length;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor's read order; flags is passed on to the nested crops.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(image);
        dest.writeString(mime);
        dest.writeString(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(hUnits);
        dest.writeInt(length);
        dest.writeString(wUnits);
        dest.writeString(imageCaption);
        dest.writeString(imageCopyright);
        dest.writeString(link);
        dest.writeByte((byte) (isAdvert ? 1 : 0));
        dest.writeByte((byte) (isLeadAsset ? 1 : 0));
        dest.writeByte((byte) (isVideoThumbnail ? 1 : 0));
        dest.writeParcelable(crops, flags);
        dest.writeString(imageSmall);
    }

    /**
     * An image reports no content of its own.
     */
    @Override
    public boolean hasContent()
    {
        return false;
    }

    /**
     * Derived from the image string through MiscUtils.makeMd5, so images with the same image
     * string share an id; getKey returns the same value.
     */
    @Override
    public String getId()
    {
        return MiscUtils.makeMd5(image);
    }

    @Override
    public String getDisplayName()
    {
        return imageCaption;
    }

    @Override
    public String getUrl()
    {
        return image;
    }

    @Override
    public String getKey()
    {
        return getId();
    }

    /**
     * The file, parent, path and directory lookups below return null, and the cache, zip,
     * encryption, bookmark and download checks return false; this class keeps no such state.
     */
    @Override
    public String getFileName()
    {
        return null;
    }

    @Override
    public long getLastModified()
    {
        return 0;
    }

    /**
     * Page type and content type both report the mime string.
     */
    @Override
    public String getPageType()
    {
        return mime;
    }

    @Override
    public String getParentId()
    {
        return null;
    }

    @Override
    public String getFullPath()
    {
        return null;
    }

    @Override
    public String getContentDir()
    {
        return null;
    }

    @Override
    public boolean isFromCache()
    {
        return false;
    }

    @Override
    public boolean isFromZip()
    {
        return false;
    }

    @Override
    public boolean isEncrypted()
    {
        return false;
    }

    @Override
    public boolean isBookmarked()
    {
        return false;
    }

    @Override
    public boolean isDownloaded()
    {
        return false;
    }

    @Override
    public String getContentType()
    {
        return mime;
    }

    /**
     * Compares all sixteen fields by value, with crops compared through TemplateImageCrops.equals.
     * Only an object of exactly this class can match, not a subclass.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateImage that = (TemplateImage) o;

        return new EqualsBuilder()
            .append(width, that.width)
            .append(height, that.height)
            .append(length, that.length)

            .append(isAdvert, that.isAdvert)
            .append(isLeadAsset, that.isLeadAsset)
            .append(isVideoThumbnail, that.isVideoThumbnail)

            .append(image, that.image)
            .append(mime, that.mime)
            .append(type, that.type)
            .append(hUnits, that.hUnits)
            .append(wUnits, that.wUnits)
            .append(imageCaption, that.imageCaption)
            .append(imageCopyright, that.imageCopyright)
            .append(link, that.link)
            .append(crops, that.crops)
            .append(imageSmall, that.imageSmall)

            .isEquals();
    }

    /**
     * Hashes the same sixteen fields as equals, so equal images give equal hashes; appending in a
     * different order than equals changes only the hash value, not that consistency.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37)
            .append(image)
            .append(mime)
            .append(type)

            .append(width)
            .append(height)

            .append(hUnits)

            .append(length)

            .append(wUnits)
            .append(imageCaption)
            .append(imageCopyright)
            .append(link)

            .append(isAdvert)
            .append(isLeadAsset)
            .append(isVideoThumbnail)

            .append(crops)
            .append(imageSmall)
            .toHashCode();
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public String gethUnits()
    {
        return hUnits;
    }

    public void sethUnits(String hUnits)
    {
        this.hUnits = hUnits;
    }

    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public String getwUnits()
    {
        return wUnits;
    }

    public void setwUnits(String wUnits)
    {
        this.wUnits = wUnits;
    }

    public String getImageCaption()
    {
        return imageCaption;
    }

    public void setImageCaption(final String imageCaption)
    {
        this.imageCaption = imageCaption;
    }

    public String getImageCopyright()
    {
        return imageCopyright;
    }

    public void setImageCopyright(final String imageCopyright)
    {
        this.imageCopyright = imageCopyright;
    }

    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public String getMime()
    {
        return mime;
    }

    public void setMime(String mime)
    {
        this.mime = mime;
    }

    public boolean isAdvert()
    {
        return isAdvert;
    }

    public void setAdvert(boolean advert)
    {
        isAdvert = advert;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * Returns the live crops object rather than a copy, so changes made through it alter this
     * image and its equality.
     */
    public TemplateImageCrops getCrops()
    {
        return crops;
    }

    public void setCrops(TemplateImageCrops crops)
    {
        this.crops = crops;
    }

    public boolean isLeadAsset()
    {
        return isLeadAsset;
    }

    public void setLeadAsset(boolean leadAsset)
    {
        isLeadAsset = leadAsset;
    }

    public boolean isVideoThumbnail()
    {
        return isVideoThumbnail;
    }

    public void setVideoThumbnail(boolean videoThumbnail)
    {
        isVideoThumbnail = videoThumbnail;
    }

    public String getImageSmall()
    {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall)
    {
        this.imageSmall = imageSmall;
    }
}
