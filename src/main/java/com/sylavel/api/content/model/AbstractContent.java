/*
 * Holds the fields common to every content item and supplies the id and type that Content asks
 * for. Gson fills the private fields straight from the JSON. The date getters flatten the wrapped
 * dates to their strings, and the list getters return what was stored. Domain links can also be
 * added one at a time, with the list created on the first add.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields shared by every content type (id, type, origin, dates, domain links, authors). The field
 * names are the JSON keys that Gson reads.
 */
public abstract class AbstractContent implements Content {

    private String id;
    private ContentType contentType;
    private String subTitle;
    private String origin;
    private String originalSource;
    /**
     * Both dates are kept as wrapper objects; their getters return only the inner string.
     */
    private Date dateLive;
    private Date dateUpdated;
    private String dateUpdatedFormatted;
    /**
     * Has no setter, so it is set only when the JSON is read.
     */
    private String dateCustom;
    /**
     * Stays null until the JSON supplies it or addDomainLink runs.
     */
    private List<DomainLink> domainLinks;
    private List<AuthorProfile> authorsProfiles;

    /** A date as the content API sends it, e.g. {"date": "2024-05-01 10:00:00"}. */
    public class Date implements Serializable {
        /**
         * The text as received; nothing in this class parses it.
         */
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /** An author of the content. */
    public static class AuthorProfile implements Serializable {
        /**
         * These fields have no setters and are filled only by deserialisation.
         */
        private String id;
        private String name;
        private String photo;
        private String twitter;
        private String dinkusUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getDinkusUrl() {
            return dinkusUrl;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    public String getDateLive() {
        // Null when the wrapper was absent, and also when the wrapper came without a date.
        return dateLive == null ? null : dateLive.getDate();
    }

    public void setDateLive(Date dateLive) {
        this.dateLive = dateLive;
    }

    public String getDateUpdated() {
        return dateUpdated == null ? null : dateUpdated.getDate();
    }

    public void setDateUpdated(Date dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getDateUpdatedFormatted() {
        return dateUpdatedFormatted;
    }

    public void setDateUpdatedFormatted(String dateUpdatedFormatted) {
        this.dateUpdatedFormatted = dateUpdatedFormatted;
    }

    public String getDateCustom() {
        return dateCustom;
    }

    public List<DomainLink> getDomainLinks() {
        // Returns the stored list itself, which may be null; callers must check.
        return domainLinks;
    }

    public void addDomainLink(DomainLink domainLink) {
        // Created lazily, so content with no links keeps a null list until the first add.
        if (domainLinks == null) {
            domainLinks = new ArrayList<>();
        }
        domainLinks.add(domainLink);
    }

    public List<AuthorProfile> getAuthorsProfiles() {
        return authorsProfiles;
    }

    public void setAuthorsProfiles(List<AuthorProfile> authorsProfiles) {
        // Stores the given list reference as is.
        this.authorsProfiles = authorsProfiles;
    }
}
