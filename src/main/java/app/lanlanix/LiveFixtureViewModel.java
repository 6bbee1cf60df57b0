/*
 * Loads the live cricket data for one fixture and innings. setFixture starts four requests, for
 * batting scorecards, bowling scorecards, innings stats and fall of wickets, whose results go to
 * batsmenData, bowlersData, statsData and playersData. pendingRequests counts the requests in
 * flight: each fetch increments it, each final callback calls onRequestFinished, and statusData
 * moves from IN_PROGRESS to COMPLETED when the count reaches zero. For the innings the fixture
 * reports as current, the batting and bowling results pass through a second call handled by
 * LiveStrikerCallback and LiveBowlerCallback, which mark the striker and active bowlers before
 * posting. initCriteria must run before setFixture.
 */
package app.lanlanix;

import app.sports.SportsApi2;
import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sports.callbacks.MatchSummary;
import sports.callbacks.RawResponseCallback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;

public final class LiveFixtureViewModel extends ViewModel {

    /**
     * Values posted to statusData: IN_PROGRESS when a refresh starts, and COMPLETED when its last
     * request ends.
     */
    public enum LiveMatchStatus {
        IN_PROGRESS,
        COMPLETED,
    }

    private final MutableLiveData batsmenData = new MutableLiveData();
    private final MutableLiveData bowlersData = new MutableLiveData();
    private final MutableLiveData statsData = new MutableLiveData();
    private final MutableLiveData playersData = new MutableLiveData();
    private final MutableLiveData statusData = new MutableLiveData();

    /**
     * Innings chosen by the caller. It is only read when setFixture next builds requests, so
     * changing it alone fetches nothing.
     */
    private int innings;
    /**
     * Never reset between refreshes. A second setFixture while requests are still pending adds
     * four more, and COMPLETED then waits for all of them.
     */
    private final AtomicInteger pendingRequests = new AtomicInteger();
    /**
     * Status of the last fixture that caused a refresh; setFixture compares against it to skip
     * repeats.
     */
    private String matchStatus;

    /**
     * Set only by initCriteria; every fetch throws the uninitialized-property exception while it
     * is null.
     */
    private MatchSummary fixtureCriteria;

    private Fixture fixture;

    /**
     * These static accessors let the separate callback classes and the anonymous callbacks reach
     * private members of the view model.
     */
    public static final void updateStrikerFrom(LiveFixtureViewModel viewModel, List players) {
        viewModel.updateStriker(players);
    }

    public static final void updateBowlingFrom(LiveFixtureViewModel viewModel, List players) {
        viewModel.updateBowling(players);
    }

    public static final MutableLiveData batsmenDataOf(LiveFixtureViewModel viewModel) {
        return viewModel.batsmenData;
    }

    public static final MutableLiveData bowlersDataOf(LiveFixtureViewModel viewModel) {
        return viewModel.bowlersData;
    }

    public static final Fixture fixtureOf(LiveFixtureViewModel viewModel) {
        return viewModel.fixture;
    }

    public static final void finishRequest(LiveFixtureViewModel viewModel) {
        viewModel.onRequestFinished();
    }

    /**
     * Only the batsmen stream is exposed as read-only LiveData; the other getters return
     * MutableLiveData.
     */
    public final LiveData getBatsmenData() {
        return batsmenData;
    }

    public final MutableLiveData getBowlersData() {
        return bowlersData;
    }

    public final MutableLiveData getPlayersData() {
        return playersData;
    }

    public final MutableLiveData getStatusData() {
        return statusData;
    }

    public final MutableLiveData getStatsData() {
        return statsData;
    }

    public final int getInnings() {
        return innings;
    }

    public final void initCriteria(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        MatchSummary criteria = new MatchSummary();
        // The matchId slot holds a fixed base address and homeTeam holds the key; date and
        // position are filled in later by setFixture.
        criteria.setMatchId("https://statsapi.scoreboard.example/3.0/api/");
        criteria.setHomeTeam(key);
        this.fixtureCriteria = criteria;
    }

    public final void setFixture(Fixture fixture) {

        // Stored before the skip test, so callbacks read the newest fixture even when no refresh
        // follows.
        this.fixture = fixture;

        // Skips the refresh when the status is unchanged and either the match is not live or the
        // selected innings is not the fixture's current one. For example, with an equal status, a
        // live match and both innings at 2, it refreshes; with innings 1 selected instead, it
        // returns. A null fixture or a null status always refreshes.
        if (fixture != null
            && fixture.getMatchStatus() != null
            && fixture.getMatchStatus().equals(matchStatus)
            && (fixture.isLiveMatch() == false || innings != fixture.getInnings())) {
            // 状态一样，无需刷新的
            return;
        }

        matchStatus = fixture != null ? fixture.getMatchStatus() : null;

        MatchSummary criteria;
        criteria = fixtureCriteria;
        if (criteria == null) {
            // This call throws, so criteria is non-null past each such check.
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        criteria.setDate(fixture != null ? fixture.getMatchId() : null);
        criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        // The selected innings goes into the position field of the shared criteria, which all four
        // requests send.
        criteria.setPosition(innings);
        // postValue may be called off the main thread; values posted in quick succession can be
        // merged, so observers may see only the last one.
        statusData.postValue(LiveMatchStatus.IN_PROGRESS);
        fetchBatsmen();
        fetchBowlers();
        fetchDetails();
        fetchSummary();
    }

    public final void setInnings(int value) {
        innings = value;
    }

    /**
     * Incremented before the request is sent; each path of the callback, or of LiveStrikerCallback
     * when the call is chained, decrements it once.
     */
    private final void fetchBatsmen() {
        pendingRequests.incrementAndGet();

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketBattingScorecards(criteria, new RawResponseCallback() {

            @Override
            public void onSuccess(Response response) {
                boolean success = response != null && response.isSuccessful() && response.body() != null;
                // A failed response posts nothing, so batsmenData keeps its previous list.
                if (!success) {
                    onRequestFinished();
                    return;
                }

                Object body = response.body();
                Intrinsics.checkNotNull(body);
                ArrayList batsmen;
                batsmen = new ArrayList();
                Iterator iterator = ((Iterable) body).iterator();
                while (iterator.hasNext()) {
                    Object player = iterator.next();
                    // Keeps entries whose batting order is below 12; an entry with order 12 or
                    // higher is dropped.
                    if (((CricketPlayerBatsman) player).getBattingOrder() < 12) batsmen.add(player);
                }
                Fixture fixture = fixtureOf(LiveFixtureViewModel.this);
                // With no fixture, or for any innings other than the fixture's current one, the
                // filtered list is final. For the current innings, updateStriker takes over, and
                // LiveStrikerCallback posts the list and finishes the request.
                if (fixture == null || getInnings() != fixture.getInnings()) {
                    batsmenDataOf(LiveFixtureViewModel.this).postValue(batsmen);
                    onRequestFinished();
                    return;
                }

                updateStrikerFrom(LiveFixtureViewModel.this, batsmen);
            }

            @Override
            public void onFailure(SportsError sportsError, String url) {
                onRequestFinished();
            }
        });
    }

    private final void fetchBowlers() {
        pendingRequests.incrementAndGet();

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketBowlingScorecards(criteria, new RawResponseCallback() {

            @Override
            public void onSuccess(Response response) {
                boolean success = response != null && response.isSuccessful() && response.body() != null;
                if (!success) {
                    onRequestFinished();
                    return;
                }

                Fixture fixture = fixtureOf(LiveFixtureViewModel.this);
                if (fixture == null || getInnings() != fixture.getInnings()) {
                    // For other innings the body is posted unfiltered; for the current innings,
                    // LiveBowlerCallback posts and finishes instead.
                    bowlersDataOf(LiveFixtureViewModel.this).postValue(response.body());
                    onRequestFinished();
                    return;
                }
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                updateBowlingFrom(LiveFixtureViewModel.this, (List) body);
            }

            @Override
            public void onFailure(SportsError sportsError, String url) {
                onRequestFinished();
            }
        });
    }

    /**
     * No increment here: the chained request uses up the count slot that fetchBatsmen took.
     */
    private final void updateStriker(List players) {

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketCurrentBatsmen(criteria, new LiveStrikerCallback(players, this));
    }

    /**
     * No increment here either; LiveBowlerCallback finishes the slot taken by fetchBowlers.
     */
    private final void updateBowling(List players) {

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketCurrentBowlers(criteria, new LiveBowlerCallback(players, this));
    }

    private final void fetchSummary() {
        pendingRequests.incrementAndGet();

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketFallOfWickets(criteria, new RawResponseCallback() {
            @Override
            public void onFailure(SportsError sportsError, String url) {
                onRequestFinished();
            }
            @Override
            public void onSuccess(Response response) {
                // Only the success status is checked, so a successful reply with a null body posts
                // null to playersData.
                boolean success = response != null && response.isSuccessful();
                if (success) {
                    playersData.postValue(response.body());
                }
                onRequestFinished();
            }
        });
    }

    private final void fetchDetails() {
        pendingRequests.incrementAndGet();

        SportsApi2 api = SportsApi2.Companion.getInstance();
        MatchSummary criteria = fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        api.getCricketInningStats(criteria, new RawResponseCallback() {

            @Override
            public void onSuccess(Response response) {
                // As in fetchSummary, a successful reply with a null body posts null to statsData.
                boolean success = response != null && response.isSuccessful();
                if (success) {
                    statsData.postValue(response.body());
                }
                onRequestFinished();
            }

            @Override
            public void onFailure(SportsError sportsError, String url) {
                onRequestFinished();
            }
        });
    }

    /**
     * Example: four requests start the count at 4; it then goes to 3, 2, 1 and 0, and COMPLETED is
     * posted on the last. The test also fires for values below zero.
     */
    private final void onRequestFinished() {
        boolean remained = pendingRequests.decrementAndGet() <= 0;
        if (!remained) {
            return;
        }
        statusData.postValue(LiveMatchStatus.COMPLETED);
    }
}
