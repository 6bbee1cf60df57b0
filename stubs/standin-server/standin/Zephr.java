/*
 * Stand-in for the Zephr entitlement service (a purchase check; not rebuilt): POST <host>/zephr/decision-engine with
 * {"sdkFeatureSlug", "session", "jwt", "masthead"} answers the decision on that feature for the reader whom the JWT
 * names (its "sub" claim), in the service's shape: {"sdkFeatureSlug", "outputType", "outputValue": "<JSON text of
 * {"access": {"grant"}, "subscription": {"type"}}>"}. Every reader is denied ("deny", no subscription); only a test's
 * own call to grant() allows a reader. The grants are kept in the system properties (JDK types), where every
 * Robolectric sandbox's copy of this class sees the same ones.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Zephr {

    private static final String GRANTS = "standin.zephr.allowed";

    private Zephr() {
    }

    /** A test's own call: the reader (the JWT's subject, e.g. "auth0|reader-1") is allowed, or denied again. */
    public static void grant(String reader, boolean allowed) {
        if (allowed) {
            grants().add(reader);
        } else {
            grants().remove(reader);
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> grants() {
        synchronized (System.getProperties()) {
            return (Set<String>) System.getProperties().computeIfAbsent(GRANTS, k -> Collections.synchronizedSet(new HashSet<String>()));
        }
    }

    static String decision(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String[] jwt = request.get("jwt").getAsString().split("\\.");
        JsonObject claims = jwt.length > 1
                ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        boolean allowed = claims.has("sub") && grants().contains(claims.get("sub").getAsString());
        JsonObject access = new JsonObject();
        access.addProperty("grant", allowed ? "allowed" : "deny");
        JsonObject subscription = new JsonObject();
        subscription.addProperty("type", allowed ? "subscriber" : "none");
        JsonObject output = new JsonObject();
        output.add("access", access);
        output.add("subscription", subscription);
        JsonObject answer = new JsonObject();
        answer.add("sdkFeatureSlug", request.get("sdkFeatureSlug"));
        answer.addProperty("outputType", "json");
        answer.addProperty("outputValue", output.toString());
        return answer.toString();
    }
}
