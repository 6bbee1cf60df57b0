/*
 * Dagger factory entry point that obtains a VideoContentDataSource from TcogClientFactory's
 * singleton.
 */
package app.talsaro;

import android.content.Context;

import com.sylavel.api.content.service.tcog.TcogAPI;

import videosource.VideoContentDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The static provideClient forwards its three arguments unchanged to
 * TcogClientFactory.createClient, so a new data source is returned on each call.
 */
public abstract class TcogClientProvider implements Factory {
    public static VideoContentDataSource provideClient(Context context, TcogAPI tcogAPI, String apiKey) {
        // Wraps the factory result in Preconditions.checkNotNullFromProvides before handing it to callers.
        return (VideoContentDataSource) Preconditions.checkNotNullFromProvides(TcogClientFactory.INSTANCE.createClient(context, tcogAPI, apiKey));
    }
}
