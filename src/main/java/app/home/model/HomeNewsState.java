/*
 * Models which kind of news block the home screen shows, as one of five immutable variants:
 * BreakingNews2, DefaultNews, DefconNews, FeaturedNews and OpinionNews. The base constructor is
 * private, and the public one only forwards after ignoring its marker, so each variant calls
 * super(null). Every variant requires a non-null news payload. BreakingNews2 and DefconNews also
 * carry an optional collection, while FeaturedNews requires a CollectionId. Equality is by value,
 * and only within the same concrete class.
 */
package app.home.model;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.config.CollectionId;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeNewsState {

    public static final class BreakingNews2 extends HomeNewsState {
        /**
         * May be null; equals treats two null collectionIds as equal, and hashCode counts null as
         * 0.
         */
        private final String collectionId;
        private final NewsStory news;

        /**
         * Only news is checked for null, so a story without a collection is allowed.
         */
        public BreakingNews2(NewsStory news, String collectionId) {
            super(null);
            Intrinsics.checkNotNullParameter(news, "news");
            this.news = news;
            this.collectionId = collectionId;
        }

        public final NewsStory getNews() {
            return this.news;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BreakingNews2)) {
                return false;
            }
            BreakingNews2 breakingNews2 = (BreakingNews2) other;
            // Compares the story first, and the collectionId only if the stories match.
            return Intrinsics.areEqual(this.news, breakingNews2.news) && Intrinsics.areEqual(this.collectionId, breakingNews2.collectionId);
        }

        @Override
        public int hashCode() {
            // Example: with a null collectionId the hash is just news.hashCode() * 31.
            int result = this.news.hashCode() * 31;
            String collectionId = this.collectionId;
            return result + (collectionId == null ? 0 : collectionId.hashCode());
        }

        @Override
        public String toString() {
            NewsStory newsStory = this.news;
            String collectionId = this.collectionId;
            return "BreakingNews(news=" + newsStory + ", collectionId=" + collectionId + ")";
        }
    }

    public static final class DefaultNews extends HomeNewsState {
        private final List news;

        public DefaultNews(List news) {
            super(null);
            Intrinsics.checkNotNullParameter(news, "news");
            this.news = news;
        }

        /**
         * Returns the list given to the constructor itself, not a copy.
         */
        public final List getNews() {
            return this.news;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultNews)) {
                return false;
            }
            return Intrinsics.areEqual(this.news, ((DefaultNews) other).news);
        }

        @Override
        public int hashCode() {
            return this.news.hashCode();
        }

        @Override
        public String toString() {
            return "DefaultNews(news=" + this.news + ")";
        }
    }

    public static final class DefconNews extends HomeNewsState {
        /**
         * Optional, unlike the collection of FeaturedNews.
         */
        private final List collection;
        private final List news;

        /**
         * Only news is null-checked; a null collection is stored as is and hashes as 0.
         */
        public DefconNews(List news, List collection) {
            super(null);
            Intrinsics.checkNotNullParameter(news, "news");
            this.news = news;
            this.collection = collection;
        }

        public final List getNews() {
            return this.news;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefconNews)) {
                return false;
            }
            DefconNews defconNews = (DefconNews) other;
            return Intrinsics.areEqual(this.news, defconNews.news) && Intrinsics.areEqual(this.collection, defconNews.collection);
        }

        @Override
        public int hashCode() {
            int result = this.news.hashCode() * 31;
            List collection = this.collection;
            return result + (collection == null ? 0 : collection.hashCode());
        }

        @Override
        public String toString() {
            List news = this.news;
            List collection = this.collection;
            return "DefconNews(news=" + news + ", collection=" + collection + ")";
        }
    }

    public static final class FeaturedNews extends HomeNewsState {
        /**
         * Checked non-null in the constructor, so hashCode can call it directly without a null
         * branch.
         */
        private final CollectionId collection;
        private final List news;

        public FeaturedNews(List news, CollectionId collection) {
            super(null);
            Intrinsics.checkNotNullParameter(news, "news");
            Intrinsics.checkNotNullParameter(collection, "collection");
            this.news = news;
            this.collection = collection;
        }

        public final List getNews() {
            return this.news;
        }

        public final CollectionId getCollection() {
            return this.collection;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeaturedNews)) {
                return false;
            }
            FeaturedNews featuredNews = (FeaturedNews) other;
            return Intrinsics.areEqual(this.news, featuredNews.news) && Intrinsics.areEqual(this.collection, featuredNews.collection);
        }

        @Override
        public int hashCode() {
            // Example: a news hash of 5 and a collection hash of 2 give 5 * 31 + 2 = 157.
            return (this.news.hashCode() * 31) + this.collection.hashCode();
        }

        @Override
        public String toString() {
            List news = this.news;
            CollectionId collectionId = this.collection;
            return "FeaturedNews(news=" + news + ", collection=" + collectionId + ")";
        }
    }

    public static final class OpinionNews extends HomeNewsState {
        private final List news;

        public OpinionNews(List news) {
            super(null);
            Intrinsics.checkNotNullParameter(news, "news");
            this.news = news;
        }

        public final List getNews() {
            return this.news;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpinionNews)) {
                return false;
            }
            // Matches only another OpinionNews; a DefaultNews holding the same list is not equal,
            // despite its identical shape.
            return Intrinsics.areEqual(this.news, ((OpinionNews) other).news);
        }

        @Override
        public int hashCode() {
            return this.news.hashCode();
        }

        @Override
        public String toString() {
            return "OpinionNews(news=" + this.news + ")";
        }
    }

    /**
     * Kept private, so instances come through the marker constructor below, which every nested
     * variant calls with null.
     */
    private HomeNewsState() {
    }

    public HomeNewsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
