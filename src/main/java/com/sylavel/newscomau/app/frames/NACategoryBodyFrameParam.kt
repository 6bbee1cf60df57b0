/*
 * Category frame params that add an optional body text and arrow margin.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text

class NACategoryBodyFrameParam : NAArticleFrameParams() {
    val body: Text? = null
    var arrowStyle : Margin? =null
}
