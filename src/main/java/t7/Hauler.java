package t7;

import android.os.AsyncTask;
import android.util.SparseBooleanArray;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * A simple network, disk, assets, etc. request
 * manager for Android.
 *
 * Highlights:
 *    - data can be fetched from multiple sources,
 *        which will be tried in sequence until one
 *        returns valid data
 *    - runs all the requests on an async-task
 *        and notifies the ui thread of results via callbacks
 *    - basic disk caching once the cache is set up
 */

public abstract class Hauler {

    // request id management
    private static final AtomicInteger idGenerator = new AtomicInteger();
    /**
     * This is never filled here, so the lookup in deliver reads false and callbacks are delivered.
     * It is a SparseBooleanArray, which is not thread-safe, so it is only touched on the UI thread
     * in onPostExecute.
     */
    private static final SparseBooleanArray activeRequests = new SparseBooleanArray();

    // runs all the given requests and returns the result as soon
    // as the data was successfully  obtained. Expects to be invoked
    // on a background thread, as there is no async handling in
    // this method
    public static CountdownFragment executeAll(Parser parser, Request... requests) {
        CountdownFragment result = new CountdownFragment();

        // no requests to execute
        if (requests == null || requests.length == 0) {
            result.addRequestInfo(new SimpleRequestInfo("Hauler",
                            new IllegalArgumentException("no requests provided")));
        }

        // run the requests. quit as soon as
        // we know we got valid data.
        else {
            for (Request request : requests) {
                CountdownFragment curResult = request.execute(parser);
                // Infos from each failed attempt build up, so the result returned when every
                // request fails lists them all.
                result.merge(curResult);

                // no need to try more
                // requests.
                if (curResult != null && curResult.hasData()) {
                    return curResult;
                }
            }
        }

        // return result to caller
        return result;
    }

    // execute multiple requests asynchronously on a background
    // thread until one of the requests returns valid data
    public static int execute(final ResultCallback callback, final Parser parser, final Request... requests) {
        // create request id
        final int requestId = idGenerator.incrementAndGet();

        // set request id on all requests
        if (requests != null) {
            // The same id goes on every request, so their log lines share one tag.
            for (Request request : requests) {
                request.setId(requestId);
            }
        }

        // run on background thread
        new AsyncTask<Void, Void, CountdownFragment>() {

            protected CountdownFragment runRequests(Void... params) {
                return executeAll(parser, requests);
            }

            // This runs on the UI thread. The entry is deleted whatever happens, so the map does
            // not grow.
            protected void deliver(CountdownFragment result) {
                final boolean cancelled = activeRequests.get(requestId);
                if (callback != null && !cancelled) {
                    callback.onResult(result);
                }
                activeRequests.delete(requestId);
            }

            @Override
            protected CountdownFragment doInBackground(Void... params) {
                return runRequests(params);
            }

            @Override
            protected void onPostExecute(CountdownFragment result) {
                deliver(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // return the request id to the user
        return requestId;
    }

}
