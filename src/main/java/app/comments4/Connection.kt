package app.comments4

import bd.n_2
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylavel.api.content.comments.type.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * The Connection fragment (on CommentConnection): a page of comments, each with its SingleComment
 * fragment and its replies three levels deep, plus the paging flags and cursors of the page.
 * The operations read it through Companion.read / companion.map / companion.fromResponse.
 */
data class Connection(
    val typename: String,
    val nodes: List<Node>,
    val hasNextPage: Boolean,
    val startCursor: Any?,
    val endCursor: Any?
) {
    /** A comment of the page; the deepest level (3) carries no replies. parent is the comment it answers (whole where the fragment selects it). */
    data class Node(
        val typename: String,
        val fragments: Fragments,
        val replies: Connection?,
        val parent: SingleComment? = null
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", null),
                ResponseField.forObject(
                    "replies", "replies",
                    mapOf("query" to mapOf("limit" to "1000", "excludeIgnored" to "true")), false, null
                ),
                ResponseField.forObject("parent", "parent", null, true, null)
            )

            fun read(reader: n_2, level: Int): Node {
                val typename: String = reader.f(fields[0])!!
                val singleComment: SingleComment = reader.h(fields[1]) { SingleComment.read(it) }!!
                // Replies are selected below the top three levels only.
                val replies: Connection? =
                    if (level < MAX_LEVEL) reader.j(fields[2]) { readPage(it, level + 1) } else null
                // The top-level nodes' parent: its own fields and the SingleComment fragment.
                val parent: SingleComment? = if (level == 0) reader.j(fields[3]) { parentReader ->
                    parentReader.h(fields[1]) { SingleComment.read(it) }
                } else null
                return Node(typename, Fragments(singleComment), replies, parent)
            }
        }
    }

    data class Fragments(val singleComment: SingleComment)

    /**
     * The fragment's writer, which the Apollo 1 operations (com.sylavel.api.content.comments) hand on when
     * their data is written back; like the other operations' data here (zc.m_2.b_2), the fragment keeps none.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { throw UnsupportedOperationException("fragment marshaller not kept") }

    companion object {
        /** The deepest reply level the fragment selects (top-level comments are level 0). */
        private const val MAX_LEVEL = 3

        @JvmField
        val companion: Companion = this

        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("nodes", "nodes", null, false, null),
            ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
            ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
            ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
        )

        fun read(reader: n_2): Connection = readPage(reader, 0)

        fun map(reader: n_2): Connection = readPage(reader, 0)

        fun map(reader: ResponseReader): Connection = readPage(n_2.Forward(reader), 0)

        fun fromResponse(reader: ResponseReader): Connection = map(reader)

        private fun readPage(reader: n_2, level: Int): Connection {
            val typename: String = reader.f(fields[0])!!
            val nodes: List<Node> = reader.a(fields[1]) { item ->
                item.a { Node.read(it, level) }
            }!!
            val hasNextPage: Boolean = reader.i(fields[2])!!
            val startCursor: Any? = reader.g<Any>(fields[3] as ResponseField.CustomTypeField)
            val endCursor: Any? = reader.g<Any>(fields[4] as ResponseField.CustomTypeField)
            return Connection(typename, nodes, hasNextPage, startCursor, endCursor)
        }
    }
}
