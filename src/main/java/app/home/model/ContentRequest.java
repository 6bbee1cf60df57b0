/*
 * Describes which kind of content to load for a configured Section, as one of four immutable
 * request variants that each carry that Section. Each variant passes its Section up to the shared
 * base field, which getSection reads, and also keeps its own reference for its equals, hashCode
 * and toString. Equality checks the concrete class first. So two different variants built from the
 * same Section are never equal, while two of the same variant with equal Sections are.
 */
package app.home.model;

import com.sylavel.api.config.model.Section;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentRequest implements Serializable {
    /**
     * Set once by the base constructor; every subclass passes its own Section here, so getSection
     * returns the same object the subclass stores.
     */
    private final Section section;

    public static final class ContentByAuthorIdAndDomain extends ContentRequest {
        private final Section section;

        public ContentByAuthorIdAndDomain(Section section) {
            // The base field is assigned before the null check below runs, so a null Section still
            // fails construction with an exception from the check rather than yielding an object.
            super(section, null);
            Intrinsics.checkNotNullParameter(section, "section");
            this.section = section;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentByAuthorIdAndDomain)) {
                return false;
            }
            return Intrinsics.areEqual(this.section, ((ContentByAuthorIdAndDomain) other).section);
        }

        @Override
        public int hashCode() {
            // Uses only the Section's hash, which agrees with equals, since equals compares only
            // the Section once the class matches.
            return this.section.hashCode();
        }

        @Override
        public String toString() {
            return "GetContentByAuthorIdAndDomain(section=" + this.section + ")";
        }
    }

    public static final class ContentByRoute extends ContentRequest {
        private final Section section;

        public ContentByRoute(Section section) {
            super(section, null);
            Intrinsics.checkNotNullParameter(section, "section");
            this.section = section;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentByRoute)) {
                return false;
            }
            return Intrinsics.areEqual(this.section, ((ContentByRoute) other).section);
        }

        @Override
        public int hashCode() {
            return this.section.hashCode();
        }

        @Override
        public String toString() {
            return "GetContentByRoute(section=" + this.section + ")";
        }
    }

    public static final class ContentByRouteAndDomain extends ContentRequest {
        private final Section section;

        public ContentByRouteAndDomain(Section section) {
            super(section, null);
            Intrinsics.checkNotNullParameter(section, "section");
            this.section = section;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentByRouteAndDomain)) {
                return false;
            }
            return Intrinsics.areEqual(this.section, ((ContentByRouteAndDomain) other).section);
        }

        @Override
        public int hashCode() {
            return this.section.hashCode();
        }

        @Override
        public String toString() {
            return "GetContentByRouteAndDomain(section=" + this.section + ")";
        }
    }

    public static final class MyLocalContent extends ContentRequest {
        private final Section localSection;

        public MyLocalContent(Section localSection) {
            super(localSection, null);
            Intrinsics.checkNotNullParameter(localSection, "section");
            this.localSection = localSection;
        }

        /**
         * Returns the same object that getSection returns, exposed under the local name.
         */
        public final Section getLocalSection() {
            return this.localSection;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyLocalContent)) {
                return false;
            }
            return Intrinsics.areEqual(this.localSection, ((MyLocalContent) other).localSection);
        }

        @Override
        public int hashCode() {
            return this.localSection.hashCode();
        }

        @Override
        public String toString() {
            return "MyLocalContent(section=" + this.localSection + ")";
        }
    }

    /**
     * Subclasses reach this through the two-argument constructor below, which ignores its marker
     * argument and forwards the Section.
     */
    private ContentRequest(Section section) {
        this.section = section;
    }

    /**
     * The marker is never read; every subclass here passes null for it.
     */
    public ContentRequest(Section section, DefaultConstructorMarker defaultConstructorMarker) {
        this(section);
    }

    public final Section getSection() {
        return this.section;
    }
}
