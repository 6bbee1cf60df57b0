/*
 * Shows a dialog for a single news story with its title, a header image and two actions, save and
 * share. onCreate inflates the binding, applies the title font and HTML-decoded title, wires the
 * buttons, reflects the story's current bookmark state and then chooses a header image. A save tap
 * toggles the story in ArticleBookmarks and records analytics before the change. A share tap hands
 * the story to AppUtils.shareStory. With a null story nothing is saved or shared.
 */
package app.articles;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.isVisible;

import analytics.AnalyticsMapper.AnalyticsEvent;

import app.article2.FontLoader;
import app.databinding.ArticleActionDialogBinding;
import app.imageload.ImageLoadingKt;
import app.podcast.events.PlayerEventFlows;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.ArticleBookmarks;
import com.sylavel.thedailytelegraph.R;

class ArticleActionsDialog(context: Context,
                           private val story: NewsStory?,
                           private val variant: String?,
                           private val analytics: PlayerEventFlows?)
    : AlertDialog(context) {

    /**
     * Set only in onCreate; every access uses safe calls, so code that runs before onCreate does
     * nothing.
     */
    private var binding: ArticleActionDialogBinding? = null

    /**
     * Last-resort header image taken from the story's primary video; null when the story or its
     * video is missing.
     */
    private val image
        get() = story?.primaryVideo?.image


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then installed as the dialog's whole content view.
        binding = ArticleActionDialogBinding.inflate(LayoutInflater.from(context))

        binding?.rootView?.let { setContentView(it) }

        binding?.dialogTitle?.typeface = FontLoader.loadTypeface(context, R.string.font_roboto_condensed_bold)
        // The title may contain HTML markup, which legacy mode renders as styled text; a null
        // title becomes empty.
        binding?.dialogTitle?.text = HtmlCompat.fromHtml(story?.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Order matters: bindActionButtons sets the plain save label, and updateSaveState must run
        // after it to replace that label with remove for an already saved story.
        bindActionButtons()
        updateSaveState()
        bindHeaderImage()
    }


    private fun bindActionButtons() {
        // View references per (button) root view
        val saveIndividualButtonIcon = binding?.saveAction?.root?.findViewById<ImageView>(R.id.actionButtonIcon)
        // Both buttons use the same icon and text IDs, so each lookup is scoped to its own button
        // root to keep them apart.
        val saveIndividualButtonText = binding?.saveAction?.root?.findViewById<TextView>(R.id.actionButtonText)
        val shareIndividualButtonIcon = binding?.shareAction?.root?.findViewById<ImageView>(R.id.actionButtonIcon)
        val shareIndividualButtonText = binding?.shareAction?.root?.findViewById<TextView>(R.id.actionButtonText)
        // Resources
        saveIndividualButtonIcon?.setImageResource(R.drawable.ic_article_save_selector)
        saveIndividualButtonText?.setText(R.string.action_save)
        shareIndividualButtonIcon?.setImageResource(R.drawable.ic_share)
        shareIndividualButtonText?.setText(R.string.action_share)
        // Listeners
        binding?.saveAction?.root?.setOnClickListener(::onSaveClicked)
        binding?.shareAction?.root?.setOnClickListener(::onShareClicked)
    }

    /**
     * Toggles the bookmark: a story whose ID is already saved is removed, any other story is
     * saved. The dialog is dismissed afterwards, even when there is no story.
     */
    private fun onSaveClicked(view: View) {
        story?.let { story ->
            if (ArticleBookmarks.companion.isArticleIdSaved(story.id)) {
                // AnalyticsTracker is skipped when no PlayerEventFlows was given, but the bookmark
                // event below is still sent; a null variant is sent as an empty string here and as
                // null there.
                analytics?.let {
                    AnalyticsTracker.trackArticleSaveAction(
                        it,
                        context.getString(R.string.analytics_page_name_prefix),
                        this.story,
                        variant ?: "",
                        false
                    )
                }
                ArticleBookmarks.companion.trackBookmarkEvent(this.story,
                    AnalyticsEvent.SAVED_ARTICLE_DELETED, variant)
                // Removal needs only the ID, whereas saving below stores the whole story object.
                ArticleBookmarks.companion.removeSavedArticleId(story.id)
            } else {
                analytics?.let {
                    AnalyticsTracker.trackArticleSaveAction(
                        it,
                        context.getString(R.string.analytics_page_name_prefix),
                        this.story,
                        variant ?: "",
                        true
                    )
                }
                ArticleBookmarks.companion.trackBookmarkEvent(this.story,
                    AnalyticsEvent.SAVED_ARTICLE_ADDED, variant)
                ArticleBookmarks.companion.saveStory(this.story)
            }
        }

        // Runs whether or not a story exists, so a save tap always closes the dialog.
        dismiss()
    }

    /**
     * Unlike save, a tap with no story does nothing and leaves the dialog open.
     */
    private fun onShareClicked(view: View) {
        this.story?.let {
            AppUtils.shareStory(analytics,
                    context,
                    variant,
                    this.story)
            dismiss()
        }
    }

    /** Updates the selected state of the Save menu item and it's text */
    private fun updateSaveState() {
        // Inside run, id is the story's id; with no story, the label and icon keep the defaults
        // from bindActionButtons.
        story?.run {
            val isSaved = ArticleBookmarks.companion.isArticleIdSaved(id)

            val saveAction = binding?.saveAction?.root?.findViewById<TextView>(R.id.actionButtonText)
            val saveActionButton = binding?.saveAction?.root?.findViewById<ImageView>(R.id.actionButtonIcon)

            // Drives the selector drawable set in bindActionButtons, so the icon shows its
            // selected look for a saved story.
            saveActionButton?.isSelected = isSaved
            saveAction?.setText(if (isSaved) {
                R.string.action_remove
            } else {
                R.string.action_save
            })
        }
    }

    /** Fetch the best image to use for the article "header" image */
    private fun bindHeaderImage() {

        // The first non-null wins: primary image, then substitute image, then images.mid, then the
        // primary video's image.
        val articleImage = story?.let { it.primaryImage ?: it.substituteImage ?:
        it.images.mid ?: image }


        articleImage?.let {
            binding?.dialogImage?.isVisible = true
            binding?.dialogImage?.let { ImageLoadingKt.loadImageWithDefaults(it, articleImage.link, 0, 0, 6, null) }
        } ?: run {
            // Without any image the image view is removed from layout and the title gets a solid
            // black background.
            binding?.dialogImage?.isVisible = false
            binding?.dialogTitle?.background = ColorDrawable(Color.BLACK)
        }

    }
}
