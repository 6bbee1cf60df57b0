/*
 * Carries the two values that identify an article, its section name and GUID, and bases equality,
 * hashing and parceling on them alone. The Parcel constructor reads the strings in the order
 * writeToParcel writes them, so the two methods must change together.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateArticleStub implements Serializable, Parcelable {
    protected String sectionName;
    protected String articleGuid;

    public TemplateArticleStub() {
    }

    public TemplateArticleStub(Parcel in) {
        sectionName = in.readString();
        articleGuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the same runtime class, so a stub never equals a subclass instance holding the same
     * values. Null fields compare equal to null.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;
        if (this == o) retVal = true;
        else if (o != null && getClass() == o.getClass()) {

            TemplateArticleStub that = (TemplateArticleStub) o;
            retVal = new EqualsBuilder()
                    .append(sectionName, that.sectionName)
                    .append(articleGuid, that.articleGuid)
                    .isEquals();
        }
        return retVal;
    }

    public String getArticleGuid() {
        return articleGuid;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; 17 and 37 are the builder's
     * odd seed and multiplier.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(sectionName)
                .append(articleGuid)
                .toHashCode();
    }

    public void setArticleGuid(String articleId) {
        this.articleGuid = articleId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionName);
        dest.writeString(articleGuid);

    }

    public static final Creator<TemplateArticleStub> CREATOR = new Creator<TemplateArticleStub>() {
        public TemplateArticleStub createFromParcel(Parcel source) {
            return new TemplateArticleStub(source);
        }

        public TemplateArticleStub[] newArray(int size) {
            return new TemplateArticleStub[size];
        }
    };


}
