/*
 * The answers of the stand-in server (standin.StandInServer) that depend on the request: the
 * services' work done on the records kept in the data folder.
 * - Search host (Algolia): POST <host>/1/indexes/<index>/query, {"params": "query=..&page=..&hitsPerPage=.."}:
 *   the records of <index>/records.json whose searchable text holds each word of the query (as a word's
 *   start), in the records' order, paged, with Algolia's counts (nbHits, page, nbPages, hitsPerPage).
 * - Recipes API: <host>/v1/recipes/search?q=..&filter=..&offset=..&pageSize=.. : the recipe records
 *   (<host>/v1/recipes/<id>/index.json) that both the query and the filter (RecipeQuery's syntax) hold
 *   for, with totalHits; <host>/v1/recipes/batch/<id,id,..>: the records of those ids.
 * - Weather API: "/?lc=<code>" (the one root path): the forecast record of that location
 *   (api.weather.example/locations/*.json), or with ln=<name> / pc=<postcode> the locations whose name starts
 *   so / whose postcode it is, in the API's countries/locations answer; with days=N, N days' local forecasts.
 * - Locations API: <host>/suburb/<name>: the places of <host>/postcodes_and_suburbs.json named so.
 * - ScreenKit theaters: <host>/v1/theaters/<id>?screen_ids=a,b (or a POST's {"screens": [{"id": ..}]}): the theater
 *   record (its index.json) with only the screens asked for, in the order asked, each found by its id (in another
 *   theater's record when this one lacks it: the answer then takes that record's type and metadata when the first
 *   screen comes from it and its type differs); "_" (a paginated theater's placeholder): the theater with no
 *   screens; none of them there: not found; none asked: the file as is.
 * - Content by route: <host>/wp-json/content/v1/newscorpau_get_content_by_route/?route=R with no route/R file beside
 *   it: the stories of its records.json whose primary section, or one of all_sections (a topic such as topics/weather),
 *   is R or under R/; none: not found.
 * - An app theater's screen as a collection: <host>/v1/apps/<app>/theaters/<theater>/collections/<id>: the theater's
 *   answer for screen <id>, with the (empty) styles and layouts a collection carries.
 * - Recipe collections: <host>/v1/collections/<id>?offset=..&pageSize=.. : the collection record with the page of its
 *   related recipes from offset.
 * - Sports stats: .../sports/<sport>/series/<s>/seasons/<season>/fixturesandresults.json (matrix parameters aside)
 *   (the fixtures of the rounds' records), and .../sports/<sport>/{fixtures,matches}/<id>/fixturesandresults.json
 *   (the one fixture of that id or match id); .../sports/<sport>/series/<s>/previousmeetingswithheadtohead.json;teamA=..;teamB=..
 *   (each team's record in the finished fixtures between the two, team A's first; a series not kept, such as 0: all the sport's series);
 *   .../series/<s>/seasons/<season>/teams/<id>/fixturesandresults.json (the team's fixtures, newest first) and
 *   .../series/<s>/seasons/<season>/detailedladder.json (each team's played, won, lost, drawn, for, against, difference and
 *   position over the finished fixtures, ordered by 2 a win and 1 a draw, then by difference); a season not kept: the whole series.
 * - Zephr (standin.Zephr) and C3PO (standin.C3po): <host>/zephr/decision-engine, and C3PO's operations at <host>/graphql.
 * - The digital edition reader's servers (standin.Reader): its groups, editions, articles, overlays and search.
 * - The reader SDK's edition server: POST <host>/ipad/<version>/download, {"id": ..}: the file of that edition listed in
 *   <host>/ipad/<version>/issues, <host>/uploads/<id>.zip, named as that list names the covers; no such zip: not found.
 * Each returns the answer's JSON text, or null when the request is not one of these (or finds no
 * records), so that the server goes on to its files; a request for what the records don't hold throws NotFound.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Answers {

    private static final Pattern SEARCH = Pattern.compile("(/[^/]+/1/indexes/[^/]+)/query/?");
    private static final Pattern RECIPES = Pattern.compile("(/[^/]+/v1/recipes)/(search|batch/([^/]+))/?");
    private static final Pattern COLLECTION = Pattern.compile("/[^/]+/v1/collections/(?!search/?$)[^/]+/?");
    private static final Pattern SEASON = Pattern.compile("(/[^/]+/.*/sports/[^/]+/series/[^/]+/seasons/[^/]+)/fixturesandresults\\.json(;.*)?");
    private static final Pattern MATCH = Pattern.compile("(/[^/]+/.*/sports/[^/]+)/(?:fixtures|matches)/([^/]+)/fixturesandresults\\.json");
    private static final Pattern HEAD_TO_HEAD = Pattern.compile("(/[^/]+/.*/sports/[^/]+)/series/([^/]+)/previousmeetingswithheadtohead\\.json;teamA=([^;]+);teamB=([^;]+)");
    private static final Pattern TEAM_FIXTURES = Pattern.compile("(/[^/]+/.*/sports/[^/]+)/series/([^/]+)/seasons/([^/]+)/teams/([^/]+)/fixturesandresults\\.json");
    private static final Pattern LADDER = Pattern.compile("(/[^/]+/.*/sports/[^/]+)/series/([^/]+)/seasons/([^/]+)/detailedladder\\.json");
    private static final Pattern SUBURB = Pattern.compile("(/[^/]+)/suburb/([^/]+)/?");
    private static final Pattern THEATER = Pattern.compile("/[^/]+/v1/theaters/[^/]+/?");
    private static final Pattern EDITION_DOWNLOAD = Pattern.compile("(/[^/]+)(/ipad/[^/]+)/download/?");
    private static final Pattern APP_COLLECTION = Pattern.compile("(/[^/]+/v1)/apps/[^/]+/theaters/([^/]+)/collections/([^/]+)/?");
    /** The record fields a search looks in (the index's searchable attributes). */
    private static final String[] SEARCHABLE = {"headline", "standfirst", "byline", "query"};
    private static final String[] RECIPE_TEXT = {"title", "description", "keywords"};

    private Answers() {
    }

    /** The service's not-found answer (HTTP 404) for a request naming what the records don't hold. */
    static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    static String answer(File data, String path, String query, String body) throws IOException {
        Matcher m;
        if (path.matches("/[^/]+/zephr/decision-engine/?")) return Zephr.decision(body);
        String reader = Reader.answer(data, path, query); if (reader != null) return reader;
        String c3po = path.matches("/[^/]+/graphql/?") ? C3po.answer(body) : null;
        if (c3po != null) return c3po;
        if ((m = SEARCH.matcher(path)).matches()) {
            File records = new File(data, m.group(1) + "/records.json");
            if (!records.isFile()) return null;
            String params = body.isEmpty() ? "" : JsonParser.parseString(body).getAsJsonObject().get("params").getAsString();
            return search(read(records).getAsJsonArray(), params);
        }
        if ((m = RECIPES.matcher(path)).matches()) {
            File dir = new File(data, m.group(1));
            return m.group(3) != null ? batch(dir, URLDecoder.decode(m.group(3), StandardCharsets.UTF_8)) : recipes(dir, query);
        }
        if (COLLECTION.matcher(path).matches() && new File(data, path + "/index.json").isFile()) {
            // a recipe collection's gallery: its related recipes from offset, pageSize of them
            JsonObject collection = read(new File(data, path + "/index.json")).getAsJsonObject();
            JsonObject related = collection.getAsJsonObject("data").getAsJsonObject("related");
            JsonArray all = related.getAsJsonArray("recipes");
            int offset = Integer.parseInt(orDefault(StandInServer.queryParameter(query, "offset"), "0"));
            int pageSize = Integer.parseInt(orDefault(StandInServer.queryParameter(query, "pageSize"), "20"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + pageSize); i++) page.add(all.get(i));
            related.add("recipes", page);
            return collection.toString();
        }
        if ((m = TEAM_FIXTURES.matcher(path)).matches()) {
            // the team's fixtures, newest first
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject f : fixtures(data, m.group(1), m.group(2), m.group(3))) {
                if (m.group(4).equals(text(f.getAsJsonObject("team_A"), "id")) || m.group(4).equals(text(f.getAsJsonObject("team_B"), "id"))) own.add(f);
            }
            if (own.isEmpty()) throw new NotFound("no fixtures of team " + m.group(4) + " in " + path);
            own.sort((a, b) -> Long.compare(b.get("match_start_timestamp").getAsLong(), a.get("match_start_timestamp").getAsLong()));
            JsonArray answer = new JsonArray();
            own.forEach(answer::add);
            return answer.toString();
        }
        if ((m = LADDER.matcher(path)).matches()) {
            // each team of the fixtures with its record in the finished ones, in ladder order
            java.util.Map<String, JsonObject> teams = new java.util.LinkedHashMap<>();
            for (JsonObject f : fixtures(data, m.group(1), m.group(2), m.group(3))) {
                boolean finished = orEmpty(text(f, "match_status")).toLowerCase(Locale.ROOT).matches("full time|complete|completed");
                for (String[] sides : new String[][] {{"team_A", "team_B"}, {"team_B", "team_A"}}) {
                    JsonObject own = f.getAsJsonObject(sides[0]), rival = f.getAsJsonObject(sides[1]);
                    JsonObject team = teams.computeIfAbsent(text(own, "id"), id -> {
                        JsonObject about = own.deepCopy();
                        about.remove("score");
                        JsonObject stats = new JsonObject();
                        for (String count : new String[] {"played", "won", "lost", "drawn", "for", "against", "difference"}) stats.addProperty(count, 0);
                        about.add("stats", stats);
                        return about;
                    });
                    if (!finished) continue;
                    JsonObject stats = team.getAsJsonObject("stats");
                    int score = own.get("score").getAsInt(), against = rival.get("score").getAsInt();
                    add(stats, "played", 1);
                    add(stats, score > against ? "won" : score < against ? "lost" : "drawn", 1);
                    add(stats, "for", score);
                    add(stats, "against", against);
                    add(stats, "difference", score - against);
                }
            }
            if (teams.isEmpty()) throw new NotFound("no teams in " + path);
            List<JsonObject> ladder = new ArrayList<>(teams.values());
            ladder.sort(java.util.Comparator.comparingInt((JsonObject t) -> -(2 * count(t, "won") + count(t, "drawn")))
                    .thenComparingInt(t -> -count(t, "difference")));
            JsonArray ordered = new JsonArray();
            for (JsonObject team : ladder) {
                team.getAsJsonObject("stats").addProperty("position", String.valueOf(ordered.size() + 1));
                ordered.add(team);
            }
            JsonObject answer = new JsonObject();
            answer.add("teams", ordered);
            return answer.toString();
        }
        if ((m = SEASON.matcher(path)).matches() || (m = MATCH.matcher(path)).matches()) {
            // a season's fixtures and results (the fixtures of its rounds' records), or one fixture
            boolean season = m.pattern() == SEASON;
            JsonArray fixtures = new JsonArray();
            for (JsonObject f : fixtures(season ? new File(data, m.group(1)) : new File(data, m.group(1) + "/series"))) {
                if (season) fixtures.add(f);
                else if (m.group(2).equals(text(f, "id")) || m.group(2).equals(text(f, "match_id"))) return f.toString();
            }
            return season ? fixtures.toString() : null;
        }
        if ((m = HEAD_TO_HEAD.matcher(path)).matches()) {
            // each team's record in the finished fixtures between the two, in the order asked
            File series = new File(data, m.group(1) + "/series/" + m.group(2));
            List<JsonObject> all = fixtures(series.isDirectory() ? series : new File(data, m.group(1) + "/series"));
            JsonArray records = new JsonArray();
            for (String team : new String[] {m.group(3), m.group(4)}) {
                String other = team.equals(m.group(3)) ? m.group(4) : m.group(3);
                JsonObject record = new JsonObject();
                int played = 0, won = 0, lost = 0;
                for (JsonObject f : all) {
                    for (String[] sides : new String[][] {{"team_A", "team_B"}, {"team_B", "team_A"}}) {
                        JsonObject own = f.getAsJsonObject(sides[0]), rival = f.getAsJsonObject(sides[1]);
                        if (!team.equals(text(own, "id"))) continue;
                        if (!record.has("team")) {
                            JsonObject about = own.deepCopy();
                            about.remove("score");
                            record.add("team", about);
                        }
                        String status = orEmpty(text(f, "match_status")).toLowerCase(Locale.ROOT);
                        if (!other.equals(text(rival, "id")) || !status.matches("full time|complete|completed")) continue;
                        played++;
                        int score = own.get("score").getAsInt(), against = rival.get("score").getAsInt();
                        if (score > against) won++;
                        else if (score < against) lost++;
                    }
                }
                if (!record.has("team")) throw new NotFound("no team " + team + " in " + path);
                record.addProperty("played", played);
                record.addProperty("won", won);
                record.addProperty("lost", lost);
                record.addProperty("drawn", played - won - lost);
                record.addProperty("tied", 0);
                record.addProperty("no_results", 0);
                records.add(record);
            }
            JsonObject answer = new JsonObject();
            answer.add("head_to_head_collection", records);
            return answer.toString();
        }
        if ((m = EDITION_DOWNLOAD.matcher(path)).matches() && new File(data, m.group(1) + m.group(2) + "/issues").isFile()) {
            String id = body.trim().startsWith("{") ? text(JsonParser.parseString(body).getAsJsonObject(), "id") : null;
            for (JsonElement listed : read(new File(data, m.group(1) + m.group(2) + "/issues")).getAsJsonObject().getAsJsonArray("issues")) {
                JsonObject issue = listed.getAsJsonObject().getAsJsonObject("issue");
                String cover = text(issue, "cover");
                if (id != null && id.equals(text(issue, "id")) && new File(data, m.group(1) + "/uploads/" + id + ".zip").isFile()) {
                    JsonObject file = new JsonObject();
                    file.addProperty("result", 1);
                    file.addProperty("file", cover.substring(0, cover.lastIndexOf("covers/")) + id + ".zip");
                    return file.toString();
                }
            }
            throw new NotFound("no edition file for " + id);
        }
        if ((m = SUBURB.matcher(path)).matches()) {
            File records = new File(data, m.group(1) + "/postcodes_and_suburbs.json");
            if (!records.isFile()) return null;
            String name = URLDecoder.decode(m.group(2), StandardCharsets.UTF_8);
            JsonArray places = new JsonArray();
            for (JsonElement place : read(records).getAsJsonArray()) {
                if (name.equalsIgnoreCase(text(place.getAsJsonObject(), "suburb"))) places.add(place);
            }
            return places.size() == 0 ? null : places.toString();
        }
        boolean collection = (m = APP_COLLECTION.matcher(path)).matches();
        if (collection) {
            // an app theater's screen as a collection (NewsKit's collection endpoint): the theater with that screen
            path = m.group(1) + "/theaters/" + m.group(2);
            query = "screen_ids=" + m.group(3);
        }
        if (THEATER.matcher(path).matches() && new File(data, path + "/index.json").isFile()) {
            List<String> asked = new ArrayList<>();
            String screenIds = StandInServer.queryParameter(query, "screen_ids");
            if (screenIds != null) {
                asked.addAll(java.util.Arrays.asList(screenIds.split(",")));
            } else if (body.trim().startsWith("{") && JsonParser.parseString(body).getAsJsonObject().has("screens")) {
                for (JsonElement screen : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("screens")) asked.add(text(screen.getAsJsonObject(), "id"));
            }
            JsonObject own = read(new File(data, path + "/index.json")).getAsJsonObject();
            JsonObject theater = own;
            if (!theater.has("screens") || asked.isEmpty()) return null;
            JsonArray screens = new JsonArray();
            JsonArray ids = new JsonArray();
            File[] others = new File(data, path).getParentFile().listFiles();
            java.util.Arrays.sort(others);
            for (String id : asked) {
                JsonElement screen = screen(own, id);
                // a screen is served by its id: one that the asked theater's record lacks (a saved story asked in the
                // saved articles' theater) comes from the theater record that holds it; when it is the first screen
                // served and that record is of another type, the answer is of that record's kind (type, metadata)
                // under the asked id, as the app reads a theater by its type
                for (int i = 0; screen == null && i < others.length; i++) {
                    File other = new File(others[i], "index.json");
                    JsonObject holder = other.isFile() ? read(other).getAsJsonObject() : new JsonObject();
                    screen = screen(holder, id);
                    if (screen != null && screens.size() == 0 && !String.valueOf(text(holder, "type")).equals(text(own, "type"))) {
                        theater = holder;
                        theater.add("id", own.get("id"));
                    }
                }
                if (screen != null) {
                    screens.add(screen);
                    ids.add(id);
                }
            }
            // "_" (a paginated theater's placeholder) asks for the theater alone; an unknown screen is not found
            if (screens.size() == 0 && !asked.equals(List.of("_"))) throw new NotFound("no screen " + asked + " in " + path);
            theater.add("screens", screens);
            theater.add("screenIds", ids);
            if (collection && !theater.has("styles")) theater.add("styles", new JsonObject());
            if (collection && !theater.has("layouts")) theater.add("layouts", new JsonObject());
            return theater.toString();
        }
        String route = StandInServer.queryParameter(query, "route");
        String routes = path.replaceAll("/+$", "");
        if (route != null && new File(data, routes + "/route").isDirectory()) {
            // a route without its own answer: the section's stories among the records
            File own = new File(data, routes + "/route/" + route);
            if (own.isFile() || new File(own, "index.json").isFile()) return null;
            File records = new File(data, routes + "/records.json");
            JsonArray stories = new JsonArray();
            for (JsonElement story : records.isFile() ? read(records).getAsJsonObject().getAsJsonArray("results") : new JsonArray()) {
                JsonObject section = story.getAsJsonObject().getAsJsonObject("primary_section");
                JsonArray sections = story.getAsJsonObject().has("all_sections")
                        ? story.getAsJsonObject().getAsJsonArray("all_sections").deepCopy() : new JsonArray();
                if (section != null && text(section, "route") != null) sections.add(text(section, "route"));
                for (JsonElement of : sections) {
                    if (of.getAsString().equals(route) || of.getAsString().startsWith(route + "/")) {
                        stories.add(story);
                        break;
                    }
                }
            }
            if (stories.size() == 0) throw new NotFound("no stories of route " + route);
            JsonObject answer = new JsonObject();
            answer.add("results", stories);
            return answer.toString();
        }
        String location = StandInServer.queryParameter(query, "lc");
        String name = orEmpty(StandInServer.queryParameter(query, "ln")).toLowerCase(Locale.ROOT);
        String postcode = StandInServer.queryParameter(query, "pc");
        if (path.equals("/") && (location != null || !name.isEmpty() || postcode != null)) {
            // one location by its code, or the locations whose name starts with ln / whose postcode is pc
            JsonArray locations = new JsonArray();
            File[] records = new File(data, "api.weather.example/locations").listFiles();
            java.util.Arrays.sort(records);
            for (File record : records) {
                JsonObject place = read(record).getAsJsonObject();
                if (location != null ? location.equals(text(place, "code")) : postcode != null ? postcode.equals(text(place, "postcode"))
                        : orEmpty(text(place, "name")).toLowerCase(Locale.ROOT).startsWith(name)) locations.add(place);
            }
            String days = StandInServer.queryParameter(query, "days");
            for (JsonElement place : days == null ? new JsonArray() : locations) {
                // the number of days' forecasts asked for
                JsonArray forecasts = place.getAsJsonObject().getAsJsonObject("local_forecasts").getAsJsonArray("forecasts");
                while (forecasts.size() > Math.max(1, Integer.parseInt(days))) forecasts.remove(forecasts.size() - 1);
            }
            if (location != null && locations.size() == 0) return null;
            JsonObject country = new JsonObject();
            country.add("locations", locations);
            JsonArray countries = new JsonArray();
            countries.add(country);
            JsonObject answer = new JsonObject();
            answer.add("countries", countries);
            return answer.toString();
        }
        return null;
    }

    /** The fixtures of a sport's series and season; a series not kept (such as 0): all the sport's series; a season not kept: the whole series. */
    private static List<JsonObject> fixtures(File data, String sport, String series, String season) throws IOException {
        File kept = new File(data, sport + "/series/" + series);
        if (!kept.isDirectory()) return fixtures(new File(data, sport + "/series"));
        return fixtures(new File(kept, "seasons/" + season).isDirectory() ? new File(kept, "seasons/" + season) : kept);
    }

    private static void add(JsonObject stats, String count, int by) {
        stats.addProperty(count, stats.get(count).getAsInt() + by);
    }

    private static int count(JsonObject team, String count) {
        return team.getAsJsonObject("stats").get(count).getAsInt();
    }

    /** The fixtures of the rounds' records under dir (a season, or a sport's series), in the files' order. */
    private static List<JsonObject> fixtures(File dir) throws IOException {
        List<JsonObject> fixtures = new ArrayList<>();
        if (!dir.isDirectory()) return fixtures;
        for (File file : Files.walk(dir.toPath()).map(java.nio.file.Path::toFile).sorted().toArray(File[]::new)) {
            if (!file.getPath().contains("/rounds/") || !file.getName().equals("fixturesandresults.json")) continue;
            for (JsonElement fixture : read(file).getAsJsonArray()) fixtures.add(fixture.getAsJsonObject());
        }
        return fixtures;
    }

    private static String search(JsonArray records, String params) {
        String text = value(params, "query", "");
        int page = Integer.parseInt(value(params, "page", "0"));
        int hitsPerPage = Integer.parseInt(value(params, "hitsPerPage", "20"));
        JsonArray found = new JsonArray();
        for (JsonElement record : records) {
            if (matches(record.getAsJsonObject(), SEARCHABLE, text)) found.add(record);
        }
        JsonArray hits = new JsonArray();
        for (int i = page * hitsPerPage; i < Math.min(found.size(), (page + 1) * hitsPerPage); i++) hits.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        answer.addProperty("nbHits", found.size());
        answer.addProperty("page", page);
        answer.addProperty("nbPages", (found.size() + hitsPerPage - 1) / hitsPerPage);
        answer.addProperty("hitsPerPage", hitsPerPage);
        answer.addProperty("query", text);
        answer.addProperty("params", params);
        return answer.toString();
    }

    private static String recipes(File dir, String query) throws IOException {
        String term = orEmpty(StandInServer.queryParameter(query, "q"));
        String filter = orEmpty(StandInServer.queryParameter(query, "filter"));
        int offset = Integer.parseInt(orDefault(StandInServer.queryParameter(query, "offset"), "0"));
        int pageSize = Integer.parseInt(orDefault(StandInServer.queryParameter(query, "pageSize"), "20"));
        JsonArray found = new JsonArray();
        File[] folders = dir.listFiles(File::isDirectory);
        java.util.Arrays.sort(folders);
        for (File folder : folders) {
            File file = new File(folder, "index.json");
            if (!file.isFile()) continue;
            JsonObject recipe = read(file).getAsJsonObject().getAsJsonObject("data");
            if (new RecipeQuery(recipe, term).holds() && new RecipeQuery(recipe, filter).holds()) found.add(recipe);
        }
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + pageSize); i++) items.add(found.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("totalHits", found.size());
        result.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return answer.toString();
    }

    private static String batch(File dir, String ids) throws IOException {
        JsonArray items = new JsonArray();
        for (String id : ids.split(",")) {
            File file = new File(dir, id.trim().replace("/", "") + "/index.json");
            if (file.isFile()) items.add(read(file).getAsJsonObject().get("data"));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        return answer.toString();
    }

    /**
     * The recipe API's query and filter syntax, read against one record: terms joined by AND / OR (side by side:
     * AND), "-" negating, (groups), "phrases", ^boosts (ranking only), field:value, field:(group),
     * field:lt|gt|eq:value and _missing_:field. A term without a field is words of the record's text; categories:
     * a category path; categories.<root>: a segment of a category under /<root>/; other fields: a (dotted) value.
     */
    private static final class RecipeQuery {
        private final JsonObject record;
        private final String text;
        private int at;

        RecipeQuery(JsonObject record, String text) {
            this.record = record;
            this.text = text;
        }

        boolean holds() {
            return any(null);
        }

        private boolean any(String field) {
            boolean holds = all(field);
            while (word("OR")) holds |= all(field);
            return holds;
        }

        private boolean all(String field) {
            boolean holds = term(field);
            while (next() != 0 && next() != ')' && !ahead("OR")) {
                word("AND");
                holds &= term(field);
            }
            return holds;
        }

        private boolean term(String field) {
            if (next() == '-') {
                at++;
                return !term(field);
            }
            boolean holds;
            if (next() == '(') {
                at++;
                holds = any(field);
                if (next() == ')') at++;
            } else if (next() == '"') {
                int end = text.indexOf('"', at + 1);
                holds = test(field, text.substring(at + 1, end < 0 ? text.length() : end));
                at = end < 0 ? text.length() : end + 1;
            } else {
                String token = token();
                int colon = token.indexOf(':');
                if (field != null || colon <= 0) {
                    holds = test(field, token);
                } else if (colon == token.length() - 1) {
                    holds = term(token.substring(0, colon));
                } else {
                    holds = test(token.substring(0, colon), token.substring(colon + 1));
                }
            }
            if (at < text.length() && text.charAt(at) == '^') token();
            return holds;
        }

        private boolean test(String field, String value) {
            if (field == null) return matches(record, RECIPE_TEXT, value);
            if (field.equals("_missing_")) return values(value).isEmpty();
            String op = value.matches("(lt|gt|eq):.*") ? value.substring(0, 2) : "eq";
            String operand = value.matches("(lt|gt|eq):.*") ? value.substring(3) : value;
            for (String found : values(field.startsWith("categories.") ? "categories" : field)) {
                if (field.startsWith("categories.")) {
                    String root = "/" + field.substring("categories.".length()) + "/";
                    String segment = operand.toLowerCase(Locale.ROOT).replace(' ', '-');
                    if (found.startsWith(root) && ("/" + found.toLowerCase(Locale.ROOT) + "/").contains("/" + segment + "/")) return true;
                } else {
                    int order = compare(found, operand);
                    if (op.equals("lt") ? order < 0 : op.equals("gt") ? order > 0 : order == 0) return true;
                }
            }
            return false;
        }

        private static int compare(String a, String b) {
            try {
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            } catch (NumberFormatException notNumbers) {
                return a.compareToIgnoreCase(b);
            }
        }

        /** The record's values at a dotted path (each element of the arrays on the way). */
        private List<String> values(String path) {
            List<JsonElement> level = new ArrayList<>(List.of(record));
            for (String name : path.split("\\.")) {
                List<JsonElement> deeper = new ArrayList<>();
                for (JsonElement e : level) {
                    for (JsonElement item : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
                        if (item.isJsonObject() && item.getAsJsonObject().has(name)) deeper.add(item.getAsJsonObject().get(name));
                    }
                }
                level = deeper;
            }
            List<String> out = new ArrayList<>();
            for (JsonElement e : level) {
                if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
                else if (e.isJsonPrimitive()) out.add(e.getAsString());
            }
            return out;
        }

        private char next() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
            return at < text.length() ? text.charAt(at) : 0;
        }

        private boolean ahead(String word) {
            next();
            return text.startsWith(word, at) && (at + word.length() == text.length() || " ()\"".indexOf(text.charAt(at + word.length())) >= 0);
        }

        private boolean word(String word) {
            if (!ahead(word)) return false;
            at += word.length();
            return true;
        }

        /** Up to a space, a bracket, a quote or a boost (a boost: its number). */
        private String token() {
            int start = at;
            if (at < text.length() && text.charAt(at) == '^') at++;
            while (at < text.length() && " ()\"^".indexOf(text.charAt(at)) < 0) at++;
            return text.substring(start, at);
        }
    }

    /** Each word of the text starts a word of one of the record's fields (an empty text matches all). */
    private static boolean matches(JsonObject record, String[] fields, String text) {
        StringBuilder searchable = new StringBuilder(" ");
        for (String field : fields) {
            if (record.has(field) && !record.get(field).isJsonNull()) {
                JsonElement value = record.get(field);
                searchable.append(value.isJsonPrimitive() ? value.getAsString() : value.toString()).append(' ');
            }
        }
        String haystack = searchable.toString().toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ");
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && !haystack.contains(" " + word)) return false;
        }
        return true;
    }

    private static String value(String params, String name, String otherwise) {
        return orDefault(StandInServer.queryParameter(params, name), otherwise);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orDefault(String s, String otherwise) {
        return s == null || s.isEmpty() ? otherwise : s;
    }

    /** The screen of the id in the theater record, or null. */
    private static JsonElement screen(JsonObject theater, String id) {
        for (JsonElement screen : theater.has("screens") ? theater.getAsJsonArray("screens") : new JsonArray()) {
            if (id.equals(text(screen.getAsJsonObject(), "id"))) return screen;
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
