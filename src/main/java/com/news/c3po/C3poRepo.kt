/*
 * Sends hand-built GraphQL queries and mutations through Retrofit and maps named fields of the
 * response data into model objects. Each public method passes its query string to the request
 * extension, which wraps it in a JSON body and tries originGraphql, an optional method-specific
 * token call and akamaiPreferences in turn. The host's token is shared mutable state: updateToken
 * writes it and every token-based request reads it. Each public method catches every exception,
 * prints it and returns null.
 */
package com.news.c3po

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poResponseWrap
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type

/**
 * Returns the first non-null response. With an apiKey, originGraphql is tried first. Both token
 * calls need a token, so a key whose call returns null, with no token set, throws
 * IllegalArgumentException instead of falling through.
 */
internal suspend fun C3poApi.request(
        c3poHost: C3poHost,
        query: String,
        targetTokenApi: (suspend (String, String) -> C3poResponseWrap?)? = null
): C3poResponseWrap {
    // Putting the query in a JSON "query" property lets Gson escape its newlines and quotes for
    // the request body.
    val jsonObject = JsonObject().apply {
        addProperty("query", query)
    }
    val jQuery = jsonObject.toString()
    c3poHost.apiKey?.run {
        originGraphql(this, c3poHost.productId, jQuery)?.let { return it }
    }
    val readToken = c3poHost.token ?: throw IllegalArgumentException("Have you call updateToken()??")
    targetTokenApi?.invoke(readToken, jQuery)?.let { return it }
    // Only a null from akamaiPreferences reaches this throw, and it carries the same message as a
    // missing token.
    return akamaiPreferences(readToken, c3poHost.productId, jQuery) ?: throw IllegalArgumentException("Have you call updateToken()??")
}

class C3poRepo(private val c3poHost: C3poHost) {

    /**
     * Built once per repo. Scalars comes before Gson because Retrofit uses the first factory that
     * accepts a type, so String values pass as raw text instead of JSON strings.
     */
    private val c3poApi = Retrofit.Builder()
        .baseUrl(c3poHost.getApiEndpoint())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(C3poApi::class.java)

    /**
     * Writes into the shared host, so every later token-based request uses the new value. With
     * null, those requests throw unless the apiKey call answers.
     */
    fun updateToken(token: String?) {
        c3poHost.token = token
    }

    private val gson = Gson()

    // Escapes a value for use inside a quoted GraphQL string literal
    private fun String?.graphqlEscaped(): String =
        toString().replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Uses the generic token call and maps data.myPreferences. Gson returns null for an absent
     * field, which looks the same as a failure.
     */
    suspend fun getMyPreferences(
        userId: String?,
        domain: String?
    ): UserPreference? {
        // Escaping doubles backslashes before it prefixes quotes, so a"b\c becomes a\"b\\c. A null
        // argument is sent as the text null.
        val query =
            "query {\n" +
                    "myPreferences(userId: \"${userId.graphqlEscaped()}\", " +
                    "domain:\"${domain.graphqlEscaped()}\")" +
                    "{\n" +
                    "id\n" +
                    "postcode\n" +
                    "suburb\n" +
                    "onboarded\n" +
                    "updatedDate\n" +
                    "createdDate\n" +
                    "facets\n" +
                    "{\n" +
                    "id\n" +
                    "facetId\n" +
                    "device\n" +
                    "followedDate\n" +
                    "followedFacetUrl\n" +
                    "followedFromDomain\n" +
                    "layoutId\n" +
                    "name\n" +
                    "order\n" +
                    "type\n" +
                    "}\n" +
                    "}\n" +
                    "}"
        return  try {
            val response = c3poApi.request(c3poHost, query)
            // The errors element is never read. If data is not an object, this cast throws
            // ClassCastException and the catch handles it.
            val data = response.data as JsonObject
            gson.fromJson(data.get("myPreferences"), UserPreference::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * size goes into the query as a bare integer literal, 5 by default.
     */
    suspend fun getMyNews(
        userId: String?,
        domain: String?,
        size: Int = 5
    ): List<News>? {
        val query =
            "query {\n" +
                    "myNews(userId: \"${userId.graphqlEscaped()}\", " +
                    "domain: \"${domain.graphqlEscaped()}\", " +
                    "size: $size" +
                    "){\n" +
                    "id\n" +
                    "updatedDate\n" +
                    "type\n" +
                    "thumbnail4x3\n" +
                    "thumbnail16x9\n" +
                    "subtype\n" +
                    "standfirst\n" +
                    "liveDate\n" +
                    "calviNex\n" +
                    "kicker\n" +
                    "headline\n" +
                    "domainLink\n" +
                    "customDate\n" +
                    "commentsShown\n" +
                    "canonicalLink\n" +
                    "byline\n" +
                    "accessType\n" +
                    "}\n" +
                    "}"
        return try {
            // Token requests try akamaiPreferencesMyNews first and fall back to akamaiPreferences
            // when it returns null.
            val response = c3poApi.request(c3poHost, query) { token, graphqlBody ->
                c3poApi.akamaiPreferencesMyNews(
                    token, c3poHost.productId, graphqlBody
                )
            }
            val data = response.data as JsonObject
            // The TypeToken subclass keeps the List<News> element type that erasure would lose, so
            // Gson builds News objects rather than maps.
            val type: Type = C3poRepoGetMyNewsListTypeClosure2x1().type
            gson.fromJson<List<News>>(data.get("myNews"), type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Follows the same flow as getMyNews, but its token call is akamaiPreferencesNewsbyFacets, and
     * it maps data.newsByFacet with its nested latestContent.
     */
    suspend fun getNewsByFacet(
        facetId: String?,
        domain: String?,
        size: Int = 5
    ): NewsByFacet? {
        val query =
            "query {\n" +
                    "newsByFacet(domain: \"${domain.graphqlEscaped()}\", facetId: \"${facetId.graphqlEscaped()}\", size: $size" + "){\n" +
                    "id\n" +
                    "createdDate\n" +
                    "domains\n" +
                    "latestContentDate\n" +
                    "name\n" +
                    "route\n" +
                    "type\n" +
                    "updatedDate\n" +
                    "latestContent \n" +
                    "{\n" +
                    "id\n" +
                    "updatedDate\n" +
                    "type\n" +
                    "thumbnail4x3\n" +
                    "thumbnail16x9\n" +
                    "subtype\n" +
                    "standfirst\n" +
                    "liveDate\n" +
                    "calviNex\n" +
                    "kicker\n" +
                    "headline\n" +
                    "domainLink\n" +
                    "customDate\n" +
                    "commentsShown\n" +
                    "canonicalLink\n" +
                    "byline\n" +
                    "accessType\n" +
                    "}\n" +
                    "}\n" +
                    "}"
        return  try {
            val response = c3poApi.request(c3poHost, query) { token, graphqlBody ->
                c3poApi.akamaiPreferencesNewsbyFacets(
                    token, c3poHost.productId, graphqlBody
                )
            }
            val data = response.data as JsonObject
            gson.fromJson(data.get("newsByFacet"), NewsByFacet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun setLocation(
        userId: String?,
        localSetting: LocalSettingsInput?,
        onboarded: Boolean
    ): UserSettings? {
        // LocalSettingsInput is spliced in through its toString. With postcode "1234", suburb
        // "Town" and onboarded true, the argument reads {suburb: "Town", postcode: "1234",
        // onboarded: true}. With a null setting, only onboarded is sent.
        val query = "mutation {\n" +
                "myLocal(userId: \"${userId.graphqlEscaped()}\", " +
                "localSetting: {" + (localSetting?.let { "$localSetting, " } ?: "") + "onboarded: $onboarded" + "})" +
                "{\n" +
                "id\n" +
                "postcode\n" +
                "suburb\n" +
                "onboarded\n" +
                "updatedDate\n" +
                "createdDate\n" +
                "}\n" +
                "}"
        return  try {
            val response = c3poApi.request(c3poHost, query)
            val data = response.data as JsonObject
            gson.fromJson(data.get("myLocal"), UserSettings::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends every follow in one mutation, with aliases facet0, facet1 and so on, so results can be
     * read back by index. An empty list still sends a request with an empty mutation body.
     */
    suspend fun followFacets(
        userId: String?,
        facets: List<UserFacetInput>
    ): List<Facet>? {
        // String.format fills %s with each UserFacetInput's string form, unquoted, so that form
        // must read as a GraphQL input value.
        val facetInput =
            "follow (userId:\"${userId.graphqlEscaped()}\", " +
                    "facet: %s){\n" +
                    "id\n" +
                    "facetId\n" +
                    "device\n" +
                    "followedDate\n" +
                    "followedFacetUrl\n" +
                    "followedFromDomain\n" +
                    "layoutId\n" +
                    "name\n" +
                    "order\n" +
                    "type\n" +
                    "}\n"
        val queryBody = StringBuilder()
        facets.forEachIndexed { index, facet ->
            queryBody.append(String.format("facet".plus(index).plus(":").plus(facetInput), facet))
        }
        val query = "mutation {$queryBody}"
        return try {
            val response = c3poApi.request(c3poHost, query)
            val data = response.data as JsonObject
            // Results keep alias order, but null or missing aliases are dropped. With three facets
            // and a null facet1, the list has two entries and indexes no longer line up.
            facets.size.let {
                (0 until it).map { index ->
                    gson.fromJson(
                        data.get("facet".plus(index)),
                        Facet::class.java
                    )
                }.filterNotNull()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses the same aliasing as followFacets. Each id is escaped and quoted, and each alias is
     * read back as a Boolean, with nulls dropped the same way.
     */
    suspend fun unfollowFacets(
        userId: String?,
        facetIds: List<String>
    ): List<Boolean>? {
        val facetInput = "unfollow (userId:\"${userId.graphqlEscaped()}\", " +
                "facetId: \"%s\")"
        val queryBody = StringBuilder()
        facetIds.forEachIndexed { index, facet ->
            queryBody.append(String.format("facet".plus(index).plus(":").plus(facetInput), facet.graphqlEscaped()))
        }
        val query = "mutation {$queryBody}"
        return try {
            val response = c3poApi.request(c3poHost, query)
            val data = response.data as JsonObject
            facetIds.size.let {
                (0 until it).map { index ->
                    gson.fromJson(
                        data.get("facet".plus(index)),
                        Boolean::class.java
                    )
                }.filterNotNull()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
