/*
 * Value describing a page of a digital publication: names, section, article, content type, page
 * name and guid, edition guid, page number and whether it belongs to the main book. A second
 * constructor takes a bitmask that swaps chosen arguments for defaults before delegating to the
 * first. equals, hashCode and toString cover all eleven fields, while getters exist for only seven
 * of them.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalPublicationMetadata {
    private final String publicationName;
    private final String editionName;
    private final String section;
    private final String article;
    private final String publication;
    private final String contentType;
    private final String pageName;
    private final boolean isMainBook;
    private final String pageGuid;
    private final String editionGuid;
    /**
     * The only field not declared final; within this class it is set only by the constructor.
     */
    private int pageNum;

    /**
     * Stores every argument as given, with no null checks on any of the strings.
     */
    public DigitalPublicationMetadata(String publicationName, String editionName, String section, String article,
                                      String publication, String contentType, String pageName,
                                      boolean isMainBook, String pageGuid, String editionGuid, int pageNum) {
        this.publicationName = publicationName;
        this.editionName = editionName;
        this.section = section;
        this.article = article;
        this.publication = publication;
        this.contentType = contentType;
        this.pageName = pageName;
        this.isMainBook = isMainBook;
        this.pageGuid = pageGuid;
        this.editionGuid = editionGuid;
        this.pageNum = pageNum;
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public DigitalPublicationMetadata(String publicationName, String editionName, String section, String article,
                                      String publication, String contentType, String pageName,
                                      boolean isMainBook, String pageGuid, String editionGuid, int pageNum,
                                      int defaultsMask, DefaultConstructorMarker marker) {
        // Bits run in parameter order from 0x1 for publicationName to 0x400 for pageNum. Strings
        // default to null, isMainBook to false and pageNum to 0. Example: mask 0x201 nulls
        // publicationName and editionGuid and passes the other nine arguments through. The marker
        // argument is not read.
        this((defaultsMask & 1) != 0 ? null : publicationName, (defaultsMask & 2) != 0 ? null : editionName,
                (defaultsMask & 4) != 0 ? null : section, (defaultsMask & 8) != 0 ? null : article,
                (defaultsMask & 0x10) != 0 ? null : publication, (defaultsMask & 0x20) != 0 ? null : contentType,
                (defaultsMask & 0x40) != 0 ? null : pageName, (defaultsMask & 0x80) != 0 ? false : isMainBook,
                (defaultsMask & 0x100) != 0 ? null : pageGuid, (defaultsMask & 0x200) == 0 ? editionGuid : null,
                (defaultsMask & 0x400) == 0 ? pageNum : 0);
    }

    public final String getArticle() {
        return this.article;
    }

    public final String getEditionName() {
        return this.editionName;
    }

    public final String getPageGuid() {
        return this.pageGuid;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final String getPublicationName() {
        return this.publicationName;
    }

    public final String getSection() {
        return this.section;
    }

    public final boolean isMainBook() {
        return this.isMainBook;
    }
    /**
     * Checks the eleven fields in declaration order and returns at the first difference; strings
     * use null-aware comparison, the boolean and page number plain ==.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DigitalPublicationMetadata)) {
            return false;
        } else {
            DigitalPublicationMetadata that = (DigitalPublicationMetadata) other;
            if (!Intrinsics.areEqual(this.publicationName, that.publicationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editionName, that.editionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.section, that.section)) {
                return false;
            } else if (!Intrinsics.areEqual(this.article, that.article)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publication, that.publication)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageName, that.pageName)) {
                return false;
            } else if (this.isMainBook != that.isMainBook) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageGuid, that.pageGuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editionGuid, that.editionGuid)) {
                return false;
            } else {
                return this.pageNum == that.pageNum;
            }
        }
    }

    /**
     * Folds each field in declaration order with factor 31, with null strings as 0 and the boolean
     * and int through their wrapper hashCode, so it agrees with equals.
     */
    public int hashCode() {
        int result = publicationName == null ? 0 : this.publicationName.hashCode();
        result = 31 * result + (editionName == null ? 0 : this.editionName.hashCode());
        result = 31 * result + (section == null ? 0 : this.section.hashCode());
        result = 31 * result + (article == null ? 0 : this.article.hashCode());
        result = 31 * result + (publication == null ? 0 : this.publication.hashCode());
        result = 31 * result + (contentType == null ? 0 : this.contentType.hashCode());
        result = 31 * result + (pageName == null ? 0 : this.pageName.hashCode());
        result = 31 * result + Boolean.hashCode(this.isMainBook);
        result = 31 * result + (pageGuid == null ? 0 : this.pageGuid.hashCode());
        result = 31 * result + (editionGuid == null ? 0 : this.editionGuid.hashCode());
        result = 31 * result + Integer.hashCode(this.pageNum);
        return result;
    }

    /**
     * Lists all eleven fields by name, with nulls printed as "null".
     */
    public String toString() {
        return "DigitalPublicationMetadata(publicationName=" + this.publicationName + ", editionName=" + this.editionName + ", section=" + this.section + ", article=" + this.article + ", publication=" + this.publication + ", contentType=" + this.contentType + ", pageName=" + this.pageName + ", isMainBook=" + this.isMainBook + ", pageGuid=" + this.pageGuid + ", editionGuid=" + this.editionGuid + ", pageNum=" + this.pageNum + ")";
    }
}
