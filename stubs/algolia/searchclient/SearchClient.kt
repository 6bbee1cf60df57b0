// Stand-in for the Algolia search client (flattened name searchclient.SearchClient): it sends an
// index query to the application's search host, https://<application id>-dsn.algolia.net,
// POST /1/indexes/<index>/query with {"params": "query=...&page=...&hitsPerPage=..."} and the
// application id and key headers, and reads the JSON answer. The host URL goes through
// standin.StandInUrl, so with the stand-in server's setting the queries go to that server.
package searchclient

import android.util.Log
import com.algolia.search.model.APIKey
import com.algolia.search.model.IndexName
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import searcher.SearchResponse
import searchlogging.LogLevel
import searchmodel.ApplicationId
import standin.StandInUrl

class SearchClient(
    val applicationId: ApplicationId,
    val apiKey: APIKey,
    val logLevel: LogLevel = LogLevel.None
) {
    private val http = OkHttpClient.Builder()
        .connectTimeout(2, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    /** Host names are lower case and can't hold '_', which the placeholder application id has. */
    val host: String
        get() = StandInUrl.rebase("https://${applicationId.raw.lowercase().replace('_', '-')}-dsn.algolia.net/")

    @Throws(IOException::class)
    fun search(indexName: IndexName, query: String, page: Int, hitsPerPage: Int): SearchResponse {
        val params = "query=" + URLEncoder.encode(query, "UTF-8") + "&page=$page&hitsPerPage=$hitsPerPage"
        val body = buildJsonObject { put("params", params) }.toString()
        val url = host.trimEnd('/') + "/1/indexes/" + URLEncoder.encode(indexName.raw, "UTF-8") + "/query"
        val request = Request.Builder()
            .url(url)
            .header("X-Algolia-Application-Id", applicationId.raw)
            .header("X-Algolia-API-Key", apiKey.raw)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        if (logLevel != LogLevel.None) Log.d("SearchClient", "POST $url $params")
        http.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw IOException("search ${indexName.raw}: HTTP ${response.code} $text")
            return SearchResponse.parse(text)
        }
    }
}

object SearchClients {
    @JvmStatic
    fun create(applicationId: ApplicationId, apiKey: APIKey, logLevel: LogLevel): SearchClient =
        SearchClient(applicationId, apiKey, logLevel)
}
