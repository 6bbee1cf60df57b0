/*
 * Holds one edition as a page collection plus its popup-list location, last-modified marker,
 * publication name, article groups and page zero. When addContent receives a second ReaderEdition,
 * it refreshes these fields in place, then the superclass takes the same object. The copy and
 * Parcel constructors rebuild the edition field by field. writeToParcel and the Parcel constructor
 * keep one string order after the superclass data: publication name, popup URL, popup file name,
 * last-modified. Failures in the copy and Parcel constructors and in addContent are wrapped in a
 * ContentException and passed to ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ReaderEdition extends PageCollection {
    /**
     * Yields "PS_ReaderEdition", the source tag given to every ContentException raised in this
     * class.
     */
    private static final String TAG = "PS_" + ReaderEdition.class.getSimpleName();

    //ReaderEdition Specific Vars
    private PageZero mPageZero;
    private String mPopupListFileName;
    private String mPopupListUrl;
    private String mLastModifiedString;
    private String mPublicationName;

    /**
     * Replaced as a whole by addContent when a refresh carries non-null articles, and appended in
     * hashCode but not in equals.
     */
    private PageGroups mArticles;

    //Constructor
    public ReaderEdition() {
        super();
    }

    /**
     * Copies the superclass state, then the four strings and the articles reference, so both
     * editions share one PageGroups object; page zero is not copied and stays null. A failure is
     * reported, and the fields after it stay unset.
     */
    public ReaderEdition(ReaderEdition edition) {
        super(edition);
        try {
            //Setup Object
            mPublicationName = edition.getPublicationName();
            mPopupListUrl = edition.getPopupListUrl();
            mPopupListFileName = edition.getPopupListFileName();
            mLastModifiedString = edition.getLastModifiedString();

            mArticles = edition.getArticles();
        } catch (Throwable e) {
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    //Add Content
    public boolean addContent(IContent obj) {

        // A non-edition object skips the refresh and goes straight to the superclass. An exception
        // during the refresh is reported and the superclass call still runs, so the fields
        // assigned before the failure keep their new values.
        try {
            //If we get another edition obj - this is a refresh
            if (obj instanceof ReaderEdition) {
                ReaderEdition edition = (ReaderEdition) obj;

                //Process articles
                PageGroups articles = edition.getArticles();
                if (articles != null)
                    mArticles = articles;

                //Refresh ReaderEdition
                String ucn = edition.getLastModifiedString();
                // A refresh never clears a field: a null or empty incoming value keeps the current
                // one. For example, current "v1" with incoming "" stays "v1", while incoming "v2"
                // replaces it. The three strings below follow the same rule.
                if (!TextUtils.isEmpty(ucn) && !ucn.equals(getLastModifiedString()))
                    setLastModifiedString(ucn);

                String filename = edition.getPopupListFileName();
                if (!TextUtils.isEmpty(filename) && !filename.equals(getPopupListFileName()))
                    setPopupListFileName(filename);

                String url = edition.getPopupListUrl();
                if (!TextUtils.isEmpty(url) && !url.equals(getPopupListUrl()))
                    setPopupListUrl(url);

                String publicationName = edition.getPublicationName();
                if (!TextUtils.isEmpty(publicationName) && !publicationName.equals(getPublicationName()))
                    setPublicationName(publicationName);
            }
        } catch (Throwable e) {
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }

        //Let the superclass add the content as well
        return super.addContent(obj);
    }

    /**
     * Returns 0, since no file descriptors are written to the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        ReaderEdition other = (ReaderEdition) obj;
        // mArticles is left out of equality but is included in hashCode, so two editions that
        // differ only in articles compare equal yet usually hash differently. The hash is what
        // PSContentManager.insertEditionIfNeeded compares to write a changed edition again.
        return new EqualsBuilder().appendSuper(super.equals(obj))
                .append(mLastModifiedString, other.mLastModifiedString)
                .append(mPopupListFileName, other.mPopupListFileName)
                .append(mPopupListUrl, other.mPopupListUrl)
                .append(mPublicationName, other.mPublicationName)
                .isEquals();
    }

    public PageGroups getArticles() {
        return mArticles;
    }

    @Override
    public String getEditionGuid() {
        // The edition guid is stored as the content id, so getEditionGuid and setEditionGuid read
        // and write the same value as getId and setId.
        return getId();
    }

    public String getLastModifiedString() {
        return mLastModifiedString;
    }

    public PageZero getPageZero() {
        return mPageZero;
    }

    public String getPopupListFileName() {
        return mPopupListFileName;
    }

    public String getPopupListUrl() {
        return mPopupListUrl;
    }

    public String getPublicationName() {
        return mPublicationName;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash with HashCodeBuilder's seed 17 and multiplier 37, then
        // folds in each field in order, so changing the order changes every resulting hash value.
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
                .append(mArticles)
                .append(mLastModifiedString)
                .append(mPopupListFileName)
                .append(mPopupListUrl)
                .append(mPublicationName)
                .toHashCode();
    }

    public void setArticles(PageGroups mArticles) {
        this.mArticles = mArticles;
    }

    @Override
    public void setEditionGuid(String id) {
        setId(id);
    }

    public void setLastModifiedString(String mLastModifiedString) {
        this.mLastModifiedString = mLastModifiedString;
    }

    public void setPageZero(PageZero mPageZero) {
        this.mPageZero = mPageZero;
    }

    public void setPopupListFileName(String mPopupListFileName) {
        this.mPopupListFileName = mPopupListFileName;
    }

    public void setPopupListUrl(String mPopupListUrl) {
        this.mPopupListUrl = mPopupListUrl;
    }

    public void setPublicationName(String mPublicationName) {
        this.mPublicationName = mPublicationName;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, then the four strings follow in the order the Parcel
        // constructor reads them. Articles and page zero are not written, so an edition rebuilt
        // from a parcel has both null.
        super.writeToParcel(dest, flags);
        dest.writeString(mPublicationName);
        dest.writeString(mPopupListUrl);
        dest.writeString(mPopupListFileName);
        dest.writeString(mLastModifiedString);
    }

    public ReaderEdition(Parcel in) {
        super(in);

        // If a read throws, the error is reported and CREATOR still returns the edition holding
        // the strings read so far.
        try {
            //Setup Object Info
            mPublicationName = in.readString();
            mPopupListUrl = in.readString();
            mPopupListFileName = in.readString();
            mLastModifiedString = in.readString();
        } catch (Throwable e) {
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    public static final Parcelable.Creator<ReaderEdition> CREATOR = new Parcelable.Creator<ReaderEdition>() {
        public ReaderEdition createFromParcel(Parcel in) {
            return new ReaderEdition(in);
        }

        public ReaderEdition[] newArray(int size) {
            return new ReaderEdition[size];
        }
    };
}
