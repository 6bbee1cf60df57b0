/*
 * Checks that MyActivityViewModel, once built, loads the reader's own comments from StandInServer,
 * each with its story and, for a reply, the comment it answers. The repository's OkHttp client
 * gets an interceptor that adds Reader's bearer token to every request. No event is sent: the test
 * only idles the main looper until the list fills, then checks order and nested fields.
 */
package com.sylavel.comments

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.approval.ApiClientFactory
import app.comments2.CommentRepository
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials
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

/** The my-activity page's view model against the stand-in comments server. */
@RunWith(RobolectricTestRunner::class)
class MyActivityViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** The reader's session (the sign-in service is not rebuilt). */
    private object Reader : CommentsAuthenticator {
        /**
         * The token is fixed text returned on every call; the interceptor below reads it through
         * getToken for each request.
         */
        override fun getToken() = "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1LTEiLCJuYW1lIjoiUmVhZGVyT25lIn0." // the sign-in service's JWT naming u-1
        /**
         * Only u-1, the id getUserId returns, is accepted, so a check of the reader's own id
         * passes and any other id fails.
         */
        override fun isValidToken(userId: String) = userId == "u-1"
        override fun getUserId() = "u-1"
        override fun getUserName() = "ReaderOne"
        override suspend fun performLogin(activity: FragmentActivity, connection: String, callOnCancelIfNeeded: Boolean): Any = false
        override suspend fun fetchCredentials(context: Context) = CommentsCredentials("")
    }

    @Test
    fun theReadersCommentsLoadWithTheirStoryAndTheCommentTheyAnswer() {
        // The trailing lambda is the model's event listener and ignores what it receives.
        val model = MyActivityViewModel(
            CommentRepository(
                ApiClientFactory(StandInUrl.rebase("https://comments.handset-news.example/api/graphql"))
                    .createApiClient(OkHttpClient.Builder().addInterceptor { chain ->
                        // the reader's token on each request, as the comments screens' client adds it
                        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ${Reader.getToken()}").build())
                    }.build())
            ),
            Reader,
            null,
            RuntimeEnvironment.getApplication() as Application,
        ) { _, _ -> }

        // The view model asks for the first page as it starts (MyActivityScreen shows it on its tab).
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the looper in 50 ms slices until the first page arrives or 10 s pass.
        while (model.state.value.myCommentList.value.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        val comments = model.state.value.myCommentList.value
        // Two comments come back, the reply c-1-1-1 before c-1. The first carries its story title
        // and its parent's body; the second is top-level and has no parent.
        assertEquals(listOf("c-1-1-1", "c-1"), comments.map { it.id })
        assertEquals("Story one", comments[0].asset?.title)
        assertEquals("Not so sure about that.", comments[0].parentComment?.body)
        assertEquals(null, comments[1].parentComment)
    }
}
