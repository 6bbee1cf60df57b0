/*
 * A popup feed item holding author, body, headline, parent page number, share link and image
 * address, which it moves through a Parcel after the base feed fields. Its content is the body,
 * its parent id is the parent page number as text, and equality and hashing rest on the inherited
 * id and the body.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;

import java.util.Objects;

public class PopupContentObject extends Feed {
    private static final String TAG = PopupContentObject.class.getSimpleName();

    public static final Parcelable.Creator<PopupContentObject> CREATOR = new Parcelable.Creator<PopupContentObject>() {
        @Override
        public PopupContentObject createFromParcel(Parcel in) {
            return new PopupContentObject(in);
        }

        @Override
        public PopupContentObject[] newArray(int size) {
            return new PopupContentObject[size];
        }
    };
    private String mAuthor;
    private String mBody;
    private String mHeadline;
    private int mParentPage;
    private String mShareLink;
    private String mImageUrl;

    public PopupContentObject() {
    }

    /**
     * Reads in the same order writeToParcel writes, with the parent page as an int between the
     * strings.
     */
    protected PopupContentObject(Parcel in) {
        super(in);
        mAuthor = in.readString();
        mBody = in.readString();
        mHeadline = in.readString();
        mParentPage = in.readInt();
        mShareLink = in.readString();
        mImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written.
        return 0;
    }

    /**
     * Two popups are equal when the other's body and id are non-empty and match this one's; in
     * every other case, including a mismatch or a reported failure, the answer comes from the base
     * class equality.
     */
    @Override
    public boolean equals(Object o) {
        try {
            if (o instanceof PopupContentObject) {
                PopupContentObject pop = (PopupContentObject) o;
                String newBody = pop.getBody();
                String newId = pop.getId();
                if (!TextUtils.isEmpty(newBody) && !TextUtils.isEmpty(newId)) {
                    // Body and id are each compared on their own.
                    if (newBody.equals(mBody) && newId.equals(mId)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return super.equals(o);
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String getContent() {
        return getBody();
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Parent page 12 gives "12"; an unset parent page gives "0".
     */
    @Override
    public String getParentId() {
        return String.valueOf(getParentPage());
    }

    public int getParentPage() {
        return mParentPage;
    }

    public String getShareLink() {
        return mShareLink;
    }

    /**
     * Hashes id and body together when both are set, the same fields equals compares; otherwise
     * falls back to the base hash.
     */
    @Override
    public int hashCode() {
        try {
            if (mId != null && mBody != null)
                return Objects.hash(mId, mBody);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return super.hashCode();
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setHeadline(String headline) {
        mHeadline = headline;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setParentPage(int parentPage) {
        mParentPage = parentPage;
    }

    public void setShareLink(String shareLink) {
        mShareLink = shareLink;
    }

    /**
     * Field order here must match the Parcel constructor, base fields first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mAuthor);
        dest.writeString(mBody);
        dest.writeString(mHeadline);
        dest.writeInt(mParentPage);
        dest.writeString(mShareLink);
        dest.writeString(mImageUrl);
    }
}
