/*
 * Builds a GraphQL mutation that flags the item identified by commentID and itemType, and turns
 * the server's reply into immutable data classes. The constructor values feed the variables
 * object, which writes them into the request body and also exposes them as a map.
 * composeRequestBody hands the whole operation to the library composer. parse sends the reply
 * through responseFieldMapper, which builds Data, then CreateFlag, Error, Flag and User, in that
 * nesting order. Each nested type's companion invoke reads fields by index into its FIELDS array,
 * so array order and those indexes must stay aligned.
 */
package app.comments3

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.sylavel.api.content.comments.type.ActionItemType
import com.sylavel.api.content.comments.type.CustomType
import com.sylavel.api.content.comments.type.FlagReason

data class PostFlagMutation(
  val commentID: String,
  val message: Input<String>,
  val reason: Input<FlagReason>,
  val itemType: ActionItemType
) : Mutation<PostFlagMutation.Data, PostFlagMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables JSON. commentID goes through the ID custom type adapter. Each optional
    // input is written only when defined, so an absent Input leaves its key out, while a defined
    // Input holding null writes the key with a null value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("commentID", CustomType.ID, commentID)
      if (message.defined) {
        writer.writeString("message", message.value)
      }
      if (reason.defined) {
        // The enum goes out as its rawValue string; the null-safe call keeps a defined null reason
        // as an explicit null instead of throwing.
        writer.writeString("reason", reason.value?.rawValue)
      }
      // itemType is required, so it is written on every request with no defined check.
      writer.writeString("itemType", itemType.rawValue)
    }

    // Follows the same defined rules as the marshaller, but stores the enum objects themselves
    // rather than their raw strings, and commentID without the custom type adapter; undefined
    // inputs have no key at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["commentID"] = commentID
      if (message.defined) {
        result["message"] = message.value
      }
      if (reason.defined) {
        result["reason"] = reason.value
      }
      result["itemType"] = itemType
      return result
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing of the top-level data object starts here at Data.invoke and descends through the
   * nested companions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  /**
   * The composer reads queryDocument, name and variables from this operation; the two flags choose
   * whether the full query text and the operation name go into the body.
   */
  override fun composeRequestBody(
    withQueryDocument: Boolean,
    withOperationName: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, withQueryDocument, withOperationName, scalarTypeAdapters
  )

  /**
   * The default form leaves the query text out and includes the operation name.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so that parsing takes the same BufferedSource path as
   * the other overloads.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val createFlag: CreateFlag
  ) : Operation.Data {
    // Nothing writes a response back (no normalized cache).
    override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("PostFlag data is read only")

    companion object {
      // Each field of the flag input is bound to the operation variable of the same role.
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createFlag", "createFlag", mapOf<String, Any>(
            "flag" to mapOf<String, Any>(
              "item_id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "commentID"
              ),
              "item_type" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "itemType"
              ),
              "message" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "message"
              ),
              "reason" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "reason"
              )
            )
          ), false, null)
        )

      operator fun invoke(reader: ResponseReader): PostFlagMutation.Data {
        // createFlag is declared non-optional, and the !! makes a missing or null createFlag fail
        // with a NullPointerException instead of producing a Data.
        val createFlag = reader.readObject(FIELDS[0]) { reader ->
          CreateFlag(reader)
        }

        return Data(
            createFlag = createFlag!!
          )
      }
    }
  }

  data class CreateFlag(
    val __typename: String,
    val errors: List<Error>?,
    val flag: Flag?
  ) {
    companion object {
      /**
       * invoke reads these fields by indexes 0 to 2, so inserting or reordering a field means
       * shifting every index that follows.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forObject("flag", "flag", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): CreateFlag {
        // __typename and every other non-null field use !!, so a reply that lacks one aborts
        // parsing of the whole response.
        val __typename = reader.readString(FIELDS[0])!!
        // Each list element is read as an object into an Error. The later map with !! turns a null
        // element into a NullPointerException, while a null list stays null.
        val errors = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Error(reader)
          }
        }

        val flag = reader.readObject(FIELDS[2]) { reader ->
          Flag(reader)
        }

        return CreateFlag(
            __typename = __typename,
            errors = errors?.map { it!! },
            flag = flag as Flag?
          )
      }
    }
  }

  data class Error(
    val __typename: String,
    val translation_key: String
  ) {
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("translation_key", "translation_key", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(FIELDS[0])!!
        val translation_key = reader.readString(FIELDS[1])!!

        return Error(
            __typename = __typename,
            translation_key = translation_key
          )
      }
    }
  }

  data class Flag(
    val __typename: String,
    val id: String,
    val reason: String?,
    val message: String?,
    val created_at: Any?,
    val user: User?
  ) {
    companion object {
      /**
       * created_at uses the DATE custom type, whose adapter decides the runtime value, which is
       * why the property is typed Any?.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("reason", "reason", null, true, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
          ResponseField.forObject("user", "user", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(FIELDS[0])!!
        // The cast is needed because readCustomType takes a CustomTypeField; FIELDS[1] and
        // FIELDS[4] must stay custom-type fields, or the cast throws ClassCastException.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val reason = reader.readString(FIELDS[2])
        val message = reader.readString(FIELDS[3])
        val created_at = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
        // user is nullable in FIELDS, so a null user object yields a Flag whose user is null
        // rather than a failure.
        val user = reader.readObject(FIELDS[5]) { reader ->
          User(reader)
        }

        return Flag(
            __typename = __typename,
            id = id,
            reason = reason,
            message = message,
            created_at = created_at,
            user = user as User?
          )
      }
    }
  }

  data class User(
    val __typename: String,
    val id: String,
    val username: String,
    val displayName: String?
  ) {
    companion object {
      /**
       * displayName is the only nullable field here; a null id or username throws at the !! in
       * invoke.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("username", "username", null, false, null),
          ResponseField.forString("displayName", "displayName", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val username = reader.readString(FIELDS[2])!!
        val displayName = reader.readString(FIELDS[3])

        return User(
            __typename = __typename,
            id = id,
            username = username,
            displayName = displayName
          )
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion is initialised. The ${'$'} escapes produce literal GraphQL
     * variable markers, and trimMargin strips the leading pipes. The declared variable names must
     * match the keys written by variables() and those bound in Data's field arguments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation PostFlag(${'$'}commentID: ID!, ${'$'}message: String, ${'$'}reason:FLAG_REASON, ${'$'}itemType:ACTION_ITEM_TYPE!) {
        |  createFlag(flag: {item_id: ${'$'}commentID, item_type: ${'$'}itemType, message: ${'$'}message, reason: ${'$'}reason}) {
        |    __typename
        |    errors {
        |      __typename
        |      translation_key
        |    }
        |    flag {
        |      __typename
        |      id
        |      reason
        |      message
        |      created_at
        |      user {
        |        __typename
        |        id
        |        username
        |        displayName
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    const val OPERATION_ID: String =
        "775804367c8b139ada9658419780d8b1a4339824c8c5148b37755eaf460f09a3"

    /**
     * Returned by name(), and included in request bodies by the default composeRequestBody
     * overloads.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PostFlag"
    }
  }
}
