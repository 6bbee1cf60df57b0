/*
 * Container mapper for article screens: it keeps the container params built by the base
 * ContainerMapper, then copies the screen metadata's background color and color ID onto them.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

class ArticleScreenContainerMapper : ContainerMapper<ArticleScreen<*>>() {
    override fun map(screen: ArticleScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        return super.map(screen, theater, app).also {
            it.backgroundColor = screen.metadata?.backgroundColor
            it.backgroundColorID = screen.metadata?.backgroundColorID
        }
    }
}
