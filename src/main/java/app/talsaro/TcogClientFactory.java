/*
 * Builds the TcogVideoDataSource behind the VideoContentDataSource type from a context, a TcogAPI
 * and an API key.
 */
package app.talsaro;

import android.content.Context;

import com.sylavel.api.content.service.tcog.TcogAPI;

import kotlin.jvm.internal.Intrinsics;

import tcogsource.TcogVideoDataSource;

import videosource.VideoContentDataSource;

public final class TcogClientFactory {
    public static final TcogClientFactory INSTANCE = new TcogClientFactory();

    private TcogClientFactory() {
    }

    /**
     * Rejects null arguments through Intrinsics and builds a new data source on each call; it
     * keeps no instance.
     */
    public final VideoContentDataSource createClient(Context context, TcogAPI tcogAPI, String apiKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tcogAPI, "tcogAPI");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        return new TcogVideoDataSource(context, tcogAPI, apiKey);
    }
}
