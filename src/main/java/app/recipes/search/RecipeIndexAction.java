/*
 * Closed family of actions for a recipe index screen: the abstract base has a private no-argument
 * constructor plus a public one taking a marker argument, and each nested final subclass calls the
 * latter with null. Three subclasses carry combinations of collection id, label, url, selected
 * position and page name, while the fourth carries a Content that may be null. Every subclass
 * compares, hashes and prints all of its fields, so two actions built from equal values are equal
 * and can be matched or deduplicated by whoever consumes them.
 */
package app.recipes.search;

import com.sylavel.torvitec.models.Content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecipeIndexAction {
    /**
     * Keeps construction with the base class; the marker constructor below is the only public way
     * in and ignores its argument.
     */
    private RecipeIndexAction() {
    }

    public RecipeIndexAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Requests recipe data for one collection; selectedPosition is stored as given with no range
     * check, so negative or out-of-range values pass through.
     */
    public static final class FetchRecipeDataByCollectionId extends RecipeIndexAction {
        private final String collectionId;
        private final String label;
        private final int selectedPosition;

        /**
         * Rejects a null collectionId or label before any field is assigned, so a constructed
         * instance always has both.
         */
        public FetchRecipeDataByCollectionId(String collectionId, String label, int selectedPosition) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(collectionId, "collectionId");
            Intrinsics.checkNotNullParameter(label, "label");
            this.collectionId = collectionId;
            this.label = label;
            this.selectedPosition = selectedPosition;
        }

        public final String getCollectionId() {
            return this.collectionId;
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecipeIndexAction.FetchRecipeDataByCollectionId)) {
                return false;
            } else {
                RecipeIndexAction.FetchRecipeDataByCollectionId that = (RecipeIndexAction.FetchRecipeDataByCollectionId)other;
                if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else {
                    return this.selectedPosition == that.selectedPosition;
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds collectionId, label and position with multiplier 31; string hashes 1 and 2
            // with position 3 give (1*31+2)*31+3 = 1026.
            return (this.collectionId.hashCode() * 31 + this.label.hashCode()) * 31 + Integer.hashCode(this.selectedPosition);
        }

        @Override
        public String toString() {
            // Prints the fields in declaration order, the same order that equals and hashCode use.
            return "FetchRecipeDataByCollectionId(collectionId=" + this.collectionId + ", label=" + this.label + ", selectedPosition=" + this.selectedPosition + ")";
        }
    }

    /**
     * Requests trending recipe ids from url, tagged with a collection id and label; all three
     * strings must be non-null.
     */
    public static final class FetchTrendingRecipeIds extends RecipeIndexAction {
        private final String url;
        private final String collectionId;
        private final String label;

        public FetchTrendingRecipeIds(String url, String collectionId, String label) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(collectionId, "collectionId");
            Intrinsics.checkNotNullParameter(label, "label");
            this.url = url;
            this.collectionId = collectionId;
            this.label = label;
        }

        public final String getCollectionId() {
            return this.collectionId;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecipeIndexAction.FetchTrendingRecipeIds)) {
                return false;
            } else {
                RecipeIndexAction.FetchTrendingRecipeIds that = (RecipeIndexAction.FetchTrendingRecipeIds)other;
                // Checks url, then collectionId, then label, stopping at the first difference.
                if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.label, that.label);
                }
            }
        }

        @Override
        public int hashCode() {
            return (this.url.hashCode() * 31 + this.collectionId.hashCode()) * 31 + this.label.hashCode();
        }

        @Override
        public String toString() {
            return "FetchTrendingRecipeIds(url=" + this.url + ", collectionId=" + this.collectionId + ", label=" + this.label + ")";
        }
    }

    /**
     * Records a click on an index item at selectedPosition with a label and page name; unlike the
     * fetch actions it carries no collection id.
     */
    public static final class OnRecipeIndexItemClicked extends RecipeIndexAction {
        private final int selectedPosition;
        private final String label;
        private final String pageName;

        public OnRecipeIndexItemClicked(int selectedPosition, String label, String pageName) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            this.selectedPosition = selectedPosition;
            this.label = label;
            this.pageName = pageName;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getPageName() {
            return this.pageName;
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecipeIndexAction.OnRecipeIndexItemClicked)) {
                return false;
            } else {
                RecipeIndexAction.OnRecipeIndexItemClicked that = (RecipeIndexAction.OnRecipeIndexItemClicked)other;
                // Compares the int position first and only then the two strings.
                if (this.selectedPosition != that.selectedPosition) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.pageName, that.pageName);
                }
            }
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so the position enters the fold unchanged;
            // position 2 with label and page hashes 0 gives (2*31+0)*31+0 = 1922.
            return (Integer.hashCode(this.selectedPosition) * 31 + this.label.hashCode()) * 31 + this.pageName.hashCode();
        }

        @Override
        public String toString() {
            return "OnRecipeIndexItemClicked(selectedPosition=" + this.selectedPosition + ", label=" + this.label + ", pageName=" + this.pageName + ")";
        }
    }

    /**
     * Wraps a Content that may be null, the only reference field among these actions stored
     * without a null check.
     */
    public static final class SetContentType extends RecipeIndexAction {
        private final Content content;

        public SetContentType(Content content) {
            super((DefaultConstructorMarker)null);
            this.content = content;
        }

        public final Content getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecipeIndexAction.SetContentType)) {
                return false;
            } else {
                RecipeIndexAction.SetContentType that = (RecipeIndexAction.SetContentType)other;
                // areEqual treats two null contents as equal, so two SetContentType(null)
                // instances match.
                return Intrinsics.areEqual(this.content, that.content);
            }
        }

        @Override
        public int hashCode() {
            Content content = this.content;
            // A null content hashes to 0, keeping hashCode consistent with the null-tolerant
            // equals above.
            return content == null ? 0 : content.hashCode();
        }

        @Override
        public String toString() {
            return "SetContentType(content=" + this.content + ")";
        }
    }
}
