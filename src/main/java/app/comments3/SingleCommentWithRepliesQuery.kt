/*
 * Builds a GraphQL query that asks for one comment by id plus three nested levels of its replies,
 * and turns the response into nested data classes. The query object supplies a minified document,
 * a constant operation id, a single id variable and a request body built by Apollo's
 * OperationRequestBodyComposer. The classes mirror the document's shape: Data holds Comment, whose
 * Replies hold Node, whose Replies1 hold Node1, whose Replies2 hold Node2. Each class's invoke
 * reads its own fields in RESPONSE_FIELDS order, then passes the same reader to its Fragments
 * class for the SingleComment data.
 */
package app.comments3

import app.comments4.SingleComment
import com.sylavel.api.content.comments.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import bd.m_2
import bd.n_2
import okio.ByteString
import zc.o_2
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ResponseField

// Fetches one comment together with three nested levels of its replies
data class SingleCommentWithRepliesQuery(val id: String) : o_2 {
    /**
     * Returned as a fixed constant, so editing QUERY_DOCUMENT does not change this value.
     */
    override fun operationId(): String = "53d1ba3a3bbe11a1fbb4b55683cc020ab80ec55f85122b5718123624f1a46600"

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val operationVariables = object : com.apollographql.apollo.api.Operation.Variables() {
        // A new map is built on each call, so changes made to a returned map never reach the
        // query. Its single key, id, matches the $id: ID! variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("id", id)
        }

        // Writing the variables is handed to IdFieldWriter, which is given the enclosing query
        // rather than this Variables object.
        override fun marshaller(): InputFieldMarshaller = IdFieldWriter(this@SingleCommentWithRepliesQuery)
    }

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    override fun variables(): com.apollographql.apollo.api.Operation.Variables = operationVariables

    /**
     * Passes the query and all three flags to Apollo's composer unchanged; nothing is cached
     * between calls.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the parsed data as it is, including null, with no wrapping.
     */
    override fun wrapData(data: zc.m_2.b_2?): Any? = data

    /**
     * Each call creates a new ResponseParser; no instance is kept on the query.
     */
    override fun a(): m_2<*> = ResponseParser()

    /**
     * Root of the parsed result. comment is nullable because its field is declared optional (true)
     * and is read without a null check.
     */
    data class Data(
        val comment: Comment?
    ) : zc.m_2.b_2 {
        companion object {
            /**
             * The id argument is a Variable reference named id rather than a literal, so the value
             * comes from the operation's variables, which hold the constructor's id.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("comment", "comment", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )
                ), true, null)
            )

            operator fun invoke(reader: n_2): Data = reader.run {
                // This is the only object read that is not forced with !!, so a null comment
                // produces Data(comment = null) instead of an exception.
                val comment = j(RESPONSE_FIELDS[0], SectionReader)
                Data(
                    comment = comment
                )
            }
        }
    }

    /**
     * The requested comment itself. replies is non-null and holds the first level of replies, and
     * fragments holds its SingleComment data.
     */
    data class Comment(
        val __typename: String,
        val replies: Replies,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * The replies arguments (limit 1000, excludeIgnored true) repeat those written in
             * QUERY_DOCUMENT, so any change to them must be made in both places.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("replies", "replies", mapOf<String, Any>(
                    "query" to mapOf<String, Any>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                ), false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: n_2): Comment = reader.run {
                // The first __typename is read here and the duplicate third field is never read by
                // index; Fragments.invoke then reads the fragment off the same reader, so the field
                // order in RESPONSE_FIELDS must match the order of reads.
                val __typename = f(RESPONSE_FIELDS[0])!!
                // The !! turns a missing replies object into a NullPointerException, matching the
                // non-optional (false) flag declared for that field.
                val replies = j(RESPONSE_FIELDS[1], ConcreteItemReader)!!
                // Reads the fragment only after __typename and replies have been read, which keeps
                // the reads in field order.
                val fragments = Fragments.invoke(this)
                Comment(
                    __typename = __typename,
                    replies = replies,
                    fragments = fragments
                )
            }
        }

        /**
         * Holds the SingleComment fragment for this comment. Each level has its own Fragments
         * class of the same shape; they differ only in the reader passed to h.
         */
        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: n_2): Fragments = reader.run {
                    // The !! means every parsed comment must carry SingleComment data; a null here
                    // throws instead of producing an empty Fragments.
                    val singleComment = h(RESPONSE_FIELDS[0], MediaReader)!!
                    Fragments(
                        singleComment = singleComment
                    )
                }
            }
        }
    }

    /**
     * First page of direct replies to the requested comment. hasNextPage and the two cursors are
     * stored exactly as returned, and no code here requests further pages.
     */
    data class Replies(
        val __typename: String,
        val nodes: List<Node>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            /**
             * Five entries, read strictly by index in invoke; reordering them without changing the
             * indices there would read the wrong fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )

            operator fun invoke(reader: n_2): Replies = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                // The !! fails on a missing list, and map { it!! } fails on any null element. For
                // example, a list [n1, null] throws at its second element, so an empty list is the
                // only way a level with no replies parses.
                val nodes = a(RESPONSE_FIELDS[1], OwnerReader)!!.map { it!! }
                val hasNextPage = i(RESPONSE_FIELDS[2])!!
                // The cast holds because forCustomType builds a CustomTypeField. Both cursors are
                // optional (true) and typed Any, so their runtime form depends on the adapter that
                // ScalarTypeAdapters holds for CustomType.CURSOR.
                val startCursor = g<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = g<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                Replies(
                    __typename = __typename,
                    nodes = nodes,
                    hasNextPage = hasNextPage,
                    startCursor = startCursor,
                    endCursor = endCursor
                )
            }
        }
    }

    /**
     * A direct reply. It has the same shape as Comment, but its replies are the second level,
     * Replies1.
     */
    data class Node(
        val __typename: String,
        val replies: Replies1,
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("replies", "replies", mapOf<String, Any>(
                    "query" to mapOf<String, Any>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                ), false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: n_2): Node = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                // The same replies arguments as the root level, read with ProfileReader into a
                // Replies1.
                val replies = j(RESPONSE_FIELDS[1], ProfileReader)!!
                val fragments = Fragments.invoke(this)
                Node(
                    __typename = __typename,
                    replies = replies,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: n_2): Fragments = reader.run {
                    // Differs from Comment.Fragments only in using MediaItemReader.
                    val singleComment = h(RESPONSE_FIELDS[0], MediaItemReader)!!
                    Fragments(
                        singleComment = singleComment
                    )
                }
            }
        }
    }

    /**
     * Second level of replies, with the same five fields and the same null rules as Replies, but
     * its nodes are Node1.
     */
    data class Replies1(
        val __typename: String,
        val nodes: List<Node1>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )

            operator fun invoke(reader: n_2): Replies1 = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                // As in Replies, a null list or a null element throws; an empty list parses.
                val nodes = a(RESPONSE_FIELDS[1], TagReader)!!.map { it!! }
                val hasNextPage = i(RESPONSE_FIELDS[2])!!
                val startCursor = g<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = g<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                Replies1(
                    __typename = __typename,
                    nodes = nodes,
                    hasNextPage = hasNextPage,
                    startCursor = startCursor,
                    endCursor = endCursor
                )
            }
        }
    }

    /**
     * A reply to a reply. Its replies field leads to the third and deepest level, Replies2.
     */
    data class Node1(
        val __typename: String,
        val replies: Replies2,
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("replies", "replies", mapOf<String, Any>(
                    "query" to mapOf<String, Any>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                ), false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: n_2): Node1 = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                // AlbumReader yields the Replies2 page for this node, requested with the same
                // limit and excludeIgnored arguments.
                val replies = j(RESPONSE_FIELDS[1], AlbumReader)!!
                val fragments = Fragments.invoke(this)
                Node1(
                    __typename = __typename,
                    replies = replies,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: n_2): Fragments = reader.run {
                    // Differs from the other Fragments classes only in using ProfileMediaReader.
                    val singleComment = h(RESPONSE_FIELDS[0], ProfileMediaReader)!!
                    Fragments(
                        singleComment = singleComment
                    )
                }
            }
        }
    }

    /**
     * Third and deepest page of replies. Its nodes are Node2, which carry no replies of their own.
     */
    data class Replies2(
        val __typename: String,
        val nodes: List<Node2>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.CURSOR, null),
                ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.CURSOR, null)
            )

            operator fun invoke(reader: n_2): Replies2 = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                // Elements come from SingleCommentWithRepliesCommentReader, and the same null
                // checks apply as at the upper levels.
                val nodes = a(RESPONSE_FIELDS[1], SingleCommentWithRepliesCommentReader)!!.map { it!! }
                val hasNextPage = i(RESPONSE_FIELDS[2])!!
                val startCursor = g<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = g<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                Replies2(
                    __typename = __typename,
                    nodes = nodes,
                    hasNextPage = hasNextPage,
                    startCursor = startCursor,
                    endCursor = endCursor
                )
            }
        }
    }

    /**
     * Deepest reply level. It has no replies field, matching the document, so replies more than
     * three levels below the requested comment are never fetched or parsed.
     */
    data class Node2(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Only two entries because this level has no replies field. The second __typename
             * still comes before the fragment read, as at the other levels.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: n_2): Node2 = reader.run {
                val __typename = f(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(this)
                Node2(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: n_2): Fragments = reader.run {
                    // Differs from the other Fragments classes only in using AlbumMediaReader.
                    val singleComment = h(RESPONSE_FIELDS[0], AlbumMediaReader)!!
                    Fragments(
                        singleComment = singleComment
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Built once with the companion object: trimMargin removes everything up to each |, then
         * minify compacts the text. ${'$'} writes a literal $, so $id is not taken as a Kotlin
         * string template. Every replies block must keep the same arguments as the matching
         * RESPONSE_FIELDS entries.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
      |query SingleCommentWithReplies(${'$'}id: ID!) {
      |  comment(id: ${'$'}id) {
      |    __typename
      |    ...SingleComment
      |    replies(query: {limit: 1000, excludeIgnored: true}) {
      |      __typename
      |      nodes {
      |        __typename
      |        ...SingleComment
      |        replies(query: {limit: 1000, excludeIgnored: true}) {
      |          __typename
      |          nodes {
      |            __typename
      |            ...SingleComment
      |            replies(query: {limit: 1000, excludeIgnored: true}) {
      |              __typename
      |              nodes {
      |                __typename
      |                ...SingleComment
      |              }
      |              hasNextPage
      |              startCursor
      |              endCursor
      |            }
      |          }
      |          hasNextPage
      |          startCursor
      |          endCursor
      |        }
      |      }
      |      hasNextPage
      |      startCursor
      |      endCursor
      |    }
      |  }
      |}
      |fragment SingleComment on Comment {
      |  __typename
      |  id
      |  body
      |  richTextBody
      |  created_at
      |  status
      |  hasParent
      |  parent {
      |    __typename
      |    id
      |  }
      |  editing {
      |    __typename
      |    edited
      |    editableUntil
      |  }
      |  action_summaries {
      |    __typename
      |    count
      |    current_user {
      |      __typename
      |      id
      |      user {
      |        __typename
      |        ...User
      |      }
      |    }
      |  }
      |  asset {
      |    id
      |    title
      |    url
      |    __typename
      |  }
      |  user {
      |    __typename
      |    ...User
      |  }
      |  replyCount
      |}
      |fragment User on User {
      |  __typename
      |  id
      |  username
      |  displayName
      |  action_summaries {
      |    __typename
      |    count
      |    current_user {
      |      __typename
      |      id
      |    }
      |  }
      |}""".trimMargin())

        /**
         * A single shared instance. Its name must stay equal to the query name
         * SingleCommentWithReplies written in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "SingleCommentWithReplies"
        }
    }
}
