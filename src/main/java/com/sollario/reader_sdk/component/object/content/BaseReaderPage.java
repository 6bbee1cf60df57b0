/*
 * Extends the base content with the data of a reader page: edition and publication identifiers, a
 * name, page number, page count, parent page, and an attached SimpleContent holding the page body.
 * Copying, parceling, equality and merging first run the base class version and then handle the
 * page fields, so the parcel layout is the base fields followed by the page fields. The attached
 * page body is held only in memory. It is not copied by the copy constructor, not parceled, and
 * not part of equals or hashCode.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.text.TextUtils;

import com.sollario.reader_sdk.component.listener.IBrowsable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public abstract class BaseReaderPage extends BaseContent implements IBrowsable {

    private String mEditionGuid;
    private String mName;
    private int mPageCount;
    private int mPageNum;
    private int mParentPage;
    private String mPubGuid;
    private String mIosPid;
    /**
     * Set by addContent or setPageContent; hasContent requires it to be non-null.
     */
    private SimpleContent<?> mPageContent;

    public BaseReaderPage() {
        super();
    }

    /**
     * Runs the base copy first, then reads the page fields through the source's getters.
     */
    public BaseReaderPage(BaseReaderPage otherBrowsablePage) {
        super(otherBrowsablePage);
        this.mEditionGuid = otherBrowsablePage.getEditionGuid();
        this.mName = otherBrowsablePage.getName();
        this.mPageCount = otherBrowsablePage.getPageCount();
        this.mPageNum = otherBrowsablePage.getPageNum();
        this.mParentPage = otherBrowsablePage.getParentPage();
        this.mPubGuid = otherBrowsablePage.getPubGuid();
        this.mIosPid = otherBrowsablePage.getIosPid();
    }

    /**
     * Base fields must be read first because writeToParcel writes them first; the page fields then
     * follow in the same order.
     */
    public BaseReaderPage(Parcel source) {
        super(source);
        this.mEditionGuid = source.readString();
        this.mName = source.readString();
        this.mPageCount = source.readInt();
        this.mPageNum = source.readInt();
        this.mParentPage = source.readInt();
        this.mPubGuid = source.readString();
        this.mIosPid = source.readString();
    }

    /*###################################################################
     # Equals & Hashcode
     ###################################################################*/
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseReaderPage otherObj = (BaseReaderPage) o;
        // appendSuper folds in the base comparison, which repeats the class check and covers the
        // twelve base fields.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(mEditionGuid, otherObj.mEditionGuid)
                .append(mName, otherObj.mName)
                .append(mPageCount, otherObj.mPageCount)
                .append(mPageNum, otherObj.mPageNum)
                .append(mParentPage, otherObj.mParentPage)
                .append(mPubGuid, otherObj.mPubGuid)
                .append(mIosPid, otherObj.mIosPid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from the base hash, so pages that are equal under equals also get equal hashes.
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mEditionGuid)
                .append(mName)
                .append(mPageCount)
                .append(mPageNum)
                .append(mParentPage)
                .append(mPubGuid)
                .append(mIosPid)
                .toHashCode();

    }

    /*###################################################################
      # Setup items from bundle
      ###################################################################*/

    @Override
    public boolean addContent(IContent fromBundle) {
        // Page fields are only taken from another page. Text fields must be non-empty and
        // different, and numbers must be positive, so 0 never overwrites a page number, page count
        // or parent page.
        if (fromBundle instanceof BaseReaderPage) {
            BaseReaderPage fromBrowsableBundle = (BaseReaderPage) fromBundle;
            String editionGuid = fromBrowsableBundle.getEditionGuid();
            if (!TextUtils.isEmpty(editionGuid) && !editionGuid.equals(getEditionGuid())) {
                setEditionGuid(editionGuid);
            }

            String name = fromBrowsableBundle.getName();
            if (!TextUtils.isEmpty(name) && !name.equals(getName())) {
                setName(name);
            }

            int pageCount = fromBrowsableBundle.getPageCount();
            if (pageCount > 0 && pageCount != getPageCount()) {
                setPageCount(pageCount);
            }

            int pageNum = fromBrowsableBundle.getPageNum();
            if (pageNum > 0 && pageNum != getPageNum()) {
                setPageNum(pageNum);
            }

            int parentPage = fromBrowsableBundle.getParentPage();
            if (parentPage > 0 && parentPage != getParentPage()) {
                setParentPage(parentPage);
            }

            String pubGuid = fromBrowsableBundle.getPubGuid();
            if (!TextUtils.isEmpty(pubGuid) && !pubGuid.equals(getPubGuid())) {
                setPubGuid(pubGuid);
            }

            String iosPid = fromBrowsableBundle.getIosPid();
            if (!TextUtils.isEmpty(iosPid) && !iosPid.equals(getIosPid())) {
                setIosPid(iosPid);
            }

            SimpleContent<?> newPageContent = fromBrowsableBundle.getPageContent();
            // This check runs before super.addContent, so it compares against this page's old
            // time. With this page at 100, an incoming time of 200 replaces the body and 50 keeps
            // it; two unset times of 0 also replace it.
            if (newPageContent != null && fromBrowsableBundle.getLastModified() >= getLastModified()) {
                setPageContent(newPageContent);
            }
        } else if (fromBundle instanceof SimpleContent) {
            // Content that is not a page is taken as the page body regardless of its time.
            setPageContent((SimpleContent<?>) fromBundle);
        }
        // Only base field changes decide the returned flag, so updates to page fields or the body
        // alone return false.
        return super.addContent(fromBundle);
    }

    /*###################################################################
     # Getter & Setter
     ###################################################################*/
    @Override
    public String getEditionGuid() {
        return mEditionGuid;
    }

    @Override
    public String getIosPid() {
        return mIosPid;
    }

    @Override
    public String getName() {
        return mName;
    }

    public SimpleContent<?> getPageContent() {
        return mPageContent;
    }

    public int getPageCount() {
        return mPageCount;
    }

    @Override
    public String getPageId() {
        // Page id and content id share the base id field, so setPageId and setId change the same
        // value.
        return mId;
    }

    @Override
    public int getPageNum() {
        return mPageNum;
    }

    @Override
    public String getParentId() {
        // A page's parent is its edition.
        return getEditionGuid();
    }

    public int getParentPage() {
        return mParentPage;
    }

    @Override
    public String getPubGuid() {
        return mPubGuid;
    }

    @Override
    public boolean hasContent() {
        // Requires the attached body in addition to the base key, file name and directory.
        return mPageContent != null && super.hasContent();
    }

    public void setEditionGuid(String editionGuid) {
        mEditionGuid = editionGuid;
    }

    public void setIosPid(String iosPid) {
        this.mIosPid = iosPid;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPageContent(SimpleContent<?> newPageContent) {
        mPageContent = newPageContent;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void setPageId(String pageId) {
        mId = pageId;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    public void setParentPage(int parentPage) {
        mParentPage = parentPage;
    }

    public void setPubGuid(String pubGuid) {
        mPubGuid = pubGuid;
    }

    /*###################################################################
     # Parcelable stuff
     ###################################################################*/

    @Override
    public int describeContents() {
        return hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor can read them through super.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mEditionGuid);
        dest.writeString(this.mName);
        dest.writeInt(this.mPageCount);
        dest.writeInt(this.mPageNum);
        dest.writeInt(this.mParentPage);
        dest.writeString(this.mPubGuid);
        dest.writeString(this.mIosPid);
    }
}
