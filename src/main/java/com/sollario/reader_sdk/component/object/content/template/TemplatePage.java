/*
 * Extends PopupPage with template data for one page: its level, section, template names, article
 * stubs, full articles, adverts, puzzles, hyperlinks and display flags. Pages that arrive for the
 * same page are folded together by addContent, which keeps each current value unless the incoming
 * page supplies one, and then hands off to PopupPage.addContent. Pages sort by template name in
 * descending order, then by orderBy in ascending order. Errors during copying or merging are
 * wrapped in a ContentException and passed to ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PopupPage;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TemplatePage extends PopupPage implements Comparable<TemplatePage>
{
    /**
     * Tag given to each ContentException raised here, made of "PS_" plus the class's simple name.
     */
    private static final String TAG = "PS_" + TemplatePage.class.getSimpleName();

    private String level;
    private String section;
    private String originalTemplateName;
    private String templateName;
    private String sectionColour;
    private String appendToUrl;

    private List<TemplateArticleStub> articles;
    private List<TemplateArticle> mFullArticles;
    private List<TemplateAdvert> mAdverts;
    private List<TemplatePuzzle> mPuzzles;
    private List<String> mHyperlinks;

    private boolean isFullPage = false;
    private boolean external;
    private boolean interactive;
    private boolean disableDoubleTap;
    private boolean disableLoadInAdvance;
    private boolean pullout;

    /**
     * -1 marks an unset value; addContent treats it as nothing supplied and keeps the current id
     * or order.
     */
    private int platformId = -1;
    private int orderBy = -1;

    /**
     * NONE is the default and, like -1 for the ints, means unset when pages are merged.
     */
    public enum SECTION_PAGE
    {
        FIRST_EVER,
        FIRST_IN_SECTION,
        NONE
    }

    private SECTION_PAGE isSectionPage = SECTION_PAGE.NONE;

    /**
     * Template page constructor
     */
    public TemplatePage()
    {
        super();
    }

    public TemplatePage(Parcel source)
    {
        super(source);
    }

    /**
     * Copies each field from the given page after PopupPage copies its own. The lists are assigned
     * by reference, so both pages then share the same list objects. A failure is reported rather
     * than thrown, and it leaves later fields at their defaults.
     */
    public TemplatePage(TemplatePage Page)
    {
        super(Page);

        try
        {
            level = Page.getLevel();
            section =  Page.getSection();
            articles =  Page.getArticles();
            mFullArticles = Page.getFullArticles();
            isFullPage = Page.isFullPage();
            platformId = Page.getPlatformId();
            originalTemplateName = Page.getOriginalTemplateName();
            templateName = Page.getTemplateName();
            sectionColour =  Page.getSectionColour();
            orderBy = Page.getOrderBy();
            isSectionPage =  Page.getIsSectionPage();
            mAdverts =  Page.getAdverts();
            appendToUrl = Page.getAppendToUrl();
            external = Page.isExternal();
            interactive = Page.isInteractive();
            disableDoubleTap = Page.isDisableDoubleTap();
            disableLoadInAdvance = Page.isDisableLoadInAdvance();
            pullout = Page.isPullout();
        }
        catch(Exception e)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<TemplatePage> CREATOR = new Parcelable.Creator<TemplatePage>()
    {
        @Override
        public TemplatePage createFromParcel(Parcel source)
        {
            return new TemplatePage(source);
        }

        @Override
        public TemplatePage[] newArray(int size)
        {
            return new TemplatePage[size];
        }
    };

    /**
     * Strings, lists and the section page value replace this page's values only when the incoming
     * value is non-null or not NONE. Any other content type skips straight to
     * PopupPage.addContent, whose result is returned in every case.
     */
    @Override
    public boolean addContent(IContent content)
    {
        try
        {
            if (content instanceof TemplatePage)
            {
                TemplatePage newTemplatePage = ((TemplatePage) content);

                String newLevel = newTemplatePage.level;
                if(newLevel != null)
                    this.level = newLevel;

                String newSection = newTemplatePage.section;
                if(newSection != null)
                    this.section = newSection;

                // The incoming list object is taken by reference rather than merged element by
                // element; the previous list is dropped.
                List<TemplateArticleStub> newArticles = newTemplatePage.articles;
                if(newArticles != null)
                    this.articles = newArticles;

                List<TemplateArticle> newFullArticles =  newTemplatePage.mFullArticles;
                if(newFullArticles != null)
                    this.mFullArticles = newFullArticles;

                List<TemplateAdvert> newAdverts = newTemplatePage.mAdverts;
                if(newAdverts != null)
                    this.mAdverts = newAdverts;

                // Example: this page has platformId 5; an incoming -1 keeps 5, while an incoming 7
                // replaces it.
                int platformId = newTemplatePage.platformId;
                if(platformId != -1)
                    this.platformId = platformId;

                String originalTemplateName =  newTemplatePage.originalTemplateName;
                if(originalTemplateName != null)
                    this.originalTemplateName = originalTemplateName;

                String newTemplateName = newTemplatePage.templateName;
                if(newTemplateName != null)
                    this.templateName = newTemplateName;

                String newSectionColour = newTemplatePage.sectionColour;
                if(newSectionColour != null)
                    this.sectionColour = newSectionColour;

                int newOrderBy =  newTemplatePage.orderBy;
                if(newOrderBy != -1)
                    this.orderBy = newOrderBy;

                SECTION_PAGE newIsSectionPage = newTemplatePage.isSectionPage;
                if(newIsSectionPage != SECTION_PAGE.NONE)
                    this.isSectionPage = newIsSectionPage;

                List<TemplatePuzzle> newPuzzles = newTemplatePage.mPuzzles;
                if(newPuzzles != null)
                    this.mPuzzles = newPuzzles;

                List<String> newHyperlinks =  newTemplatePage.mHyperlinks;
                if(newHyperlinks != null)
                    this.mHyperlinks = newHyperlinks;

                String newAppendToUrl =  newTemplatePage.appendToUrl;
                if(newAppendToUrl != null)
                    this.appendToUrl = newAppendToUrl;

                // These booleans have no unset value, so they are copied from the incoming page
                // every time, and a true flag here can become false.
                setExternal(newTemplatePage.isExternal());
                setInteractive(newTemplatePage.isInteractive());
                setDisableDoubleTap(newTemplatePage.isDisableDoubleTap());
                setDisableLoadInAdvance(newTemplatePage.isDisableLoadInAdvance());
                setPullout(newTemplatePage.isPullout());
            }
        }
        catch(Exception e)
        {
            // An exception stops the merge at the failing step; fields assigned before it stay
            // changed, and the error is reported instead of rethrown.
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        // Runs even when the merge above failed or the content was not a TemplatePage, so
        // PopupPage can merge its own fields.
        return super.addContent(content);
    }

    /**
     * Negating the name comparison sorts template names in descending order, and ties fall through
     * to orderBy in ascending order. Example: "b" sorts before "a"; for two "a" pages with orderBy
     * 3 and 1, the one with 1 comes first, and an unset -1 would come before both. Both pages need
     * a non-null template name, otherwise String.compareTo throws a NullPointerException.
     */
    @Override
    public int compareTo(TemplatePage otherPage)
    {
        //Template name in reverse order, then order by
        int result = getTemplateName().compareTo(otherPage.getTemplateName()) * -1;
        if(result != 0)
            return result;

        return Integer.compare(this.getOrderBy(), otherPage.getOrderBy());
    }

    /**
     * No special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Beyond PopupPage's equality, only the full article list is compared; the other fields
     * declared here, such as section or template name, play no part.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplatePage that = (TemplatePage) o;

        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(mFullArticles, that.getFullArticles())
            .isEquals();
    }

    /**
     * Built from the same two parts as equals, so equal pages hash the same.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37)
            .appendSuper(super.hashCode())
            .append(mFullArticles)
            .toHashCode();
    }

    /**
     * Getters return the stored lists themselves, so callers share them and can change them.
     */
    public List<TemplateArticleStub> getArticles()
    {
        return this.articles;
    }

    public void setArticles(List<TemplateArticleStub> articles)
    {
        this.articles = articles;
    }

    public List<TemplateArticle> getFullArticles()
    {
        return mFullArticles;
    }

    public void setFullArticles(List<TemplateArticle> fullArticles)
    {
        this.mFullArticles = fullArticles;
    }

    public List<TemplateAdvert> getAdverts()
    {
        return this.mAdverts;
    }

    public void setAdverts(List<TemplateAdvert> adverts)
    {
        this.mAdverts = adverts;
    }


    public String getLevel()
    {
        return this.level;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    /**
     * Template pages report no parent.
     */
    @Override
    public String getParentId()
    {
        return null;
    }

    public boolean isFullPage()
    {
        return this.isFullPage;
    }

    public void setFullPage(boolean fullPage)
    {
        this.isFullPage = fullPage;
    }

    public int getPlatformId()
    {
        return platformId;
    }

    public void setPlatformId(int platformId)
    {
        this.platformId = platformId;
    }

    public String getOriginalTemplateName()
    {
        return originalTemplateName;
    }

    public void setOriginalTemplateName(String name)
    {
        this.originalTemplateName = name;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    public void setTemplateName(String name)
    {
        this.templateName = name;
    }

    public String getSectionColour()
    {
        return sectionColour;
    }

    public void setSectionColour(String colour)
    {
        this.sectionColour = colour;
    }

    public int getOrderBy()
    {
        return orderBy;
    }

    public void setOrderBy(int orderBy)
    {
        this.orderBy = orderBy;
    }

    public SECTION_PAGE getIsSectionPage()
    {
        return isSectionPage;
    }

    public void setIsSectionPage(SECTION_PAGE isSectionPage)
    {
        this.isSectionPage = isSectionPage;
    }

    public List<TemplatePuzzle> getPuzzles()
    {
        return mPuzzles;
    }

    public void setPuzzles(List<TemplatePuzzle> puzzles)
    {
        this.mPuzzles = puzzles;
    }

    public List<String> getHyperlinks()
    {
        return mHyperlinks;
    }

    public void setHyperlinks(List<String> hyperlinks)
    {
        this.mHyperlinks = hyperlinks;
    }

    public String getSection()
    {
        return section;
    }

    public void setSection(String section)
    {
        this.section = section;
    }

    public boolean isExternal()
    {
        return external;
    }

    public void setExternal(boolean external)
    {
        this.external = external;
    }

    public boolean isInteractive()
    {
        return interactive;
    }

    public void setInteractive(boolean interactive)
    {
        this.interactive = interactive;
    }

    public String getAppendToUrl()
    {
        return appendToUrl;
    }

    public void setAppendToUrl(String appendToUrl)
    {
        this.appendToUrl = appendToUrl;
    }

    public boolean isDisableDoubleTap()
    {
        return disableDoubleTap;
    }

    public void setDisableDoubleTap(boolean disableDoubleTap)
    {
        this.disableDoubleTap = disableDoubleTap;
    }

    public boolean isDisableLoadInAdvance()
    {
        return disableLoadInAdvance;
    }

    public void setDisableLoadInAdvance(boolean disableLoadInAdvance)
    {
        this.disableLoadInAdvance = disableLoadInAdvance;
    }

    public boolean isPullout()
    {
        return pullout;
    }

    public void setPullout(boolean pullout)
    {
        this.pullout = pullout;
    }
}
