package app.talsaro;

import android.content.Context;

import com.sylavel.api.content.service.tcog.TcogAPI;

import videosource.VideoContentDataSource;

import xy.b_2;
import xy.c_2;

public abstract class TcogClientProvider implements c_2 {
    public static VideoContentDataSource provideClient(Context context, TcogAPI tcogAPI, String apiKey) {
        // Wraps the factory result in b_2.c before handing it to callers.
        return (VideoContentDataSource) b_2.c(TcogClientFactory.INSTANCE.createClient(context, tcogAPI, apiKey));
    }
}
