/*
 * Represents one gallery section with a title, a route, a Content value and a raw list, and serves
 * as a recipes.GalleryItem whose id comes from its content. All four fields may be null, and
 * equals, hashCode and toString use all four.
 */
package app.recipe.model;

import com.sylavel.torvitec.models.Content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Section2 implements recipes.GalleryItem {

    private final String title;

    private final String route;

    /**
     * Source of the item's id; when it is null, getId returns null too.
     */
    private final Content content;

    /**
     * Untyped list, compared and hashed through the list's own equals and hashCode.
     */
    private final List section;

    public Section2(String title, String route, Content content, List section) {
        this.title = title;
        this.route = route;
        this.content = content;
        this.section = section;
    }

    @Override
    public final Content getContent() {
        return this.content;
    }

    /** The gallery's id: its content value, which the recipe API's collection and trending calls take. */
    @Override
    public final String getId() {
        return this.content == null ? null : this.content.getValue();
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Matches only when title, route, content and section all match under Intrinsics.areEqual.
     * Content equality is whatever Content.equals defines.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Section2)) {
            return false;
        } else {
            fieldsMatch:
            {
                Section2 that = (Section2) other;
                if (Intrinsics.areEqual(this.title, that.title)) {
                    if (Intrinsics.areEqual(this.route, that.route)) {
                        if (Intrinsics.areEqual(this.content, that.content)) {
                            if (Intrinsics.areEqual(this.section, that.section)) {
                                break fieldsMatch;
                            }
                        }
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Null fields count as 0 and fold as ((title * 31 + route) * 31 + content) * 31 + section.
     * With only an empty section list set, the result is 1.
     */
    @Override
    public int hashCode() {
        String str = this.title;
        int sectionHash = 0;
        int titleHash;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }

        str = this.route;
        int routeHash;
        if (str == null) {
            routeHash = 0;
        } else {
            routeHash = str.hashCode();
        }

        Content contentValue = this.content;
        int contentHash;
        if (contentValue == null) {
            contentHash = 0;
        } else {
            contentHash = contentValue.hashCode();
        }

        List sectionValue = this.section;
        if (sectionValue != null) {
            sectionHash = sectionValue.hashCode();
        }

        return ((titleHash * 31 + routeHash) * 31 + contentHash) * 31 + sectionHash;
    }

    /**
     * The printed label reads "Section", not the class name.
     */
    @Override
    public String toString() {
        String title = this.title;
        String route = this.route;
        Content content = this.content;
        List section = this.section;
        return "Section(title=" + title + ", route=" + route + ", content=" + content + ", section=" + section + ")";
    }
}
