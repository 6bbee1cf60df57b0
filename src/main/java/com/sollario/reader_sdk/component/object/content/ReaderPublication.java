/*
 * Represents a publication: its name, edition count, latest edition guid, publish and processed
 * dates, live and processed flags, and a list of ReaderEdition objects. addEditions merges
 * incoming editions into that list by guid. The copy constructor takes the scalar fields from
 * another publication. writeToParcel and the Parcel constructor carry all of these, the editions
 * as a typed list. Errors in the copy and Parcel constructors and in addEditions are reported
 * through ReaderManager rather than thrown.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.ReaderManager;

import java.util.ArrayList;
import java.util.List;

public class ReaderPublication extends BaseContent {
    private final static String TAG = ReaderPublication.class.getSimpleName();

    //Reader BaseContent Vars
    private List<ReaderEdition> mEditions;
    private String mLatestEditionGuid;
    /**
     * Stored as given; addEditions does not change it, so it can differ from the size of
     * mEditions.
     */
    private int mEditionCount;
    private String mName;
    private String mPublishDate;
    private String mProcessedDate;
    private boolean mIsLive;
    private boolean mHasProcessed;

    public ReaderPublication() {
    }

    /**
     * Only a ReaderPublication source supplies the publication fields; any other BaseContent
     * copies just the superclass state. The edition list is not taken from the source and stays
     * null.
     */
    public ReaderPublication(BaseContent publication) {
        super(publication);
        try {
            if (publication instanceof ReaderPublication) {
                ReaderPublication pub = (ReaderPublication) publication;

                //Publication Vars
                mEditionCount = pub.getEditionCount();
                mName = pub.getName();
                mLatestEditionGuid = pub.getLatestEditionGuid();
                mPublishDate = pub.getPublishDate();
                mProcessedDate = pub.getProcessedDate();
                mIsLive = pub.isLive();
                mHasProcessed = pub.isHasProcessed();
            }
        } catch (Throwable e) {
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    public int describeContents() {
        return 0;
    }

    public int getEditionCount() {
        return mEditionCount;
    }

    public List<ReaderEdition> getEditions() {
        return mEditions;
    }

    public String getLatestEditionGuid() {
        return mLatestEditionGuid;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String getParentId() {
        // A publication is its own parent, so its parent id equals its id.
        return getId();
    }

    public String getProcessedDate() {
        return mProcessedDate;
    }

    public String getPublishDate() {
        return mPublishDate;
    }

    public boolean isHasProcessed() {
        return mHasProcessed;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public void setEditionCount(int mEditionCount) {
        this.mEditionCount = mEditionCount;
    }

    public void setEditions(List<ReaderEdition> mEditions) {
        this.mEditions = mEditions;
    }

    public void setHasProcessed(boolean mHasProcessed) {
        this.mHasProcessed = mHasProcessed;
    }

    public void setIsLive(boolean mIsLive) {
        this.mIsLive = mIsLive;
    }

    public void setLatestEditionGuid(String mLatestEdition) {
        this.mLatestEditionGuid = mLatestEdition;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setProcessedDate(String mProcessedDate) {
        this.mProcessedDate = mProcessedDate;
    }

    public void setPublishDate(String mPublishDate) {
        this.mPublishDate = mPublishDate;
    }

    public void addEditions(List<ReaderEdition> absorb) {

        try {
            // A null or empty input leaves mEditions as it was, including null.
            if (absorb != null && absorb.size() > 0) {
                List<ReaderEdition> footprint = new ArrayList<>();
                // A publication whose editions were never set starts from an empty list.
                if (mEditions == null)
                    mEditions = new ArrayList<>();
                // The merged list starts as a copy of the current editions and replaces mEditions
                // only at the end, so a failure part way keeps the earlier editions.
                footprint.addAll(mEditions);

                //Only add editions whose guid is not already present
                for (ReaderEdition edition : absorb) {
                    boolean newEdition = true;
                    // Each incoming guid is checked only against editions held before this call,
                    // not against ones added earlier in the same loop. For example, current [A]
                    // with input [A, B, B] gives [A, B, B]. A held edition with a null guid throws
                    // here, and the exception is reported.
                    for (ReaderEdition e : mEditions) {
                        if (e.getEditionGuid().equals(edition.getEditionGuid()))
                            newEdition = false;
                    }

                    if (newEdition)
                        footprint.add(edition);
                }

                mEditions = footprint;
            }

        } catch (Throwable e) {
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        //Set the ReaderPublication Data
        dest.writeString(mName);
        dest.writeInt(mEditionCount);
        // writeTypedList writes the element count and then each edition's own parcel form, which
        // createTypedArrayList reads back through ReaderEdition.CREATOR.
        dest.writeTypedList(mEditions);
        dest.writeString(mLatestEditionGuid);
        dest.writeString(mPublishDate);
        dest.writeString(mProcessedDate);
        // Each flag takes one byte; the constructor reads any non-zero byte as true.
        dest.writeByte((byte) (mIsLive ? 1 : 0));
        dest.writeByte((byte) (mHasProcessed ? 1 : 0));
    }

    public ReaderPublication(Parcel in) {
        super(in);

        try {
            //Read the ReaderPublication Data
            mName = in.readString();
            mEditionCount = in.readInt();
            mEditions = in.createTypedArrayList(ReaderEdition.CREATOR);
            mLatestEditionGuid = in.readString();
            mPublishDate = in.readString();
            mProcessedDate = in.readString();
            mIsLive = in.readByte() != 0;
            mHasProcessed = in.readByte() != 0;
        } catch (Throwable e) {
            // A read failure is reported, and CREATOR still returns the partly read publication.
            ContentException reason = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            reason.setInternalException(e);
            ReaderManager.reportError(reason);
        }
    }

    public static final Parcelable.Creator<ReaderPublication> CREATOR = new Parcelable.Creator<ReaderPublication>() {
        public ReaderPublication createFromParcel(Parcel in) {
            return new ReaderPublication(in);
        }

        public ReaderPublication[] newArray(int size) {
            return new ReaderPublication[size];
        }
    };
}
