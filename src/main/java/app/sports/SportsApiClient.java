/*
 * Implements SportsApi2 by turning each request described by a MatchSummary into an asynchronous
 * Retrofit call on one shared SportsRetrofitService. Every public method first builds that service
 * if it is still null. It then picks fields from the summary as the endpoint's arguments, enqueues
 * the call and returns at once, with the outcome delivered later to the caller's callback. Typed
 * methods cast the decoded body to the model their callback expects. Raw methods go through
 * genericCallback and hand over the whole Response. The service is never rebuilt, so the summary
 * passed to the first call of any method fixes the base URL for the life of the client.
 */
package app.sports;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.api.sports.json.MatchTypeDeserializer;
import com.sylavel.api.sports.json.SportsRetrofitService;
import com.sylavel.api.sports.model.AFLSupercoachReport;
import com.sylavel.api.sports.model.Breakdown;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.HeadToHeadResponse;
import com.sylavel.api.sports.model.Ladder;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.PlayerIOResponse;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.model.SportDetails;
import com.sylavel.api.sports.service.SportsError;

import sports.callbacks.BreakdownCallback;
import sports.callbacks.MatchSummary;
import sports.callbacks.FixtureCallback;
import sports.callbacks.LadderCallback;
import sports.callbacks.ListCallback;
import sports.callbacks.ListResultCallback;
import sports.callbacks.MatchCallback;
import sports.callbacks.PlayerIOCallback;
import sports.callbacks.RawResponseCallback;
import sports.callbacks.ResponseCallback;
import sports.callbacks.SeriesCallback;
import sports.callbacks.SportDetailsCallback;
import sports.callbacks.SupercoachReportCallback;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.StandInUrl;

/**
 * Holds no state besides the service and its base URL. Methods may be called in any order, because
 * each one builds the service on demand before using it.
 */
public class SportsApiClient implements SportsApi2 {

    private static final Logger LOG = LoggerFactory.getLogger(SportsApiClient.class);
    /**
     * Null until the first API method runs initService. After that the same instance is reused and
     * never replaced, so later changes to the base URL or to a summary's match id do not affect
     * it.
     */
    private SportsRetrofitService service;
    /**
     * Default root for the service's relative paths. It goes through StandInUrl.rebase and is read
     * only inside initService, so changing it after the first request has no effect.
     */
    private String baseUrl = "https://stats.sports.example/3.0/api/";


    /**
     * Builds the HTTP client, the JSON mapper and the Retrofit service in one pass and stores the
     * result in service. Callers invoke it only while service is null.
     */
    private void initService(MatchSummary info) {

        // BASIC level logs the request line and the response status, size and timing, but not
        // headers or bodies. Added as a network interceptor, it sees the requests that actually go
        // out on the wire.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .build();

        // map lowercase_with_underscores fields in the json response
        // to the model's field names, and use a custom deserializer for MatchType
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(MatchType.class, new MatchTypeDeserializer())
                .create();


        // a match id ending in "/" overrides the default base url
        String localbaseUrl = StandInUrl.rebase(baseUrl);
        // Only the match id of the summary that triggers initialisation is read here. A
        // trailing-slash id given on a later call does not move requests away from the base URL
        // chosen first. A null id keeps the default.
        if(info.getMatchId()!=null && info.getMatchId().endsWith("/")) {
            localbaseUrl = StandInUrl.rebase(info.getMatchId());
        }

        // Converter order matters because Retrofit asks factories in registration order. Scalars
        // claims String and primitive bodies, such as the Call<String> for live fixtures, and
        // Gson, which accepts any type, decodes every other model. Registering Gson first would
        // route String responses through JSON parsing.
        service =  new Retrofit.Builder()
                .baseUrl(localbaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
                .create(SportsRetrofitService.class);

    }

    /**
     * Adapter for the raw endpoints. On success it passes the Response through untouched,
     * including non-2xx statuses, so the receiver must check the status code itself. On I/O or
     * conversion failure it wraps the Throwable in SportsError along with the request URL. A null
     * callback is tolerated and the result is dropped.
     */
    private Callback genericCallback(final RawResponseCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (callback != null)
                    callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback != null)
                    callback.onSuccess(response);
            }
        };
    }

    @Override
    public void listPlayers(MatchSummary info, final MatchCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Match)response.body(), response);
            }
        };

        // getPlayerStatistics and getStatistics send these same three arguments to their own
        // endpoints and also decode into Match.
        Call<Match> listFixtures = service.listPlayers(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listLiveFixtures(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Declared as Call<String>, so the Scalars converter supplies the body as unparsed text
        // and genericCallback forwards it inside the Response.
        Call<String> listFixtures = service.listStringLiveFixtures(info.getVenue(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketFallOfWickets(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // The cricket endpoints take date and position instead of venue. Position is passed
        // without conversion, unlike the attendance-based calls that stringify their numbers.
        Call<?> listFixtures = service.getCricketFallOfWickets(info.getDate(), info.getPosition(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getFixture(MatchSummary info, final FixtureCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Fixture)response.body(), response);
            }
        };

        // Unlike the other single-match calls, this one sends the time field as the second
        // argument, not the date.
        Call<Fixture> listFixtures = service.getFixture(info.getVenue(), info.getTime(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getAflSupercoachStats(MatchSummary info, final SupercoachReportCallback callback) {
        if(service==null) {
            initService(info);
        }

        // Starts empty so that, when any of referee, weather or notes is null, the {matchid}
        // placeholder is replaced with nothing instead of a partial id.
        String matchId = "";
        if(info.getReferee()!=null && info.getWeather()!=null && info.getNotes()!=null) {
            String roundNoString = String.valueOf(info.getPosition());

            // Pads one-digit positive rounds to two digits: position 7 becomes "07" and 12 stays
            // "12". Zero and negative values are left as they are, so -1 stays "-1".
            if (info.getPosition() < 10 && info.getPosition()>0) {
                roundNoString = "0" + info.getPosition();
            }

            // Date, referee and round are joined with no separator, and dashes precede weather and
            // notes. Date A, referee B, position 7, weather C and notes D give AB07-C-D. A null
            // date is written as the text null by string concatenation.
            matchId = info.getDate() + info.getReferee() + roundNoString + "-" + info.getWeather() + "-" + info.getNotes();
        }

        String supercoachReportUrl =  "https://static.sports.example/supercoach/{matchid}.json".replace("{matchid}", matchId);
        // A non-null match id replaces the whole default template and must carry its own {matchid}
        // placeholder. Without one, replace finds nothing, the built id is discarded and the match
        // id is sent as it stands.
        if(info.getMatchId()!=null) {
            supercoachReportUrl = info.getMatchId().replace("{matchid}", matchId);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((AFLSupercoachReport)response.body(), response);
            }
        };

        // The finished URL string is the only argument, so none of the other summary fields reach
        // this request except through the built id.
        Call<AFLSupercoachReport> listFixtures = service.getAFLSupercoachStats(supercoachReportUrl);
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listTeamFixturesAndResults(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Attendance, period and home score go through String.valueOf before being passed to the
        // service.
        Call<?> listFixtures = service.listFixturesAndResultsByTeam(info.getVenue(), String.valueOf(info.getAttendance()), String.valueOf(info.getPeriod()), String.valueOf(info.getHomeScore()),info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listLadderResults(MatchSummary info, final LadderCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Ladder)response.body(), response);
            }
        };

        // Shares the attendance and period arguments with listRounds and with the last branch of
        // listFixtures, but sends no position.
        Call<Ladder> listFixtures = service.listLadderResults(info.getVenue(), String.valueOf(info.getAttendance()), String.valueOf(info.getPeriod()), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getMatchDetails(MatchSummary info, final SportDetailsCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((SportDetails)response.body(), response);
            }
        };

        // Decodes into SportDetails. As with the other unchecked casts, an error status delivers a
        // null body to onSuccess.
        Call<SportDetails> listFixtures = service.getMatchDetails(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketInningStats(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        Call<?> listFixtures = service.getCricketInningStats(info.getDate(), info.getPosition(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listFixtures(MatchSummary info, final ListResultCallback callback) {
        if(service==null) {
            initService(info);
        }

        // ListResultCallback's onFailure takes only the error, so this is the one typed method
        // that does not report the failing request URL.
        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t));
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((List)response.body(), response);
            }
        };

        // Exactly one of the three branches below assigns this, so it is never null when enqueue
        // runs.
        Call<List<Fixture>> listFixtures = null;

        // A non-null broadcaster selects the filtered listing. It also sends status and passes
        // attendance and period without converting them to strings.
        if(info.getBroadcaster()!=null) {
            listFixtures = service.listFixtures(info.getVenue(), info.getAttendance(), info.getPeriod(), info.getBroadcaster(), info.getStatus(), info.getHomeTeam());
        } else if(info.getPosition() != -1) {
            listFixtures = service.listFixturesAndResults(info.getVenue(), String.valueOf(info.getAttendance()), String.valueOf(info.getPeriod()), String.valueOf(info.getPosition()), info.getHomeTeam());
        } else {
            listFixtures = service.listFixturesAndResults(info.getVenue(), String.valueOf(info.getAttendance()), String.valueOf(info.getPeriod()), info.getHomeTeam());
        }
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketBattingScorecards(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Batting and bowling scorecards are fetched per innings, selected by the position field,
        // and returned raw for the caller to parse.
        Call<?> listFixtures = service.getCricketBattingScorecardsForInning(info.getDate(), info.getPosition(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listRounds(MatchSummary info, final ListCallback callback) {
        if(service==null) {
            initService(info);
        }

        // The list handed to onSuccess is whatever Gson decoded, or null on an HTTP error status.
        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((List)response.body(), response);
            }
        };

        // The List cast in onResponse is unchecked; the element type relies on the declared
        // Call<List<Round>>.
        Call<List<Round>> listFixtures = service.listRounds(info.getVenue(), String.valueOf(info.getAttendance()), String.valueOf(info.getPeriod()), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getPlayerStatistics(MatchSummary info, final MatchCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Match)response.body(), response);
            }
        };

        // Same argument triple as listPlayers but a different endpoint. The result is decoded into
        // the same Match model.
        Call<Match> listFixtures = service.getPlayerStatistics(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getHeadToHead(MatchSummary info, final ResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        // ResponseCallback receives only the Response, so no cast happens here and the caller
        // reads the body itself.
        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess(response);
            }
        };

        // The body is the decoded HeadToHeadResponse, and the callback gets only the Response to
        // read it from.
        Call<HeadToHeadResponse> listFixtures = service.getHeadToHead(info.getVenue(), info.getAttendance(), info.getHomeScore(), info.getAwayScore(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getMatchFixture(MatchSummary info, final FixtureCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Retrofit never passes a null Response here, but a null body does occur on HTTP
                // error statuses. In that case onFailure is invoked with the status code.
                if(response!=null) {
                    if(response.body()!=null) {
                        callback.onSuccess((Fixture) response.body(), response);
                    } else {
                        // The exception message carries only the status, so a 404 reply yields
                        // "HTTP 404". The error response's body is not read.
                        callback.onFailure(new SportsError(new Exception("HTTP " + response.code())), call.request().url().toString());
                    }
                }
            }
        };

        Call<Fixture> listFixtures = service.getMatchFixture(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getStatistics(MatchSummary info, final MatchCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Match)response.body(), response);
            }
        };

        // Uses the same venue, date and home-team triple as listPlayers and getPlayerStatistics
        // against a third endpoint.
        Call<Match> listFixtures = service.getStatistics(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void listCurrentSeason(MatchSummary info, final SeriesCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Series)response.body(), response);
            }
        };

        // Only attendance is stringified here. Period plays no part in the season request.
        Call<Series> listFixtures = service.listCurrentSeason(info.getVenue(), String.valueOf(info.getAttendance()), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getPlayByPlay(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Play-by-play takes just the date and home team; venue is not sent.
        Call<?> listFixtures = service.getPlayByPlay(info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketBowlingScorecards(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Mirrors getCricketBattingScorecards, with position choosing the innings.
        Call<?> listFixtures = service.getCricketBowlingScorecardsForInning(info.getDate(), info.getPosition(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getPlayByPlayBreakdown(MatchSummary info, final BreakdownCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((Breakdown)response.body(), response);
            }
        };

        // Decodes into Breakdown. Error statuses reach onSuccess with a null body, unlike in
        // getMatchFixture.
        Call<Breakdown> listFixtures = service.getPlaybyplayBreakdown(info.getVenue(), info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketCurrentBowlers(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // The current-bowlers and current-batsmen requests take only date and home team, with no
        // position.
        Call<?> listFixtures = service.getCricketCurrentBowlers(info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getCricketBblAllPlayers(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Without a match id, a fixed players endpoint is used with position as the round value.
        // With one, the match id is treated as a format pattern: a pattern ending in round=%s with
        // position 5 gives round=5. A pattern with no format specifier is sent unchanged, because
        // String.format ignores surplus arguments.
        if(info.getMatchId()==null) {
            Call<?> listFixtures = service.getCricketBBLAllPlayers(String.format("https://coach.sports.example/api/bbl/classic/v1/players-cf?embed=player_match_stats&round=%s", info.getPosition()));
            listFixtures.enqueue(listFixturesCallback);
        } else {
            Call<?> listFixtures = service.getCricketBBLAllPlayers(String.format(info.getMatchId(), info.getPosition()));
            listFixtures.enqueue(listFixturesCallback);
        }
    }

    @Override
    public void getCricketCurrentBatsmen(MatchSummary info, final RawResponseCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = genericCallback(callback);

        // Same argument pair as getCricketCurrentBowlers, against the batsmen endpoint.
        Call<?> listFixtures = service.getCricketCurrentBatsmen(info.getDate(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }

    @Override
    public void getPlayersInOut(MatchSummary info, final PlayerIOCallback callback) {
        if(service==null) {
            initService(info);
        }

        Callback listFixturesCallback = new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(new SportsError(t), call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess((PlayerIOResponse)response.body(), response);
            }
        };

        // Home score is sent as the third argument, after venue and date, and is passed without
        // string conversion, unlike in listTeamFixturesAndResults.
        Call<PlayerIOResponse> listFixtures = service.getPlayersInOut(info.getVenue(), info.getDate(), info.getHomeScore(), info.getHomeTeam());
        listFixtures.enqueue(listFixturesCallback);
    }


}
