/*
 * Shares the frame's article as plain text. It reads the title and share URL from the article
 * params and swaps the URL's host for the app link host string resource. It then builds
 * ShareProperties and starts the chooser from the item view's context.
 */
package com.news.metroreel.frame.model.menu.action

import com.news.metroreel.R
import com.news.metroreel.frame.MEArticleFrameParams
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.util.NetworkUtil
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text

class MEShareFrameMenuAction(view: MenuContract.MenuPresenter, menuOption: Menu.Option) : MEFrameMenuAction(view, menuOption) {

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        super.execute(frameViewHolder)
        val context = frameViewHolder.itemView.context

        // The plain as cast throws when params are null or of another type. When it succeeds, the
        // value is non-null for the safe calls below.
        val articleParams = frameViewHolder.frame?.params as MEArticleFrameParams
        val title: Text? = articleParams?.title
        val shareUrl: String? = articleParams?.shareUrl

        // If either the title or the URL is missing, the action ends silently without sharing.
        if (title != null && shareUrl != null) {
            // The title text fills both the chooser title and the subject. For title "Storm", the
            // body is "Storm", a blank line, then the rewritten URL. The !! throws when the text
            // is null.
            val shareProperties = ShareProperties(
                title.text!!,
                title.text!!,
                title.text!! + "\n\n" + NetworkUtil.replaceHostInUrl(shareUrl, context.getString(R.string.app_link_host)))
            context.startActivity(context.createArticleShareIntent(shareProperties))
        }
    }
}
