/*
 * Shared factory passed to computeIfAbsent when a plugin is installed, so the client's
 * installed-plugins attribute set is created only if the client does not have one yet.
 */
package app.httpclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

// Creates the attribute set on first use.
final class HttpClientConfig$install$2$1 extends Lambda implements Function0 {
    public static final HttpClientConfig$install$2$1 INSTANCE = new HttpClientConfig$install$2$1();

    HttpClientConfig$install$2$1() {
        super(0);
    }

    @Override
    public final Attributes invoke() {
        return AttributesJvmKt.Attributes(true);
    }
}
