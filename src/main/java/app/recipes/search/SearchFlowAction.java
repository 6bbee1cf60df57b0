/*
 * Actions marking a search flow's opening, closing and feature clicks: two field-free singletons
 * for opened and closed, and an analytics action carrying position, label, page name and
 * container. The base is built only through its public marker constructor, which each subclass
 * calls with null. The singletons define no equals and so rely on identity, while the analytics
 * action compares and hashes every field.
 */
package app.recipes.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchFlowAction {
    private SearchFlowAction() {
    }

    public SearchFlowAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * The private constructor and static initialiser leave INSTANCE as the only instance this
     * class creates.
     */
    public static final class SearchFlowClosed extends SearchFlowAction {
        public static final SearchFlowAction.SearchFlowClosed INSTANCE;

        private SearchFlowClosed() {
            super((DefaultConstructorMarker)null);
        }

        static {
            SearchFlowAction.SearchFlowClosed instance = new SearchFlowAction.SearchFlowClosed();
            INSTANCE = instance;
        }
    }

    /**
     * Has the same position, label and page name fields as OnRecipeIndexItemClicked, plus
     * container.
     */
    public static final class SearchFlowFeatureClickEventAnalytics extends SearchFlowAction {
        private final int selectedPosition;
        private final String label;
        private final String pageName;
        private final String container;

        /**
         * The three strings must be non-null; selectedPosition is not range-checked.
         */
        public SearchFlowFeatureClickEventAnalytics(int selectedPosition, String label, String pageName, String container) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            Intrinsics.checkNotNullParameter(container, "container");
            this.selectedPosition = selectedPosition;
            this.label = label;
            this.pageName = pageName;
            this.container = container;
        }

        public final String getContainer() {
            return this.container;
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
            } else if (!(other instanceof SearchFlowAction.SearchFlowFeatureClickEventAnalytics)) {
                return false;
            } else {
                SearchFlowAction.SearchFlowFeatureClickEventAnalytics that = (SearchFlowAction.SearchFlowFeatureClickEventAnalytics)other;
                // Checks the int first, then label, pageName and container, returning false at the
                // first mismatch.
                if (this.selectedPosition != that.selectedPosition) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pageName, that.pageName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.container, that.container);
                }
            }
        }

        @Override
        public int hashCode() {
            // Four-field fold with multiplier 31: position 1 with all string hashes 0 gives
            // 1*31*31*31 = 29791, and overflow simply wraps.
            return ((Integer.hashCode(this.selectedPosition) * 31 + this.label.hashCode()) * 31 + this.pageName.hashCode()) * 31 + this.container.hashCode();
        }

        @Override
        public String toString() {
            return "SearchFlowFeatureClickEventAnalytics(selectedPosition=" + this.selectedPosition + ", label=" + this.label + ", pageName=" + this.pageName
                    + ", container=" + this.container + ")";
        }
    }

    /**
     * Counterpart of SearchFlowClosed, likewise a single stateless instance created in the static
     * block.
     */
    public static final class SearchFlowOpened extends SearchFlowAction {
        public static final SearchFlowAction.SearchFlowOpened INSTANCE;

        private SearchFlowOpened() {
            super((DefaultConstructorMarker)null);
        }

        static {
            SearchFlowAction.SearchFlowOpened instance = new SearchFlowAction.SearchFlowOpened();
            INSTANCE = instance;
        }
    }
}
