/*
 * Collects client settings and three insertion-ordered registries: chained configuration functions
 * and installers, both keyed by plugin key, and named custom blocks. install and addConfigBlock
 * only record entries; nothing touches a client until configureClient runs every installer and
 * then every custom block, so registrations must happen before that call. copyFrom merges another
 * config's flags and registries into this one.
 */
package app.httpclient;

import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.util.PlatformUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientConfig {
    private boolean developmentMode;
    /**
     * Starts as a shared no-op; createClientWithFactory passes it to the engine factory.
     */
    private Function1<HttpClientEngineConfig, Unit> engineConfig = HttpClientConfig$engineConfig$1.INSTANCE;
    private boolean expectSuccess = true;
    private boolean followRedirects = true;
    private final Map<Object, Function1<Object, Unit>> pluginConfigs;
    private final Map<Object, Function1<HttpClient, Unit>> pluginInstallers;
    /**
     * Re-adding a key replaces its block but, as with any LinkedHashMap, keeps its original
     * position in run order.
     */
    private final Map<String, Function1<? super HttpClient, Unit>> customConfigs = new LinkedHashMap<>();
    /**
     * Read from the platform's development-mode flag at construction, independent of
     * developmentMode, and not copied by copyFrom.
     */
    private boolean platformDefault = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();

    // Lets the plugin installer lambda read the registered plugin configurations.
    public static final Map access$getPluginConfigs$p(HttpClientConfig config) {
        return config.pluginConfigs;
    }

    public final boolean isPlatformDefault() {
        return this.platformDefault;
    }

    public final Function1<HttpClientEngineConfig, Unit> getEngineConfig() {
        return this.engineConfig;
    }

    public final boolean isDevelopmentMode() {
        return this.developmentMode;
    }

    public final boolean isFollowRedirects() {
        return this.followRedirects;
    }

    public final boolean isExpectSuccess() {
        return this.expectSuccess;
    }

    public HttpClientConfig() {
        Map linkedHashMap = new LinkedHashMap();
        this.pluginInstallers = linkedHashMap;
        this.pluginConfigs = new LinkedHashMap();
    }

    public final void configureClient(HttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Installers run first, in the order their plugins were first installed; custom blocks
        // follow.
        for (Function1 installer : this.pluginInstallers.values()) {
            installer.invoke(client);
        }
        for (Function1 block : this.customConfigs.values()) {
            block.invoke(client);
        }
    }

    public static void installWithDefaults$default(HttpClientConfig config, HttpClientPlugin plugin, Function1 configure, int mask, Object marker) {
        // Bit value 2 marks configure as omitted; e.g. mask 2 installs with the no-op block, mask
        // 0 uses the caller's. marker is not read.
        if ((mask & 2) != 0) {
            configure = HttpClientConfig$installWithDefaults$1.INSTANCE;
        }
        config.install(plugin, (Function1) configure);
    }

    public final void install(HttpClientPlugin plugin, Function1<Object, Unit> configure) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(configure, "configure");
        Function1 previous = (Function1) this.pluginConfigs.get(plugin.getKey());
        this.pluginConfigs.put(plugin.getKey(), new HttpClientConfig$install$1(previous, configure));
        // Only the first install of a key adds an installer; later calls just extend the chain, so
        // the plugin is installed once with all blocks applied.
        if (!this.pluginInstallers.containsKey(plugin.getKey())) {
            this.pluginInstallers.put(plugin.getKey(), new HttpClientConfig$install$2(plugin));
        }
    }

    public final void addConfigBlock(String key, Function1<? super HttpClient, Unit> block) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        this.customConfigs.put(key, block);
    }

    public final void copyFrom(HttpClientConfig other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.followRedirects = other.followRedirects;
        this.expectSuccess = other.expectSuccess;
        this.developmentMode = other.developmentMode;
        // putAll replaces entries with matching keys, so a plugin configured in both keeps only
        // the other config's chain; engineConfig is not copied.
        this.pluginInstallers.putAll(other.pluginInstallers);
        this.pluginConfigs.putAll(other.pluginConfigs);
        this.customConfigs.putAll(other.customConfigs);
    }

    public final void setDevelopmentMode(boolean developmentMode) {
        this.developmentMode = developmentMode;
    }
}
