package com.sylavel.comments.ui

import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.sylavel.comments.R
import com.sylavel.comments.manager.CommentTrackingMetaData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** A story's comments opened as the article screen opens them: the page shows the story's thread from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {

    @Test
    fun theStoryCommentsShow() {
        StandInServer.start()
        val story = CommentTrackingMetaData(null, null, "story-1", "FREE", "Story one", null, "news", "story", false,
            false, true, link = "https://www.handset-news.example/story-1", authors = null, giftingEnable = false,
            giftingConsumed = false)
        val intent = CommentsActivity.createIntent(RuntimeEnvironment.getApplication(), "story-1", false,
            Gson().toJson(story), true, null)
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_comment)!!.view as ComposeView
        val deadline = System.currentTimeMillis() + 20_000
        while (!page.texts().contains("A fair point well made.") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            activity.resources.displayMetrics.run { page.renderToBitmap(widthPixels, heightPixels) }
            Thread.sleep(20)
        }
        val texts = page.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Comments", "My activity", "A fair point well made.")))
    }
}
