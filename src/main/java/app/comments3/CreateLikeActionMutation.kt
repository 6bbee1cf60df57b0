/*
 * Sends one comment_id as the CreateLikeAction mutation and turns the JSON answer into typed
 * objects. The variables object supplies the single ID argument, and composeRequestBody builds the
 * request through OperationRequestBodyComposer. parse hands the response to
 * SimpleOperationResponseParser, which reads it through responseFieldMapper. Data reads
 * CreateLikeAction, which reads its Error list and its Like, and the Like reads its User. Each
 * level reads through its own FIELDS array, whose entries match the fields QUERY_DOCUMENT selects.
 */
package app.comments3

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
import com.sylavel.api.content.comments.type.CustomType

/**
 * The CreateLikeAction mutation: likes one comment (comment_id); the answer is the like (its id, the liked
 * comment's id and the user) or the errors' translation keys. Written from its caller (CommentRepository.likeComment)
 * in the style of the other comment mutations (PostFlagMutation); the counterpart of DeleteLikeActionMutation.
 */
data class CreateLikeActionMutation(
  val comment_id: String
) : Mutation<CreateLikeActionMutation.Data, CreateLikeActionMutation.Data, Operation.Variables> {
  /**
   * Built once per instance and read lazily from comment_id; marked transient, so Java
   * serialization skips the field.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes comment_id through the ID custom scalar under the name the document declares as a
    // required ID, with no defined check because the argument is not optional.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("comment_id", CustomType.ID, comment_id)
    }

    // Holds the same single entry as the marshaller, keyed by variable name.
    override fun valueMap(): Map<String, Any?> = mapOf("comment_id" to comment_id)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type, so the value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  override fun composeRequestBody(
    withQueryDocument: Boolean,
    withOperationName: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, withQueryDocument, withOperationName, scalarTypeAdapters
  )

  /**
   * The short form leaves out the query document and keeps the operation name, relying on
   * OPERATION_ID to identify the document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, as the one-argument parse overloads do.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val createLikeAction: CreateLikeAction?
  ) : Operation.Data {
    // Nothing writes a response back (no normalized cache).
    override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("CreateLikeAction data is read only")

    companion object {
      // The argument map mirrors like: {item_id: $comment_id}, with the value given as a Variable
      // reference by name rather than a literal. The field is nullable, so a null createLikeAction
      // gives Data with a null field.
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createLikeAction", "createLikeAction", mapOf<String, Any>(
            "like" to mapOf<String, Any>(
              "item_id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "comment_id"
              )
            )
          ), true, null)
        )

      operator fun invoke(reader: ResponseReader): CreateLikeActionMutation.Data {
        val createLikeAction = reader.readObject(FIELDS[0]) { reader ->
          CreateLikeAction(reader)
        }
        return Data(createLikeAction = createLikeAction as CreateLikeAction?)
      }
    }
  }

  data class CreateLikeAction(
    val __typename: String,
    val errors: List<Error>?,
    val like: Like?
  ) {
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forObject("like", "like", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): CreateLikeAction {
        // !! makes a null __typename throw NullPointerException, matching its non-nullable
        // declaration.
        val __typename = reader.readString(FIELDS[0])!!
        val errors = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Error(reader)
          }
        }
        val like = reader.readObject(FIELDS[2]) { reader ->
          Like(reader)
        }
        // A null errors list stays null, but a null entry inside it makes it!! throw.
        return CreateLikeAction(
            __typename = __typename,
            errors = errors?.map { it!! },
            like = like as Like?
          )
      }
    }
  }

  /**
   * translation_key is required, so an error without one fails the whole read.
   */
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
        return Error(__typename = __typename, translation_key = translation_key)
      }
    }
  }

  /**
   * id and item_id are read through the ID custom scalar and must both be present. item_id carries
   * the liked comment's id, as the document selects it.
   */
  data class Like(
    val __typename: String,
    val id: String,
    val item_id: String,
    val user: User?
  ) {
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("item_id", "item_id", null, false, CustomType.ID, null),
          ResponseField.forObject("user", "user", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Like {
        val __typename = reader.readString(FIELDS[0])!!
        // The cast holds only because this entry was built with forCustomType, so the indices must
        // follow any reordering of FIELDS.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val item_id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
        val user = reader.readObject(FIELDS[3]) { reader ->
          User(reader)
        }
        return Like(__typename = __typename, id = id, item_id = item_id, user = user as User?)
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
        // displayName is the one User field read without !!, so a user without a display name
        // still parses.
        val displayName = reader.readString(FIELDS[3])
        return User(__typename = __typename, id = id, username = username, displayName = displayName)
      }
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign in the raw string so $comment_id is not taken as a Kotlin
     * template. trimMargin strips everything up to each margin bar, then minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation CreateLikeAction(${'$'}comment_id: ID!) {
        |  createLikeAction(like: {item_id: ${'$'}comment_id}) {
        |    __typename
        |    errors {
        |      __typename
        |      translation_key
        |    }
        |    like {
        |      __typename
        |      id
        |      item_id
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

    /** The sha-256 of the minified document (persisted queries). */
    const val OPERATION_ID: String =
        "3ddebe05aea8497981ed431c9e3e7db21f89012aba9ac124a403fb9bf781687d"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateLikeAction"
    }
  }
}
