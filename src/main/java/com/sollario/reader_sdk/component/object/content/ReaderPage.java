/*
 * Describes one reader page: its view and thumbnail-page ids, preview, double-page and
 * loaded-safely flags, a media object list, and the URLs and file names for its media objects,
 * page file and thumbnail. When addContent receives another ReaderPage, it refreshes these fields
 * in place before the superclass handles the object. The copy and Parcel constructors rebuild a
 * page field by field. writeToParcel and the Parcel constructor share one field order, storing
 * booleans as single bytes and the media list behind a presence byte. getImage exposes the
 * thumbnail URL, and getDate reports no date.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ReaderPage extends BaseReaderPage {
    /**
     * The plain class name, used as the source of each ContentException raised here.
     */
    private final static String TAG = ReaderPage.class.getSimpleName();

    //Page Identifiers
    private String mViewId;
    private String mThumbsPageId;
    private boolean mPreview;

    /*
    * Page Overrides
    */
    private boolean mSuggestDoublePageMode;
    private boolean mLoadedSafely;

    /**
     * May be null, which the parcel keeps distinct from an empty list through the presence byte
     * written in writeToParcel.
     */
    private List<MediaObject> mMediaObjects;

    private String mMediaObjectsUrl;
    private String mMediaObjectsFileName;
    private String mPageFileName;
    private String mThumbnailUrl;
    private String mThumbnailFileName;

    /**
     * Leaves this class's fields at Java defaults: strings and the media list null, and all flags
     * false.
     */
    public ReaderPage() {
    }

    public ReaderPage(ReaderPage page) {
        super(page);

        try {
            //Setup ReaderPage Obj Vars
            mViewId = page.getViewId();
            mThumbsPageId = page.getThumbsPageId();
            mPreview = page.isPreview();
            mSuggestDoublePageMode = page.isSuggestDoublePageMode();
            mLoadedSafely = page.isLoadedSafely();

            // The list is assigned, not copied, so both pages hold the same list and a change made
            // through one shows in the other.
            List<MediaObject> mediaObjects = page.mMediaObjects;
            if (mediaObjects != null)
                mMediaObjects = mediaObjects;

            mMediaObjectsUrl = page.getMediaObjectsUrl();
            mMediaObjectsFileName = page.getMediaObjectsFileName();
            mPageFileName = page.getPageFileName();
            mThumbnailUrl = page.getThumbnailUrl();
            mThumbnailFileName = page.getThumbnailFileName();
        } catch (Throwable e) {
            // A failing getter stops the copy at that point; the error is reported and later
            // fields stay null or false.
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    /**
     * Refreshes this page from an incoming ReaderPage, then passes the same object to the
     * superclass; other content types go straight to the superclass. No try block wraps the
     * refresh, so an exception from a getter propagates to the caller and the superclass call is
     * skipped.
     */
    @Override
    public boolean addContent(IContent obj) {

        //If we get another page obj - this is a refresh
        if (obj instanceof ReaderPage) {
            ReaderPage page = (ReaderPage) obj;

            //Refresh ReaderPage Obj Vars
            String viewId = page.getViewId();
            // A string changes only when the incoming value is non-empty and different. A refresh
            // with viewId "" or null keeps the current id, while "p2" replaces "p1". The other
            // string fields below follow the same rule.
            if (!TextUtils.isEmpty(viewId) && !viewId.equals(getViewId()))
                setViewId(viewId);

            String thumbsPageId = page.getThumbsPageId();
            if (!TextUtils.isEmpty(thumbsPageId) && !thumbsPageId.equals(getThumbsPageId()))
                setThumbsPageId(thumbsPageId);

            boolean preview = page.isPreview();
            // A boolean has no empty state, so the incoming value always wins. A refresh with
            // preview false clears a previous true, and the two flags below behave the same way.
            if (preview != isPreview())
                setPreview(preview);

            boolean doublePageMode = page.isSuggestDoublePageMode();
            if (doublePageMode != isSuggestDoublePageMode())
                setSuggestDoublePageMode(doublePageMode);

            boolean loadedSafely = page.isLoadedSafely();
            if (loadedSafely != isLoadedSafely())
                setLoadedSafely(loadedSafely);

            List<MediaObject> mediaObjects = page.getMediaObjects();
            // A null incoming list keeps the current one. A non-null list that differs by
            // List.equals is taken by reference, so an empty incoming list does replace a
            // populated one.
            if (mediaObjects != null && !mediaObjects.equals(getMediaObjects()))
                setMediaObjects(mediaObjects);

            String mediaObjectsUrl = page.getMediaObjectsUrl();
            if (!TextUtils.isEmpty(mediaObjectsUrl) && !mediaObjectsUrl.equals(getMediaObjectsUrl()))
                setMediaObjectsUrl(mediaObjectsUrl);

            String mediaObjectsFileName = page.getMediaObjectsFileName();
            if (!TextUtils.isEmpty(mediaObjectsFileName) && !mediaObjectsFileName.equals(getMediaObjectsFileName()))
                setMediaObjectsFileName(mediaObjectsFileName);

            String pageFileName = page.getPageFileName();
            if (!TextUtils.isEmpty(pageFileName) && !pageFileName.equals(getPageFileName()))
                setPageFileName(pageFileName);

            String thumbnailUrl = page.getThumbnailUrl();
            if (!TextUtils.isEmpty(thumbnailUrl) && !thumbnailUrl.equals(getThumbnailUrl()))
                setThumbnailUrl(thumbnailUrl);

            String thumbnailFileName = page.getThumbnailFileName();
            if (!TextUtils.isEmpty(thumbnailFileName) && !thumbnailFileName.equals(getThumbnailFileName()))
                setThumbnailFileName(thumbnailFileName);
        }

        return super.addContent(obj);
    }

    /**
     * No special contents, such as file descriptors, so this is always 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        ReaderPage other = (ReaderPage) obj;
        // Compares each field of this class after the superclass check, including the media list
        // by List.equals. hashCode appends the same eleven fields, so equal pages hash alike.
        return new EqualsBuilder().appendSuper(super.equals(obj))
                .append(mViewId, other.mViewId)
                .append(mThumbsPageId, other.mThumbsPageId)
                .append(mPreview, other.mPreview)
                .append(mSuggestDoublePageMode, other.mSuggestDoublePageMode)
                .append(mLoadedSafely, other.mLoadedSafely)
                .append(mMediaObjects, other.mMediaObjects)
                .append(mMediaObjectsUrl, other.mMediaObjectsUrl)
                .append(mMediaObjectsFileName, other.mMediaObjectsFileName)
                .append(mPageFileName, other.mPageFileName)
                .append(mThumbnailUrl, other.mThumbnailUrl)
                .append(mThumbnailFileName, other.mThumbnailFileName)
                .isEquals();
    }

    @Override
    public String getDate() {
        // Pages carry no date of their own, so callers get null here.
        return null;
    }

    @Override
    public String getImage() {
        // The page image is its thumbnail URL, so it is null until a thumbnail URL is set.
        return getThumbnailUrl();
    }

    public List<MediaObject> getMediaObjects() {
        return mMediaObjects;
    }

    public String getMediaObjectsFileName() {
        return mMediaObjectsFileName;
    }

    public String getMediaObjectsUrl() {
        return mMediaObjectsUrl;
    }

    public String getPageFileName() {
        return mPageFileName;
    }

    public String getThumbnailFileName() {
        return mThumbnailFileName;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getThumbsPageId() {
        return mThumbsPageId;
    }

    public String getViewId() {
        return mViewId;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
                .append(mViewId)
                .append(mThumbsPageId)
                .append(mPreview)
                .append(mSuggestDoublePageMode)
                .append(mLoadedSafely)
                .append(mMediaObjects)
                .append(mMediaObjectsUrl)
                .append(mMediaObjectsFileName)
                .append(mPageFileName)
                .append(mThumbnailUrl)
                .append(mThumbnailFileName).toHashCode();
    }

    public boolean isLoadedSafely() {
        return mLoadedSafely;
    }

    public boolean isPreview() {
        return mPreview;
    }

    public boolean isSuggestDoublePageMode() {
        return mSuggestDoublePageMode;
    }

    public void setLoadedSafely(boolean mLoadSafe) {
        this.mLoadedSafely = mLoadSafe;
    }

    public void setMediaObjects(List<MediaObject> mMediaObjects) {
        this.mMediaObjects = mMediaObjects;
    }

    public void setMediaObjectsFileName(String mMediaObjectsBaseName) {
        this.mMediaObjectsFileName = mMediaObjectsBaseName;
    }

    public void setMediaObjectsUrl(String mMediaObjectsUrl) {
        this.mMediaObjectsUrl = mMediaObjectsUrl;
    }

    public void setPageFileName(String mPageFileName) {
        this.mPageFileName = mPageFileName;
    }

    public void setPreview(boolean mPreview) {
        this.mPreview = mPreview;
    }

    public void setSuggestDoublePageMode(boolean mSugestDoublePageMode) {
        this.mSuggestDoublePageMode = mSugestDoublePageMode;
    }

    public void setThumbnailFileName(String mThumbnailBaseName) {
        this.mThumbnailFileName = mThumbnailBaseName;
    }

    public void setThumbnailUrl(String mThumbnailUrl) {
        this.mThumbnailUrl = mThumbnailUrl;
    }

    public void setThumbsPageId(String mThumbsId) {
        this.mThumbsPageId = mThumbsId;
    }

    public void setViewId(String mViewId) {
        this.mViewId = mViewId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mViewId);
        dest.writeString(mThumbsPageId);
        // Each flag takes one byte, 1 for true and 0 for false; the constructor reads any non-zero
        // byte as true.
        dest.writeByte((byte) (mPreview ? 1 : 0));
        dest.writeByte((byte) (mSuggestDoublePageMode ? 1 : 0));
        dest.writeByte((byte) (mLoadedSafely ? 1 : 0));

        // A presence byte comes before the list. A 0 means null and no list follows; a 1 means
        // writeList data follows. This way a null list and an empty list come back from the parcel
        // as they went in.
        if (mMediaObjects == null)
            dest.writeByte((byte) (0));
        else {
            dest.writeByte((byte) (1));
            dest.writeList(mMediaObjects);
        }

        // The five strings close the record, and their order must match the reads at the end of
        // the Parcel constructor.
        dest.writeString(mMediaObjectsUrl);
        dest.writeString(mMediaObjectsFileName);
        dest.writeString(mPageFileName);
        dest.writeString(mThumbnailUrl);
        dest.writeString(mThumbnailFileName);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, after the superclass consumes its
     * part; a change to one side's order would shift every later read.
     */
    public ReaderPage(Parcel in) {
        super(in);

        try {
            //Setup ReaderPage Obj Vars
            mViewId = in.readString();
            mThumbsPageId = in.readString();
            mPreview = in.readByte() != 0;
            mSuggestDoublePageMode = in.readByte() != 0;
            mLoadedSafely = in.readByte() != 0;

            // Only a byte equal to 1 triggers reading a list; any other value yields a null list
            // and consumes no list data.
            if (in.readByte() == (byte) (1)) {
                List mediaObjects = new ArrayList();
                // The new list is assigned to the field first and then filled by readList, which
                // resolves the parcelled items with MediaObject's class loader.
                in.readList(mMediaObjects = mediaObjects, MediaObject.class.getClassLoader());
            } else
                mMediaObjects = null;

            mMediaObjectsUrl = in.readString();
            mMediaObjectsFileName = in.readString();
            mPageFileName = in.readString();
            mThumbnailUrl = in.readString();
            mThumbnailFileName = in.readString();
        } catch (Throwable e) {
            // A read failure is reported, and CREATOR still returns the partly read page.
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    public static final Parcelable.Creator<ReaderPage> CREATOR = new Parcelable.Creator<ReaderPage>() {
        public ReaderPage createFromParcel(Parcel in) {
            return new ReaderPage(in);
        }

        public ReaderPage[] newArray(int size) {
            return new ReaderPage[size];
        }
    };
}
