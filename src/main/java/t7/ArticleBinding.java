/*
 * Loads a file from the app's packaged assets, parses it with the supplied Parser and wraps the
 * outcome in a CountdownFragment. execute times readAsset and logs the duration or the failure
 * through AspectRatio. It never throws: any exception from readAsset is caught and recorded in a
 * SimpleRequestInfo labelled "AssetsRequest", with null data. Instances come only from create,
 * because the constructor is private.
 */
package t7;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import ch.nth.simpleplist.parser.PlistParseException;

import java.io.IOException;
import java.io.InputStream;

public class ArticleBinding extends Request {

    private final Context context;
    private final String path;

    private ArticleBinding(Context context, String path) {
        // The application context is kept rather than the one passed in. A null context stays null
        // and is rejected only when readAsset runs.
        this.context = context != null ? context.getApplicationContext() : null;
        this.path = path;
    }

    public static ArticleBinding create(Context context, String path) {
        return new ArticleBinding(context, path);
    }

    // reads asset's input stream and parses
    // it with the given parser
    private Object readAsset(Parser parser) throws PlistParseException, IOException {
        if (this.context == null) {
            throw new IllegalArgumentException("context == null");
        }

        if (parser == null) {
            throw new IllegalArgumentException("parser == null");
        }

        // TextUtils.isEmpty rejects both a null path and an empty one.
        if (TextUtils.isEmpty(this.path)) {
            throw new IllegalArgumentException("path == null");
        }

        InputStream input = null;
        try {
            input = context.getAssets().open(this.path);
            return parser.parse(input);
        } finally {
            // input stays null if open fails, so only an opened stream is closed. A close failure
            // is swallowed so it cannot replace the parse result or its exception.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // public api
    @Override
    public CountdownFragment execute(Parser parser) {
        // data stays null on any failure, so hasData() is false and Hauler.executeAll moves on to
        // the next request.
        Object data = null;
        Exception exception = null;

        try {
            // note the assets request start time
            long startTime = SystemClock.elapsedRealtime();

            // get the data
            data = readAsset(parser);

            // note the asset's request end time
            long endTime = SystemClock.elapsedRealtime();

            // log the duration
            AspectRatio.info("[%s] assets request duration - %dms", tag(),
                    endTime - startTime);
        } catch (Exception e) {
            AspectRatio.logFailure(e, "[%s] assets failed", tag());
            exception = e;
        }

        // wrap the result into a Result object
        CountdownFragment result = new CountdownFragment();
        result.setData(data);
        // Every call adds exactly one info record, whose exception is null on success.
        result.addRequestInfo(new SimpleRequestInfo("AssetsRequest", exception));
        return result;
    }
}
