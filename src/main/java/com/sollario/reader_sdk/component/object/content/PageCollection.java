package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An extension to the base reader content for handling page collections
 */
public class PageCollection extends BaseContent implements Comparable<PageCollection>
{
    /** Tag to send to logger */
    private static final String TAG = "PS_" + PageCollection.class.getSimpleName();

    /** Default date pattern for sorting */
    public static final String DATE_PATTERN = "dd/MM/yyyy";

    /** Creator for content parcel */
    public static final Parcelable.Creator<PageCollection> CREATOR = new Parcelable.Creator<PageCollection>()
    {
        @Override
        public PageCollection createFromParcel(Parcel in)
        {
            return new PageCollection(in);
        }

        @Override
        public PageCollection[] newArray(int size)
        {
            return new PageCollection[size];
        }
    };

    /** Date formatter for sorting */
    private final transient SimpleDateFormat mDateFormatter = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());

    /** The edition publication date */
    private String mDate;

    /** The edition name */
    private String mName;

    /** The edition page count */
    private int mPageCount;

    /** The publication this edition is connected to */
    private String mPublicationId;

    /** The edition zip url */
    private String mZipUrl;

    /** The reader pages for this edition */
    private PageGroups mPages;

    /** The edition sections */
    private List<ReaderSection> mSections;

    public PageCollection()
    {
        // Purposefully blank
    }

    /**
     * Copy constructor
     *
     * @param in instance to copy
     */
    public PageCollection(PageCollection in)
    {
        // Page groups are shared with the source, while sections are copied one by one, so section
        // changes do not leak between the two instances.
        super(in);
        mName           = in.getName();
        mPageCount      = in.getPageCount();
        mPublicationId  = in.getPublicationId();
        mZipUrl         = in.getZipUrl();
        // Read directly because the getter may be overridden; this copies the stored value as is.
        mDate           = in.mDate;
        mPages          = in.getPageGroups();

        // Loop through sections and make copies
        List<ReaderSection> sections = in.getSections();
        if (sections != null)
        {
            mSections = new ArrayList<>();
            for(ReaderSection section: sections)
            {
                mSections.add(new ReaderSection(section));
            }
        }
    }

    /**
     * Constructor from parcel
     *
     * @param in parcel to read from
     */
    public PageCollection(Parcel in)
    {
        // Fields are read in the exact order writeToParcel writes them; reordering either side
        // corrupts every later field. Page groups are not parcelled, so a parcelled copy has no
        // pages until they are set again.
        super(in);
        try
        {
            mName = in.readString();
            mPageCount = in.readInt();
            mPublicationId = in.readString();
            mZipUrl = in.readString();
            mDate = in.readString();

            // The flag byte must match the one written in writeToParcel, so null sections
            // round-trip as null rather than as an empty list.
            if (in.readByte() == 0x01)
            {
                mSections = new ArrayList<>();
                in.readList(mSections, ReaderSection.class.getClassLoader());
            } else
            {
                mSections = null;
            }
        } catch (Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addContent(IContent content)
    {
        try
        {
            if (content instanceof PageCollection)
            {
                PageCollection contentSent = (PageCollection) content;
                PageGroups sentPages = contentSent.getPageGroups();
                // Page groups and sections are taken by reference, not copied, so both collections
                // then share them.
                if(sentPages != null)
                {
                    setPageGroups(sentPages);
                }

                // Make sure the page count is set
                if(contentSent.getPageCount() > 0)
                {
                    setPageCount(contentSent.getPageCount());
                }

                // Check on sections
                List<ReaderSection> sentSections = contentSent.getSections();
                if(sentSections != null)
                {
                    setSections(sentSections);
                }

                // Make sure the date is set
                String sentDate = contentSent.getDate();
                String date = getDate();
                // Empty or null values from the sender never overwrite existing data, so a partial
                // update keeps what is already known.
                if(!TextUtils.isEmpty(sentDate) && !sentDate.equals(date))
                {
                    setDate(sentDate);
                }

                // Make sure the name is set
                String sentName = contentSent.getName();
                String name = getName();
                if(!TextUtils.isEmpty(sentName) && !sentName.equals(name))
                {
                    setName(sentName);
                }

                // Make sure the page count is set
                int sentPageCount = contentSent.getPageCount();
                int pageCount = getPageCount();
                if(sentPageCount > 0 && sentPageCount != pageCount)
                {
                    setPageCount(sentPageCount);
                }

                // Check publication id
                String sentPublicationId = contentSent.getPublicationId();
                String publicationId = getPublicationId();
                if(!TextUtils.isEmpty(sentPublicationId) && !sentPublicationId.equals(publicationId))
                {
                    setPublicationId(sentPublicationId);
                }

                // Check ZIP url
                String sentZipUrl = contentSent.getZipUrl();
                String zipUrl = getZipUrl();
                if(!TextUtils.isEmpty(sentZipUrl) && !sentZipUrl.equals(zipUrl))
                {
                    setZipUrl(sentZipUrl);
                }
            }
        }
        catch(Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

        // The superclass merge always runs, even when the sender is a different content type or
        // the merge above threw.
        return super.addContent(content);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(PageCollection in)
    {
        long date1 = -1;
        long date2 = -1;

        try
        {
            // A null or unparseable date in either instance is parsed on its own, so the
            // value that failed stays -1; those collections sort before every valid date and
            // compare equal to each other.
            date1 = parseDate(mDate);
            date2 = parseDate(in.mDate);
        }
        catch (Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        finally
        {
            // Unparsed dates count as -1
            if (date1 > date2)
            {
                return 1;
            } else if (date1 < date2)
            {
                return -1;
            } else
            {
                return 0;
            }
        }
    }

    /**
     * Parses a date for sorting
     *
     * @param date the date to parse
     * @return the time of the date, or -1 when it cannot be parsed
     */
    private long parseDate(String date)
    {
        try
        {
            return mDateFormatter.parse(date).getTime();
        }
        catch (Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
            return -1;
        }
    }

    @Override
    public int describeContents()
    {
        // Parcelable only uses this as a bit mask of special contents; none are held here.
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean returnVar = false;

        // Check for same instance
        if (this == obj)
        {
            returnVar = true;
        } else
        {
            // Make sure there is a value and the instance is similar, then cast for equals check
            if (obj != null && getClass() == obj.getClass())
            {
                // Page groups are left out of equality and hashing, so two collections with
                // different pages but matching metadata are equal.
                PageCollection castedObject = (PageCollection) obj;
                returnVar = new EqualsBuilder()
                        .appendSuper(super.equals(castedObject))
                        .append(mPageCount, castedObject.mPageCount)
                        .append(mDate, castedObject.mDate)
                        .append(mName, castedObject.mName)
                        .append(mPublicationId, castedObject.mPublicationId)
                        .append(mZipUrl, castedObject.mZipUrl)
                        .append(mSections, castedObject.mSections)
                        .isEquals();
            }
        }

        return returnVar;
    }

    /**
     * Gets the edition date of publication
     *
     * @return the edition date of publication
     */
    public String getDate()
    {
        return mDate;
    }

    /**
     * The date formatter used for comparisons
     *
     * @return the date formatter
     */
    public SimpleDateFormat getDateFormatter()
    {
        return mDateFormatter;
    }

    /**
     * Gets the edition guid
     *
     * @return the edition guid
     */
    public String getEditionGuid()
    {
        return getId();
    }

    /**
     * Gets the edition name
     *
     * @return the edition name
     */
    public String getName()
    {
        return mName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getParentId()
    {
        return getPublicationId();
    }

    /**
     * Get the number of pages within the page collection
     *
     * @return the number pages in the page collection
     */
    public int getPageCount()
    {
        // A stored count of zero or less falls back to the page groups, and to 0 when there are
        // none.
        int pages = mPageCount;
        if(pages <= 0)
        {
            pages = mPages != null ? mPages.getPageCount() : 0;
        }

        return pages;
    }

    /**
     * Get the page groups of the page collection
     *
     * @return the page groups associated with the page collection
     */
    public PageGroups getPageGroups()
    {
        return mPages;
    }

    /**
     * Get the complete list of reader pages
     *
     * @return the list of reader pages
     */
    public List<BaseReaderPage> getPages()
    {
        // Returns a fresh empty list when there are no page groups, so callers never get null, but
        // adding to it has no effect on this collection.
        return (mPages == null ? new ArrayList<BaseReaderPage>(0) : mPages.getPageList());
    }

    /**
     * Get the publication id linked to the page collection
     *
     * @return the publication id
     */
    public String getPublicationId()
    {
        return mPublicationId;
    }

    /**
     * Get the section associated with the provided page index
     *
     * @param pageIndex the currently active page index
     * @return the section for the currently active page index
     */
    public ReaderSection getSectionForIndex(int pageIndex)
    {
        ReaderSection readerSection = null;
        try
        {
            // Make sure there is something to search
            if (mSections != null)
            {
                Integer sectionTarget;

                // Increase page index by 1 to match target's 1 beginning and convert to integer to match section target
                pageIndex++;

                // Loop through categories searching for the first section higher than the current page index
                for (int i = 0; i < mSections.size(); i++)
                {
                    ReaderSection sectionTmp = mSections.get(i);
                    // Section targets are 1-based page numbers held as strings; a non-numeric
                    // target throws and ends the search with whatever section was found so far.
                    sectionTarget = Integer.parseInt(sectionTmp.target);

                    // Only pick the section if the section target is greater than the page index
                    if (sectionTarget > pageIndex)
                    {
                        // Break the loop to stop looking at the rest of the categories
                        break;
                    }

                    // If valid section to pick from then save to return page
                    readerSection = sectionTmp;
                }
            }
        }
        catch(Throwable t)
        {
            // Send error to reporter
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG));
        }

        return readerSection;
    }

    /**
     * Retrieves a list of sections for the collection
     *
     * @return the list of sections
     */
    public List<ReaderSection> getSections()
    {
        return mSections;
    }

    /**
     * Returns the ZIP URL for the collection
     *
     * @return the ZIP URL
     */
    public String getZipUrl()
    {
        return mZipUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasContent()
    {
        // Content needs at least one page group and whatever the superclass requires.
        return (mPages != null && mPages.size() > 0) && super.hasContent();
    }

    @Override
    public int hashCode()
    {
        // Must use the same fields as equals so that equal collections share a hash code.
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mDate)
                .append(mName)
                .append(mPageCount)
                .append(mPublicationId)
                .append(mZipUrl)
                .append(mSections)
                .toHashCode();
    }

    /**
     * Sets the date of the edition's publication
     *
     * @param date the date of edition's publication
     */
    public void setDate(String date)
    {
        mDate = date;
    }

    /**
     * Sets the edition guid
     *
     * @param guid the edition guid
     */
    public void setEditionGuid(String guid)
    {
        setId(guid);
    }

    /**
     * Sets the edition name
     *
     * @param name the edition name
     */
    public void setName(String name)
    {
        mName = name;
    }

    /**
     * Sets the page count for the edition
     *
     * @param count the number of pages in the edition
     */
    public void setPageCount(int count)
    {
        mPageCount = count;
    }

    /**
     * Sets the page groups into the edition
     *
     * @param pages the page groups to associate with the edition
     */
    public void setPageGroups(PageGroups pages)
    {
        mPages = pages;
    }

    /**
     * Sets a list of reader pages to save into the edition
     *
     * @param pages the list of reader pages to save into the edition
     */
    public void setPages(List<? extends BaseReaderPage> pages)
    {
        try
        {
            if (mPages != null)
            {
                // Update existing pages
                mPages.update((List) pages);
            } else
            {
                // The unchecked cast shares the caller's list; a failure is reported and leaves
                // mPages unchanged.
                mPages = new PageGroups((List<BaseReaderPage>) pages);
            }
        } catch (Throwable t)
        {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Sets the publication id into the edition
     *
     * @param id the publication id to associate with the edition
     */
    public void setPublicationId(String id)
    {
        mPublicationId = id;
    }

    /**
     * Sets a list of sections for the collection
     *
     * @param sections the list of sections associated with the collection
     */
    public void setSections(List<ReaderSection> sections)
    {
        mSections = sections;
    }

    /**
     * Sets ZIP URL to save to the collection
     *
     * @param url the ZIP url
     */
    public void setZipUrl(String url)
    {
        mZipUrl = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Keep this order in step with the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(mName);
        dest.writeInt(mPageCount);
        dest.writeString(mPublicationId);
        dest.writeString(mZipUrl);
        dest.writeString(mDate);
        if (mSections == null)
        {
            dest.writeByte((byte) 0x00);
        } else
        {
            dest.writeByte((byte) 0x01);
            dest.writeList(mSections);
        }
    }
}
