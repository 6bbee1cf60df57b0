/*
 * Builds the JSON-based podcast index Retrofit API from an Android context. It is wrapped as a
 * one-argument Kotlin function for the holder, and invoke casts its argument to Context.
 */
package app.podcast.network;

import android.content.Context;

import com.sylavel.handset.podcast.api.PodcastIndexApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import podcast.ui.HttpClientProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class PodcastIndexApiFactory extends Lambda implements Function1 {
	
	public static final PodcastIndexApiFactory factory = new PodcastIndexApiFactory();
	
	PodcastIndexApiFactory() {super(1);}
	
	@Override
	public Object invoke(Object it) {
		return this.createPodcastIndexApi((Context)it);
	}
	
	public final PodcastIndexApi createPodcastIndexApi(Context it) {
		// Gson maps the JSON bodies. The base URL ends in a slash, which Retrofit requires before
		// it resolves relative endpoint paths.
		PodcastIndexApi api = new Retrofit.Builder()
			.baseUrl("https://podcast-index.example/cs/")
			.client(HttpClientProvider.INSTANCE.getClient(it))
			.addConverterFactory(GsonConverterFactory.create())
			.build()
			.create(PodcastIndexApi.class);
        
		return api;
	}
}
