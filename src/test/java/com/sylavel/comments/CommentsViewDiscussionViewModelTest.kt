/*
 * Checks that a LoadViewAllComments event makes CommentsViewDiscussionViewModel fetch a story's
 * comments from StandInServer through a CommentRepository and publish them in its state.
 * viewModel() wires a signed-out authenticator, a listener that drops every event and zeroed
 * colours. The test polls the state's isLoading flag, then checks the flags and the comment ids.
 */
package com.sylavel.comments


import android.app.Application
import android.content.Context
import app.approval.ApiClientFactory
import app.comment.CommentEvent
import app.comments2.CommentRepository
import app.comments5.CommentTrackingListener
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.StandInUrl

/** The view-discussion screen's "View all comments" through its view model against the stand-in comments server. */
@RunWith(RobolectricTestRunner::class)
class CommentsViewDiscussionViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** A signed-out reader (the view model reads only the name and the token). */
    private val signedOut = object : CommentsAuthenticator {
        override fun getToken() = ""
        override fun isValidToken(token: String?) = false
        override fun getUserId() = ""
        override fun getUserName() = ""
        override suspend fun performLogin(p0: androidx.fragment.app.FragmentActivity?, p1: String?, p2: Boolean): Any? = false
        // fetchCredentials throws through error(), so any path that asked for credentials would
        // fail the test instead of passing quietly.
        override suspend fun fetchCredentials(p0: Context?): CommentsCredentials = error("signed out")
    }

    /**
     * Each call builds a fresh model with its own OkHttpClient, so tests share only the server.
     */
    private fun viewModel() = CommentsViewDiscussionViewModel(
        signedOut,
        CommentRepository(
            ApiClientFactory(StandInUrl.rebase("https://comments.handset-news.example/api/graphql")).createApiClient(OkHttpClient())
        ),
        CommentTrackingListener { _, _ -> },
        comments.design.CommentColors(null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0x0FFFFFFF, null),
        RuntimeEnvironment.getApplication() as Application,
    )

    @Test
    fun viewAllCommentsLoadsTheStoryCommentsIntoTheState() {
        val model = viewModel()
        model.handleEvent(CommentEvent.LoadViewAllComments("story-1"))
        val deadline = System.currentTimeMillis() + 10_000
        // This loop does not idle the main looper; it only sleeps 50 ms per round until isLoading
        // clears or 10 s pass.
        while (model.state.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val state = model.state.value
        assertFalse(state.isLoading)
        assertTrue(state.loadViewAllCommentsScreen)
        // The ids c-1 to c-3, in order, are the same ones the page view model test loads for
        // story-1.
        assertEquals(listOf("c-1", "c-2", "c-3"), state.commentList.value.map { it.id })
    }
}
