/*
 * Holds a snapshot of application settings, filled from a chainable builder whose setters store
 * nullable values that the config's property initializers turn into defaults when left null. The
 * builder's self-typed generic parameter lets subclasses add their own setters while chained calls
 * keep returning the subclass type. Because the constructor is internal, build() is the usual way
 * in; it reads the builder's fields once, so changing the builder afterwards affects only configs
 * built later. The four endpoint configs have no default and must be set before build().
 */
package com.news.screens

import com.news.screens.repository.config.EndpointConfig
import com.news.screens.ui.container.DiffUtilFramesCallback

/** Application configuration and its builder. */
open class SKAppConfig internal constructor(builder: Builder<*>) {

    /**
     * Each property falls back through ?: only while the builder field is still null, so passing a
     * value equal to the default gives the same result as leaving it unset.
     */
    val applicationId = builder.applicationId ?: DEFAULT_APPLICATION_ID

    val devMode = builder.devMode ?: false

    /**
     * Both timeout setters assign all three fields, so through the builder's own methods the three
     * are either all set or all defaulted.
     */
    val readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT
    val writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT
    val connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT

    val memoryCacheSize = builder.memoryCacheSize ?: DEFAULT_MEMORY_CACHE_SIZE
    val diskCacheSize = builder.diskCacheSize ?: DEFAULT_DISK_CACHE_SIZE
    val dateFormat = builder.dateFormat ?: DEFAULT_DATE_FORMAT

    /**
     * Initializers run in declaration order, so a missing endpoint throws here during construction
     * and no config object is produced; when several are missing, the first in the order search,
     * theater, manifest, application is the one named in the exception.
     */
    val searchEndpointConfig = builder.searchEndpointConfig ?: throw UninitializedPropertyException("searchEndpointConfig")
    val theaterEndpointConfig = builder.theaterEndpointConfig ?: throw UninitializedPropertyException("theaterEndpointConfig")
    val manifestEndpointConfig = builder.manifestEndpointConfig ?: throw UninitializedPropertyException("manifestEndpointConfig")
    val applicationEndpointConfig = builder.applicationEndpointConfig ?: throw UninitializedPropertyException("applicationEndpointConfig")

    val rateDialogInterval = builder.rateDialogInterval ?: 0

    /**
     * These flags, like devMode, all default to false, so each behaviour has to be switched on
     * through its builder setter.
     */
    val promptForRefresh = builder.promptForRefresh ?: false
    val injectFramesOnSwipe = builder.injectFramesOnSwipe ?: false
    val persistedScreensEnabled = builder.persistedScreensEnabled ?: false
    val navigationDrawerEnabled = builder.navigationDrawerEnabled ?: false
    val orientationChangeSupported = builder.orientationChangeSupported ?: false
    val orientationFrameStylesEnabled = builder.orientationFrameStylesEnabled ?: false
    val saveStateThroughBridgeEnabled = builder.saveStateThroughBridgeEnabled ?: false
    val sharedViewPool = builder.sharedViewPool ?: false
    val updateContainerOnAutoRefresh = builder.updateContainerOnAutoRefresh ?: false


    val diffUtilFramesCallback = builder.diffUtilFramesCallback ?: DiffUtilFramesCallback.FrameReference

    // style config
    val defaultAccentColor = builder.defaultAccentColor ?: -1
    /**
     * defaultColors is the only setter for the four colors, so they are either supplied together
     * or all take their fallbacks; the primary dark fallback differs from the -1 used by the other
     * three.
     */
    val defaultShadowColor = builder.defaultShadowColor ?: -1
    val defaultPrimaryColor = builder.defaultPrimaryColor ?: -1
    val defaultPrimaryDarkColor = builder.defaultPrimaryDarkColor ?: -0x1000000

    /**
     * The bound T : Builder<T> lets a subclass declare itself as T, e.g. class MyBuilder :
     * Builder<MyBuilder>, so MyBuilder().devMode(true) returns MyBuilder and the chain can
     * continue with MyBuilder's own setters.
     */
    open class Builder<T : Builder<T>> {
        /**
         * Null here means not set. The fields are internal, so code outside the module can change
         * them only through the setters below.
         */
        internal var applicationId: String? = null
        internal var searchEndpointConfig: EndpointConfig? = null
        internal var theaterEndpointConfig: EndpointConfig? = null
        internal var manifestEndpointConfig: EndpointConfig? = null
        internal var applicationEndpointConfig: EndpointConfig? = null
        internal var devMode: Boolean? = null
        internal var readTimeout: Long? = null
        internal var writeTimeout: Long? = null
        internal var connectTimeout: Long? = null
        internal var memoryCacheSize: Int? = null
        internal var diskCacheSize: Int? = null
        internal var rateDialogInterval: Int? = null
        internal var dateFormat: String? = null
        internal var injectFramesOnSwipe: Boolean? = null
        internal var promptForRefresh: Boolean? = null
        internal var persistedScreensEnabled: Boolean? = null
        internal var navigationDrawerEnabled: Boolean? = null
        internal var orientationChangeSupported: Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var saveStateThroughBridgeEnabled: Boolean? = null
        internal var sharedViewPool: Boolean? = null
        internal var updateContainerOnAutoRefresh: Boolean? = null
        internal var diffUtilFramesCallback: DiffUtilFramesCallback? = null

        // style config
        internal var defaultAccentColor: Int? = null
        internal var defaultShadowColor: Int? = null
        internal var defaultPrimaryColor: Int? = null
        internal var defaultPrimaryDarkColor: Int? = null

        open fun applicationId(applicationId: String) = applies {
            this.applicationId = applicationId
        }

        open fun devMode(devMode: Boolean) = applies {
            this.devMode = devMode
        }

        open fun searchEndpoint(endpointConfig: EndpointConfig) = applies {
            this.searchEndpointConfig = endpointConfig
        }

        open fun theaterEndpoint(endpointConfig: EndpointConfig) = applies {
            this.theaterEndpointConfig = endpointConfig
        }

        open fun manifestEndpoint(endpointConfig: EndpointConfig) = applies {
            this.manifestEndpointConfig = endpointConfig
        }

        /**
         * Fills applicationEndpointConfig, one of the four endpoints that construction requires.
         */
        open fun appEndpoint(endpointConfig: EndpointConfig) = applies {
            this.applicationEndpointConfig = endpointConfig
        }

        open fun injectFramesOnSwipe(injectFramesOnSwipe: Boolean) = applies {
            this.injectFramesOnSwipe = injectFramesOnSwipe
        }

        open fun memoryCacheSize(memoryCacheSize: Int) = applies {
            this.memoryCacheSize = memoryCacheSize
        }

        open fun diskCacheSize(diskCacheSize: Int) = applies {
            this.diskCacheSize = diskCacheSize
        }

        open fun rateDialogInterval(rateDialogInterval: Int) = applies {
            this.rateDialogInterval = rateDialogInterval
        }

        open fun dateFormat(dateFormat: String) = applies {
            this.dateFormat = dateFormat
        }

        /**
         * Because timeout() writes the same three fields, whichever call comes last wins, e.g.
         * timeouts(5000) then timeout(1, 2, 3) leaves connect 1, read 2, write 3.
         */
        open fun timeouts(timeout: Long) = applies {
            this.readTimeout = timeout
            this.writeTimeout = timeout
            this.connectTimeout = timeout
        }

        open fun timeout(connectTimeout: Long, readTimeout: Long, writeTimeout: Long) = applies {
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
        }

        open fun promptForRefresh(promptForRefresh: Boolean) = applies {
            this.promptForRefresh = promptForRefresh
        }

        open fun persistedScreensEnabled(persistedScreensEnabled: Boolean) = applies {
            this.persistedScreensEnabled = persistedScreensEnabled
        }

        open fun orientationFrameStylesEnabled(orientationFrameStylesEnabled: Boolean) = applies {
            this.orientationFrameStylesEnabled = orientationFrameStylesEnabled
        }

        open fun navigationDrawerEnabled(navigationDrawerEnabled: Boolean) = applies {
            this.navigationDrawerEnabled = navigationDrawerEnabled
        }

        open fun orientationChangeSupported(orientationChangeSupported: Boolean) = applies {
            this.orientationChangeSupported = orientationChangeSupported
        }

        open fun saveStateThroughBridgeEnabled(saveStateThroughBridgeEnabled: Boolean) = applies {
            this.saveStateThroughBridgeEnabled = saveStateThroughBridgeEnabled
        }

        open fun sharedViewPool(useSharedViewPool: Boolean) = applies {
            this.sharedViewPool = useSharedViewPool
        }

        open fun updateContainerOnAutoRefresh(updateContainerOnAutoRefresh: Boolean) = applies {
            this.updateContainerOnAutoRefresh = updateContainerOnAutoRefresh
        }

        open fun diffUtilFramesCallback(diffUtilFramesCallback: DiffUtilFramesCallback) = applies {
            this.diffUtilFramesCallback = diffUtilFramesCallback
        }

        open fun defaultColors(primaryColor: Int, primaryDarkColor: Int, accentColor: Int, shadowColor: Int) = applies {
            this.defaultPrimaryColor = primaryColor
            this.defaultPrimaryDarkColor = primaryDarkColor
            this.defaultAccentColor = accentColor
            this.defaultShadowColor = shadowColor
        }

        /**
         * Casts the builder to T, runs the block on it and returns it for chaining; the cast is
         * unchecked and holds only when a subclass passes its own type as T, as the bound expects.
         */
        @Suppress("UNCHECKED_CAST")
        private inline fun applies(block: T.()->Unit): T = (this as T).apply(block)

        /**
         * Each call makes a new config from the current field values, so one builder can produce
         * several configs; it throws if any endpoint is still unset.
         */
        open fun build(): SKAppConfig = SKAppConfig(this)
    }

    companion object {
        // defaults
        const val DEFAULT_APPLICATION_ID = "p1"
        const val DEFAULT_MEMORY_CACHE_SIZE = 10
        const val DEFAULT_DISK_CACHE_SIZE = 10
        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val DEFAULT_TIMEOUT = 10000L

        // headers
        const val STALE_CACHE_HEADER_KEY = "Cache-Control"
        /**
         * Paired with STALE_CACHE_HEADER_KEY as an HTTP Cache-Control directive: only-if-cached
         * asks for a cached response without contacting the server, and max-stale accepts one up
         * to that many seconds past its expiry.
         */
        const val STALE_CACHE_HEADER_VALUE = "only-if-cached,max-stale=259200"
    }

}
