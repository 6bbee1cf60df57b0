/*
 * Binds BaseNewskitApp's metadata to plain AppMetadata, giving one concrete app class.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.Theme

open class NewskitApp : BaseNewskitApp<AppMetadata> {

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, theme: Theme?) : super(id, theme)

    constructor()
}
