/*
 * Extends ReaderEdition with template settings, section and pullout lists and processing flags,
 * and merges newer data into itself through addContent. The merge runs the parent's merge first,
 * then fills collections that are still null, and overwrites scalar values that arrive set and
 * different. It copies the status flags only when something changed. Equality, hashing, the copy
 * constructor and parceling rely on ReaderEdition, and none of the fields declared here take part.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.listener.IBrowsable;
import com.sollario.reader_sdk.component.object.config.PSConfigEditionRules;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplateEdition extends ReaderEdition implements IBrowsable {
    /**
     * The class name, used as the source tag of errors reported from addContent.
     */
    private static final String TAG = TemplateEdition.class.getName();

    private String applicationGuid;
    private String articleMode;
    private String cache;
    private String dateMode;
    private PSConfigEditionRules editionRules;
    private long epochPubDate;
    private String flow;
    private String image;
    private boolean isLive;
    private long lastProcessed;
    /**
     * By default no silent push has been sent and processing counts as finished, until addContent
     * copies flags from an incoming edition.
     */
    private boolean silentPushSent = false;
    private boolean finishedProcessing = true;
    private List<TemplateSection> templateSections;
    private SparseArray<String> mPageBrowserSections;
    private List<TemplatePullout> mTemplatePullouts;

    public TemplateEdition() {
    }

    /**
     * Copies only what the ReaderEdition copy constructor copies; none of the fields declared in
     * this class are assigned here.
     */
    public TemplateEdition(TemplateEdition templateEdition) {
        super(templateEdition);
    }

    /**
     * Reads only what ReaderEdition's Parcel constructor reads, matching writeToParcel below,
     * which adds nothing of its own.
     */
    public TemplateEdition(Parcel in) {
        super(in);
    }

    /**
     * Returns true if the parent merge or any step here changed something; an argument that is not
     * a TemplateEdition gets only the parent merge. If a step throws, the error is wrapped in a
     * ContentException with reason EXCEPTION and reported through ReaderManager. The result
     * gathered up to that point is returned, and later values stay unmerged.
     */
    @Override
    public boolean addContent(IContent content) {
        boolean updated = super.addContent(content);
        try {
            if (content instanceof TemplateEdition) {
                TemplateEdition templateEdition = (TemplateEdition) content;
                // The three collections are taken by reference, and only when this edition has
                // none. The test looks only at this side, so updated turns true whenever the field
                // is null, even when the incoming value is null too. Once set, a collection is not
                // replaced by later merges.
                if (getTemplateSections() == null) {
                    setTemplateSections(templateEdition.templateSections);
                    updated = true;
                }

                if (getTemplatePullouts() == null) {
                    setTemplatePullouts(templateEdition.mTemplatePullouts);
                    updated = true;
                }

                if (getPageBrowserSections() == null) {
                    setPageBrowserSections(templateEdition.mPageBrowserSections);
                    updated = true;
                }

                // Changed values count as an update even if applying them fails
                String value = templateEdition.getFlow();
                // Strings merge only when the incoming value is non-empty and differs, so null or
                // empty never clears an existing value. Example: with a current flow of "a", an
                // incoming "" keeps "a", while "b" sets "b" and marks the update.
                if (!TextUtils.isEmpty(value) && !value.equals(getFlow())) {
                    updated = true;
                    setFlow(value);
                }
                value = templateEdition.getImage();
                if (!TextUtils.isEmpty(value) && !value.equals(getImage())) {
                    updated = true;
                    setImage(value);
                }
                value = templateEdition.getDateMode();
                if (!TextUtils.isEmpty(value) && !value.equals(getDateMode())) {
                    updated = true;
                    setDateMode(value);
                }
                value = templateEdition.getArticleMode();
                if (!TextUtils.isEmpty(value) && !value.equals(getArticleMode())) {
                    updated = true;
                    setArticleMode(value);
                }
                long longValue = templateEdition.getLastProcessed();
                // Timestamps count only when positive, so an incoming 0 leaves the current value
                // alone.
                if (longValue > 0 && longValue != getLastProcessed()) {
                    updated = true;
                    setLastProcessed(longValue);
                }
                value = templateEdition.getApplicationGuid();
                if (!TextUtils.isEmpty(value) && !value.equals(getApplicationGuid())) {
                    updated = true;
                    setApplicationGuid(value);
                }
                value = templateEdition.getCache();
                if (!TextUtils.isEmpty(value) && !value.equals(getCache())) {
                    updated = true;
                    setCache(value);
                }
                longValue = templateEdition.getEpochPubDate();
                if (longValue > 0 && longValue != getEpochPubDate()) {
                    updated = true;
                    setEpochPubDate(longValue);
                }

                PSConfigEditionRules psConfigEditionRules = templateEdition.getEditionRules();
                // Compared with equals, so whether an equal but separate rules object counts as a
                // change depends on PSConfigEditionRules.
                if (psConfigEditionRules != null && !psConfigEditionRules.equals(getEditionRules())) {
                    updated = true;
                    setEditionRules(psConfigEditionRules);
                }

                // The live, silent-push and finished flags are copied, even when false, only when
                // something else changed, including in the parent merge. They never mark an update
                // on their own. Example: an incoming edition that differs only in isLive leaves
                // this edition's isLive as it was.
                if (updated) {
                    setLive(templateEdition.isLive());
                    setSilentPushSent(templateEdition.isSilentPushSent());
                    setFinishedProcessing(templateEdition.isFinishedProcessing());
                }
            }
        } catch (Exception e) {
            ContentException replacingException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            replacingException.setInternalException(e);
            ReaderManager.reportError(replacingException);
        }
        return updated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After requiring the same runtime class, compares only the parent's state, so editions with
     * different sections or flow are equal whenever ReaderEdition considers them so.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;
        if (this == o) retVal = true;
        else if (o != null && getClass() == o.getClass()) {

            TemplateEdition that = (TemplateEdition) o;
            retVal = new EqualsBuilder()
                    .appendSuper(super.equals(o))
                    .isEquals();
        }
        return retVal;
    }

    public String getApplicationGuid() {
        return applicationGuid;
    }

    public String getArticleMode() {
        return articleMode;
    }

    public String getCache() {
        return cache;
    }

    public String getDateMode() {
        return dateMode;
    }

    public PSConfigEditionRules getEditionRules() {
        return editionRules;
    }

    public long getEpochPubDate() {
        return epochPubDate;
    }

    public String getFlow() {
        return flow;
    }

    @Override
    public String getImage() {
        return image;
    }

    /**
     * getIosPid, getPageId and getPageNum return null, null and 0 whatever the edition holds.
     */
    @Override
    public String getIosPid() {
        return null;
    }

    public long getLastProcessed() {
        return lastProcessed;
    }

    public SparseArray<String> getPageBrowserSections() {
        return mPageBrowserSections;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public int getPageNum() {
        return 0;
    }

    /**
     * Reports the publication id from ReaderEdition as the pub GUID.
     */
    @Override
    public String getPubGuid() {
        return getPublicationId();
    }

    public List<TemplatePullout> getTemplatePullouts() {
        return mTemplatePullouts;
    }

    public List<TemplateSection> getTemplateSections() {
        return templateSections;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .toHashCode();
    }

    public boolean isFinishedProcessing() {
        return finishedProcessing;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isSilentPushSent() {
        return silentPushSent;
    }

    public void setApplicationGuid(String applicationGuid) {
        this.applicationGuid = applicationGuid;
    }

    public void setArticleMode(String articleMode) {
        this.articleMode = articleMode;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public void setDateMode(String dateMode) {
        this.dateMode = dateMode;
    }

    public void setEditionRules(PSConfigEditionRules editionRules) {
        this.editionRules = editionRules;
    }

    public void setEpochPubDate(long epochPubDate) {
        this.epochPubDate = epochPubDate;
    }

    public void setFinishedProcessing(boolean finishedProcessing) {
        this.finishedProcessing = finishedProcessing;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastProcessed(long lastProcessed) {
        this.lastProcessed = lastProcessed;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Stores the array by reference without copying it.
     */
    public void setPageBrowserSections(SparseArray<String> browserSections) {
        mPageBrowserSections = browserSections;
    }

    public void setSilentPushSent(boolean silentPushSent) {
        this.silentPushSent = silentPushSent;
    }

    public void setTemplatePullouts(List<TemplatePullout> templatePullouts) {
        mTemplatePullouts = templatePullouts;
    }

    public void setTemplateSections(List<TemplateSection> templateSections) {
        this.templateSections = templateSections;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

    }

    public static final Creator<TemplateEdition> CREATOR = new Creator<TemplateEdition>() {
        public TemplateEdition createFromParcel(Parcel source) {
            return new TemplateEdition(source);
        }

        public TemplateEdition[] newArray(int size) {
            return new TemplateEdition[size];
        }
    };

}
