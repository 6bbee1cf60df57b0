// Part of the Algolia InstantSearch stand-in (see searcher/Searcher.kt): one page of a search
// index's answer, as its JSON gives it ("hits", "nbHits", "page", "nbPages", "hitsPerPage").
package searcher

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SearchResponse(
    val hits: List<Hit>,
    val nbHits: Int,
    val page: Int,
    val nbPages: Int,
    val hitsPerPage: Int,
    val query: String
) {
    /** The hits of this page, under the name the project's code calls. */
    fun g(): List<Hit> = hits

    /** One record of the index, read into the caller's model by its serializer. */
    class Hit(val json: JsonObject) {
        fun <T> deserialize(deserializer: DeserializationStrategy<T>): T = JSON.decodeFromJsonElement(deserializer, json)
    }

    companion object {
        internal val JSON = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

        fun parse(body: String): SearchResponse {
            val root = JSON.parseToJsonElement(body).jsonObject
            val hits = root["hits"]?.jsonArray?.map { Hit(it.jsonObject) } ?: emptyList()
            fun number(name: String, default: Int) = root[name]?.jsonPrimitive?.int ?: default
            return SearchResponse(
                hits = hits,
                nbHits = number("nbHits", hits.size),
                page = number("page", 0),
                nbPages = number("nbPages", if (hits.isEmpty()) 0 else 1),
                hitsPerPage = number("hitsPerPage", hits.size),
                query = root["query"]?.jsonPrimitive?.content ?: ""
            )
        }
    }
}
