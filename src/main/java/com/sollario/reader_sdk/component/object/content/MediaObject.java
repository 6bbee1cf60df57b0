/*
 * Models one positioned media item on a page: a rectangle given by x, y, width and height, a file
 * and its extension, source and target strings, edition and page ids, advert details, colour and
 * border strings, five free parameters and an autoplay flag. It has three encodings: a JSON string
 * built by toString and parsed by fromString, an Android Parcel written by writeToParcel and read
 * by the Parcel constructor, and Java serialization, which getSizeOfContent uses to measure the
 * object. The encodings carry different sets of fields, so a round trip through any one of them
 * can drop values. Most IContent methods return fixed answers.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.action.Action;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MediaObject implements Parcelable, IContent, Serializable {
    private final static String TAG = MediaObject.class.getSimpleName();

    /**
     * Fills every field except mPageNumber, bitmapFile, readyToRender, url and mAction, which keep
     * their defaults (0, null, false, null, null) until their setters run.
     */
    public MediaObject(String mediaType, double x, double y, double width, double height,
                       String file, String fileExt, String source, String target, String editionGuid,
                       String editionName, String pageId, String pubName, String advertiserName,
                       String advertiserID, String advertType, String description, boolean isAdvert,
                       String tracking, String bgColour, String bgAlpha,
                       String borderColour, String borderAlpha, boolean border, boolean downloadedAsync, long lastModified,
                       String param1, String param2, String param3, String param4, String param5, boolean autoplay) {

        this.mMediaType = mediaType;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.file = file;
        this.fileExt = fileExt;
        this.source = source;
        this.target = target;
        this.editionGuid = editionGuid;
        this.editionName = editionName;
        this.pageId = pageId;
        this.pubName = pubName;
        this.advertiserName = advertiserName;
        this.advertiserID = advertiserID;
        this.advertType = advertType;
        this.description = description;
        this.isAdvert = isAdvert;
        this.tracking = tracking;
        this.bgColour = bgColour;
        this.bgAlpha = bgAlpha;
        this.borderColour = borderColour;
        this.borderAlpha = borderAlpha;
        this.border = border;
        this.downloadedAsync = downloadedAsync;
        this.mLastModified = lastModified;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.autoplay = autoplay;
    }

    /**
     * Creates an object with every field at its default; fromString starts from this and fills it
     * from JSON.
     */
    public MediaObject() {};

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which is not the order they
     * are declared in. mAction sits between y and width, so moving a line on one side without the
     * other shifts every later value. readyToRender, mPageNumber and url are not in the parcel and
     * come back as false, 0 and null.
     */
    protected MediaObject(Parcel in) {
        mMediaType = in.readString();
        x = in.readDouble();
        y = in.readDouble();
        mAction = in.readParcelable(Action.class.getClassLoader());
        width = in.readDouble();
        height = in.readDouble();
        file = in.readString();
        fileExt = in.readString();
        source = in.readString();
        target = in.readString();
        editionGuid = in.readString();
        editionName = in.readString();
        pageId = in.readString();
        pubName = in.readString();
        advertiserName = in.readString();
        advertiserID = in.readString();
        advertType = in.readString();
        description = in.readString();
        isAdvert = in.readByte() != 0;
        tracking = in.readString();
        bgColour = in.readString();
        bgAlpha = in.readString();
        borderColour = in.readString();
        borderAlpha = in.readString();
        border = in.readByte() != 0;
        downloadedAsync = in.readByte() != 0;
        bitmapFile = in.readString();
        mLastModified = in.readLong();
        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        param4 = in.readString();
        param5 = in.readString();
        autoplay = in.readByte() != 0;
    }

    /**
     * String values for the media type. They are compile-time constants, so they can be read as
     * MediaObject.MediaTypes.TYPE_VIDEO without an instance, even though the class is not static.
     */
    public class MediaTypes {
        public static final String TYPE_VIDEO = "VIDEO";
        public static final String TYPE_0VIDEO = "OVIDEO";
        public static final String TYPE_AUDIO = "AUDIO";
        public static final String TYPE_VIDEO_CLOSE = "VIDEOCLOSE";

        public static final String TYPE_LINK = "LINK";
        public static final String TYPE_OLINK = "OLINK";
        public static final String TYPE_IMAGE = "IMAGE";
        public static final String TYPE_ARTICLE = "ARTICLE";
        public static final String TYPE_GALLERY = "OGALLERY";
        public static final String TYPE_BRIGHTCOVE = "BRIGHTCOVE";
        public static final String TYPE_VIMEO = "VIMEO";
    }

    /**
     * Lets Android rebuild MediaObject instances and arrays from a Parcel; createFromParcel hands
     * off to the protected Parcel constructor.
     */
    public static final Creator<MediaObject> CREATOR = new Creator<MediaObject>() {
        @Override
        public MediaObject createFromParcel(Parcel in) {
            return new MediaObject(in);
        }

        @Override
        public MediaObject[] newArray(int size) {
            return new MediaObject[size];
        }
    };

    /**
     * Geometry is kept as doubles; in JSON, x and y use the keys xpos and ypos.
     */
    private double width, height, x, y;
    /**
     * In JSON most of these use their own names as keys, except description (desc), editionGuid
     * (eid), editionName (eName), pageId (pid) and mMediaType (type). url has no JSON key or
     * parcel slot and is assigned only by setUrl.
     */
    private String
            pubName,
            mMediaType,
            file,
            fileExt,
            editionGuid,
            editionName,
            bitmapFile,
            pageId,
            url,
            advertType,
            advertiserName,
            advertiserID,
            source,
            target,
            description;
    /**
     * readyToRender travels only in the JSON form; the parcel does not carry it.
     */
    private boolean downloadedAsync, readyToRender, isAdvert, border;
    /**
     * Stored in JSON under pnum and returned as text by getParentId; the parcel does not carry it.
     */
    private int mPageNumber;

    private long mLastModified;
    /**
     * In JSON the two colour fields use the keys bgColor and borderColor, without the u, and
     * fromString reads those same keys.
     */
    private String bgColour, borderColour, bgAlpha, borderAlpha, tracking, param1, param2, param3, param4, param5;
    private boolean autoplay;

    /**
     * Carried in the parcel and compared by equals and hashCode, but never written to or read from
     * JSON.
     */
    private Action mAction;

    /**
     * Parses the JSON that toString produces. Each key is read with an opt method, so a missing
     * key gives a default instead of an error: an empty string for text, false for flags, 0 for
     * numbers. Any throwable raised while parsing, such as for text that is not a JSON object, is
     * reported as a ContentException and null is returned, so callers must check for null. url and
     * mAction are never set here.
     */
    public static MediaObject fromString(String media) {
        MediaObject pm = new MediaObject();

        try {
            JSONObject obj = new JSONObject(media);
            pm.readyToRender = obj.optBoolean("readyToRender");
            pm.bitmapFile = obj.optString("bitmapFile");

            pm.mPageNumber = obj.optInt("pnum");
            pm.mMediaType = obj.optString("type");
            // Position and size are read as doubles, so fractions are kept: a stored width of 12.7
            // comes back as 12.7.
            pm.x = obj.optDouble("xpos", 0);
            pm.y = obj.optDouble("ypos", 0);
            pm.width = obj.optDouble("width", 0);
            pm.height = obj.optDouble("height", 0);
            pm.file = obj.optString("file");
            pm.fileExt = obj.optString("fileExt");
            pm.source = obj.optString("source");
            pm.target = obj.optString("target");
            pm.description = obj.optString("desc");
            pm.editionGuid = obj.optString("eid");
            pm.editionName = obj.optString("eName");
            pm.pageId = obj.optString("pid");
            pm.pubName = obj.optString("pubName");
            pm.advertiserName = obj.optString("advertiserName");
            pm.advertiserID = obj.optString("advertiserID");
            pm.advertType = obj.optString("advertType");
            pm.isAdvert = obj.optBoolean("isAdvert");

            pm.tracking = obj.optString("tracking");

            pm.bgAlpha = obj.optString("bgAlpha");

            pm.bgColour = obj.optString("bgColor");

            pm.borderAlpha = obj.optString("borderAlpha");

            pm.borderColour = obj.optString("borderColor");

            pm.border = obj.optBoolean("border");

            pm.downloadedAsync = obj.optBoolean("downloadedAsync");
            pm.mLastModified = obj.optLong("lastModified");

            pm.param1 = obj.optString("param1");
            pm.param2 = obj.optString("param2");
            pm.param3 = obj.optString("param3");
            pm.param4 = obj.optString("param4");
            pm.param5 = obj.optString("param5");
            pm.autoplay = obj.optBoolean("autoplay");

        } catch (Throwable e) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
            return null;
        }
        return pm;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("readyToRender", this.readyToRender);
            obj.put("bitmapFile", this.bitmapFile);
            obj.put("pnum", this.mPageNumber);
            obj.put("type", this.mMediaType);
            // put with a double throws for NaN or infinite values, which sends control to the
            // catch below after only the earlier keys have been added.
            obj.put("xpos", this.x);
            obj.put("ypos", this.y);
            obj.put("width", this.width);
            obj.put("height", this.height);
            obj.put("file", this.file);
            obj.put("fileExt", this.fileExt);
            obj.put("source", this.source);
            obj.put("target", this.target);
            obj.put("desc", this.description);
            obj.put("eid", this.editionGuid);
            obj.put("eName", this.editionName);
            obj.put("pid", this.pageId);
            obj.put("pubName", this.pubName);
            obj.put("advertiserName", this.advertiserName);
            obj.put("advertiserID", this.advertiserID);
            obj.put("advertType", this.advertType);
            obj.put("isAdvert", this.isAdvert);

            // These five strings are added only when they are not null; the other strings are put
            // without a check.
            if(tracking != null)
                obj.put("tracking", this.tracking);

            if(bgColour != null)
                obj.put("bgColor", this.bgColour);

            if(bgAlpha != null)
                obj.put("bgAlpha", this.bgAlpha);

            if(borderColour != null)
                obj.put("borderColor", this.borderColour);

            if(borderAlpha != null)
                obj.put("borderAlpha", this.borderAlpha);

            obj.put("border", this.border);
            obj.put("downloadedAsync", this.downloadedAsync);
            obj.put("lastModified", this.mLastModified);

            obj.put("param1", this.param1);
            obj.put("param2", this.param2);
            obj.put("param3", this.param3);
            obj.put("param4", this.param4);
            obj.put("param5", this.param5);
            obj.put("autoplay", this.autoplay);
        } catch (Throwable e) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
        return obj.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be MediaObject at this point
        MediaObject test = (MediaObject) obj;
        return
                new EqualsBuilder()
                        .append(this.border, test.border)
                        .append(this.downloadedAsync, test.downloadedAsync)
                        .append(this.height, test.height)
                        .append(this.isAdvert, test.isAdvert)
                        .append(this.mPageNumber, test.mPageNumber)
                        .append(this.readyToRender, test.readyToRender)
                        .append(this.width, test.width)
                        .append(this.x, test.x)
                        .append(this.y, test.y)
                        .append(this.mLastModified, test.mLastModified)
                        .append(this.advertType, test.advertType)
                        .append(this.advertiserID, test.advertiserID)
                        .append(this.advertiserName, test.advertiserName)
                        .append(this.bgAlpha, test.bgAlpha)
                        .append(this.bgColour, test.bgColour)
                        .append(this.bitmapFile, test.bitmapFile)
                        .append(this.borderAlpha, test.borderAlpha)
                        .append(this.borderColour, test.borderColour)
                        .append(this.description, test.description)
                        .append(this.editionGuid, test.editionGuid)
                        .append(this.editionName, test.editionName)
                        .append(this.file, test.file)
                        .append(this.fileExt, test.fileExt)
                        .append(this.mAction, test.mAction)
                        .append(this.mMediaType, test.mMediaType)
                        .append(this.pageId, test.pageId)
                        .append(this.pubName, test.pubName)
                        .append(this.source, test.source)
                        .append(this.target, test.target)
                        .append(this.tracking, test.tracking)
                        .append(this.url, test.url)
                        .append(this.param1, test.param1)
                        .append(this.param2, test.param2)
                        .append(this.param3, test.param3)
                        .append(this.param4, test.param4)
                        .append(this.param5, test.param5)
                        .append(this.autoplay, test.autoplay)
                        .isEquals();
    }

    public Action getAction() {
        return mAction;
    }

    public String getBgAlpha() {
        return bgAlpha;
    }

    public String getBgColour() {
        return bgColour;
    }

    public String getBitmapFile() {
        return bitmapFile;
    }

    public String getBorderAlpha() {
        return borderAlpha;
    }

    public String getBorderColour() {
        return borderColour;
    }

    public String getEditionGuid() {
        return editionGuid;
    }

    public String getFile() {
        return file;
    }

    public String getFileExt() {
        return fileExt;
    }

    public double getHeight() {
        return height;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getTracking() {
        return tracking;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public double getWidth() {
        return width;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public boolean hasBorder() {
        return border;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).
                append(advertType).
                append(advertiserID).
                append(advertiserName).
                append(bgAlpha).
                append(bgColour).
                append(bitmapFile).
                append(border).
                append(borderAlpha).
                append(borderColour).
                append(description).
                append(downloadedAsync).
                append(editionGuid).
                append(editionName).
                append(file).
                append(fileExt).
                append(height).
                append(isAdvert).
                append(mAction).
                append(mMediaType).
                append(mPageNumber).
                append(pageId).
                append(pubName).
                append(readyToRender).
                append(source).
                append(target).
                append(tracking).
                append(url).
                append(width).
                append(x).
                append(y) .
                        append(mLastModified).
                        append(param1) .
                        append(param2).
                        append(param3) .
                        append(param4).
                        append(param5) .
                        append(autoplay) .
                        toHashCode();
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public boolean isDownloadedAsync() {
        return downloadedAsync;
    }

    public boolean isReadyToRender() {
        return readyToRender;
    }

    public void setAction(Action action) {
        this.mAction = action;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setBgAlpha(String bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setBgColour(String bgColour) {
        this.bgColour = bgColour;
    }

    public void setBitmapFile(String bitmapFile) {
        this.bitmapFile = bitmapFile;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setBorderAlpha(String borderAlpha) {
        this.borderAlpha = borderAlpha;
    }

    public void setBorderColour(String borderColour) {
        this.borderColour = borderColour;
    }

    public void setDownloadedAsync(boolean downloadedAsync) {
        this.downloadedAsync = downloadedAsync;
    }

    public void setEditionGuid(String editionGuid) {
        this.editionGuid = editionGuid;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setMediaType(String mediaType) {
        this.mMediaType = mediaType;
    }

    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public void setReadyToRender(boolean readyToRender) {
        this.readyToRender = readyToRender;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public String getFullPath() {
        return file + "." + fileExt;
    }

    @Override
    public String getFileName() {
        return file;
    }

    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public String getId() {
        return url;
    }

    @Override
    public String getParentId() {
        return String.valueOf(getPageNumber());
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return url;
    }


    @Override
    public String getKey() {
        return url;
    }

    @Override
    public long getLastModified(){
        return mLastModified;
    }

    public void setLastModified(long mLastModified) {
        this.mLastModified = mLastModified;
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
    public boolean addContent(IContent content) {
        return false;
    }

    @Override
    public int getSizeOfContent() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(bos);
            outputStream.writeObject(this);

            byte[] data = bos.toByteArray();
            return data.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public boolean isEncrypted() {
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
    public String getContentType() {
        return mMediaType;
    }


    /* Parcelable callback Methods */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMediaType);
        dest.writeDouble(x);
        dest.writeDouble(y);
        // writeParcelable records the object's class name, so the reader can recreate the Action
        // through Action's class loader; a null action is written as null and read back as null.
        dest.writeParcelable(mAction, flags);
        dest.writeDouble(width);
        dest.writeDouble(height);
        dest.writeString(file);
        dest.writeString(fileExt);
        dest.writeString(source);
        dest.writeString(target);
        dest.writeString(editionGuid);
        dest.writeString(editionName);
        dest.writeString(pageId);
        dest.writeString(pubName);
        dest.writeString(advertiserName);
        dest.writeString(advertiserID);
        dest.writeString(advertType);
        dest.writeString(description);
        dest.writeByte((byte) (isAdvert ? 1 : 0));
        dest.writeString(tracking);
        dest.writeString(bgColour);
        dest.writeString(bgAlpha);
        dest.writeString(borderColour);
        dest.writeString(borderAlpha);
        dest.writeByte((byte) (border ? 1 : 0));
        dest.writeByte((byte) (downloadedAsync ? 1 : 0));
        dest.writeString(bitmapFile);
        dest.writeLong(mLastModified);
        dest.writeString(param1);
        dest.writeString(param2);
        dest.writeString(param3);
        dest.writeString(param4);
        dest.writeString(param5);
        dest.writeByte((byte) (autoplay ? 1 : 0));
    }
}
