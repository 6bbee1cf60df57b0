/*
 * Open article screen whose metadata type is fixed to MEArticleScreenMetadata.
 */
package com.news.metroreel.frame.model

import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class MEArticleScreen : ArticleScreen<MEArticleScreenMetadata>()
