/*
 * Pairs a list of news stories with optional scorecard data as an immutable value, replaced
 * through copy or copy$default. news must be non-null. scoreCardData may be null through the
 * primary constructor or copy, though the no-argument constructor yields an empty list for both.
 */
package app.home.model;

import com.sylavel.api.content.model.NewsStory;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndexCoreData {
    private final List news;
    private final List scoreCardData;

    /** Kotlin's IndexCoreData(): no stories, no scorecards. */
    public IndexCoreData() {
        // 3 sets mask bits 1 and 2, so both null arguments here are swapped for empty lists before
        // the primary constructor checks news.
        this(null, null, 3, null);
    }

    public IndexCoreData(List news, List scoreCardData) {
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
        this.scoreCardData = scoreCardData;
    }

    // Each set bit of the mask replaces the matching argument with an empty list
    public IndexCoreData(List news, List scoreCardData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : news, (i & 2) != 0 ? CollectionsKt.emptyList() : scoreCardData);
    }

    public static IndexCoreData copy$default(IndexCoreData indexCoreData, List news, List scoreCardData, int i, Object obj) {
        // Here a set bit keeps this instance's value: mask 2 takes news from the argument and
        // keeps the current scoreCardData; obj is ignored.
        if ((i & 1) != 0) {
            news = indexCoreData.news;
        }
        if ((i & 2) != 0) {
            scoreCardData = indexCoreData.scoreCardData;
        }
        return indexCoreData.copy(news, scoreCardData);
    }

    public final IndexCoreData copy(List news, List scoreCardData) {
        Intrinsics.checkNotNullParameter(news, "news");
        return new IndexCoreData(news, scoreCardData);
    }

    public final List<NewsStory> getNews() {
        return this.news;
    }

    public final List<ScorecardData> getScoreCardData() {
        return this.scoreCardData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexCoreData)) {
            return false;
        }
        IndexCoreData indexCoreData = (IndexCoreData) other;
        return Intrinsics.areEqual(this.news, indexCoreData.news) && Intrinsics.areEqual(this.scoreCardData, indexCoreData.scoreCardData);
    }

    @Override
    public int hashCode() {
        // A null scoreCardData adds 0 while an empty list adds 1, and equals also tells them
        // apart, so null and empty are distinct values.
        int result = this.news.hashCode() * 31;
        List scoreCardData = this.scoreCardData;
        return result + (scoreCardData == null ? 0 : scoreCardData.hashCode());
    }

    @Override
    public String toString() {
        List news = this.news;
        List scoreCardData = this.scoreCardData;
        return "IndexCoreData(news=" + news + ", scoreCardData=" + scoreCardData + ")";
    }
}
