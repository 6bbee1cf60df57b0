package com.sylavel.handset.feature

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.DeepLinkedArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * (Pending, HN: needs the start chain, the sheet's view-model provider in DaggerAppComponent and the Hilt stand-in's
 * SavedStateHandle from the fragment's arguments - see build/notes/screens-HN3.md.) The gift sheet a reader opens on a
 * story: it shows the gifting title and allowance, and its view model holds the story it was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class GiftingBottomSheetFragmentTest {

    private fun composeViewOf(dialog: Dialog): ComposeView {
        fun find(view: View): ComposeView? = when (view) {
            is ComposeView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun sheetShowsTheGiftOfferForTheStory() {
        val activity = Robolectric.buildActivity(DeepLinkedArticleActivity::class.java).setup().get()
        val story = Gson().fromJson("""{"id":"story-3","link":"https://news.example/story-3"}""", NewsStory::class.java)
        val sheet = GiftingBottomSheetFragment.newInstance(story, "news")
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        val texts = composeViewOf(sheet.requireDialog()).texts()
        assertTrue(texts.containsAll(listOf("Gift an Article", "10 free articles", "Generate link")))
        val viewModel = sheet.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(sheet)
            as com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel
        assertEquals("https://news.example/story-3", viewModel.newsStory?.link)
    }
}
