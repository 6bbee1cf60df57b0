/*
 * Assembles a JavaScript function that sets window.DNA_APP_ENV from the user's id, access level
 * and token, and runs it in a web view. ScriptBuilder accumulates the function text and quotes and
 * escapes each property value. buildEnvScript fills the builder, injectUserEnv maps a subscription
 * status to a level name, and evaluateJs runs the result through a javascript: URL.
 */
package embed;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import authmodel.AuthState.SubscriptionLevel;

/**
 * Injects application environment script
 */
public final class EnvScriptInjector {

    public static final EnvScriptInjector INSTANCE = new EnvScriptInjector();

    public static final int DEFAULT_SIZE = 8;

    /**
     * helper script builder
     */
    public static final class ScriptBuilder {
        /**
         * The buffer opens the function body at construction, and build closes it.
         */
        private final StringBuilder builder = new StringBuilder().append("function() {");

        public final ScriptBuilder add(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            builder.append(s);

            return this;
        }

        public final ScriptBuilder addProperty(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // escape so the value cannot leave the quoted JS string
            String safeValue = value != null
                    ? value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                    : "";
            // Backslashes are escaped before quotes, so the backslash added for a quote is not
            // doubled: it's becomes it\'s, and a\b becomes a\\b. A null value becomes ''. Each
            // property ends with a comma.
            builder.append(key).append(":").append('\'' + safeValue + "',");
            return this;
        }

        public final String build() {
                // Drops the last comma anywhere in the buffer, whichever call wrote it; in
                // buildEnvScript that is the comma after rampart_token, because the closing "};"
                // contains none.
                int idx =builder.lastIndexOf(",");
            if (idx > 0)
                builder.deleteCharAt(idx);

            // For example, the result reads function() {window.DNA_APP_ENV =
            // {platform:'android',userId:'7',...,rampart_token:'t'};}.
            return builder.append("}").toString();
        }
    }

    private EnvScriptInjector() {
    }

    private static String env;
    private static String deviceId;

    /**
     * env falls back to '' explicitly; a null deviceId, userId or token also becomes '' inside
     * addProperty.
     */
    public static String buildEnvScript(String userId, String accessLevel, String token) {
        ScriptBuilder c = new ScriptBuilder()
                .add("window.DNA_APP_ENV = {")
                .add("platform:'android',")
                .addProperty("userId", userId)
                .addProperty("userAccessLevel", accessLevel)
                .addProperty("env", env == null ? "" : env)
                .addProperty(( "deviceId"),deviceId)
                .addProperty("rampart_token", token)
                .add("};");
        return c.build();
    }

    public static void injectUserEnv(WebView webView, String userId, String status, String token) {
        Intrinsics.checkNotNullParameter(status, "status");
        // FULL_SUBSCRIBER gives subscriber and REGISTERED_USER gives registered; any other status,
        // including an unknown string, gives anonymous.
        String level = Intrinsics.areEqual(status, SubscriptionLevel.FULL_SUBSCRIBER.toString()) ? "subscriber" : Intrinsics.areEqual(status, SubscriptionLevel.REGISTERED_USER.toString()) ? "registered" : "anonymous";
        evaluateJs(webView, buildEnvScript(userId, level, token));
    }
    public static void evaluateJs(WebView webView, String js) {
        Intrinsics.checkNotNullParameter(js, "js");
        if (webView != null) {
            // Wrapping the code as (function() {...})() makes the page call the function at once;
            // a null web view skips the call silently.
            webView.loadUrl("javascript:(" + js + ")()");
        }
    }
}
