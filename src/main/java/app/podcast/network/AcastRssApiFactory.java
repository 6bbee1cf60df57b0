/*
 * Builds the Retrofit API for XML RSS feeds from an Android context. It is wrapped as a
 * one-argument Kotlin function so the holder can take it as its creator, and invoke casts its
 * argument to Context and delegates.
 */
package app.podcast.network;

import android.content.Context;

import com.sylavel.handset.podcast.api.AcastRssApi;
import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import podcast.ui.HttpClientProvider;

import retrofit2.Retrofit;

final class AcastRssApiFactory extends Lambda implements Function1 {

	public static final AcastRssApiFactory factory = new AcastRssApiFactory();
	
	AcastRssApiFactory() {super(1);}
	
	@Override
	public Object invoke(Object context) {
		return this.createAcastRssApi((Context)context);
	}
	
	public final AcastRssApi createAcastRssApi(Context it) {
		// Each call builds a new Retrofit instance on the client HttpClientProvider returns for
		// this context. TikXml is set not to throw on XML elements the models do not map.
		AcastRssApi api = new Retrofit.Builder()
			.baseUrl("https://localhost/")
			.client(HttpClientProvider.INSTANCE.getClient(it))
			.addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build()))
			.build()
			.create(AcastRssApi.class);
        
		return api;
	}
}
