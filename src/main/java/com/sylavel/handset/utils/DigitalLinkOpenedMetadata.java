/*
 * Immutable record of an opened link: edition guid, page guid, link URL and a time in
 * milliseconds, of which only the time has a getter.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalLinkOpenedMetadata {
    private final String editionGuid;

    public final long getCurrentMilliseconds() {
        return this.currentMilliseconds;
    }

    private final String pageGuid;

    private final String urlLink;

    private final long currentMilliseconds;

    public DigitalLinkOpenedMetadata(String editionGuid, String pageGuid, String urlLink, long currentMilliseconds) {
        this.editionGuid = editionGuid;
        this.pageGuid = pageGuid;
        this.urlLink = urlLink;
        this.currentMilliseconds = currentMilliseconds;
    }


    /**
     * The time takes part in equality, so the same link opened on the same page at two different
     * moments gives two unequal values.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DigitalLinkOpenedMetadata)) {
            return false;
        } else {
            DigitalLinkOpenedMetadata that = (DigitalLinkOpenedMetadata) other;
            if (!Intrinsics.areEqual(this.editionGuid, that.editionGuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageGuid, that.pageGuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urlLink, that.urlLink)) {
                return false;
            } else {
                return this.currentMilliseconds == that.currentMilliseconds;
            }
        }
    }

    /**
     * Null strings hash as 0 and the time goes through Long.hashCode; all are folded in with
     * factor 31 in the same field order as equals.
     */
    public int hashCode() {
        int result = editionGuid == null ? 0 : this.editionGuid.hashCode();
        result = 31 * result + (pageGuid == null ? 0 : this.pageGuid.hashCode());
        result = 31 * result + (urlLink == null ? 0 : this.urlLink.hashCode());
        result = 31 * result + Long.hashCode(this.currentMilliseconds);
        return result;
    }

    public String toString() {
        return "DigitalLinkOpenedMetadata(editionGuid=" + editionGuid + ", pageGuid=" +
                pageGuid + ", urlLink=" + urlLink + ", currentMilliseconds=" + currentMilliseconds + ")";
    }

}
