package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Represents an App: its theme, its [Theater] list and the navigations between them.
 */
open class App<Metadata> : Serializable, Verifiable {

    /**
     * Required. Unique identifier of this app.
     */
    lateinit var id: String

    /**
     * Shared styles of all the screens (bar styles).
     */
    var theme: Theme? = null

    /**
     * All the theaters of the app.
     */
    var theaters: List<Theater<*, *>>? = null

    /**
     * Navigations (drawer, tabs) of the app, used where a theater defines none of its own.
     */
    var navigations: List<Navigation>? = null

    /**
     * Base styles, overridden by the theaters' and screens' styles.
     */
    var styles: Style? = null

    /**
     * Defines metadata of app. Each App has a particular type of metadata.
     */
    var metadata: Metadata? = null

    /**
     * Items of the app's menu; none by default.
     */
    open val menuItems: List<MenuItem>
        get() = emptyList()

    /**
     * Ids of the screens the app's menu links to (its menu items), e.g. what an offline prefetch loads.
     */
    val screenIds: List<String>
        get() = menuItems.map { it.id }

    constructor()

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, theme: Theme?) : this() {
        this.id = id
        this.theme = theme
    }

    /**
     * The theater with the given id, or null.
     */
    fun getTheater(id: String?): Theater<*, *>? = theaters?.firstOrNull { it.id == id }

    /**
     * The navigation of the given type for a theater: the theater's own, else the app's.
     */
    fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? =
        (getTheater(theaterId)?.navigations?.firstOrNull { it.type == type }
            ?: navigations?.firstOrNull { it.type == type })

    /**
     * The bar style defined for a theater (its collection key), or null when the theme has none.
     */
    fun getBarStyle(theaterId: String?): BarStyle? =
        theme?.barStyles?.firstOrNull { it.collectionKey == theaterId }
}
