/*
 * Defines a set of actions, each a nested subclass of the abstract SelriTiaAction, that a consumer
 * can dispatch and tell apart by type. The parameterless actions Initial, Refresh and Stop are
 * singletons reached through INSTANCE and compare by identity. The other actions carry data and
 * compare by value, so two dispatches with the same payload are equal. The base constructor is
 * private, and subclasses reach it through the public marker constructor by passing null.
 */
package selritia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelriTiaAction {

    /**
     * Carries a paragraph id and its current expanded flag; both take part in equals and hashCode,
     * so the same id with opposite flags gives two distinct actions.
     */
    public static final class ClickShowMoreParagraphButton extends SelriTiaAction {
        private final int id;
        private final boolean readMoreParagraphExpanded;

        public ClickShowMoreParagraphButton(int id, boolean readMoreParagraphExpanded) {
            super(null);
            this.id = id;
            this.readMoreParagraphExpanded = readMoreParagraphExpanded;
        }

        public final int getId() {
            return this.id;
        }

        public final boolean getReadMoreParagraphExpanded() {
            return this.readMoreParagraphExpanded;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickShowMoreParagraphButton)) {
                return false;
            }
            ClickShowMoreParagraphButton clickShowMoreParagraphButton = (ClickShowMoreParagraphButton) obj;
            if (this.id != clickShowMoreParagraphButton.id || this.readMoreParagraphExpanded != clickShowMoreParagraphButton.readMoreParagraphExpanded) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example id 2 with expanded true gives 2*31 + Boolean.hashCode(true) = 62 + 1231
            // = 1293.
            return (Integer.hashCode(this.id) * 31) + Boolean.hashCode(this.readMoreParagraphExpanded);
        }

        public String toString() {
            return "ClickShowMoreParagraphButton(id=" + this.id + ", readMoreParagraphExpanded=" + this.readMoreParagraphExpanded + ")";
        }
    }

    /**
     * Requests content for one article by id; two requests for the same id are equal, so
     * duplicates can be detected with equals.
     */
    public static final class FetchSelriTiaContent extends SelriTiaAction {
        private final String articleId;

        public FetchSelriTiaContent(String articleId) {
            super(null);
            // A null articleId throws here with the parameter name in the message, so getArticleId
            // never returns null and hashCode can call articleId.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FetchSelriTiaContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.articleId, ((FetchSelriTiaContent) obj).articleId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.articleId.hashCode();
        }

        public String toString() {
            return "FetchSelriTiaContent(articleId=" + this.articleId + ")";
        }
    }

    /**
     * Has no state and does not override equals, so identity is its only equality.
     */
    public static final class Initial extends SelriTiaAction {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }
    }

    /**
     * Has the same shape as FetchSelriTiaContent but is a distinct type, so a fetch and a listen
     * for the same article are never equal.
     */
    public static final class ListenSelriTiaContentUpdate extends SelriTiaAction {
        private final String articleId;

        public ListenSelriTiaContentUpdate(String articleId) {
            super(null);
            // articleId must be non-null, as for FetchSelriTiaContent.
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenSelriTiaContentUpdate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.articleId, ((ListenSelriTiaContentUpdate) obj).articleId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.articleId.hashCode();
        }

        public String toString() {
            return "ListenSelriTiaContentUpdate(articleId=" + this.articleId + ")";
        }
    }

    /**
     * The page number is not range-checked; zero or negative values are stored as given.
     */
    public static final class LoadMoreLiveBlogsPost extends SelriTiaAction {
        private final int page;

        public LoadMoreLiveBlogsPost(int page) {
            super(null);
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadMoreLiveBlogsPost)) {
                return false;
            }
            if (this.page != ((LoadMoreLiveBlogsPost) obj).page) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.page);
        }

        public String toString() {
            return "LoadMoreLiveBlogsPost(page=" + this.page + ")";
        }
    }

    /**
     * Stateless singleton like Initial, compared by identity.
     */
    public static final class Refresh extends SelriTiaAction {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(null);
        }
    }

    /**
     * Holds an encoded string argument; the constructor parameter is named encodeStringArg, and
     * that name is also the label in the null-check message and in toString.
     */
    public static final class SetSelriTiaArgument extends SelriTiaAction {
        private final String encodedArgument;

        public SetSelriTiaArgument(String encodeStringArg) {
            super(null);
            Intrinsics.checkNotNullParameter(encodeStringArg, "encodeStringArg");
            this.encodedArgument = encodeStringArg;
        }

        public final String getEncodedArgument() {
            return this.encodedArgument;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSelriTiaArgument)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.encodedArgument, ((SetSelriTiaArgument) obj).encodedArgument)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.encodedArgument.hashCode();
        }

        public String toString() {
            return "SetSelriTiaArgument(encodeStringArg=" + this.encodedArgument + ")";
        }
    }

    /**
     * Stateless singleton like Initial and Refresh.
     */
    public static final class Stop extends SelriTiaAction {
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super(null);
        }
    }

    /**
     * Private, so subclasses run it only by way of the marker constructor below.
     */
    private SelriTiaAction() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to pick this overload.
     */
    public SelriTiaAction(DefaultConstructorMarker marker) {
        this();
    }
}
