/*
 * Maps a GraphQL User fragment result into a UserFragment that holds nested ActionSummary and
 * CurrentUser objects. Each companion keeps a positional array of ResponseField descriptors, and
 * its read function passes each descriptor to the reader by array index. For this reason, array
 * order, constructor arguments and the fragmentDefinition text must stay aligned. Reading runs
 * top-down: Mapper.read reaches ActionSummary.read through two list lambdas, and that function
 * reaches CurrentUser.read through CurrentUserCompanionLambda.
 */
package app.comments4

import bd.n_2
import com.sylavel.api.content.comments.type.CustomType as CollectionInfo
import com.apollographql.apollo.api.ResponseField

data class UserFragment(
  val __typename: String,
  val id: String,
  val username: String,
  val displayName: String?,
  val action_summaries: List<ActionSummary>
) {
  /**
   * Labels the output with the fragment's type name, so a user prints as User(__typename=..., ...)
   * instead of UserFragment(...).
   */
  override fun toString(): String =
      "User(__typename=$__typename, id=$id, username=$username, displayName=$displayName, action_summaries=$action_summaries)"

  data class ActionSummary(
    val __typename: String,
    val count: Int?,
    val current_user: CurrentUser?
  ) {
    override fun toString(): String =
        "Action_summary(__typename=$__typename, count=$count, current_user=$current_user)"

    /**
     * The boolean after the null arguments marks a field optional. Here count and current_user are
     * optional, which matches their nullable properties, while __typename is required.
     */
    companion object ActionSummaryMapper {
      /**
       * The fields that you can retrieve for the type described above.
       */
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("count", "count", null, true, null),
          ResponseField.forObject("current_user", "current_user", null, true, null)
      )

      fun read(reader: n_2): ActionSummary {
        val typename = reader.f(fields[0])!!
        val count = reader.e(fields[1])
        // current_user is optional, so a null result is kept. A non-null result comes from
        // CurrentUserCompanionLambda, which delegates to CurrentUser.read.
        val currentUser = reader.j(fields[2], CurrentUserCompanionLambda) as CurrentUser?
        return ActionSummary(typename, count, currentUser)
      }
    }
  }

  data class CurrentUser(
    val __typename: String,
    /**
     * The ID of this object.
     */
    val id: String
  ) {
    override fun toString(): String = "Current_user(__typename=$__typename, id=$id)"

    companion object CurrentUserMapper {
      /**
       * The fields that you can retrieve for the type described above.
       */
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CollectionInfo.ID, null)
      )

      fun read(reader: n_2): CurrentUser {
        val typename = reader.f(fields[0])!!
        // The id entry is a custom-typed field, so it is cast to ResponseField.CustomTypeField and
        // read through the generic path.
        val id = reader.g<String>(fields[1] as ResponseField.CustomTypeField)!!
        return CurrentUser(typename, id)
      }
    }
  }

  companion object Mapper {
    /**
     * The fields that you can retrieve for the type described above.
     */
    @JvmStatic
    val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CollectionInfo.ID, null),
        ResponseField.forString("username", "username", null, false, null),
        ResponseField.forString("displayName", "displayName", null, true, null),
        ResponseField.forList("action_summaries", "action_summaries", null, false, null)
    )

    /**
     * GraphQL text of the fragment this class maps.
     */
    val fragmentDefinition: String =
        "fragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}"

    /**
     * Indexes fields by position: 0 __typename, 1 id, 2 username, 3 displayName, 4
     * action_summaries. Reordering the array breaks this mapping.
     */
    fun read(reader: n_2): UserFragment {
      val typename = reader.f(fields[0])!!
      val id = reader.g<String>(fields[1] as ResponseField.CustomTypeField)!!
      val username = reader.f(fields[2])!!
      // displayName is flagged optional, so it is the only top-level value left nullable.
      val displayName = reader.f(fields[3])
      // Each item passes through ActionSummaryListLambda, then ActionSummaryMapperLambda, into
      // ActionSummary.read. Both the list and every element are asserted non-null, so a single
      // null entry throws.
      val actionSummaries = reader.a(fields[4], ActionSummaryListLambda)!!.map { it!! }
      return UserFragment(typename, id, username, displayName, actionSummaries)
    }
  }
}
