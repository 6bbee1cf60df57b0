/*
 * Pairs a season's load result with the current fixture results for one scorecard. The fixture
 * list can be replaced later, while the season result stays fixed.
 */
package app.home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sports.result.LoadResult;

public final class ScorecardData {
    /**
     * Not final, so setCurrentFixtureResults can swap it; because equals and hashCode read it, a
     * swap changes this instance's hash.
     */
    private List currentFixtureResults;
    private final LoadResult seasonResponse;

    public ScorecardData(LoadResult seasonResponse, List currentFixtureResults) {
        Intrinsics.checkNotNullParameter(seasonResponse, "seasonResponse");
        Intrinsics.checkNotNullParameter(currentFixtureResults, "currentFixtureResults");
        this.seasonResponse = seasonResponse;
        this.currentFixtureResults = currentFixtureResults;
    }

    public final List getCurrentFixtureResults() {
        return this.currentFixtureResults;
    }

    public final LoadResult getSeasonResponse() {
        return this.seasonResponse;
    }

    public final void setCurrentFixtureResults(List list) {
        // Rejects null, keeping the rule the constructor set so hashCode never meets a null list.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.currentFixtureResults = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardData)) {
            return false;
        }
        ScorecardData scorecardData = (ScorecardData) obj;
        return Intrinsics.areEqual(this.seasonResponse, scorecardData.seasonResponse) && Intrinsics.areEqual(this.currentFixtureResults, scorecardData.currentFixtureResults);
    }

    @Override
    public int hashCode() {
        return (this.seasonResponse.hashCode() * 31) + this.currentFixtureResults.hashCode();
    }

    @Override
    public String toString() {
        LoadResult loadResult = this.seasonResponse;
        List currentFixtureResults = this.currentFixtureResults;
        return "ScorecardData(seasonResponse=" + loadResult + ", currentFixtureResults=" + currentFixtureResults + ")";
    }
}
