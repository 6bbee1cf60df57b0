/*
 * Immutable value holding a publication's guid and name and an edition's guid and name. Equality,
 * hashing and text form are built from all four fields, while only the edition guid and
 * publication name have getters.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalDownloadMetadata {

    private final String publicationGuid;

    public final String getEditionGuid() {
        return editionGuid;
    }

    private final String publicationName;

    private final String editionGuid;

    private final String editionName;

    public final String getPublicationName() {
        return publicationName;
    }

    public DigitalDownloadMetadata(String publicationGuid, String publicationName, String editionGuid, String editionName) {
        this.publicationGuid = publicationGuid;
        this.publicationName = publicationName;
        this.editionGuid = editionGuid;
        this.editionName = editionName;
    }


    /**
     * Compares fields in declaration order with null-aware Intrinsics.areEqual, so two instances
     * whose fields are all null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DigitalDownloadMetadata)) {
            return false;
        } else {
            DigitalDownloadMetadata that = (DigitalDownloadMetadata) other;
            if (!Intrinsics.areEqual(this.publicationGuid, that.publicationGuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationName, that.publicationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editionGuid, that.editionGuid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.editionName, that.editionName);
            }
        }
    }

    /**
     * Each field's hash, or 0 for null, is folded in with a factor of 31, matching equals so that
     * equal objects give equal hashes.
     */
    public int hashCode() {
        int result = publicationGuid == null ? 0 : this.publicationGuid.hashCode();
        result = 31 * result + (publicationName == null ? 0 : this.publicationName.hashCode());
        result = 31 * result + (editionGuid == null ? 0 : this.editionGuid.hashCode());
        result = 31 * result + (editionName == null ? 0 : this.editionName.hashCode());
        return result;
    }

    public String toString() {
        return "DigitalDownloadMetadata(publicationGuid=" + this.publicationGuid + ", publicationName=" + this.publicationName + ", editionGuid=" + this.editionGuid + ", editionName=" + this.editionName + ")";
    }

}
