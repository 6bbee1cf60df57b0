/*
 * Exercises CommentRepository against the comments GraphQL endpoint served by StandInServer. It
 * covers comment counts and locks, a failing endpoint, several counts at once, paged comments with
 * nested replies, posting and liking. repository builds a client for a given path and optional
 * token, and await turns a callback API into a blocking call with a ten-second limit. The server
 * keeps posted comments across the run, so tests on open stories compare against counts read at
 * the time rather than fixed numbers.
 */
package app.comments2

import app.approval.ApiClientFactory
import com.apollographql.apollo.exception.ApolloException
import com.sylavel.api.content.comments.type.SortCommentsBy
import com.sylavel.api.content.comments.type.SortOrder
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.LikeAction
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import model.CommentCountResult
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import standin.StandInUrl

/** The comments data through CommentRepository against the stand-in comments server. */
@RunWith(RobolectricTestRunner::class)
class CommentRepositoryTest {

    /**
     * The server is started once for the class, before any test builds a repository.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** The app's comments client; a signed-in reader's requests carry their token, as the comments screen adds it. */
    /** ReaderFour's token from the sign-in service (a JWT naming reader u-4). */
    private val readerFour = "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1LTQiLCJuYW1lIjoiUmVhZGVyRm91ciJ9."

    /**
     * The interceptor adds a Bearer Authorization header only when a token is given. The default
     * path is the working endpoint; the failing-count test passes another path to make the query
     * fail.
     */
    private fun repository(path: String = "api/graphql", token: String? = null) = CommentRepository(
        ApiClientFactory(StandInUrl.rebase("https://comments.handset-news.example/$path"))
            .createApiClient(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(if (token == null) request else request.newBuilder().addHeader("Authorization", "Bearer $token").build())
            }.build())
    )

    /**
     * Hands start a callback that stores its argument and releases the latch, then waits up to ten
     * seconds. If the callback passes null, the unchecked cast returns null as T.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val done = CountDownLatch(1)
        var result: T? = null
        start { result = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun loadsTheStoryCommentCountAndLock() {
        val (count, error) = await<Pair<CommentCountResult, ApolloException?>> { done ->
            repository().queryAsset("story-1", "https://www.handset-news.example/story-1") { c, e -> done(c to e) }
        }
        assertNull(error)
        // Fixed values hold here because story-1 is closed.
        assertEquals(5, count.count)
        assertTrue(count.isLocked)
    }

    @Test
    fun aFailedCountQueryReportsMinusOneWithTheError() {
        val (count, error) = await<Pair<CommentCountResult, ApolloException?>> { done ->
            repository("api/none").queryAsset("story-1", "") { c, e -> done(c to e) }
        }
        assertNotNull(error)
        assertEquals(-1, count.count)
        assertFalse(count.isLocked)
    }

    @Test
    fun loadsTheCountsOfSeveralStoriesAtOnce() {
        // getCommentCounts suspends, so runBlocking waits for it.
        val counts = runBlocking {
            repository().getCommentCounts(listOf("story-1" to "https://www.handset-news.example/story-1",
                "story-2" to "https://www.handset-news.example/story-2"))
        }
        // the comments server keeps what other tests of the run post on the open story-2; closed story-1 keeps its 5
        val storyTwo = await<CommentCountResult> { done -> repository().queryAsset("story-2", "") { c, _ -> done(c) } }
        // The results come back in request order, paired by id.
        assertEquals(listOf("story-1" to 5, "story-2" to storyTwo.count), counts.map { it.id to it.count })
    }

    @Test
    fun loadsTheCommentsListWithItsRepliesAndTheNextPage() {
        val repository = repository()
        val (page, error) = await<Pair<Any?, Throwable?>> { done ->
            repository.fetchCommentsPage("story-1", 2, SortOrder.DESC, SortCommentsBy.CREATED_AT) { p, e -> done(p to e) }
        }
        assertNull(error)
        // The statement cast throws if the result is not a page, and lets the following lines use
        // page as a CommentsPage.
        page as CommentsPage
        assertEquals(listOf("c-1", "c-2"), page.comments.map { it.id })
        assertTrue(page.hasNextPage)
        // Replies nest: the first comment has one reply at level 1, which has one reply at level 2
        // whose parent id is c-1-1.
        val reply = page.comments[0].replyPage!!.comments.single()
        assertEquals("Not so sure about that.", reply.body)
        assertEquals(1, reply.level)
        val replyToReply = reply.replyPage!!.comments.single()
        assertEquals("c-1-1", replyToReply.parent!!.id)
        assertEquals(2, replyToReply.level)
        assertEquals(3, page.comments[0].actionSummaries!!.single().count)
        // A comment without replies gets no reply page.
        assertNull(page.comments[1].replyPage)

        val (next, nextError) = await<Pair<CommentsPage?, ApolloException?>> { done ->
            repository.fetchCommentsPaged("story-1", 2, page.endCursor, SortOrder.DESC, SortCommentsBy.CREATED_AT) { p, e ->
                done(p to e)
            }
        }
        assertNull(nextError)
        assertEquals(listOf("c-3"), next!!.comments.map { it.id })
        assertFalse(next.hasNextPage)
        // Checks that the cursor was sent in the request body, not only that the right page came
        // back.
        assertTrue(StandInServer.lastRequest("/comments.handset-news.example/")!!.body.contains(page.endCursor))
    }

    @Test
    fun aSignedInReadersCommentIsKeptWithItsTextAndListedFirst() {
        // Posting here goes out with the token, so the request carries the Authorization header.
        val repository = repository(token = readerFour)
        // other tests of the run may have posted on story-3 (the comments server keeps posts, replies included)
        val before = await<CommentCountResult> { done -> repository.queryAsset("story-3", "") { c, _ -> done(c) } }.count
        val posted = await<Any?> { done ->
            repository.postComment("story-3", null, "Bus lanes on Pitt Street would help more") { done(it) }
        }
        posted as Comment
        assertEquals("Bus lanes on Pitt Street would help more", posted.body)
        assertEquals("ReaderFour", posted.user.username)
        assertNotNull(posted.editing!!.editableUntil)

        val (page, error) = await<Pair<Any?, Throwable?>> { done ->
            repository.fetchCommentsPage("story-3", 10, SortOrder.DESC, SortCommentsBy.CREATED_AT) { p, e -> done(p to e) }
        }
        assertNull(error)
        page as CommentsPage
        // With newest first, the just-posted comment heads the list.
        assertEquals(posted.id, page.comments.first().id)
        assertEquals("Bus lanes on Pitt Street would help more", page.comments.first().body)
        val count = await<CommentCountResult> { done -> repository.queryAsset("story-3", "") { c, _ -> done(c) } }
        // The count rises by exactly one for this post.
        assertEquals(before + 1, count.count)
    }

    @Test
    fun likesACommentAndHandsBackTheLike() {
        // The like is sent with the token, and its result is cast to LikeAction, whose item id is
        // the liked comment.
        val like = await<Any?> { done -> repository(token = readerFour).likeComment("c-4") { done(it) } }
        like as LikeAction
        assertEquals("c-4", like.itemId)
        assertEquals("ReaderFour", like.user.username)
        // Confirms the request used the CreateLikeAction operation.
        assertTrue(StandInServer.lastRequest("/comments.handset-news.example/")!!.body.contains("\"operationName\":\"CreateLikeAction\""))
    }
}
