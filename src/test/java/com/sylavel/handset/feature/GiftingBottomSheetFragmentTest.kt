package com.sylavel.handset.feature

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * (Pending: needs the start chain, the sheet's view-model provider in DaggerAppComponent and the Hilt stand-in's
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

    /** The story's screen as the started app opens it (its splash loads the config and sets up the sign-in first). */
    private fun article(): DeepLinkedArticleActivity {
        standin.StandInServer.start()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(context)
        val splash = Robolectric.buildActivity(com.sylavel.handset.SplashScreenActivity::class.java,
            android.content.Intent(context, com.sylavel.handset.SplashScreenActivity::class.java).putExtra("capi_article_id", "story-3")).setup().get()
        var next: android.content.Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            next = org.robolectric.Shadows.shadowOf(splash).nextStartedActivity
        }
        return Robolectric.buildActivity(DeepLinkedArticleActivity::class.java, next).setup().get()
    }

    @Test
    fun sheetShowsTheGiftOfferForTheStory() {
        val activity = article()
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

    /** A signed-in reader's "Generate link" shows the link the gifting service made (stand-in), not the story's plain link. */
    @Test
    fun generateLinkShowsTheGiftLink() {
        val activity = article()
        // The test's own sign-in: the session store keeps the account's tokens
        lq.AuthManager.getSharedInstance().getSessionStore()!!.saveCredentials(com.auth0.android.result.Credentials(
            "id-1", "token-1", "Bearer", null, java.util.Date(System.currentTimeMillis() + 3_600_000), null))
        // the auth manager's static session would outlive this test: later tests start signed out
        try { generateLinkSignedIn(activity) } finally { lq.AuthManager.getSharedInstance().clearCredentials() }
    }

    private fun generateLinkSignedIn(activity: DeepLinkedArticleActivity) {
        val story = Gson().fromJson("""{"id":"story-3","link":"https://news.example/story-3"}""", NewsStory::class.java)
        val sheet = GiftingBottomSheetFragment.newInstance(story, "news")
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = composeViewOf(sheet.requireDialog())
        view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun button(node: SemanticsNode): SemanticsNode? = node.takeIf { n -> SemanticsActions.OnClick in n.config &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Generate link" } } }
            ?: node.children.firstNotNullOfOrNull { button(it) }
        button(scene.semanticsOwners.first().unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()

        val gift = "https://news.example/story-3?gift=e5b1c2d4"
        val deadline = System.currentTimeMillis() + 15_000
        while (gift !in view.texts() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        }
        assertTrue(view.texts().toString(), gift in view.texts())
    }
}
