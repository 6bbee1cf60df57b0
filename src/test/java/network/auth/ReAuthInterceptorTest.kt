/*
 * Runs the comments client's re-auth interceptor inside a real OkHttpClient whose last interceptor
 * plays the server without calling proceed, so no request leaves the process. Each request that
 * reaches the fake server has its Authorization header recorded and is answered with the next
 * scripted body. Each test then compares the recorded headers and the final body with what one
 * renewal and retry, or no renewal at all, should give.
 */
package network.auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The comments client's interceptor: a NOT_AUTHORIZED answer renews the token and retries the request once. */
@RunWith(RobolectricTestRunner::class)
class ReAuthInterceptorTest {

    /**
     * Stub login whose getUserId and fetchCredentials values differ, so the asserted headers show
     * which value each attempt carried.
     */
    private val authenticator = object : CommentsAuthenticator {
        override fun getToken(): String = "id-token"
        override fun isValidToken(token: String): Boolean = true
        override fun getUserId(): String = "old-token"
        override fun getUserName(): String = ""
        override suspend fun performLogin(activity: FragmentActivity, origin: String, flag: Boolean): Any = false
        override suspend fun fetchCredentials(context: Context): CommentsCredentials = CommentsCredentials("new-token")
    }

    private fun call(answers: List<String>): Pair<List<String?>, String?> {
        val authorizations = mutableListOf<String?>()
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiModule.ReAuthInterceptor(authenticator, RuntimeEnvironment.getApplication()))
            .addInterceptor { chain ->
                authorizations += chain.request().header("Authorization")
                // The nth request gets answers[n - 1], and a request beyond the scripted list
                // throws, so an unplanned extra retry fails the test.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answers[authorizations.size - 1].toResponseBody()).build()
            }
            .build()
        val body = client.newCall(Request.Builder().url("http://comments.example/api/graphql").build()).execute().body?.string()
        return authorizations to body
    }

    @Test
    fun aNotAuthorizedAnswerRenewsTheTokenAndRetriesOnce() {
        // The first answer carries NOT_AUTHORIZED, and the second is the success that must reach
        // the caller.
        val (authorizations, body) = call(listOf("""{"errors":[{"message":"NOT_AUTHORIZED"}]}""", """{"data":{}}"""))
        assertEquals(listOf("Bearer old-token", "Bearer new-token"), authorizations)
        assertEquals("""{"data":{}}""", body)
    }

    @Test
    fun anAuthorizedAnswerIsPassedOnWithoutRenewal() {
        // Only one answer is scripted, so any retry here would index past the list.
        val (authorizations, body) = call(listOf("""{"data":{"asset":null}}"""))
        assertEquals(listOf("Bearer old-token"), authorizations)
        assertEquals("""{"data":{"asset":null}}""", body)
    }
}
