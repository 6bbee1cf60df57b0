package com.sylavel.newskit

import com.annimon.stream.Optional
import com.news.screens.SKAppConfig
import com.news.screens.models.FacebookAuthConfig
import com.news.screens.models.VimeoAuthConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.OfflineModeConfig
import com.sylavel.newskit.ads.AdInfoProvider
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.StubAdInfoProvider
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.video.BrightcoveCredentials

/***
 * Application configuration. Provides app-level configuration for external services
 */
open class NKAppConfig(builder: Builder<*>) : SKAppConfig(builder) {
    /**
     * The builder is kept after construction, so its state stays reachable from this config.
     */
    internal val builder: Builder<*>
    /**
     * Returns the configured number of recently viewed articles to display
     *
     * @return The size of the recently viewed list
     * If not set, [DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT] is returned
     */
    val recentlyViewedArticlesLimit: Int
    /**
     * Returns true if paging is enabled otherwise false
     *
     * @return true if paging is enabled
     */
    val pagingEnabled: Boolean
    /**
     * Returns the instance of the AdManager used to setup advertisement requests.
     *
     * @return an instance of AdManager
     */
    val adManager: AdManager
    val offlineModeConfig: OfflineModeConfig

    /**
     * The map of Brightcove credentials, keyed by publisher.
     */
    protected val brightcoveAccounts: Map<String, BrightcoveCredentials>

    /**
     * The default Brightcove account to use, if no publisher is specified. Empty, if no default exists and a publisher
     * is required.
     */
    val defaultBrightcoveCredentials: com.annimon.stream.Optional<BrightcoveCredentials>
    /**
     * Unset keys become Optional.empty rather than null.
     */
    val ooyalaKey: com.annimon.stream.Optional<String>
    val youtubeDeveloperKey: com.annimon.stream.Optional<String>
    /**
     * Unlike the keys above, these auth configs stay nullable when unset.
     */
    val vimeoAuthConfig: VimeoAuthConfig?
    val facebookAuthConfig: FacebookAuthConfig?

    @Deprecated("Since v0.19.12")
    val editionEndpointConfig: com.annimon.stream.Optional<EndpointConfig>

    @Deprecated("Since v0.19.12")
    val articleEndpointConfig: com.annimon.stream.Optional<EndpointConfig>

    @Deprecated("Since v0.19.12")
    val collectionEndpointConfig: com.annimon.stream.Optional<EndpointConfig>

    /**
     * Retrieves the Brightcove credentials for the provided `publisherId`.
     *
     * @param publisherId The `String` representing the Brightcove publisher id. This may be an empty `String`, in which case returns Optional.empty or the default credentials.
     * @return The `Optional` containing the Brightcove credentials for the provided `publisherId` or the default credentials if no publisherId is provided.
     */
    open fun getBrightcoveCredentials(publisherId: String): com.annimon.stream.Optional<BrightcoveCredentials> {
        // An empty publisherId selects the default credentials, which may themselves be empty; a
        // non-empty id only looks in brightcoveAccounts and never falls back to the default.
        return if (publisherId.isEmpty()) {
            defaultBrightcoveCredentials
        } else Optional.ofNullable(brightcoveAccounts[publisherId])
    }

    /**
     * Self-typed builder so subclass builders keep their own type through chained calls; each
     * setter returns this cast to T, which only holds if T is the concrete builder class.
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        internal var recentlyViewedArticlesLimit: Int? = null
        internal var pagingEnabled: Boolean? = null
        internal var adManager: AdManager? = null
        internal var offlineModeConfig: OfflineModeConfig? = null
        internal var defaultBrightcoveCredentials: BrightcoveCredentials? = null
        internal var brightcoveAccounts: Map<String, BrightcoveCredentials>? = null
        internal var ooyalaKey: String? = null
        internal var youtubeDeveloperKey: String? = null
        internal var vimeoAuthConfig: VimeoAuthConfig? = null
        internal var facebookAuthConfig: FacebookAuthConfig? = null

        @Deprecated("Since v0.19.12")
        internal var editionEndpointConfig: EndpointConfig? = null

        @Deprecated("Since v0.19.12")
        internal var articleEndpointConfig: EndpointConfig? = null

        @Deprecated("Since v0.19.12")
        internal var collectionEndpointConfig: EndpointConfig? = null
        open fun recentlyViewedArticlesLimit(recentlyViewedArticlesLimit: Int): T {
            this.recentlyViewedArticlesLimit = recentlyViewedArticlesLimit
            return this as T
        }

        open fun pagingEnabled(pagingEnabled: Boolean): T {
            this.pagingEnabled = pagingEnabled
            return this as T
        }

        open fun adManager(adManager: AdManager): T {
            this.adManager = adManager
            return this as T
        }

        /**
         * Builds a new AdManager from the parts and replaces any AdManager set earlier; the last
         * adManager call wins.
         */
        open fun adManager(adInfoProvider: AdInfoProvider, adProviders: Map<String, AdProvider<*>>): T {
            adManager = AdManager(adInfoProvider, adProviders)
            return this as T
        }

        open fun offlineModeConfig(offlineModeConfig: OfflineModeConfig): T {
            this.offlineModeConfig = offlineModeConfig
            return this as T
        }

        /**
         * Sets the Brightcove credentials used to authenticate with Brightcove accounts.
         *
         * @param defaultBrightcoveCredentials The default set of Brightcove credentials used for initialization.
         * @param brightcoveAccounts           The `Map` of Brightcove accounts mapped by their publisher id.
         * @return The builder for chaining.
         */
        open fun brightcoveCredentials(defaultBrightcoveCredentials: BrightcoveCredentials, brightcoveAccounts: Map<String, BrightcoveCredentials>): T {
            // Both values are stored together, so an earlier call's default and map are replaced
            // as a pair.
            this.defaultBrightcoveCredentials = defaultBrightcoveCredentials
            this.brightcoveAccounts = brightcoveAccounts
            return this as T
        }

        open fun ooyalaKey(ooyalaKey: String): T {
            this.ooyalaKey = ooyalaKey
            return this as T
        }

        open fun youtubeDeveloperKey(youtubeDeveloperKey: String): T {
            this.youtubeDeveloperKey = youtubeDeveloperKey
            return this as T
        }

        open fun vimeoAuthConfig(vimeoAuthConfig: VimeoAuthConfig): T {
            this.vimeoAuthConfig = vimeoAuthConfig
            return this as T
        }

        open fun facebookAuthConfig(facebookAuthConfig: FacebookAuthConfig): T {
            this.facebookAuthConfig = facebookAuthConfig
            return this as T
        }

        /**
         * Sets the [EndpointConfig] used for editions.
         *
         * @param editionEndpointConfig The [EndpointConfig] used for editions.
         * @return The builder for chaining.
         */
        @Deprecated("Since v0.19.12")
        open fun editionEndpoint(editionEndpointConfig: EndpointConfig): T {
            this.editionEndpointConfig = editionEndpointConfig
            return this as T
        }

        /**
         * Sets the [EndpointConfig] used for articles.
         *
         * @param articleEndpointConfig The [EndpointConfig] used for articles.
         * @return The builder for chaining.
         */
        @Deprecated("Since v0.19.12")
        open fun articleEndpoint(articleEndpointConfig: EndpointConfig): T {
            this.articleEndpointConfig = articleEndpointConfig
            return this as T
        }

        /**
         * Sets the [EndpointConfig] used for collections.
         *
         * @param collectionEndpointConfig The [EndpointConfig] used for collections.
         * @return The builder for chaining.
         */
        @Deprecated("Since v0.19.12")
        open fun collectionEndpoint(collectionEndpointConfig: EndpointConfig): T {
            this.collectionEndpointConfig = collectionEndpointConfig
            return this as T
        }

        /**
         * Subclasses that add fields must override build so their own config type is created.
         */
        override fun build(): NKAppConfig {
            return NKAppConfig(this)
        }
    }

    companion object {
        const val DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT = 20
    }

    /**
     * Every builder field that is not set is given a default or an empty Optional here, so no
     * property is left null except the two auth configs.
     */
    init {
        this.builder = builder
        // Unset falls back to DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT (20); a value passed to the
        // builder is kept as given, with no range check, so zero or negative values pass through.
        recentlyViewedArticlesLimit = builder.recentlyViewedArticlesLimit ?: DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT
        // Paging is off unless the builder turns it on.
        pagingEnabled = builder.pagingEnabled ?: false
        // Without an explicit AdManager, a stub info provider with no ad providers is used, so
        // adManager is never null and callers need no null check.
        adManager = builder.adManager ?: AdManager(StubAdInfoProvider, emptyMap())
        // A default OfflineModeConfig is created when none is given, so offlineModeConfig is never
        // null.
        offlineModeConfig = builder.offlineModeConfig ?: OfflineModeConfig()
        // The builder's map is copied here, so changing that map after build() does not change the
        // lookups done by getBrightcoveCredentials.
        brightcoveAccounts = builder.brightcoveAccounts?.toMap() ?: emptyMap()
        defaultBrightcoveCredentials = Optional.ofNullable(builder.defaultBrightcoveCredentials)
        ooyalaKey = Optional.ofNullable(builder.ooyalaKey)
        youtubeDeveloperKey = Optional.ofNullable(builder.youtubeDeveloperKey)
        vimeoAuthConfig = builder.vimeoAuthConfig
        facebookAuthConfig = builder.facebookAuthConfig
        editionEndpointConfig = Optional.ofNullable(builder.editionEndpointConfig)
        articleEndpointConfig = Optional.ofNullable(builder.articleEndpointConfig)
        collectionEndpointConfig = Optional.ofNullable(builder.collectionEndpointConfig)
    }
}
