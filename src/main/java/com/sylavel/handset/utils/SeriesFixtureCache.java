/*
 * Caches a competition's current series and its fixtures per key, fetching from the sports API
 * only when data is stale. The series goes stale after 30 minutes. Fixtures go stale when the
 * round changes, when the cached list was collected, or when a started match was last fetched over
 * 30 seconds ago. Lists are held through weak references, so the garbage collector can drop them
 * and force a refetch. The ensure methods load the series first because fixture requests need its
 * id, season and round, and concurrent series loads share one request through queued callbacks.
 */
package com.sylavel.handset.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;

import sports.callbacks.ListResultCallback;
import sports.callbacks.MatchSummary;
import sports.callbacks.RawResponseCallback;
import sports.callbacks.SeriesCallback;
import app.sports.SportsApi2;
import app.flags.FlagLookup;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Response;

public class SeriesFixtureCache {

    /**
     * One instance per key, created on first request and never removed here.
     */
    private static Map<String, SeriesFixtureCache> instances = new HashMap<>();

    /**
     * Holds the transformed list last delivered by getFixtures or getFixturesAndSeries; get()
     * returns null once it has been collected.
     */
    private WeakReference<List<Fixture>> cachedFixtures;
    private WeakReference<List<Fixture>> cachedRawFixtures;
    /**
     * Package-visible so PreMatchCallback can fill it.
     */
    WeakReference<List<Long>> cachedUpcomingStartTimes;

    private String sport, type, competition, widgetType;
    private Series series;
    /**
     * Series id sent by fetchSeriesThen; defaults to 1 until setSeriesId is called.
     */
    private int seriesId = 1;

    private long fixturesFetchedAt;
    private long rawFetchedAt;
    private long seriesFetchedAt;
    /**
     * Round number of the series when fixtures were last cached; a different current round makes
     * the cache stale.
     */
    private int round;
    /**
     * Parses start dates whose zone is a numeric offset such as +0100.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * Only clocks made of digits, a colon and digits, such as 45:30, are turned into matchTimeInt.
     */
    private Pattern matchTimePattern = Pattern.compile("[0-9]+:[0-9]+");

    /**
     * Applied to each freshly fetched fixture list before it is cached and delivered; null leaves
     * the list as fetched.
     */
    public Function transformer;

    /**
     * Queues for fetchSeriesThen; a non-empty queue means a series request is in flight.
     */
    private List<Runnable> successCallbacks = new ArrayList<>();
    private List<Runnable> failureCallbacks = new ArrayList<>();

    private SeriesFixtureCache() {
    }

    /**
     * Any parse failure, including a null string, yields 0 instead of an exception.
     */
    long parseMillis(String dateStr) {
        try {
            return dateFormat.parse(dateStr).getTime();
        } catch (Exception ignored) {
            return 0;
        }
    }

    public static SeriesFixtureCache getInstance(String key) {
        SeriesFixtureCache instance = instances.get(key);
        if (instance == null) {
            instance = new SeriesFixtureCache();
            instances.put(key, instance);
        }
        return instance;
    }

    /**
     * Requests the season's fixtures for the upcoming start time list; series must already be
     * loaded, and getUpcomingStartTimes makes sure of that before calling.
     */
    private void fetchPreMatchFixtures(final Consumer callback) {
        final SeriesFixtureCache cache = this;

        MatchSummary summary = new MatchSummary();
        // Sport, competition and type go into the summary's match id, home team and venue slots,
        // followed by the series and season ids, as in the other fixture requests.
        summary.setMatchId(sport);
        summary.setHomeTeam(competition);
        summary.setVenue(type);
        summary.setAttendance(series.getId());
        summary.setPeriod(series.getCurrentSeason().getId());

        SportsApi2.Companion2.getInstance().listFixtures(summary, new PreMatchCallback(cache, callback));
    }

    public void configure(String sport, String type, String competition) {
        this.sport = sport;
        this.type = type;
        this.competition = competition;
    }
    public void setTransformer(Function transformer) {
        this.transformer = transformer;
    }
    public void setSeriesId(int seriesId) { this.seriesId = seriesId; }
    public void setWidgetType(String widgetType) { this.widgetType = widgetType; }

    /**
     * True when some fixture is flagged live and its original start date is before now; fixtures
     * without an original start date are skipped.
     */
    public static boolean hasLiveMatch(List<Fixture> fixtures) {
        if (fixtures != null) {
            long nowMillis = System.currentTimeMillis();
            for (Fixture fixture : fixtures) {
                if (fixture.getOriginalMatchStartDate() != null
                        && fixture.getOriginalMatchStartDate().getTime() < nowMillis && fixture.isLiveMatch()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a fresh fixture may replace the cached one. A live match is never allowed to
     * go backwards: from post-match to not post-match, to an earlier period, out of half-time
     * within the same period, or to a lower match clock in the same period.
     */
    private boolean isAcceptableUpdate(Fixture current, Fixture from) {
        if (!current.isLiveMatch() && !from.isLiveMatch()) {
            return true;
        }
        if (current.getId() != from.getId()) { // different matches, update is fine
            return true;
        }
        if (from.isPostMatch()) {
            return true;
        } else if (current.isPostMatch()) {
            return false;
        }
        if (current.period > from.period) {
            return false;
        }
        if (current.isHalfTime() && !from.isHalfTime() && current.period == from.period) {
            return false;
        }
        // Example: cached period 2 at 4530 against fresh period 2 at 4510 fails here, so the
        // cached list is kept.
        if (current.period == from.period && current.getMatchTimeInt() > from.getMatchTimeInt()) {
            return false;
        }
        return true;
    }

    /**
     * A pre-match fixture counts as started once its start time has passed, even before it is
     * flagged live.
     */
    public static boolean hasStarted(Fixture fixture) {
        if (fixture != null) {
            long now = System.currentTimeMillis();
            if ((fixture.isPreMatch() || fixture.isLiveMatch()) && fixture.getMatchStartDateMillis() < now) {
                return true;
            }
        }
        return false;
    }

    private boolean isCacheStale() {
        if (series == null) {
            // With no series there is nothing to compare, so the cache reports fresh and
            // getFixtures returns whatever is cached, possibly null, without fetching.
            return false;
        }

        int roundFromSeries = series.getCurrentSeason().getCurrentRoundNumber();
        if (round != roundFromSeries) {
            return true;
        }

        long nowMillis = System.currentTimeMillis();
        List<Fixture> fixtures = cachedFixtures == null ? null : cachedFixtures.get();
        if (fixtures == null) {
            return true;
        }

        // With no started, unfinished fixture the cache stays fresh with no time limit. For
        // example, a live match fetched 31 seconds ago makes it stale, while one fetched 20
        // seconds ago does not.
        for (Fixture fixture : fixtures) {
            if (fixture.getMatchStartDateMillis() < nowMillis && !fixture.isPostMatch()) {
                // There is one live game, if 30+ seconds between last fetch, stale
                return (nowMillis - fixturesFetchedAt) > 30 * 1000; // 30 seconds
            }
        }
        return false;
    }

    private boolean isRawCacheStale() {
        // Raw fixtures expire after 30 seconds regardless of match state.
        return cachedRawFixtures == null || cachedRawFixtures.get() == null
                || System.currentTimeMillis() - rawFetchedAt > 30 * 1000;
    }

    private boolean isSeriesStale() {
        // A missing series always counts as stale, which is what makes the ensure methods fetch it
        // first.
        return series == null || System.currentTimeMillis() - seriesFetchedAt > 30 * 60 * 1000; //30 minutes
    }

    /**
     * A null callback is ignored, so callers may pass none.
     */
    void notifyFixtures(Consumer callback, List result) {
        if (callback != null) {
            callback.accept(result);
        }
    }

    private void invokeSeriesCallback(BiConsumer callback, List<Fixture> fixtures, Series series) {
        if (callback != null) {
            callback.accept(fixtures, series);
        }
    }

    /**
     * Serves the cached list when fresh. Otherwise it requests fixtures for the current series,
     * season and round and stores the result; series must be non-null on that path.
     */
    public void getFixtures(final Consumer callback) {
        if (!isCacheStale()) {
            List<Fixture> result = cachedFixtures == null ? null : cachedFixtures.get();
            notifyFixtures(callback, result);
            return;
        }
        final SeriesFixtureCache cache = this;

        MatchSummary summary = new MatchSummary();
        summary.setMatchId(sport);
        summary.setHomeTeam(competition);
        summary.setVenue(type);
        summary.setAttendance(series.getId());
        summary.setPeriod(series.getCurrentSeason().getId());
        // For the two listed widget types no round position is sent.
        if (!"widget_scorecard_ashes".equals(widgetType) && !"widget_scorecard_bbl".equals(widgetType)) {
            summary.setPosition(series.getCurrentSeason().getCurrentRoundNumber());
        }

        SportsApi2.Companion2.getInstance().listFixtures(summary, new ListResultCallback() {
            @Override
            public void onSuccess(List fetched, Response response) {
                List<Fixture> fetchedFixtures = (List<Fixture>) fetched;
                List<Fixture> previous = cachedFixtures == null ? null : cachedFixtures.get();
                // Cached and fresh fixtures are compared by position, so a list of a different
                // length is not used for comparison.
                if (previous != null && previous.size() != fetchedFixtures.size()) {
                    previous = null;
                }
                int idx = 0;
                for (Fixture fresh : fetchedFixtures) {
                    try {
                        if (fresh.getVenue() != null) {
                            // The venue code is replaced by the FlagLookup label for the fixture's
                            // sport and venue id.
                            fresh.getVenue().setCode(FlagLookup.getLabel(fresh.getSport(), fresh.getVenue().getId()));
                        }
                        fresh.setMatchStartDateMillis(fresh.getMatchStartTimestamp());
                        if (fresh.getMatchTime() != null && matchTimePattern.matcher(fresh.getMatchTime()).matches()) {
                            String[] split = fresh.getMatchTime().split(":");
                            if (split.length == 2) {
                                // Turns the clock into one comparable number, e.g. 45:30 becomes
                                // 45 * 100 + 30 = 4530.
                                fresh.setMatchTimeInt(Integer.parseInt(split[0]) * 100 + Integer.parseInt(split[1]));
                            }
                        }
                        if ("league".equals(type)) {
                            if (previous != null) {
                                Fixture cached = previous.get(idx);
                                // For league requests, one fixture that would move backwards
                                // rejects the whole response. The previous list is delivered and
                                // nothing is cached or timestamped, so the next call fetches
                                // again.
                                if (!isAcceptableUpdate(cached, fresh)) {
                                    notifyFixtures(callback, previous);
                                    return;
                                }
                            }
                        }
                    } catch (Exception ignored) {}
                    // An exception while preparing a fixture skips only its remaining steps; idx
                    // still advances so positions stay aligned with the previous list.
                    ++idx;
                }
                List<Fixture> transformed = fetchedFixtures;
                if (transformer != null) {
                    transformed = (List<Fixture>) transformer.apply(transformed);
                }
                cache.cachedFixtures = new WeakReference<>(transformed);
                // Recording the round and fetch time here is what lets isCacheStale treat this
                // list as fresh.
                round = series.getCurrentSeason().getCurrentRoundNumber();
                fixturesFetchedAt = System.currentTimeMillis();
                notifyFixtures(callback, transformed);
            }

            @Override
            public void onFailure(SportsError error) {
                notifyFixtures(callback, null);
            }
        });
    }

    /**
     * Uses the same staleness test and request as getFixtures, without the backward-update check,
     * and delivers the series together with the fixtures.
     */
    public void getFixturesAndSeries(final BiConsumer callback) {
        if (!isCacheStale()) {
            List<Fixture> result = cachedFixtures == null ? null : cachedFixtures.get();
            invokeSeriesCallback(callback, result, series);
            return;
        }
        final SeriesFixtureCache cache = this;

        MatchSummary summary = new MatchSummary();
        summary.setMatchId(sport);
        summary.setHomeTeam(competition);
        summary.setVenue(type);
        summary.setAttendance(series.getId());
        summary.setPeriod(series.getCurrentSeason().getId());
        if (!"widget_scorecard_ashes".equals(widgetType) && !"widget_scorecard_bbl".equals(widgetType)) {
            summary.setPosition(series.getCurrentSeason().getCurrentRoundNumber());
        }

        SportsApi2.Companion2.getInstance().listFixtures(summary, new ListResultCallback() {
            @Override
            public void onSuccess(List fetched, Response response) {
                List<Fixture> fetchedFixtures = (List<Fixture>) fetched;
                List<Fixture> previous = cachedFixtures != null ? cachedFixtures.get() : null;
                if (previous != null) {
                    previous.size();
                    fetchedFixtures.size();
                }
                for (Fixture fresh : fetchedFixtures) {
                    try {
                        if (fresh.getVenue() != null) {
                            fresh.getVenue().setCode(FlagLookup.getLabel(fresh.getSport(), fresh.getVenue().getId()));
                        }
                        // Start millis come from parsing the date string here, where getFixtures
                        // uses the timestamp field.
                        fresh.setMatchStartDateMillis(parseMillis(fresh.getMatchStartDate()));
                        if (fresh.getMatchTime() != null && matchTimePattern.matcher(fresh.getMatchTime()).matches()) {
                            String[] split = fresh.getMatchTime().split(":");
                            if (split.length == 2) {
                                fresh.setMatchTimeInt(Integer.parseInt(split[0]) * 100 + Integer.parseInt(split[1]));
                            }
                        }
                    } catch (Exception ignored) {}
                }
                List<Fixture> transformed = fetchedFixtures;
                if (transformer != null) {
                    transformed = (List<Fixture>) transformer.apply(transformed);
                }
                cache.cachedFixtures = new WeakReference<>(transformed);
                round = series.getCurrentSeason().getCurrentRoundNumber();
                fixturesFetchedAt = System.currentTimeMillis();
                invokeSeriesCallback(callback, transformed, series);
            }

            @Override
            public void onFailure(SportsError error) {
                // On failure the current series is still passed along, and it may be non-null.
                invokeSeriesCallback(callback, null, series);
            }
        });
    }

    /**
     * Loads the series first when it is missing or older than 30 minutes; if that load fails, the
     * callback gets null.
     */
    public void ensureSeriesThenFixtures(final Consumer callback) {
        final SeriesFixtureCache cache = this;
        if (isSeriesStale()) {
            // Once the series is loaded, getFixtures applies its own staleness test, so a changed
            // round forces a fetch.
            fetchSeriesThen(
                () -> cache.getFixtures(callback),
                () -> cache.notifyFixtures(callback, null)
            );
        } else {
            getFixtures(callback);
        }
    }

    /**
     * Same flow as ensureSeriesThenFixtures, delivering fixtures and series together.
     */
    public void ensureSeriesThenFixturesAndSeries(final BiConsumer callback) {
        final SeriesFixtureCache cache = this;
        if (isSeriesStale()) {
            fetchSeriesThen(
                () -> cache.getFixturesAndSeries(callback),
                () -> cache.invokeSeriesCallback(callback, null, series)
            );
        } else {
            getFixturesAndSeries(callback);
        }
    }

    /**
     * Requests live fixtures without series data, parses the body as a JSON array of Fixture, and
     * caches the result separately for 30 seconds.
     */
    public void fetchFixturesRaw(final Consumer callback) {
        List<Fixture> raw = cachedRawFixtures == null ? null : cachedRawFixtures.get();
        if (raw != null && !isRawCacheStale()) {
            notifyFixtures(callback, raw);
            return;
        }
        MatchSummary summary = new MatchSummary();
        summary.setMatchId(sport);
        summary.setHomeTeam(competition);
        summary.setVenue(type);
        SportsApi2.Companion2.getInstance().listLiveFixtures(summary, new RawResponseCallback() {
            @Override
            public void onFailure(SportsError error, String message) {
                notifyFixtures(callback, null);
            }

            @Override
            public void onSuccess(Response response) {
                if (response.isSuccessful()) {
                    try {
                        // Builds the ArrayList<Fixture> type at runtime so Gson creates Fixture
                        // elements rather than generic maps.
                        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, Fixture.class);
                        Gson gson = new Gson();
                        List<Fixture> list = (List<Fixture>) gson.fromJson((String) response.body(), type);
                        cachedRawFixtures = new WeakReference<>(list);
                        rawFetchedAt = System.currentTimeMillis();
                        notifyFixtures(callback, list);
                        return;
                    } catch (JsonSyntaxException ignored) {}
                }
                // Both unsuccessful responses and malformed JSON end here with null.
                notifyFixtures(callback, null);
            }
        });
    }

    private static boolean isLaterThan(long now, Long time) {
        return time > now;
    }

    /**
     * Serves cached start times after dropping those no later than now. It fetches only when the
     * weak reference is empty, loading the series first if it is stale.
     */
    public void getUpcomingStartTimes(final Consumer callback) {
        List<Long> upcoming = cachedUpcomingStartTimes == null ? null : cachedUpcomingStartTimes.get();
        if (upcoming != null) {
            long now = System.currentTimeMillis();
            upcoming = (List<Long>) Stream.of((Iterable) upcoming)
                    .filter(time -> isLaterThan(now, (Long) time))
                    .collect(Collectors.toList());
            // The filtered list replaces the cached one, so past times are not returned again and
            // an emptied list is delivered as is.
            cachedUpcomingStartTimes = new WeakReference<>(upcoming);
            notifyFixtures(callback, upcoming);
            return;
        }
        if (isSeriesStale()) {
            fetchSeriesThen(
                () -> fetchPreMatchFixtures(callback),
                () -> notifyFixtures(callback, null)
            );
        } else {
            fetchPreMatchFixtures(callback);
        }
    }

    // Concurrent callers share one series request; their callbacks are queued until it completes
    public void fetchSeriesThen(Runnable success, Runnable failure) {
        successCallbacks.add(success);
        failureCallbacks.add(failure);
        // Only the first queued caller sends the request; later callers wait for its result.
        if (successCallbacks.size() > 1) {
            return;
        }

        MatchSummary summary = new MatchSummary();
        summary.setMatchId(sport);
        summary.setHomeTeam(competition);
        summary.setVenue(type);
        // The series request uses seriesId, not the id of a previously loaded series.
        summary.setAttendance(seriesId);

        SportsApi2.Companion2.getInstance().listCurrentSeason(summary, new SeriesCallback() {
            @Override
            public void onFailure(SportsError error, String message) {
                // Failure callbacks run in queue order, then the unused success callbacks are
                // dropped, leaving both queues empty for the next request.
                while(failureCallbacks.size() > 0) {
                    failureCallbacks.remove(0).run();
                }
                successCallbacks.clear();
            }

            @Override
            public void onSuccess(Series s, Response response) {
                // series is set before the callbacks run, since they read it to build fixture
                // requests.
                series = s;
                seriesFetchedAt = System.currentTimeMillis();
                while(successCallbacks.size() > 0) {
                    successCallbacks.remove(0).run();
                }
                failureCallbacks.clear();
            }
        });
    }
}
