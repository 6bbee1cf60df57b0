/*
 * Stand-in for C3PO, the readers' preference service (its GraphQL endpoint, POST <host>/graphql with {"query": "..."};
 * not reachable here). It keeps each reader's preferences for the run, by the userId (think id) that each request
 * names, and answers the operations that com.news.c3po.C3poRepo sends, in the service's shape {"data": {...}}:
 * - query myPreferences(userId, domain): the reader's preferences (id, postcode, suburb, onboarded, updatedDate,
 *   createdDate, facets), made empty on a reader's first request;
 * - mutation myLocal(userId, localSetting: {suburb, postcode, onboarded}): sets them, answers the settings (no facets);
 * - mutation <alias>: follow(userId, facet: {facetId, type, name, followedFromDomain, order, layoutId}): follows the
 *   facet (again: replaces it), answers the followed facet (id, facetId, device, followedDate, ...);
 * - mutation <alias>: unfollow(userId, facetId): drops the followed facet of that id; true when there was one;
 * - mutation userLikedVideo(userId, domain, capiId): the reader likes the video, true; userUnlikedVideo(...): takes the
 *   like off, true when there was one; query userLikedVideoIds(userId, domain): the ids of the videos the reader likes.
 * A request of none of these (or not naming a userId) is not this service's: null.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class C3po {

    /** An operation of the request: its alias (or none), its name and where its arguments open. */
    private static final Pattern OPERATION = Pattern.compile("(?:(\\w+)\\s*:\\s*)?\\b(myPreferences|myLocal|follow|unfollow|userLikedVideo|userUnlikedVideo|userLikedVideoIds)\\s*\\(");
    /** One argument: a name, then a quoted text, an input object or a plain value. */
    private static final Pattern ARGUMENT = Pattern.compile("\\s*,?\\s*(\\w+)\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|\\{|[^,\\s(){}]+)");

    /** The readers' preferences, by their userId. */
    private static final Map<String, JsonObject> PREFERENCES = new HashMap<>();
    /** The ids of the videos each reader likes, by their userId. */
    private static final Map<String, JsonArray> LIKED_VIDEOS = new HashMap<>();

    private C3po() {
    }

    static synchronized String answer(String body) {
        JsonElement query = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject().get("query") : null;
        if (query == null || !query.isJsonPrimitive()) return null;
        String text = query.getAsString();
        JsonObject data = new JsonObject();
        Matcher operation = OPERATION.matcher(text);
        for (int at = 0; operation.find(at); ) {
            int[] end = {operation.end()};
            JsonObject arguments = arguments(text, end, ')');
            at = end[0];
            if (!arguments.has("userId")) return null;
            JsonObject preference = PREFERENCES.computeIfAbsent(arguments.get("userId").getAsString(), C3po::newPreference);
            String name = operation.group(2);
            JsonElement result = name.startsWith("user") ? like(name, arguments) : apply(name, arguments, preference);
            data.add(operation.group(1) != null ? operation.group(1) : name, result);
        }
        if (data.size() == 0) return null;
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    private static JsonElement apply(String name, JsonObject arguments, JsonObject preference) {
        JsonArray facets = preference.getAsJsonArray("facets");
        switch (name) {
            case "myLocal":
                JsonObject setting = arguments.getAsJsonObject("localSetting");
                for (String key : new String[] {"postcode", "suburb", "onboarded"}) {
                    if (setting.has(key)) preference.add(key, setting.get(key));
                }
                preference.addProperty("updatedDate", Instant.now().toString());
                JsonObject settings = preference.deepCopy();
                settings.remove("facets");
                return settings;
            case "follow":
                JsonObject input = arguments.getAsJsonObject("facet");
                unfollow(facets, "facetId", input.get("facetId").getAsString());
                JsonObject facet = new JsonObject();
                facet.addProperty("id", UUID.randomUUID().toString());
                facet.add("facetId", input.get("facetId"));
                facet.add("device", input.has("device") ? input.get("device") : new JsonPrimitive("mobile"));
                facet.addProperty("followedDate", Instant.now().toString());
                facet.add("followedFacetUrl", input.has("followedFacetUrl") ? input.get("followedFacetUrl") : JsonNull.INSTANCE);
                facet.add("followedFromDomain", input.get("followedFromDomain"));
                facet.add("layoutId", input.has("layoutId") ? input.get("layoutId") : JsonNull.INSTANCE);
                facet.add("name", input.get("name"));
                facet.addProperty("order", input.has("order") ? input.get("order").getAsInt() : 0);
                facet.add("type", input.get("type"));
                facets.add(facet);
                return facet;
            case "unfollow":
                return new JsonPrimitive(unfollow(facets, "id", arguments.get("facetId").getAsString()));
            default:
                return preference;
        }
    }

    private static JsonElement like(String name, JsonObject arguments) {
        JsonArray liked = LIKED_VIDEOS.computeIfAbsent(arguments.get("userId").getAsString(), id -> new JsonArray());
        if (name.equals("userLikedVideoIds")) return liked.deepCopy();
        JsonElement capiId = arguments.get("capiId");
        boolean had = liked.remove(capiId);
        if (name.equals("userLikedVideo")) liked.add(capiId);
        return new JsonPrimitive(name.equals("userLikedVideo") || had);
    }

    private static boolean unfollow(JsonArray facets, String key, String value) {
        for (int i = 0; i < facets.size(); i++) {
            if (value.equals(facets.get(i).getAsJsonObject().get(key).getAsString())) {
                facets.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonObject newPreference(String userId) {
        JsonObject preference = new JsonObject();
        preference.addProperty("id", UUID.nameUUIDFromBytes(userId.getBytes()).toString());
        preference.add("postcode", JsonNull.INSTANCE);
        preference.add("suburb", JsonNull.INSTANCE);
        preference.addProperty("onboarded", false);
        preference.addProperty("createdDate", Instant.now().toString());
        preference.addProperty("updatedDate", Instant.now().toString());
        preference.add("facets", new JsonArray());
        return preference;
    }

    /** The arguments from end[0] up to the closing bracket (GraphQL's input syntax); end[0] is then past it. */
    private static JsonObject arguments(String text, int[] end, char close) {
        JsonObject arguments = new JsonObject();
        Matcher argument = ARGUMENT.matcher(text);
        while (argument.find(end[0]) && argument.start() == end[0]) {
            String value = argument.group(2);
            end[0] = argument.end();
            if (value.equals("{")) {
                arguments.add(argument.group(1), arguments(text, end, '}'));
            } else if (value.startsWith("\"")) {
                arguments.addProperty(argument.group(1), value.substring(1, value.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\"));
            } else {
                arguments.add(argument.group(1), value.equals("null") ? JsonNull.INSTANCE : JsonParser.parseString(value));
            }
        }
        end[0] = text.indexOf(close, end[0]) + 1;
        return arguments;
    }
}
