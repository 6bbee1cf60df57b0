package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Represents a Theater with a [Screen] list.
 */
open class Theater<ScreenType : Screen<*>, Metadata> : Serializable, Verifiable {

    /**
     * Required. Unique identifier of this theater.
     */
    lateinit var id: String

    /**
     * Required. String identifier (type) of the theater.
     */
    lateinit var type: String

    /**
     * Defines the available navigations for the Theater.
     */
    var navigations: List<Navigation>? = null

    /**
     * All Theater Screens
     */
    var screens: List<ScreenType>? = null

    /**
     * "screenIds" and "screen_ids" fill two separate fields. Only _screensIds feeds getScreensIds,
     * and screenIds is never consulted there.
     */
    @SerializedName("screenIds")
    private var _screensIds: List<String>? = null

    @SerializedName(value = "screen_ids")
    var screenIds: List<String>? = null
        private set

    /**
     * Explicit screen ids if set, otherwise the ids of [screens].
     * Once set, this explicit list takes priority over the ids derived from screens.
     */
    var screensIds: List<String>
        get() = _screensIds ?: screens?.map { it.id } ?: emptyList()
        set(value) {
            _screensIds = value
        }

    var baseUrl: String? = null

    /**
     * Defines metadata of theater. Each Theater has a particular type of metadata.
     */
    var metadata: Metadata? = null

    /**
     * Overrides the styles of the theater
     */
    var styles: Style? = null

    var layouts: Layouts? = null

    var etag: String? = null

    /**
     * List of informational domain objects for each screen in the theater
     */
    var screenInfo: List<ScreenInfo>? = null

    /**
     * The persisted [Screen] data.
     */
    var persistedScreen: Screen<*>? = null
        private set

    /**
     * Position of the [persistedScreen].
     */
    var persistedScreenPosition: PersistedScreenPosition? = null

    /**
     * Display mode of the [persistedScreen].
     */
    var persistedScreenMode: PersistedScreenMode? = null

    constructor()

    /**
     * This constructor initializes the Theater ID and theater Type attributes
     */
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, type: String) : this() {
        this.id = id
        this.type = type
    }

    /**
     * Cloning constructor
     */
    @Suppress("UNCHECKED_CAST")
    constructor(from: Theater<ScreenType, Metadata>) : this() {
        id = from.id
        type = from.type
        navigations = from.navigations?.toList()
        // A shallow copy. The clone gets its own list, but the Screen objects are shared with the
        // source.
        screens = from.screens?.toList()
        // Both id fields are copied, so the clone keeps the same precedence in getScreensIds.
        _screensIds = from._screensIds?.toList()
        screenIds = from.screenIds?.toList()
        baseUrl = from.baseUrl
        metadata = from.metadata
        styles = from.styles?.let(::Style)
        layouts = from.layouts?.let(::Layouts)
        etag = from.etag
        screenInfo = from.screenInfo?.toList()
        // The Screen copy constructor builds a plain Screen, so the clone holds a Screen instance
        // rather than the source's subclass.
        persistedScreen = from.persistedScreen?.let(::Screen)
        persistedScreenMode = from.persistedScreenMode
        persistedScreenPosition = from.persistedScreenPosition
    }

    /**
     * ScreenType is erased at runtime, so this cast does not filter by screen class. mapNotNull
     * only drops the elements for which the cast yields null.
     */
    @Suppress("UNCHECKED_CAST")
    fun setCastedScreens(list: List<Screen<*>>?) {
        screens = list?.mapNotNull { it as? ScreenType }
    }

    /**
     * Position of the [persistedScreen] relative to the top and bottom tabs.
     */
    enum class PersistedScreenPosition {
        @SerializedName("aboveTopTab")
        AboveTopTab,

        @SerializedName("belowTopTab")
        BelowTopTab,

        @SerializedName("aboveBottomTab")
        AboveBottomTab,

        @SerializedName("belowBottomTab")
        BelowBottomTab
    }

    /**
     * Display mode of the [persistedScreen].
     */
    enum class PersistedScreenMode {
        /**
         * The serialized names match the constant names in upper case.
         */
        @SerializedName("FIXED")
        FIXED,

        @SerializedName("OVERLAY")
        OVERLAY
    }

}
