package app.article2;

import android.webkit.WebView;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;

import authmodel.AuthState.SubscriptionLevel;

import v20.StringsKt;

/**
 * Object and collection of functions that can be used to inject chunks of Javascript into
 * the Web View.
 */
public final class WebViewScripts {
  public static final WebViewScripts instance = new WebViewScripts();

  // Static data
  private static String environment;
  private static String userId;
  private static String userAccessLevel;
  private static String deviceId;

  private WebViewScripts() {
    // Nothing to do here
  }

  /**
   * Initialises the object with the environment and device identifiers which are passed to the web
   * when a story is loaded.
   *
   * @param environment Current environment
   * @param deviceId    Device GUID
   */
  public static void init(String environment, String deviceId) {
    WebViewScripts.setEnvironment(environment);
    WebViewScripts.setDeviceId(deviceId);
  }

  /**
   * Injects variables into the web view that describe the story, platform, and user currently
   * interacting with the web view.
   *
   * @param webView     Web view to inject text into
   * @param site        Name of the site
   * @param route       Route in the site
   * @param story       Story
   * @param rampartJwt  RAMPART token
   */
  public static void injectScript(
      WebView webView, String site, String route, NewsStory story, String rampartJwt) {

    String js = buildScript(site, route, story, rampartJwt);
    runWrappedScript(webView, js);
  }

  /**
   * Defines the JWT token in the web view. If there is no JWT token yet, an empty string value is
   * passed.
   * 
   * @param webView Web view to inject text into
   * @param token   JWT access token
   */
  public static void setJwtToken(WebView webView, String token) {
    // The token is inserted without escaping. It becomes a page-level var, so a repeat call on
    // the same page replaces the value of jwt.
    runScript(webView, "var jwt = '" + (token == null ? "" : token) + "';");
  }

  /**
   * Sets the locally stored user ID.
   */
  public static void setUserId(String id) {
    userId = id;
  }

  /**
   * Sets the locally stored user access level.
   */
  public static void setUserAccessLevel(SubscriptionLevel level) {
    // Any level other than FULL_SUBSCRIBER or REGISTERED_USER, including null, maps to
    // "anonymous".
    if (level == SubscriptionLevel.FULL_SUBSCRIBER) {
      userAccessLevel = "subscriber";
    }
    else if (level == SubscriptionLevel.REGISTERED_USER) {
      userAccessLevel = "registered";
    }
    else {
      userAccessLevel = "anonymous";
    }
  }

  /**
   * Sets the locally stored environment instance.
   */
  public static void setEnvironment(String env) {
    // env must not be null, since length() is called on it. An empty string is stored as "prod".
    environment = env.length() == 0 ? "prod" : env;
  }

  /**
   * Sets the locally stored device ID instance.
   */
  public static void setDeviceId(String id) {
    deviceId = id;
  }

  /**
   * Constructs the JavaScript to build the variables into a valid JavaScript chunk ready for
   * injection into the WebView.
   */
  public static String buildScript(
      String site, String route, NewsStory story, String rampartJwt) {
    // The builder opens with "function() {" and build() closes it. runWrappedScript turns that
    // into an immediately invoked function whose only effect is assigning window.DNA_APP_ENV.
    ScriptBuilder builder = new ScriptBuilder()
        .appendRaw("window.DNA_APP_ENV = {")
        .appendRaw("platform:'android'," /* Make sure there's a trailing comma! */)
        // Story data
        .appendString("site", site)
        .appendString("section", route != null
            ? StringsKt.split$default(route, new String[] {"/"}, false, 0, 6, null).get(0)
            : null)
        .appendString("route", route)
        .appendString("title", story != null ? story.getTitle() : null)
        .appendString("capiId", story != null ? story.getId() : null)
        .appendString("byline", story != null ? story.getByline() : null)
        .appendString("originalSource", story != null ? story.getOriginalSource() : null)
        .appendString("dateUpdated", story != null ? story.getDateUpdated() : null)
        .appendString("dateLive", story != null ? story.getDateLive() : null)
        .appendString("accessType", story != null && story.getPaidStatus() != null
                ? story.getPaidStatus().toString()
                : null
        )
        .appendBoolean("isBlog", story != null
            && story.getCalviNex() != null
            && !story.getCalviNex().isDisabled()
        )
        .appendBoolean("commentsAllowed", story != null && story.isCommentsAllowed())
        .appendBoolean("hasVideos", story != null && story.containsVideo())
        // User data
        .appendString("userId", userId)
        .appendString("userAccessLevel", userAccessLevel)
        // App data
        .appendString("env", environment)
        .appendString("deviceId", deviceId)
        // Ramparts
        .appendString("rampart_token", rampartJwt);

    return builder.appendRaw("};").build();
  }

  /**
   * Runs the script using 'javascript:' prefix.
   */
  public static void runScript(WebView wv, String js) {
    // A null web view is ignored so callers may invoke this before a view exists.
    if (wv == null) {
      return;
    }
    wv.loadUrl("javascript:" + js);
  }

  /**
   * Runs the script using 'javascript:()()' prefix.
   */
  public static void runWrappedScript(WebView wv, String js) {
    if (wv == null) {
      return;
    }
    // With "function() {...}" input this becomes "(function() {...})()", so the body runs once on
    // load.
    wv.loadUrl("javascript:(" + js + ")()");
  }

  //
  // Builder class
  //

  public static final class ScriptBuilder {
    private final StringBuilder buffer;

    public ScriptBuilder() {
      buffer = new StringBuilder().append("function() {");
    }

    public ScriptBuilder appendRaw(String s) {
      buffer.append(s);
      return this;
    }

    public ScriptBuilder appendString(String key, String value) {
      buffer.append(key)
          .append(':')
          .append('\'' + (value == null ? "" : escape(value)) + "'" + ',');
      return this;
    }

    public ScriptBuilder appendBoolean(String key, boolean value) {
      buffer.append(key).append(':').append(value).append(',');
      return this;
    }

    public String build() {
      // Only the last comma is removed, which is the trailing one left by the final append* call
      // before the "};" raw chunk. Any append after rampart_token must therefore keep a
      // comma-terminated form.
      int startIndex = buffer.lastIndexOf(",");
      if (startIndex > 0) {
        buffer.deleteCharAt(startIndex);
      }
      String script = buffer
          .append("}")
          .toString();
      return script;
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal.
    private static String escape(String value) {
      return value.replace("\\", "\\\\")
          .replace("'", "\\'")
          .replace("\n", "\\n")
          .replace("\r", "\\r");
    }
  }
}
