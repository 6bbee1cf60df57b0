/*
 * Keeps a reader's followed facets, local settings and video likes in step between a local store
 * and a remote GraphQL service. Each network method builds a query string, sends it through
 * GraphqlExecutor with the shared Retrofit API and host, and parses the JSON data with Gson.
 * Methods that change the preference save it to the local store and then publish it through
 * PreferenceSourceHolder, so listeners only ever see stored values. Flow-returning methods are
 * cold: no request runs until the flow is collected, and the nested helper classes do the work for
 * the video screens.
 */
package app.preference

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import app.api2.GraphqlExecutor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poHost
import com.news.c3po.api.model.C3poResponseWrap
import com.news.c3po.api.model.LikeVideoData
import com.news.c3po.api.model.UnlikeVideoData
import com.news.c3po.api.model.UserLikedVideoIdsData
import com.news.c3po.data.C3poPreference
import com.news.c3po.Facet
import com.news.c3po.FacetType
import com.news.c3po.LocalSettingsInput
import com.news.c3po.UserFacetInput
import com.news.c3po.UserPreference
import com.news.c3po.UserSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// Escapes backslashes and double quotes so a value stays inside its GraphQL string literal.
private fun escapeGraphqlString(value: String): String =
    value.replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Owns one local store, one HTTP client and one API instance for its lifetime; domainName is the
 * default domain sent with preference and like requests.
 */
class C3poPreferenceRepository(
    c3poHost: C3poHost,
    application: Application,
    private val domainName: String
) {
    companion object {
        /**
         * Log tag for refresh failures; simpleName can be null for the class, and that null is
         * passed to Log as-is.
         */
        val TAG = C3poPreferenceRepository::class.simpleName
    }

    private val host: C3poHost = c3poHost
    private val preference: C3poPreference = C3poPreference(application)
    // Request and response bodies are logged only when the app is built debuggable; other builds
    // log nothing.
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(
            HttpLoggingInterceptor().setLevel(
                if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            )
        )
        .build()

    // Shared by the outer methods and the nested flow classes, which reach it through their repo
    // field.
    private val gson = Gson()
    // Retrofit tries converters in the order added, so plain String bodies go through the scalars
    // converter before Gson is tried.
    private val c3poApi: C3poApi =
        Retrofit.Builder().baseUrl(c3poHost.getApiEndpoint()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(
            GsonConverterFactory.create()
        ).client(httpClient).build().create(C3poApi::class.java)

    // Publishes what is stored locally, without any network call.
    fun publishPreference() {
        PreferenceSourceHolder.publish(preference.getUserPreference())
    }

    // Queries with the repository's default domain; on success the result is saved first and then
    // re-read from the store for publishing, and on any failure the existing local preference is
    // published instead, so listeners always get a value.
    suspend fun refreshPreference(userId: String) {
        coroutineScope {
            val userPref = queryPreference(userId, domainName)
            userPref?.let {
                getPreferenceStore().saveUserPreference(userPref)
                PreferenceSourceHolder.publish(getPreferenceStore().getUserPreference())
            } ?: run {
                Log.d(TAG, "Failed to fetch preference from C3PO. Returning local preference")
                publishPreference()
            }
        }
    }

    fun getPreferenceStore(): C3poPreference {
        return preference
    }

    fun getPreference(): UserPreference {
        return preference.getUserPreference()
    }

    // Any exception, including a failed cast of the response or a missing data object, is printed
    // and turned into null, so callers cannot tell a network failure from a parse failure.
    suspend fun queryPreference(userId: String, domain: String): UserPreference? {
        val query = "query {\nmyPreferences(userId: \"${escapeGraphqlString(userId)}\", domain:\"${escapeGraphqlString(domain)}\"){\nid\npostcode\nsuburb\nonboarded\nupdatedDate\ncreatedDate\nfacets\n{\nid\nfacetId\ndevice\nfollowedDate\nfollowedFacetUrl\nfollowedFromDomain\nlayoutId\nname\norder\ntype\n}\n}\n}"

        return try {
            val data = (GraphqlExecutor.submit(c3poApi, host, query) as C3poResponseWrap).data as JsonObject
            gson.fromJson(data.get("myPreferences"), UserPreference::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Each collection issues a fresh request; a failed query emits null rather than throwing.
    suspend fun preferenceFlow(userId: String, domain: String = domainName): Flow<UserPreference?> = flow {
        emit(queryPreference(userId, domain))
    }

    // Matches on facetId; a failed query emits false, the same as a facet that is not followed.
    suspend fun isFacetFollowedFlow(userId: String, facetId: String, domain: String = domainName): Flow<Boolean> = flow {
        emit(queryPreference(userId, domain)?.facets?.any { it.facetId == facetId } ?: false)
    }

    // Emits the first facet whose facetId matches, or null both when none matches and when the
    // query fails.
    suspend fun followedFacetFlow(userId: String, facetId: String, domain: String = domainName): Flow<Facet?> = flow {
        emit(queryPreference(userId, domain)?.facets?.firstOrNull { it.facetId == facetId })
    }

    // The settings input is written into the mutation through its string form followed by a comma;
    // when it is null only the onboarded flag is sent.
    suspend fun saveLocalSettings(userId: String, localSetting: LocalSettingsInput?, onBoard: Boolean): UserSettings? {
        val setting = localSetting?.let {
            "$localSetting, "
        } ?: run  {
            ""
        }

        val query = "mutation {\nmyLocal(userId: \"${escapeGraphqlString(userId)}\", localSetting: {${setting}onboarded: $onBoard}){\nid\npostcode\nsuburb\nonboarded\nupdatedDate\ncreatedDate\n}\n}"

        return try {
            val data = (GraphqlExecutor.submit(c3poApi, host, query) as C3poResponseWrap).data as JsonObject
            // The preference is refreshed only after the response parses, so the published
            // preference reflects the new settings; a failed mutation skips the refresh and
            // returns null.
            gson.fromJson(data.get("myLocal"), UserSettings::class.java).also {
                refreshPreference(userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Local only: the facet is appended without a duplicate check, so following the same facet
    // twice leaves two entries.
    fun followFacet(facet: UserFacetInput) {
        val preferences = preference.getUserPreference()
        preferences.facets.add(toFacet(facet))
        preference.saveUserPreference(preferences)
        publishPreference()
    }

    // Local only: clears the stored facets and replaces them with the converted inputs, then saves
    // and publishes once.
    fun replaceFacets(facets: List<UserFacetInput>) {
        val preferences = preference.getUserPreference()
        preferences.facets.clear()
        preferences.facets.addAll(toFacets(facets))
        preference.saveUserPreference(preferences)
        publishPreference()
    }

    // An empty request returns an empty list without a network call, which updateFollowedFacets
    // counts as full success.
    suspend fun followFacets(userId: String, facets: List<UserFacetInput>): List<Facet>? {
        if (facets.isEmpty()) return emptyList()

        // Each follow call gets an alias facet0, facet1 and so on, so several follows fit in one
        // mutation and each answer can be read back by its alias; the facet input is inserted
        // through %s, so its text comes from the input's string form.
        val singleQuery = "follow (userId:\"${escapeGraphqlString(userId)}\", facet: %s){\nid\nfacetId\ndevice\nfollowedDate\nfollowedFacetUrl\nfollowedFromDomain\nlayoutId\nname\norder\ntype\n}\n"
        val multiQueryBuffer = StringBuilder()

        facets.forEachIndexed { index, facet ->
            multiQueryBuffer.append(String.format("facet$index:$singleQuery", facet))
        }

        val query = "mutation {$multiQueryBuffer}"

        return try {
            val data = (GraphqlExecutor.submit(c3poApi, host, query) as C3poResponseWrap).data as JsonObject
            mutableListOf<Facet>().apply {
                // Aliases whose answer is null are skipped, so the result can be shorter than the
                // request: three inputs with facet1 null give a list of two.
                for (i in facets.indices) {
                    gson.fromJson(data.get("facet$i"), Facet::class.java)?.let { add(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Removes only the first entry with a matching facetId; when none matches, nothing is saved or
    // published.
    fun unfollowFacet(facet: UserFacetInput) {
        val preferences = preference.getUserPreference()
        preferences.facets.firstOrNull {
            it.facetId == facet.facetId
        }?.let {
            preferences.facets.remove(it)
            preference.saveUserPreference(preferences)
            publishPreference()
        }
    }

    // An empty id list returns an empty list without a network call.
    suspend fun unfollowFacets(userId: String, facetIds: List<String>): List<Boolean>? {
        if (facetIds.isEmpty()) return emptyList()

        // Each facet id is escaped before it fills the quoted %s slot, and the aliases follow the
        // same facet0, facet1 scheme as following.
        val singleQuery = "unfollow (userId:\"${escapeGraphqlString(userId)}\", facetId: \"%s\")"
        val multiQueryBuffer = StringBuilder()

        facetIds.forEachIndexed { index, facet ->
            multiQueryBuffer.append(String.format("facet$index:$singleQuery", escapeGraphqlString(facet)))
        }

        val query = "mutation {$multiQueryBuffer}"

        return try {
            val data = (GraphqlExecutor.submit(c3poApi, host, query) as C3poResponseWrap).data as JsonObject
            mutableListOf<Boolean>().apply {
                // Answers are read by alias in request order, and null answers are skipped rather
                // than stored.
                for (i in facetIds.indices) {
                    gson.fromJson(data.get("facet$i"), Boolean::class.java)?.let { add(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // The video screens' form (UpdateVideoStateFlow): follows the given facets, emits the facet ids the server now holds
    fun followFacets(userId: String, facets: List<Facet>): Flow<ApiResult<List<String>>> = flow {
        // FacetType.valueOf throws for a type name it does not know, and that exception leaves the
        // flow, since it is outside the try in followFacets.
        val inputs = facets.map {
            UserFacetInput(it.facetId, FacetType.valueOf(it.type), it.name, it.followedFromDomain, it.order, it.layoutId, it.device, it.followedFacetUrl)
        }
        val followed = followFacets(userId, inputs)
        emit(if (followed == null) ApiResult.Error(null, "Follow failed") else ApiResult.Success(followed.map { it.facetId }))
    }

    // The video screens' form (UpdateVideoIdsFlow): unfollows the given facets, emits the ids the server removed
    fun unfollowFacets(userId: String, facets: List<Facet>): Flow<ApiResult<List<String>>> = flow {
        val ids = facets.map { it.facetId }
        val removed = unfollowFacets(userId, ids)
        // Keeps the ids whose answer at the same position is true; for ids a, b, c with answers
        // true, false, true the flow emits a and c.
        emit(if (removed == null) ApiResult.Error(null, "Unfollow failed") else ApiResult.Success(ids.filterIndexed { i, _ -> removed.getOrNull(i) == true }))
    }

    // Runs follow and unfollow in parallel, refreshes the preference and reports which of them fully succeeded
    suspend fun updateFollowedFacets(
        facetsToFollow: List<UserFacetInput>,
        facetIdsToUnfollow: List<String>,
        userId: String,
        onResult: ((Boolean, Boolean, String) -> Unit)?
    ): List<Unit> = coroutineScope {
        // Both variables are written inside the async blocks and read only after awaitAll, which
        // waits for both children, so the reads see the final values.
        var unfollowed: List<Boolean>? = null
        var followed: List<Facet>? = null
        val results = listOf(
            async { unfollowed = unfollowFacets(userId, facetIdsToUnfollow) },
            async { followed = followFacets(userId, facetsToFollow) }
        ).awaitAll()

        // Follow succeeds only when every requested facet came back; two requested and one
        // returned gives false.
        val followSuccess = followed?.size == facetsToFollow.size
        // Unfollow succeeds only when the count of true answers equals the request size; with two
        // ids and answers true, false it is false, so the message below is the unfollowing one.
        val unfollowSuccess = unfollowed?.filter { it }?.size == facetIdsToUnfollow.size

        val message = when {
            !followSuccess && !unfollowSuccess -> "Something went wrong while following and unfollowing preference."
            !followSuccess -> "Something went wrong while following preference."
            !unfollowSuccess -> "Something went wrong while unfollowing preference."
            else -> ""
        }

        // The refresh runs whether or not the calls succeeded, and before the callback, so the
        // callback sees a refreshed store.
        refreshPreference(userId)
        onResult?.invoke(followSuccess, unfollowSuccess, message)
        // Returns the awaitAll results, one Unit for each of the two calls.
        results
    }

    // Local only: copies postcode and suburb into the stored preference and publishes it; the
    // service is not told.
    fun updateLocalSettings(localSettingsInput: LocalSettingsInput) {
        val preferences = preference.getUserPreference()
        preferences.postcode = localSettingsInput.postcode
        preferences.suburb = localSettingsInput.suburb
        preference.saveUserPreference(preferences)
        publishPreference()
    }

    // The host object is passed to every submit call, so a token set here goes with later requests
    // from this repository.
    fun setToken(idToken: String) {
        host.token = idToken
    }

    // Reports only whether a token was ever set, not whether it is still accepted.
    fun hasToken(): Boolean {
        return host.token != null
    }

    /** The reader's liked video ids (the video screens' like buttons). */
    fun loadPreference(userId: String): Flow<ApiResult<List<String>>> = flow {
        // LikedVideoIdsFlow.collectFlow is an extension on the collector, so with() brings it into
        // scope and it emits straight into this flow.
        with(LikedVideoIdsFlow(userId, domainName, this@C3poPreferenceRepository)) { collectFlow() }
    }

    /** Likes a video for the reader: Success(true) once the server has it. */
    fun executeQuery(userId: String, capiId: String): Flow<ApiResult<Boolean>> = flow {
        with(LikeVideoFlow(userId, domainName, capiId, this@C3poPreferenceRepository)) { collectFlow() }
    }

    /** Takes the reader's like off a video: Success(true) once the server has it. */
    fun queryLikeState(userId: String, capiId: String): Flow<ApiResult<Boolean>> = flow {
        with(UnlikeVideoFlow(userId, domainName, capiId, this@C3poPreferenceRepository)) { collectFlow() }
    }

    // Builds each Facet the same way as toFacet: the input's facetId fills two positions, the
    // third position is an empty string and a missing URL becomes an empty string.
    private fun toFacets(facets: List<UserFacetInput>): List<Facet> {
        return facets.map {
            Facet(
                it.device,
                it.facetId,
                "",
                it.followedFacetUrl ?: "",
                it.followedFromDomain,
                it.facetId,
                it.layoutId,
                it.name,
                it.order,
                it.type.name
            )
        }
    }

    private fun toFacet(facet: UserFacetInput): Facet {
        return Facet(
            facet.device,
            facet.facetId,
            "",
            facet.followedFacetUrl ?: "",
            facet.followedFromDomain,
            facet.facetId,
            facet.layoutId,
            facet.name,
            facet.order,
            facet.type.name
        )
    }


    // Stores an unfollow flow in the reference; no request runs until that flow is collected.
    class UpdateVideoIdsFlow(
        private val resultRef: Ref.ObjectRef<Flow<ApiResult<List<String>>>?>,
        private val repo: C3poPreferenceRepository,
        private val userId: String,
        private val facets: List<Facet>,
    ) {
        suspend operator fun invoke(
            scope: CoroutineScope
        ) {
            resultRef.element = repo.unfollowFacets(userId, facets)
        }
    }

    // A nested, not inner, class, so it takes the repository explicitly and uses its private API,
    // host and Gson.
    class UnlikeVideoFlow(
        private val userId: String,
        private val domain: String,
        private val capiId: String,
        private val repo: C3poPreferenceRepository,
    ) {
        suspend fun FlowCollector<ApiResult<Boolean>>.collectFlow() {
            try {
                val requestBody = """
                mutation {
                userUnlikedVideo(userId:"${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}", capiId: "${escapeGraphqlString(capiId)}")
                }
            """.trimIndent()
                val response = GraphqlExecutor.submit(
                    repo.c3poApi,
                    repo.host,
                    requestBody,
                ) as C3poResponseWrap
                val data = repo.gson.fromJson<UnlikeVideoData>(response.data, UnlikeVideoData::class.java)
                // A null parse result or a null field both count as not unliked, giving
                // Success(false) rather than an error.
                val status = data?.userUnlikedVideo ?: false
                emit(ApiResult.Success(status))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }

    // Uses the same request and error pattern as UnlikeVideoFlow, but for a query that returns the
    // liked ids.
    class LikedVideoIdsFlow(
        private val userId: String,
        private val domain: String,
        private val repo: C3poPreferenceRepository,
    ) {
        suspend fun FlowCollector<ApiResult<List<String>>>.collectFlow() {
            try {
                val requestBody = """
                query {
                userLikedVideoIds(userId: "${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}")
                }
            """.trimIndent()
                val response = GraphqlExecutor.submit(
                    repo.c3poApi,
                    repo.host,
                    requestBody,
                ) as C3poResponseWrap
                val userLikedVideoIdsData = repo.gson.fromJson<UserLikedVideoIdsData>(response.data, UserLikedVideoIdsData::class.java)
                // A missing list is treated as no liked videos and emitted as Success with an
                // empty list.
                val data = userLikedVideoIdsData?.userLikedVideoIds ?: emptyList()
                emit(ApiResult.Success(data))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }

    // Stores a follow flow in the reference; no request runs until that flow is collected.
    class UpdateVideoStateFlow(
        private val resultRef: Ref.ObjectRef<Flow<ApiResult<List<String>>>?>,
        private val repo: C3poPreferenceRepository,
        private val userId: String,
        private val facets: List<Facet>,
    ) {
        suspend operator fun invoke(
            scope: CoroutineScope
        ) {
            resultRef.element = repo.followFacets(userId, facets)
        }
    }

    // Uses the same request and error pattern as UnlikeVideoFlow, sending the like mutation
    // instead.
    class LikeVideoFlow(
        private val userId: String,
        private val domain: String,
        private val capiId: String,
        private val repo: C3poPreferenceRepository,
    ) {
        suspend fun FlowCollector<ApiResult<Boolean>>.collectFlow() {
            try {
                val requestBody = """
                mutation {
                userLikedVideo(userId:"${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}", capiId: "${escapeGraphqlString(capiId)}")
                }
            """.trimIndent()
                val response = GraphqlExecutor.submit(
                    repo.c3poApi,
                    repo.host,
                    requestBody,
                ) as C3poResponseWrap
                val data = repo.gson.fromJson<LikeVideoData>(response.data, LikeVideoData::class.java)
                // Success(false) covers both a server answer of false and a missing field.
                val status = data?.userLikedVideo ?: false
                emit(ApiResult.Success(status))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }
}
