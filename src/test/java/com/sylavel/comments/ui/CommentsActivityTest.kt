package com.sylavel.comments.ui

import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.auth0.android.provider.AuthenticationActivity
import com.sylavel.api.auth.activity.AuthRedirectActivity
import com.google.gson.Gson
import com.sylavel.comments.R
import com.sylavel.comments.manager.CommentTrackingMetaData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/**
 * A story's comments opened as the article screen opens them: the page shows the story's thread from the stand-in server;
 * a reader signs in from the page's sign-in sheet and comments under their name.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {

    companion object {
        /** The servers come up before the application does: its onCreate points the services (sign-in's Zephr too) at them. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** A story's comments page, opened as the article screens open it. */
    private fun open(id: String, title: String): CommentsActivity {
        val story = CommentTrackingMetaData(null, null, id, "FREE", title, null, "news", "story", false,
            false, true, link = "https://www.handset-news.example/$id", authors = null, giftingEnable = false,
            giftingConsumed = false)
        val intent = CommentsActivity.createIntent(RuntimeEnvironment.getApplication(), id, false,
            Gson().toJson(story), true, null)
        return Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
    }

    private fun CommentsActivity.page() = supportFragmentManager.findFragmentById(R.id.fragment_container_comment)!!.view as ComposeView

    /** Runs the page (rendering it each round: the stand-in scene recomposes on render) until done. */
    private fun CommentsActivity.idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            resources.displayMetrics.run { page().renderToBitmap(widthPixels, heightPixels) }
            Thread.sleep(20)
        }
    }

    private fun CommentsActivity.waitFor(text: String): List<String> {
        idleUntil { page().texts().any { it.contains(text) } }
        return page().texts()
    }

    /** The page's semantics nodes, in layout order. */
    private fun CommentsActivity.nodes(): List<SemanticsNode> {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(page()) as ImageComposeScene
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return scene.semanticsOwners.flatMap { all(it.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Taps the text (what holds it), or with [next] the first tappable thing after it that shows no text (a comment's like). */
    private fun CommentsActivity.tap(text: String, next: Boolean = false) {
        val nodes = nodes()
        val at = nodes.indexOfFirst { it.text().contains(text) }
        assertTrue("$text is not shown", at >= 0)
        var node = if (next) nodes.drop(at + 1).first { SemanticsActions.OnClick in it.config && it.text().isEmpty() } else nodes[at]
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * The like count in the row of the comment that reads [body] (the first number after it), the list scrolled to it when
     * earlier tests' comments on the story push it out of sight; with [tap], its like is tapped first.
     */
    private fun CommentsActivity.likes(body: String, tap: Boolean = false): String {
        for (item in 0..10) {
            if (nodes().any { it.text().contains(body) }) break
            val list = nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            list.config[SemanticsActions.ScrollToIndex].action!!(item)
            repeat(3) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); resources.displayMetrics.run { page().renderToBitmap(widthPixels, heightPixels) } }
        }
        val nodes = nodes()
        val at = nodes.indexOfFirst { it.text().contains(body) }
        assertTrue("$body is not shown", at >= 0)
        val count = (at + 1 until nodes.size).first { nodes[it].text().matches(Regex("\\d+")) }
        if (tap) nodes.subList(0, count).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        return nodes[count].text()
    }

    /** Types the comment into the page's box and taps Post. */
    private fun CommentsActivity.post(comment: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(comment))
        waitFor("${comment.length}/2000")
        tap(getString(R.string.text_post))
    }

    @Test
    fun theStoryCommentsShow() {
        val texts = open("story-1", "Story one").waitFor("A fair point well made.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Comments", "My activity", "A fair point well made.")))
    }

    /**
     * Signed out, a post raises the sign-in sheet; its "Please log in" signs the reader in: the page names them, their like
     * is sent and their next post is listed under their name.
     */
    @Test
    fun aReaderSignedInFromThePagePostsACommentListedUnderTheirName() {
        val comments = open("story-2", "Story two")
        comments.waitFor("The new timetable suits me.")
        comments.post("Late trains again today.")
        comments.waitFor("log in")
        comments.tap("log in")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val page = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(comments).nextStartedActivity).setup().get()
        val content = (page.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Button>().forEach { it.performClick() } // Log in
        Robolectric.buildActivity(AuthRedirectActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        assertTrue(comments.waitFor("commenting as Stand-in Reader").toString(), comments.page().texts().any { it.endsWith("commenting as Stand-in Reader") })

        val sent = StandInServer.requests().size
        val likes = comments.likes("The new timetable suits me.").toInt()
        comments.tap("The new timetable suits me.", next = true) // Like
        fun liked() = StandInServer.requests().drop(sent).any { it.body.contains("\"operationName\":\"CreateLikeAction\"") }
        comments.idleUntil(::liked)
        assertTrue("no like was sent", liked())

        // The numbers the rows show, in list order (earlier tests may have left other comments on the story).
        fun numbers() = comments.nodes().map { it.text() }.filter { it.matches(Regex("\\d+")) }
        comments.idleUntil { comments.likes("The new timetable suits me.") == "${likes + 1}" }
        val before = numbers()
        comments.post("Late trains again today.")
        val texts = comments.waitFor("Late trains again today.")
        assertEquals(texts.toString(), listOf("Stand-in Reader", "Late trains again today."), texts.filter { it == "Stand-in Reader" || it.startsWith("Late trains") })

        // After the post, listed first, each row shows its own comment's likes (those shown before move down a row with
        // their comments), and a like adds one to that comment's alone.
        val after = numbers()
        assertEquals(before.toString(), (listOf("0") + before).take(after.size), after)
        fun rows() = listOf(comments.likes("Late trains again today."), comments.likes("The new timetable suits me."))
        assertEquals(listOf("0", "${likes + 1}"), rows())
        comments.likes("Late trains again today.", tap = true)
        comments.idleUntil { rows()[0] != "0" }
        assertEquals(listOf("1", "${likes + 1}"), rows())
    }

    @After
    fun signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials()
    }
}
