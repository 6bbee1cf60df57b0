/*
 * Click handler that shares an article by building share text from the title and URL and starting
 * the intent that createArticleShareIntent returns.
 */
package com.news.metroreel.ui

import android.view.View
import com.news.metroreel.R
import com.news.metroreel.frame.model.menu.action.ShareProperties
import com.news.metroreel.frame.model.menu.action.createArticleShareIntent
import com.news.metroreel.util.NetworkUtil

internal class MEDefaultArticleActivityUpdateBottomBarInlinedIfNotNullLambda1(private val title: String,
                                      private val shareUrl: String,
                                      private val activity: MEDefaultArticleActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val subject = title
        // The text is the title, a blank line, then shareUrl with its host replaced by the
        // app_link_host string.
        val text = title + "\n\n" + NetworkUtil.replaceHostInUrl(url = shareUrl,
                host = activity.getString(R.string.app_link_host))

        // The title fills both of the first two ShareProperties fields.
        activity.startActivity(
                activity.createArticleShareIntent(ShareProperties
                (subject, subject, text)))
    }
}
