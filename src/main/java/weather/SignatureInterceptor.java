/*
 * Signs every outgoing OkHttp request by appending a k parameter and a fixed u parameter. The k
 * value is an MD5 hex digest that is recomputed from the current date on each call. intercept
 * rebuilds the URL with both parameters, logs the original URL and forwards the rebuilt request
 * down the chain. buildSignature relies on WeatherIconMapper.toHex to turn the digest into text.
 */
package weather;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import logging.AppLogger;

import kotlin.jvm.internal.Reflection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.Charsets;

public final class SignatureInterceptor implements Interceptor {
    private final String keyParam = "k";
    private final String userParam = "u";
    private final String tag = Reflection.getOrCreateKotlinClass(SignatureInterceptor.class).getSimpleName();
    private final int dayFactor = 2;
    private final int monthFactor = 300;
    private final int yearFactor = 170000;
    private final String digestAlgorithm = "MD5";

    // Daily signature: hex digest of a number derived from today's date followed by a salt.
    private final String buildSignature() {
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(5);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1) % 100;
        // Calendar fields 5, 2 and 1 are day of month, zero-based month and year. For example, day
        // 10, month 6 and two-digit year 5 give 20 + 1800 + 850000 = 851820.
        int seed = dayOfMonth * this.dayFactor + month * this.monthFactor + year * this.yearFactor;
        String plainText = seed + "YOUR_SIGNING_SALT";
        try {
            String str = plainText;
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            byte[] digest = MessageDigest.getInstance(this.digestAlgorithm).digest(bytes);
            return WeatherIconMapper.INSTANCE.toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.INSTANCE.logException(e);
            // The checked exception is logged and then rethrown unchecked, so intercept does not
            // have to declare it.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends, so any k or u parameter already on the incoming URL stays
        // next to the new ones.
        HttpUrl newUrl = request.url().newBuilder().addQueryParameter(this.keyParam, buildSignature()).addQueryParameter(this.userParam, "YOUR_CLIENT_ID").build();
        // Only the unsigned URL is logged.
        AppLogger.INSTANCE.tag(String.valueOf(this.tag)).debug(request.url().toString());
        Request newRequest = request.newBuilder().url(newUrl).build();
        Response proceed = chain.proceed(newRequest);
        return proceed;
    }
}
