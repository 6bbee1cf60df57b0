/*
 * Holds the settings a content request carries, such as page selection, bookmark and download
 * filters, cache strategy, timeout and download mode. The no-argument and ImageOptions
 * constructors fill in defaults through init, which reads the reader activity and fragment classes
 * from the shared ReaderManagerInstance. The copy constructor and clone instead copy every field
 * from a source. equals and hashCode compare by value over the same fields, and the object crosses
 * Android component boundaries as a Parcelable, where writeToParcel and the Parcel constructor
 * must handle fields in the same order. Failures inside the guarded blocks are wrapped in a
 * ContentException and passed to ReaderManager.reportError rather than thrown.
 */
package com.sollario.reader_sdk.component.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.object.content.ContentException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ContentOptions implements Parcelable {
    /**
     * Source label passed to every ContentException this class reports.
     */
    private static final String TAG = ContentOptions.class.getSimpleName();
    /**
     * Written in place of a null Class; the Parcel constructor matches it ignoring case and leaves
     * the field null.
     */
    private static final String NULL_CLASS = "[nullClass]";

    /**
     * Crosses a parcel by name(): writeToParcel writes the constant's name and the Parcel
     * constructor maps it back with valueOf, so both sides must see the same constant names.
     */
    public enum DownloadOption {FIRST_ONLY, FULL_DOWNLOAD, NEXT_DOWNLOAD, DATE_DOWNLOAD}

    /**
     * Class references, not instances; init takes them from the class manager, and a parcel
     * carries them as getName() strings that are resolved again with Class.forName.
     */
    public Class activityClass, fragmentClass;
    /* REGULAR OPTIONS */
    public boolean addToBackStack;           /* should the reader be added to the backstack ( allowing for returning to Reader from the next page ).  Default true */
    public int layoutId;                     /* layout that should be used for the reader.  Default -1 */
    public int pageNum;                      /* pageNumber, this is the position in the array that the current requested pagenumber will be ( and also the requested index ). */
    public String pageId;                    /* to use for paging purposes. used to get/set the currentpage number */
    public String uniqueId;                  /* to use for specific page request from feed ( uniqueId guid ) */
    public Boolean bookmarked;               /* Flag to request bookmarked or non bookmarked content */
    public Boolean downloaded;               /* Flag to request downloaded and not downloaded content **/
    public String pageType;                  /* Interactive, ePaper, etc. */
    public String additionalUrl;
    /**
     * This initializer survives only when the copy constructor receives null, because init sets
     * "prefer_cache" and the other constructors copy or read the value.
     */
    public String cacheStrategy = "prefer_network";
    public int timeout;                      /* time before the connection times out.  Default 3000ms */
    public boolean progressDownload;         /* used to initiate a progress download or not */
    public boolean shouldSaveRecord;         /* if server call, add to DB */
    public boolean shouldWriteFile;          /* records when the item arrives and will write out the file */
    public String requestedPath;             /* path to request, possible to be complete request path or just relative path */
    public boolean forceMove;                /* a flag to let the reader know that this is a forced move request to a specific page instead of relative */
    public boolean wasLoadedFromReader;
    public String date;
    public int count = -1;
    public String downloadTitle, downloadDescription;
    public DownloadOption downloadOption;
    public String apiKey;
    public int httpRequestMethod;
    public boolean isRenewal;
    /**
     * Both longs default to zero, from the initializers and again from init.
     */
    public long lastModified = 0L;
    public long ttlOverride = 0L;

    /**
     * requestedPath is set here because init leaves it alone; every other field takes its default
     * from init.
     */
    public ContentOptions() {
        requestedPath = "";
        init();
    }

    /**
     * Only requestedPath is taken from the image options; init does not touch it, so it survives
     * while everything else gets defaults. A null argument throws NullPointerException at the
     * field read.
     */
    public ContentOptions(ImageOptions mImageOptions) {
        this.requestedPath = mImageOptions.requestedPath;
        init();
    }

    /**
     * Shallow copy: Class and String references are shared, not duplicated. Unlike the other
     * constructors it never calls init, so with null input the object keeps only the field
     * initializers: cacheStrategy "prefer_network", count -1, and Java defaults elsewhere (null
     * references, false, 0).
     */
    public ContentOptions(ContentOptions options) {
        if (options != null) {
            try {
                activityClass = options.activityClass;
                fragmentClass = options.fragmentClass;
                this.addToBackStack = options.addToBackStack;
                this.layoutId = options.layoutId;
                this.pageNum = options.pageNum;
                this.uniqueId = options.uniqueId;
                this.pageId = options.pageId;
                this.pageType = options.pageType;
                this.bookmarked = options.bookmarked;
                this.downloaded = options.downloaded;
                this.additionalUrl = options.additionalUrl;
                this.cacheStrategy = options.cacheStrategy;
                this.progressDownload = options.progressDownload;
                this.shouldSaveRecord = options.shouldSaveRecord;
                this.shouldWriteFile = options.shouldWriteFile;
                this.timeout = options.timeout;
                this.requestedPath = options.requestedPath;
                this.forceMove = options.forceMove;
                this.wasLoadedFromReader = options.wasLoadedFromReader;
                this.date = options.date;
                this.count = options.count;
                this.downloadTitle = options.downloadTitle;
                this.downloadDescription = options.downloadDescription;
                this.apiKey = options.apiKey;
                this.downloadOption = options.downloadOption;
                this.httpRequestMethod = options.httpRequestMethod;
                this.isRenewal = options.isRenewal;
                this.lastModified = options.lastModified;
                this.ttlOverride = options.ttlOverride;
            } catch (final Throwable e) {
                // The failure is reported, not thrown; fields copied before it keep the source
                // values and the rest keep their initializer values.
                final ContentException mE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                mE.setInternalException(e);
                ReaderManager.reportError(mE);
            }
        }
    }

    /**
     * Sets the default of every field except requestedPath, which each calling constructor sets
     * first.
     */
    private void init() {
        // Both defaults come from the ReaderManagerInstance singleton's class manager, so building
        // with defaults, and cloning, reaches that singleton.
        activityClass = ReaderManagerInstance.getInstance().getClassManager().getReaderActivityClass();
        fragmentClass = ReaderManagerInstance.getInstance().getClassManager().getReaderClass();
        addToBackStack = true;
        layoutId = -1;
        uniqueId = "";
        pageNum = 0;
        pageId = "";
        pageType = "normal";
        bookmarked = null; /* default to null, this way they have to set if they want bookmarked/nonbookmarked.  Null means 'I don't care' */
        downloaded = null; /* default to null, this way they have to set if they want downloaded/not downloaded.  Null means 'I don't care' */
        additionalUrl = "";
        // Replaces the field initializer "prefer_network" for every init-built object.
        cacheStrategy = "prefer_cache";
        progressDownload = false;
        shouldSaveRecord = true;
        shouldWriteFile = true;
        timeout = 3 * 1000; /*  3 seconds */
        forceMove = false;
        wasLoadedFromReader = false;
        date = "";
        count = -1;
        downloadTitle = null;
        downloadDescription = null;
        apiKey = "";
        downloadOption = DownloadOption.FIRST_ONLY;
        httpRequestMethod = 0;
        isRenewal = false;
        lastModified = 0;
        ttlOverride = 0;
    }

    /**
     * Builds through the no-argument constructor, so init runs and reaches the singleton before
     * each field is overwritten with this object's value. super.clone is not called, so the class
     * needs no Cloneable marker.
     */
    @Override
    protected Object clone() {
        ContentOptions options = new ContentOptions();
        options.activityClass = activityClass;
        options.fragmentClass = fragmentClass;
        options.addToBackStack = addToBackStack;
        options.layoutId = layoutId;
        options.pageNum = pageNum;
        options.uniqueId = uniqueId;
        options.pageId = pageId;
        options.pageType = pageType;
        options.bookmarked = bookmarked;
        options.downloaded = downloaded;
        options.additionalUrl = additionalUrl;
        options.cacheStrategy = cacheStrategy;
        options.progressDownload = progressDownload;
        options.shouldSaveRecord = shouldSaveRecord;
        options.shouldWriteFile = shouldWriteFile;
        options.timeout = timeout;
        options.requestedPath = requestedPath;
        options.forceMove = forceMove;
        options.wasLoadedFromReader = wasLoadedFromReader;
        options.date = date;
        options.count = count;
        options.downloadTitle = downloadTitle;
        options.downloadDescription = downloadDescription;
        options.apiKey = apiKey;
        options.downloadOption = downloadOption;
        options.httpRequestMethod = httpRequestMethod;
        options.isRenewal = isRenewal;
        options.lastModified = lastModified;
        options.ttlOverride = ttlOverride;
        return options;
    }

    /**
     * Returns no flags. Parcelable only has the file-descriptor bit defined here, and these
     * options hold no file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getClass check means a subclass instance never equals a plain ContentOptions, which
     * keeps equality symmetric. Class fields compare with Class.equals, which is identity, and two
     * null Boolean flags count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentOptions options = (ContentOptions) o;

        return new EqualsBuilder()
                .append(activityClass, options.activityClass)
                .append(fragmentClass, options.fragmentClass)
                .append(addToBackStack, options.addToBackStack)
                .append(layoutId, options.layoutId)
                .append(uniqueId, options.uniqueId)
                .append(pageNum, options.pageNum)
                .append(pageId, options.pageId)
                .append(pageType, options.pageType)
                .append(bookmarked, options.bookmarked)
                .append(downloaded, options.downloaded)
                .append(additionalUrl, options.additionalUrl)
                .append(cacheStrategy, options.cacheStrategy)
                .append(progressDownload, options.progressDownload)
                .append(shouldSaveRecord, options.shouldSaveRecord)
                .append(shouldWriteFile, options.shouldWriteFile)
                .append(timeout, options.timeout)
                .append(requestedPath, options.requestedPath)
                .append(forceMove, options.forceMove)
                .append(wasLoadedFromReader, options.wasLoadedFromReader)
                .append(date, options.date)
                .append(count, options.count)
                .append(downloadTitle, options.downloadTitle)
                .append(downloadDescription, options.downloadDescription)
                .append(apiKey, options.apiKey)
                .append(downloadOption, options.downloadOption)
                .append(httpRequestMethod, options.httpRequestMethod)
                .append(isRenewal, options.isRenewal)
                .append(lastModified, options.lastModified)
                .append(ttlOverride, options.ttlOverride)
                .isEquals();
    }

    /**
     * Appends the same fields as equals, so equal options give equal hashes. HashCodeBuilder
     * requires odd seeds such as 17 and 37. It starts at 17 and, for each field, multiplies by 37
     * and adds that field's hash, so changing the append order changes the result.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(activityClass)
                .append(fragmentClass)
                .append(addToBackStack)
                .append(layoutId)
                .append(uniqueId)
                .append(pageNum)
                .append(pageId)
                .append(pageType)
                .append(bookmarked)
                .append(downloaded)
                .append(additionalUrl)
                .append(cacheStrategy)
                .append(progressDownload)
                .append(shouldSaveRecord)
                .append(shouldWriteFile)
                .append(timeout)
                .append(requestedPath)
                .append(forceMove)
                .append(wasLoadedFromReader)
                .append(date)
                .append(count)
                .append(downloadTitle)
                .append(downloadDescription)
                .append(apiKey)
                .append(downloadOption)
                .append(httpRequestMethod)
                .append(isRenewal)
                .append(lastModified)
                .append(ttlOverride)
                .toHashCode();
    }

    /**
     * The field order here is the wire format. The Parcel constructor reads in exactly this
     * sequence, so adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null Class is written as NULL_CLASS, which the read side turns back into a null
            // field.
            if (activityClass != null) {
                dest.writeString(activityClass.getName());
            } else {
                dest.writeString(NULL_CLASS);
            }
            if (fragmentClass != null) {
                dest.writeString(fragmentClass.getName());
            } else {
                dest.writeString(NULL_CLASS);
            }
            // Plain booleans take one byte each: 1 for true, 0 for false.
            dest.writeByte((byte) (addToBackStack ? 1 : 0));
            dest.writeInt(layoutId);
            dest.writeString(uniqueId);
            dest.writeInt(pageNum);
            dest.writeString(pageId);
            dest.writeString(pageType);
            // Nullable flags use three byte values: 2 for null, 1 for true, 0 for false. For
            // example, bookmarked == null writes 2, and reading 2 restores null instead of true.
            if (bookmarked == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (bookmarked ? 1 : 0));
            }
            if (downloaded == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (downloaded ? 1 : 0));
            }
            dest.writeString(additionalUrl);
            dest.writeString(cacheStrategy);
            dest.writeByte((byte) (progressDownload ? 1 : 0));
            dest.writeByte((byte) (shouldSaveRecord ? 1 : 0));
            dest.writeByte((byte) (shouldWriteFile ? 1 : 0));
            dest.writeInt(timeout);
            dest.writeString(requestedPath);
            dest.writeByte((byte) (forceMove ? 1 : 0));
            dest.writeByte((byte) (wasLoadedFromReader ? 1 : 0));
            dest.writeString(date);
            dest.writeInt(count);
            dest.writeString(downloadTitle);
            dest.writeString(downloadDescription);
            dest.writeString(apiKey);
            // A null option is written as a null string, which the read side turns back into null.
            dest.writeString(downloadOption != null ? downloadOption.name() : null);
            dest.writeInt(httpRequestMethod);
            dest.writeByte((byte) (isRenewal ? 1 : 0));
            dest.writeLong(lastModified);
            dest.writeLong(ttlOverride);
        } catch (final Throwable e) {
            final ContentException mE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            mE.setInternalException(e);
            ReaderManager.reportError(mE);
        }
    }

    /**
     * Reads in writeToParcel's order. It does not call init: the field initializers run first, and
     * each value is then overwritten from the parcel.
     */
    protected ContentOptions(Parcel in) {
        try {
            // Both names are read before either is resolved, so if Class.forName throws, the
            // parcel position is already past them and the reads below stay aligned; any class
            // field not yet resolved stays null.
            String activityClass = in.readString();
            String fragmentClass = in.readString();
            // TextUtils.isEmpty covers both null and empty, so either one, like the sentinel,
            // leaves the field null.
            if (!TextUtils.isEmpty(activityClass) && !activityClass.equalsIgnoreCase(NULL_CLASS)) {
                this.activityClass = Class.forName(activityClass);
            }
            if (!TextUtils.isEmpty(fragmentClass) && !fragmentClass.equalsIgnoreCase(NULL_CLASS)) {
                this.fragmentClass = Class.forName(fragmentClass);
            }
        } catch (Throwable e) {
            final ContentException mE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            mE.setInternalException(e);
            ReaderManager.reportError(mE);
        }

        // writeToParcel writes only 1 or 0 for this flag, so any nonzero byte reads back as true.
        byte tmpAddToBackStack = in.readByte();
        addToBackStack = tmpAddToBackStack == 2 ? null : tmpAddToBackStack != 0;
        this.layoutId = in.readInt();
        this.uniqueId = in.readString();
        this.pageNum = in.readInt();
        this.pageId = in.readString();
        this.pageType = in.readString();
        byte tmpBookmarked = in.readByte();
        bookmarked = tmpBookmarked == 2 ? null : tmpBookmarked != 0;
        byte tmpDownloaded = in.readByte();
        downloaded = tmpDownloaded == 2 ? null : tmpDownloaded != 0;
        this.additionalUrl = in.readString();
        this.cacheStrategy = in.readString();
        this.progressDownload = in.readByte() != 0;
        this.shouldSaveRecord = in.readByte() != 0;
        this.shouldWriteFile = in.readByte() != 0;
        this.timeout = in.readInt();
        this.requestedPath = in.readString();
        this.forceMove = in.readByte() != 0;
        this.wasLoadedFromReader = in.readByte() != 0;
        this.date = in.readString();
        this.count = in.readInt();
        this.downloadTitle = in.readString();
        this.downloadDescription = in.readString();
        this.apiKey = in.readString();
        // A null string restores a null option; any other string is mapped to its constant by name
        // with valueOf.
        String tmpDownloadOption = in.readString();
        downloadOption = tmpDownloadOption == null ? null : DownloadOption.valueOf(tmpDownloadOption);
        this.httpRequestMethod = in.readInt();
        byte tmpIsRenewal = in.readByte();
        // As with addToBackStack, writeToParcel writes only 1 or 0 for this flag.
        isRenewal = tmpIsRenewal == 2 ? null : tmpIsRenewal != 0;
        this.lastModified = in.readLong();
        this.ttlOverride = in.readLong();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<ContentOptions> CREATOR = new Creator<ContentOptions>() {
        @Override
        public ContentOptions createFromParcel(Parcel source) {
            return new ContentOptions(source);
        }

        @Override
        public ContentOptions[] newArray(int size) {
            return new ContentOptions[size];
        }
    };
}
