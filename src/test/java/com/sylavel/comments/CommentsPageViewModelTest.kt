/*
 * Builds CommentsPageViewModel on a CommentRepository whose GraphQL client is rebased onto
 * StandInServer, with a signed-out authenticator and a tracking listener that records every event.
 * The test feeds the screen's encoded arguments, a RetryComments event and a page-view call. It
 * then idles the main looper until the comment list fills, and checks the counter, the thread's
 * ids, the loading flag and the tracked events.
 */
package com.sylavel.comments

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.approval.ApiClientFactory
import app.comment.CommentScreenEvent
import app.comments2.CommentRepository
import app.comments5.CommentEvent
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials
import app.comments5.CommentTrackingListener
import com.sylavel.handset.utils.UrlDecoder2
import comments.design.CommentColors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import standin.StandInUrl

/** The comments page's view model against the stand-in comments server. */
@RunWith(RobolectricTestRunner::class)
class CommentsPageViewModelTest {

    companion object {
        /**
         * The server is started once per class, before any test builds a client against its
         * address.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** A reader who is not signed in (the sign-in service is not rebuilt). */
    private object SignedOut : CommentsAuthenticator {
        /**
         * isValidToken rejects every id and performLogin returns false, so the model sees no
         * signed-in reader.
         */
        override fun getToken() = ""
        override fun isValidToken(userId: String) = false
        override fun getUserId() = ""
        override fun getUserName() = ""
        override suspend fun performLogin(activity: FragmentActivity, connection: String, callOnCancelIfNeeded: Boolean): Any = false
        override suspend fun fetchCredentials(context: Context) = CommentsCredentials("")
    }

    @Test
    fun theStoryCountAndItsThreadLoadForThePage() {
        // Events are collected in order, so the final check asserts both which events fired and
        // how many.
        val tracked = mutableListOf<CommentEvent>()
        // The repository's client reaches StandInServer through a rebased base address, so the
        // count and ids below come from that server's data.
        val model = CommentsPageViewModel(
            SignedOut,
            CommentRepository(
                ApiClientFactory(StandInUrl.rebase("https://comments.handset-news.example/api/graphql"))
                    .createApiClient(OkHttpClient())
            ),
            null,
            SavedStateHandle(),
            UrlDecoder2(),
            CommentTrackingListener { event, _ -> tracked += event },
            CommentColors(null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0x0FFFFFFF, null),
            RuntimeEnvironment.getApplication() as Application,
        )

        // The screen's encoded arguments (the story), what CommentsLayout sends once the article is known, then the page view.
        model.setInitialArgs(android.net.Uri.encode(com.google.gson.Gson().toJson(com.sylavel.comments.models.CommentsArgs("story-1", null, "", ""))))
        // RetryComments carries the story id and its link and starts the load for the story whose
        // arguments were set just above.
        model.onEvent(CommentScreenEvent.RetryComments("story-1", "https://www.handset-news.example/story-1"))
        model.trackPageView()
        val deadline = System.currentTimeMillis() + 10_000
        // Results can arrive through the main looper, so the loop idles it in 50 ms slices and
        // sleeps briefly until the list is non-empty or 10 s pass.
        while (model.getUiStateFlow().value.commentList.value.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        // The counter reads 5 while the loaded thread holds 3 comments, so the count is not
        // derived from the list size.
        assertEquals(5, model.getPageCounterFlow().value)
        assertEquals(listOf("c-1", "c-2", "c-3"), model.getUiStateFlow().value.commentList.value.map { it.id })
        assertEquals(false, model.getUiStateFlow().value.isLoading)
        // Exactly one event is expected, the page view from trackPageView; loading the thread
        // tracked nothing.
        assertEquals(listOf(CommentEvent.ALL_COMMENTS_PAGE_VIEW), tracked)
    }
}
