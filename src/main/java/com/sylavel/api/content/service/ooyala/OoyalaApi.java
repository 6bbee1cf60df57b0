/*
 * Fetches video info by embed code, which Retrofit fills into the path ahead of the fixed device,
 * format and domain query string.
 */
package com.sylavel.api.content.service.ooyala;

import com.sylavel.api.content.model.ooyala.OoyalaVideoInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OoyalaApi {

    @GET("{embedCode}?device=html5&supportedFormats=m3u8,mp4&domain=news.com.au")
    Call<OoyalaVideoInfo> queryWithEmbedCode(@Path("embedCode") String embedCode);
}
