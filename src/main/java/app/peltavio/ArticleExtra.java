/*
 * Holds the extras for opening an article: sport, match id, a soo flag, story title and URL,
 * analytics section and article, a newsStory string and a feature-context map. Only newsStory is
 * checked for null; every other field may be null. equals, hashCode and toString cover all nine
 * fields, so two extras with the same values are equal and hash alike. Serializable lets an
 * instance be written with Java serialization, which requires the analytics objects and map
 * contents to be serializable as well.
 */
package app.peltavio;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsSection;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleExtra implements Serializable {
    private AnalyticsArticle analyticsArticle;
    private AnalyticsSection analyticsSection;
    private String matchId;
    private String newsStory;
    private Map myNewsFeatureContext;
    private String sports;
    private boolean soo;
    private String storyTitle;
    private String storyUrl;

    /**
     * A null newsStory throws a NullPointerException from Intrinsics. The map is stored as passed,
     * so later changes to it show through getMyNewsFeatureContext and shift equals and hashCode.
     */
    public ArticleExtra(String sports, String matchId, boolean soo, String storyTitle, String storyUrl, AnalyticsSection analyticsSection, AnalyticsArticle analyticsArticle, String newsStory, Map myNewsFeatureContext) {
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        this.sports = sports;
        this.matchId = matchId;
        this.soo = soo;
        this.storyTitle = storyTitle;
        this.storyUrl = storyUrl;
        this.analyticsSection = analyticsSection;
        this.analyticsArticle = analyticsArticle;
        this.newsStory = newsStory;
        this.myNewsFeatureContext = myNewsFeatureContext;
    }

    public final AnalyticsArticle getAnalyticsArticle() {
        return this.analyticsArticle;
    }

    public final AnalyticsSection getAnalyticsSection() {
        return this.analyticsSection;
    }

    public final String getMatchId() {
        return this.matchId;
    }

    public final String getSports() {
        return this.sports;
    }

    public final Map getMyNewsFeatureContext() {
        return this.myNewsFeatureContext;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleExtra)) {
            return false;
        }
        ArticleExtra articleExtra = (ArticleExtra) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
        // nullable field compares without a null check. soo is compared directly as a primitive.
        if (!Intrinsics.areEqual(this.sports, articleExtra.sports) || !Intrinsics.areEqual(this.matchId, articleExtra.matchId) || this.soo != articleExtra.soo || !Intrinsics.areEqual(this.storyTitle, articleExtra.storyTitle) || !Intrinsics.areEqual(this.storyUrl, articleExtra.storyUrl) || !Intrinsics.areEqual(this.analyticsSection, articleExtra.analyticsSection) || !Intrinsics.areEqual(this.analyticsArticle, articleExtra.analyticsArticle) || !Intrinsics.areEqual(this.newsStory, articleExtra.newsStory) || !Intrinsics.areEqual(this.myNewsFeatureContext, articleExtra.myNewsFeatureContext)) {
            return false;
        }
        return true;
    }

    public final String getNewsStory() {
        return this.newsStory;
    }

    public final String getStoryTitle() {
        return this.storyTitle;
    }

    public final String getStoryUrl() {
        return this.storyUrl;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals. It multiplies the running total by 31
        // before each addition, lets int overflow wrap, and counts a null field as 0. Example:
        // with sports and matchId null and soo true, Boolean.hashCode gives 1231, so hashMatchId
        // is (0 * 31 + 1231) * 31 = 38161.
        String sports = this.sports;
        int mapHash = 0;
        int hashSports = (sports == null ? 0 : sports.hashCode()) * 31;
        String matchId = this.matchId;
        int hashMatchId = (((hashSports + (matchId == null ? 0 : matchId.hashCode())) * 31) + Boolean.hashCode(this.soo)) * 31;
        String storyTitle = this.storyTitle;
        int hashStoryTitle = (hashMatchId + (storyTitle == null ? 0 : storyTitle.hashCode())) * 31;
        String storyUrl = this.storyUrl;
        int hashStoryUrl = (hashStoryTitle + (storyUrl == null ? 0 : storyUrl.hashCode())) * 31;
        AnalyticsSection analyticsSection = this.analyticsSection;
        int hashSection = (hashStoryUrl + (analyticsSection == null ? 0 : analyticsSection.hashCode())) * 31;
        AnalyticsArticle analyticsArticle = this.analyticsArticle;
        // newsStory is hashed without a null check because the constructor rejects null for it.
        int hashArticle = (((hashSection + (analyticsArticle == null ? 0 : analyticsArticle.hashCode())) * 31) + this.newsStory.hashCode()) * 31;
        Map map = this.myNewsFeatureContext;
        if (map != null) {
            mapHash = map.hashCode();
        }
        return hashArticle + mapHash;
    }

    @Override
    public String toString() {
        String sports = this.sports;
        String matchId = this.matchId;
        boolean soo = this.soo;
        String storyTitle = this.storyTitle;
        String storyUrl = this.storyUrl;
        AnalyticsSection analyticsSection = this.analyticsSection;
        AnalyticsArticle analyticsArticle = this.analyticsArticle;
        String newsStory = this.newsStory;
        Map map = this.myNewsFeatureContext;
        // Prints the label ArticleFragmentExtra and the names mSports, mMatchId and
        // myNewsFeatureContextData, not the class and field names used here.
        return "ArticleFragmentExtra(mSports=" + sports + ", mMatchId=" + matchId + ", soo=" + soo + ", storyTitle=" + storyTitle + ", storyUrl=" + storyUrl + ", analyticsSection=" + analyticsSection + ", analyticsArticle=" + analyticsArticle + ", newsStory=" + newsStory + ", myNewsFeatureContextData=" + map + ")";
    }
}
