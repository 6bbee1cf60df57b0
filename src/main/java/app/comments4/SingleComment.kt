/*
 * Models one GraphQL Comment as selected by the SingleComment fragment and builds it from a
 * response reader. Each nested data class has a companion Mapper holding an Apollo ResponseField
 * array and a read function. read walks that array by index, and for a nested object or list item
 * it passes a lambda that calls the child type's own Mapper.read. Parsing therefore goes from
 * SingleComment to ActionSummary, then CurrentUser, then User, then Fragments and finally
 * UserFragment. Non-nullable values are forced with !!, so a null where a descriptor says non-null
 * throws NullPointerException. The queryText constant holds the fragment text that the descriptors
 * follow.
 */
package app.comments4

import bd.n_2
import com.apollographql.apollo.api.ResponseField
import com.sylavel.api.content.comments.type.CommentStatus
import com.sylavel.api.content.comments.type.CustomType

/**
 * Properties are declared in the same order as the fragment's selection and the Mapper.fields
 * array, and read fills them in by position. Adding or reordering a field means changing all three
 * together. createdAt is kept as Any, so callers must know its runtime type before using it.
 */
data class SingleComment(
    val typename: String,
    val id: String,
    val body: String?,
    val richTextBody: String?,
    val createdAt: Any,
    val status: CommentStatus,
    val hasParent: Boolean?,
    val parent: Parent?,
    val editing: Editing?,
    val actionSummaries: List<ActionSummary>,
    val asset: Asset?,
    val user: UserRef?,
    val replyCount: Int?
) {
    /**
     * One entry of action_summaries. count and currentUser are nullable to match descriptors whose
     * fourth argument is true, which marks them optional, while typename is required.
     */
    data class ActionSummary(
        val typename: String,
        val count: Int?,
        val currentUser: CurrentUser?
    ) {
        override fun toString(): String =
            "Action_summary(__typename=$typename, count=$count, current_user=$currentUser)"

        companion object Mapper {
            /**
             * read uses these positions directly: fields[0] is __typename, fields[1] is count and
             * fields[2] is current_user. Inserting a descriptor shifts every later index used in
             * read.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forObject("current_user", "current_user", null, true, null)
            )

            fun read(reader: n_2): ActionSummary {
                val typename: String = reader.f(fields[0])!!
                val count: Int? = reader.e(fields[1])
                // The lambda's reader parameter shadows the outer one and is handed to
                // CurrentUser.read, so current_user is parsed by its own Mapper. The result stays
                // nullable because that descriptor is optional.
                val currentUser: CurrentUser? = reader.j(fields[2]) { reader ->
                    CurrentUser.read(reader)
                }
                return ActionSummary(typename, count, currentUser)
            }
        }
    }

    /**
     * Asset selects __typename last, matching the order inside asset in the fragment, and its
     * fields array keeps that order.
     */
    data class Asset(
        val id: String,
        val title: String?,
        val url: String?,
        val typename: String
    ) {
        override fun toString(): String = "Asset(id=$id, title=$title, url=$url, __typename=$typename)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(reader: n_2): Asset {
                // id is an ID custom type, so its descriptor is cast to
                // ResponseField.CustomTypeField. forCustomType builds that subclass, but the cast
                // would throw ClassCastException if the array entry were switched to another
                // factory.
                val id: String = reader.g<String>(fields[0] as ResponseField.CustomTypeField)!!
                val title: String? = reader.f(fields[1])
                val url: String? = reader.f(fields[2])
                // The trailing !! means a missing __typename throws NullPointerException instead
                // of producing an Asset.
                val typename: String = reader.f(fields[3])!!
                return Asset(id, title, url, typename)
            }
        }
    }

    /**
     * Describes who performed the summarised action. Its user is a further optional nested object
     * parsed through User.Mapper.
     */
    data class CurrentUser(
        val typename: String,
        val id: String,
        val user: User?
    ) {
        override fun toString(): String = "Current_user(__typename=$typename, id=$id, user=$user)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            fun read(reader: n_2): CurrentUser {
                val typename: String = reader.f(fields[0])!!
                // The id descriptor is cast to CustomTypeField as in Asset. !! makes a missing id
                // throw NullPointerException, which propagates out through the enclosing read
                // calls.
                val id: String = reader.g<String>(fields[1] as ResponseField.CustomTypeField)!!
                val user: User? = reader.j(fields[2]) { reader ->
                    User.read(reader)
                }
                return CurrentUser(typename, id, user)
            }
        }
    }

    /**
     * edited is required and forced with !!, while editableUntil is an optional DATE custom type
     * kept as Any? with no null check.
     */
    data class Editing(
        val typename: String,
        val edited: Boolean,
        val editableUntil: Any?
    ) {
        override fun toString(): String =
            "Editing(__typename=$typename, edited=$edited, editableUntil=$editableUntil)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("edited", "edited", null, false, null),
                ResponseField.forCustomType("editableUntil", "editableUntil", null, true, CustomType.DATE, null)
            )

            fun read(reader: n_2): Editing {
                val typename: String = reader.f(fields[0])!!
                val edited: Boolean = reader.i(fields[1])!!
                val editableUntil: Any? = reader.g<Any>(fields[2] as ResponseField.CustomTypeField)
                return Editing(typename, edited, editableUntil)
            }
        }
    }

    /**
     * Only the parent's type name and id are selected, so a comment links to its parent without
     * carrying the parent's content.
     */
    data class Parent(
        val typename: String,
        val id: String
    ) {
        override fun toString(): String = "Parent(__typename=$typename, id=$id)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            fun read(reader: n_2): Parent {
                val typename: String = reader.f(fields[0])!!
                val id: String = reader.g<String>(fields[1] as ResponseField.CustomTypeField)!!
                return Parent(typename, id)
            }
        }
    }

    /**
     * User sits under action_summaries.current_user, and UserRef sits under the comment's own user
     * field. Both have the same shape and reading steps.
     */
    data class User(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String = "User(__typename=$typename, fragments=$fragments)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(reader: n_2): User {
                val typename: String = reader.f(fields[0])!!
                // The same reader is passed on rather than a child reader, so the spread's fields
                // are taken at this object's level.
                val fragments: Fragments = Fragments.read(reader)
                return User(typename, fragments)
            }
        }

        /**
         * Wraps the fragment spread, so callers reach the shared user data as fragments.user
         * rather than as direct properties of User.
         */
        data class Fragments(
            val user: UserFragment
        ) {
            override fun toString(): String = "Fragments(user=$user)"

            companion object Mapper {
                private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                // Reads the spread "...User" fragment from the same object
                fun read(reader: n_2): Fragments {
                    // The !! makes the fragment mandatory. If the lambda's result comes back null,
                    // parsing throws NullPointerException rather than leaving fragments.user
                    // empty.
                    val user: UserFragment = reader.h<UserFragment>(fields[0]) { reader ->
                        UserFragment.read(reader)
                    }!!
                    return Fragments(user)
                }
            }
        }
    }

    /**
     * Same layout as User, but with its own nested Fragments class. The two Fragments types are
     * therefore distinct and not interchangeable, even though both hold a UserFragment.
     */
    data class UserRef(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String = "User1(__typename=$typename, fragments=$fragments)"

        companion object Mapper {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(reader: n_2): UserRef {
                val typename: String = reader.f(fields[0])!!
                val fragments: Fragments = Fragments.read(reader)
                return UserRef(typename, fragments)
            }
        }

        data class Fragments(
            val user: UserFragment
        ) {
            override fun toString(): String = "Fragments(user=$user)"

            companion object Mapper {
                private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                // Reads the spread "...User" fragment from the same object
                fun read(reader: n_2): Fragments {
                    val user: UserFragment = reader.h<UserFragment>(fields[0]) { reader ->
                        UserFragment.read(reader)
                    }!!
                    return Fragments(user)
                }
            }
        }
    }

    /**
     * Prints the GraphQL response names, for example created_at and action_summaries, rather than
     * the Kotlin property names.
     */
    override fun toString(): String =
        "SingleComment(__typename=$typename, id=$id, body=$body, richTextBody=$richTextBody, created_at=$createdAt, " +
            "status=$status, hasParent=$hasParent, parent=$parent, editing=$editing, " +
            "action_summaries=$actionSummaries, asset=$asset, user=$user, replyCount=$replyCount)"

    companion object Mapper {
        /**
         * Thirteen descriptors, one per constructor parameter and in constructor order. The fourth
         * argument of each factory marks the field as nullable, and it agrees with the nullability
         * of the matching property: for example body is true and String?, and created_at is false
         * and Any.
         */
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("body", "body", null, true, null),
            ResponseField.forString("richTextBody", "richTextBody", null, true, null),
            ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATE, null),
            ResponseField.forEnum("status", "status", null, false, null),
            ResponseField.forBoolean("hasParent", "hasParent", null, true, null),
            ResponseField.forObject("parent", "parent", null, true, null),
            ResponseField.forObject("editing", "editing", null, true, null),
            ResponseField.forList("action_summaries", "action_summaries", null, false, null),
            ResponseField.forObject("asset", "asset", null, true, null),
            ResponseField.forObject("user", "user", null, true, null),
            ResponseField.forInt("replyCount", "replyCount", null, true, null)
        )

        fun read(reader: n_2): SingleComment {
            // Values are pulled strictly by index, so fields[k] must stay the descriptor for the
            // k-th value. A mismatch would read the wrong key without any compile-time error.
            val typename: String = reader.f(fields[0])!!
            val id: String = reader.g<String>(fields[1] as ResponseField.CustomTypeField)!!
            val body: String? = reader.f(fields[2])
            val richTextBody: String? = reader.f(fields[3])
            // created_at is required, so !! turns a missing date into a NullPointerException. The
            // value stays untyped as Any.
            val createdAt: Any = reader.g<Any>(fields[4] as ResponseField.CustomTypeField)!!
            // The enum descriptor's value is forced non-null and handed to
            // CommentStatus.safeValueOf to obtain the status. A null name fails at !! before any
            // conversion.
            val status: CommentStatus = CommentStatus.safeValueOf(reader.f(fields[5])!!)
            val hasParent: Boolean? = reader.i(fields[6])
            val parent: Parent? = reader.j(fields[7]) { reader ->
                Parent.read(reader)
            }
            val editing: Editing? = reader.j(fields[8]) { reader ->
                Editing.read(reader)
            }
            // action_summaries is a required list. Each element becomes an ActionSummary through
            // the inner lambda calling ActionSummary.read, and the final !! rejects a null list.
            val actionSummaries: List<ActionSummary> = reader.a(fields[9]) { item ->
                item.a { reader -> ActionSummary.read(reader) }
            }!!
            val asset: Asset? = reader.j(fields[10]) { reader ->
                Asset.read(reader)
            }
            val user: UserRef? = reader.j(fields[11]) { reader ->
                UserRef.read(reader)
            }
            // replyCount is optional, so a comment without it gets null rather than 0.
            val replyCount: Int? = reader.e(fields[12])
            // Arguments are positional and must follow constructor order. typename, id, createdAt,
            // status and actionSummaries are non-null here, because each was forced with !! or has
            // a non-null type.
            return SingleComment(
                typename, id, body, richTextBody, createdAt, status, hasParent, parent, editing, actionSummaries, asset,
                user, replyCount
            )
        }

        /**
         * GraphQL text of the SingleComment fragment. Its selection order and nesting match the
         * fields arrays above, and its two ...User spreads correspond to the Fragments classes
         * that read UserFragment.
         */
        private const val queryText: String = "fragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}"
    }
}
