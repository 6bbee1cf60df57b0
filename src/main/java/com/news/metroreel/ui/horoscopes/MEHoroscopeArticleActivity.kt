/*
 * Declares the horoscope article screen, which reuses the base article activity while reporting
 * the article breach type and inflating the theater article content layout.
 */
package com.news.metroreel.ui.horoscopes

import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseArticleActivity
import com.news.metroreel.ui.breach.BreachManager

class MEHoroscopeArticleActivity: MEBaseArticleActivity() {

    override val breachType: BreachManager.BreachType
        get() = BreachManager.BreachType.ARTICLE

    override fun layoutId(): Int {
        return R.layout.article_theater_content
    }


    companion object {
        const val TYPE ="horoscopeArticle"
    }
}
