/*
 * Web view params with article screen metadata for embed analytics; @Transient keeps serializers
 * from writing the field.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.sylavel.newskit.data.api.model.WebViewFrameParams

class MEWebViewFrameParams : WebViewFrameParams {
    @Transient var meArticleScreenMetadata: MEArticleScreenMetadata? = null

    constructor() : super()
    constructor(from: WebViewFrameParams) : super(from)
}
