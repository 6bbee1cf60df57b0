/*
 * Polls a DataService for a fixed set of keys and hands each result list to a listener. A
 * key-to-value cache is shared by every request built from the same DataUpdater. A new
 * UpdateRequest reports its cached values at once, then polls. Each fetched list goes through the
 * CacheValuesParser into the cache and then to the listener. Calls are issued only while the
 * Activity behind the view is resumed, until cancel.
 */
package com.sylavel.newskit.data.framedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DataUpdater<T> {
    /**
     * Used for any interval of zero or below; for example, -3 becomes 10.
     */
    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 10;

    private final DataService<T> dataService;
    private final SchedulersProvider schedulersProvider;
    /**
     * Written by the parser on the main thread after each fetch, and read when a request is built,
     * so earlier fetches seed later requests.
     */
    private final Map<String, T> cache = new HashMap<>();


    public DataUpdater(DataService<T> dataService,
                       SchedulersProvider schedulersProvider) {
        this.dataService = dataService;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * The listener receives the cached values synchronously before this returns. Nothing but
     * cancel on the returned request stops polling.
     */
    public UpdateRequest<T> getUpdateRequest(View v, List<String> keys, DataUpdateListener<T> errorListener, int seconds, CacheValuesParser<T> parser) {
        return new UpdateRequest<>(v, dataService, schedulersProvider, keys, errorListener, seconds, cache, parser);
    }

    public static final class UpdateRequest<T> implements Application.ActivityLifecycleCallbacks {

        private final Disposable disposable;
        private final Activity targetActivity;
        private boolean activityVisible;
        private final Application application;

        private UpdateRequest(View v,
                              DataService<T> service,
                              SchedulersProvider schedulersProvider,
                              List<String> keys,
                              DataUpdateListener<T> errorListener,
                              int secondsInterval, Map<String, T> cache,
                              CacheValuesParser<T> cacheValuesParser) {

            Timber.d("Request created %s",keys.toString());

            Context context = v.getContext();
            application = (Application) context.getApplicationContext();

            // Unwraps ContextWrapper layers down to the base context; if several Activities appear
            // in the chain, the innermost one is kept.
            Activity lookedActivity = null;
            while(context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    lookedActivity = (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            if(lookedActivity != null) {
                targetActivity = lookedActivity;
                application.registerActivityLifecycleCallbacks(this);
                activityVisible = true;

            } else {
                targetActivity = null;
                activityVisible = false;
            }

            List<T> cachedValues = new ArrayList<>();
            // Keys with no cached value are skipped, so the list may be shorter than keys or
            // empty, and it is still delivered. Duplicate keys give duplicate entries.
            for (String key : keys) {
                if (cache.containsKey(key)) {
                    cachedValues.add(cache.get(key));
                }
            }

            errorListener.onDataUpdated(cachedValues);


            int seconds = secondsInterval <= 0 ? DEFAULT_REFRESH_INTERVAL_SECONDS : secondsInterval;

            // The first tick fires with zero delay. flatMap lets a slow call overlap the next
            // tick, so results can arrive out of order.
            disposable = Observable.interval(0, seconds, TimeUnit.SECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler()) //Where all timer interval work lives
                    .filter(tick -> activityVisible) //maps activity visibility to emission to avoid unnecessary requests
                    .flatMap(tick -> service.getDataValues(keys)) //Service call
                    .observeOn(AndroidSchedulers.mainThread()) //Deliver results on the main thread
                    .retryWhen(errors -> errors.flatMap(t -> {

                        // Every error is reported to the listener, and then the whole chain is
                        // resubscribed after one polling interval has passed, so a failing
                        // service is polled no faster than the normal interval.
                        Timber.e("Service ERROR for %s",keys.toString());

                        errorListener.onError(t);
                        // Resubscribing restarts interval at zero delay, so with seconds = 10 a
                        // failure at t brings a new call near t + 10. This handler runs on the
                        // main thread because observeOn precedes retryWhen.
                        return Observable.timer(seconds, TimeUnit.SECONDS, schedulersProvider.highPriorityScheduler());
                    })).subscribe(
                            result -> {
                                // The cache is filled before the listener is told, so a request
                                // built inside onDataUpdated already sees these values.
                                cacheValuesParser.parseCache(cache, result);
                                errorListener.onDataUpdated(result);
                            },
                            errorListener::onError
                    );
        }


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            // Compared by identity, so other Activities' events leave polling untouched.
            if(activity == targetActivity) {
                activityVisible = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Only ticks are gated; a call already in flight still updates the cache and the
            // listener.
            if(activity == targetActivity) {
                activityVisible = false;
            }
        }
        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        /**
         * Destruction changes nothing here; registration and the chain last until cancel.
         */
        @Override
        public void onActivityDestroyed(Activity activity) {}

        public void cancel() {
            Timber.d("Request canceled");

            // Disposal stops the ticks, any pending retry timer and delivery. Unregistering
            // happens even when no Activity was found.
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            application.unregisterActivityLifecycleCallbacks(this);
        }

    }
}
