/*
 * Installer that HttpClientConfig registers once per plugin key and that configureClient invokes
 * with the client. It fetches the chained configuration stored for the key, lets the plugin
 * prepare from it, installs the prepared value on the client, then records it under the key in the
 * installed-plugins attributes.
 */
package app.httpclient;

import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpClientPluginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.util.Attributes;

// Prepares the plugin with its configuration, installs it on the client and records it in the client's attributes.
final class HttpClientConfig$install$2 extends Lambda implements Function1 {
    final HttpClientPlugin plugin;

    HttpClientConfig$install$2(HttpClientPlugin plugin) {
        super(1);
        this.plugin = plugin;
    }

    public final void install(HttpClient scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Attributes installed = (Attributes) scope.getAttributes().computeIfAbsent(HttpClientPluginKt.getPLUGIN_INSTALLED_LIST(), HttpClientConfig$install$2$1.INSTANCE);
        Object config = HttpClientConfig.access$getPluginConfigs$p(scope.getConfig()).get(plugin.getKey());
        // Throws if no configuration is stored under the plugin's key.
        Intrinsics.checkNotNull(config);
        Function1 configure = (Function1) config;
        Object prepared = plugin.prepare(configure);
        plugin.install(prepared, scope.getClient());
        // Recorded only after install returns, so a plugin whose install throws is not listed.
        installed.put(plugin.getKey(), prepared);
    }

    @Override
    public Object invoke(Object o) {
        install((HttpClient) o);
        return Unit.INSTANCE;
    }
}
