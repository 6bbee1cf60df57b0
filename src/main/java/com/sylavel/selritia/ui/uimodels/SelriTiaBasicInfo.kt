/*
 * Holds an article's basic data as one immutable value, and every field except articleId may be
 * null.
 */
package com.sylavel.selritia.ui.uimodels

/**
 * When isCommentsAllowed is not given it defaults to false rather than null.
 */
data class SelriTiaBasicInfo(
    val articleId:String="",
    val route:String? = null,
    val lastUpdateAt:String? = null,
    val headline:String? = null,
    val description:String? = null,
    val bylineWithFullDetail: BylineWithFullDetail? = null,
    val bylineWithBasicInfo: BylineWithBasicInfo? = null,
    val calviNexStatus:String? = null,
    val articleBody:List<ArticleBodyInfo>?=null,
    val heroAnimation:HeroAnimation? = null,
    val heroVideo:HeroVideo? = null,
    val heroImage:HeroImage? = null,
    val selriTiaHeroContentType:Int? = null,
    val isCommentsAllowed:Boolean? = false,
    val liveArticleTheme:String?=null
    )
