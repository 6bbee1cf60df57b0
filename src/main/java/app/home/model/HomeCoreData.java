/*
 * Holds one immutable snapshot of the home screen's data: seven non-null lists of stories,
 * carousel items and trending topics, an optional weather value and a refreshId. Updates go
 * through copy or copy$default, which build a new instance instead of changing this one. Only
 * weather may be null. Because refreshId takes part in equals and hashCode and defaults to a
 * random UUID, two snapshots with the same content built separately compare unequal unless given
 * the same refreshId.
 */
package app.home.model;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.commonapi.model.TrendingTopic;
import app.recipe.model.Recipe;
import app.recipe.model.Section2;
import carousal.Carousal;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCoreData {
    private final List dTTVCarousalNews;
    private final List dTTVHealthCarousalNews;
    private final List firebaseConfigureCarousalNews;
    /**
     * Distinguishes one load from another even when all content matches; copy keeps it unless a
     * new one is passed, so a caller wanting a distinct snapshot must supply a fresh UUID.
     */
    private final UUID refreshId;
    private final List recipeFeaturedCarousal;
    private final List recipeTrendingCarousal;
    private final List topNews;
    private final List trendingTopicsItems;
    private final WeatherToday weather;

    public HomeCoreData(List topNews, List firebaseConfigureCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, WeatherToday weatherToday, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId) {
        // All seven lists and refreshId must be non-null, and each check throws before any field
        // is set; weatherToday is the one argument left unchecked.
        Intrinsics.checkNotNullParameter(topNews, "topNews");
        Intrinsics.checkNotNullParameter(firebaseConfigureCarousalNews, "firebaseConfigureCarousalNews");
        Intrinsics.checkNotNullParameter(dTTVCarousalNews, "dTTVCarousalNews");
        Intrinsics.checkNotNullParameter(dTTVHealthCarousalNews, "dTTVHealthCarousalNews");
        Intrinsics.checkNotNullParameter(trendingTopicsItems, "trendingTopicsItems");
        Intrinsics.checkNotNullParameter(recipeFeaturedCarousal, "recipeFeaturedCarousal");
        Intrinsics.checkNotNullParameter(recipeTrendingCarousal, "recipeTrendingCarousal");
        Intrinsics.checkNotNullParameter(refreshId, "refreshId");
        this.topNews = topNews;
        this.firebaseConfigureCarousalNews = firebaseConfigureCarousalNews;
        this.dTTVCarousalNews = dTTVCarousalNews;
        this.dTTVHealthCarousalNews = dTTVHealthCarousalNews;
        this.weather = weatherToday;
        this.trendingTopicsItems = trendingTopicsItems;
        this.recipeFeaturedCarousal = recipeFeaturedCarousal;
        this.recipeTrendingCarousal = recipeTrendingCarousal;
        this.refreshId = refreshId;
    }

    /** Every list empty, no weather, a fresh refreshId: the state before the first load. */
    public HomeCoreData() {
        // 511 = 1+2+4+...+256 sets all nine mask bits, so none of the null arguments passed here
        // reach the checks in the primary constructor.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public HomeCoreData(List topNews, List firebaseConfigureCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, WeatherToday weatherToday, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values follow parameter order, 1 for topNews up to 256 for refreshId; for example
        // mask 16 alone replaces weather with null and keeps the other eight arguments as passed,
        // which then must be non-null.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : topNews, (i & 2) != 0 ? CollectionsKt.emptyList() : firebaseConfigureCarousalNews, (i & 4) != 0 ? CollectionsKt.emptyList() : dTTVCarousalNews, (i & 8) != 0 ? CollectionsKt.emptyList() : dTTVHealthCarousalNews, (i & 16) != 0 ? null : weatherToday, (i & 32) != 0 ? CollectionsKt.emptyList() : trendingTopicsItems, (i & 64) != 0 ? CollectionsKt.emptyList() : recipeFeaturedCarousal, (i & 128) != 0 ? CollectionsKt.emptyList() : recipeTrendingCarousal, (i & 256) != 0 ? UUID.randomUUID() : refreshId);
    }

    /**
     * Here a set bit means the opposite: it keeps this instance's current value instead of a
     * default. For example mask 510 (every bit but 1) takes topNews from the argument and every
     * other field, refreshId included, from homeCoreData; obj is not read.
     */
    public static HomeCoreData copy$default(HomeCoreData homeCoreData, List topNews, List firebaseConfigureCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, WeatherToday weatherToday, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId, int i, Object obj) {
        return homeCoreData.copy((i & 1) != 0 ? homeCoreData.topNews : topNews, (i & 2) != 0 ? homeCoreData.firebaseConfigureCarousalNews : firebaseConfigureCarousalNews, (i & 4) != 0 ? homeCoreData.dTTVCarousalNews : dTTVCarousalNews, (i & 8) != 0 ? homeCoreData.dTTVHealthCarousalNews : dTTVHealthCarousalNews, (i & 16) != 0 ? homeCoreData.weather : weatherToday, (i & 32) != 0 ? homeCoreData.trendingTopicsItems : trendingTopicsItems, (i & 64) != 0 ? homeCoreData.recipeFeaturedCarousal : recipeFeaturedCarousal, (i & 128) != 0 ? homeCoreData.recipeTrendingCarousal : recipeTrendingCarousal, (i & 256) != 0 ? homeCoreData.refreshId : refreshId);
    }

    /**
     * Runs the same non-null checks as the constructor, then builds a new instance; no field of
     * this one is changed.
     */
    public final HomeCoreData copy(List topNews, List firebaseConfigureCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, WeatherToday weather, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId) {
        Intrinsics.checkNotNullParameter(topNews, "topNews");
        Intrinsics.checkNotNullParameter(firebaseConfigureCarousalNews, "firebaseConfigureCarousalNews");
        Intrinsics.checkNotNullParameter(dTTVCarousalNews, "dTTVCarousalNews");
        Intrinsics.checkNotNullParameter(dTTVHealthCarousalNews, "dTTVHealthCarousalNews");
        Intrinsics.checkNotNullParameter(trendingTopicsItems, "trendingTopicsItems");
        Intrinsics.checkNotNullParameter(recipeFeaturedCarousal, "recipeFeaturedCarousal");
        Intrinsics.checkNotNullParameter(recipeTrendingCarousal, "recipeTrendingCarousal");
        Intrinsics.checkNotNullParameter(refreshId, "refreshId");
        return new HomeCoreData(topNews, firebaseConfigureCarousalNews, dTTVCarousalNews, dTTVHealthCarousalNews, weather, trendingTopicsItems, recipeFeaturedCarousal, recipeTrendingCarousal, refreshId);
    }

    /**
     * The returned lists are the very objects passed to the constructor, not copies.
     */
    public final List<NewsStory> getDTTVCarousalNews() {
        return this.dTTVCarousalNews;
    }

    public final List<NewsStory> getDTTVHealthCarousalNews() {
        return this.dTTVHealthCarousalNews;
    }

    public final List<Carousal> getFirebaseConfigureCarousalNews() {
        return this.firebaseConfigureCarousalNews;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCoreData)) {
            return false;
        }
        HomeCoreData homeCoreData = (HomeCoreData) other;
        // Compares all nine fields in declaration order, stopping at the first mismatch; lists
        // compare element by element through List.equals, and a null weather equals only another
        // null weather.
        return Intrinsics.areEqual(this.topNews, homeCoreData.topNews) && Intrinsics.areEqual(this.firebaseConfigureCarousalNews, homeCoreData.firebaseConfigureCarousalNews) && Intrinsics.areEqual(this.dTTVCarousalNews, homeCoreData.dTTVCarousalNews) && Intrinsics.areEqual(this.dTTVHealthCarousalNews, homeCoreData.dTTVHealthCarousalNews) && Intrinsics.areEqual(this.weather, homeCoreData.weather) && Intrinsics.areEqual(this.trendingTopicsItems, homeCoreData.trendingTopicsItems) && Intrinsics.areEqual(this.recipeFeaturedCarousal, homeCoreData.recipeFeaturedCarousal) && Intrinsics.areEqual(this.recipeTrendingCarousal, homeCoreData.recipeTrendingCarousal) && Intrinsics.areEqual(this.refreshId, homeCoreData.refreshId);
    }

    public final List<Section2> getRecipeFeaturedCarousal() {
        return this.recipeFeaturedCarousal;
    }

    public final List<Recipe> getRecipeTrendingCarousal() {
        return this.recipeTrendingCarousal;
    }

    public final List<NewsStory> getTopNews() {
        return this.topNews;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 pattern, in the same order equals uses,
        // so equal snapshots hash alike; this part covers the first four lists and is already
        // multiplied by 31 for the next term.
        int result = ((((((this.topNews.hashCode() * 31) + this.firebaseConfigureCarousalNews.hashCode()) * 31) + this.dTTVCarousalNews.hashCode()) * 31) + this.dTTVHealthCarousalNews.hashCode()) * 31;
        WeatherToday weatherToday = this.weather;
        // A null weather contributes 0, which keeps the hash defined when no weather is loaded.
        return ((((((((result + (weatherToday == null ? 0 : weatherToday.hashCode())) * 31) + this.trendingTopicsItems.hashCode()) * 31) + this.recipeFeaturedCarousal.hashCode()) * 31) + this.recipeTrendingCarousal.hashCode()) * 31) + this.refreshId.hashCode();
    }

    public final List<TrendingTopic> getTrendingTopicsItems() {
        return this.trendingTopicsItems;
    }

    public final WeatherToday getWeather() {
        return this.weather;
    }

    @Override
    public String toString() {
        List topNews = this.topNews;
        List firebaseConfigureCarousalNews = this.firebaseConfigureCarousalNews;
        List dTTVCarousalNews = this.dTTVCarousalNews;
        List dTTVHealthCarousalNews = this.dTTVHealthCarousalNews;
        WeatherToday weatherToday = this.weather;
        List trendingTopicsItems = this.trendingTopicsItems;
        List recipeFeaturedCarousal = this.recipeFeaturedCarousal;
        List recipeTrendingCarousal = this.recipeTrendingCarousal;
        UUID uuid = this.refreshId;
        // Prints every field, including full list contents, so output grows with the number of
        // stories and items.
        return "HomeCoreData(topNews=" + topNews + ", firebaseConfigureCarousalNews=" + firebaseConfigureCarousalNews + ", dTTVCarousalNews=" + dTTVCarousalNews + ", dTTVHealthCarousalNews=" + dTTVHealthCarousalNews + ", weatherData=" + weatherToday + ", trendingTopicsItems=" + trendingTopicsItems + ", recipeFeaturedCarousal=" + recipeFeaturedCarousal + ", recipeTrendingCarousal=" + recipeTrendingCarousal + ", refreshId=" + uuid + ")";
    }
}
