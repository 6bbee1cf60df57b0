/*
 * Binds the Newskit app base class to this app's metadata type and supplies an empty menu.
 */
package com.news.metroreel

import com.news.screens.models.base.MenuItem
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp

class MENewskitApp: BaseNewskitApp<MENewskitAppMetaData>(){

    override val menuItems: List<MenuItem>
        get() = emptyList()

}
