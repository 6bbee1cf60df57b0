/*
 * Defines a GraphQL mutation for the Apollo client that sends a comment ID, an optional message
 * and an item type, then reads back the created record or a list of errors. Variables are exposed
 * in two forms: a plain map and a marshaller that writes them into the request, and both leave out
 * message unless its Input is defined. Request-body building and response parsing are handed to
 * Apollo helpers, which call responseFieldMapper to start Data.map. Each nested type's map then
 * reads its fields from the reader using its own RESPONSE_FIELDS array. The parsed types are
 * read-only value objects.
 */
package app.comments3

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Equality and hashing depend only on the three constructor values, so two instances with equal
 * arguments describe the same request.
 */
class DonotAgreeMutation(val commentID : String, val message : Input<String?>, val itemType : ActionItemType) : Mutation<DonotAgreeMutation.Data, Any?, Operation.Variables> {

    /**
     * The property's backing field is marked transient, so JVM serialization skips this anonymous
     * Variables object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any?> {
            // Keys are inserted in request order: commentID first, then message if present, then
            // itemType.
            val mutableMapOf = mutableMapOf<String, Any?>("commentID" to commentID)

            // An absent Input leaves the key out entirely, while a defined Input holding null adds
            // "message" with a null value, so the server can tell "not sent" from "sent as null".
            if ( message.defined ){
                mutableMapOf["message"] = message.value
            }

            // Adding maps with plus returns a new read-only map, so itemType is always the last
            // key. With an absent message the result has two entries, and otherwise it has three.
            return mutableMapOf + mapOf(
                "itemType" to itemType
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {

                    // The ID scalar goes through writeCustom so that the adapter for CustomType.ID
                    // in the active ScalarTypeAdapters decides how it is encoded.
                    writer.writeCustom("commentID", CustomType.ID, commentID)

                    if ( message.defined ){
                        writer.writeString("message", message.value)
                    }

                    // The enum is written as its rawValue string, whereas valueMap puts the enum
                    // object itself into the map.
                    writer.writeString("itemType", itemType.rawValue)
                }
            }
        }
    }

    override fun operationId(): String = "3413fa018e15d3124576a7c5db6c433f5a93158c072760d395192e46fd28f0c1"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every composeRequestBody overload ends here, and OperationRequestBodyComposer builds the
     * body from this operation's name, document, ID and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
     * sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here, and SimpleOperationResponseParser calls back into
     * responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Any?> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Any?> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Any?> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Any?> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.Companion.map(it)
    }

    /**
     * The operation's result type is the same Data, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString(): String = "DonotAgreeMutation(commentID=$commentID, message=$message, itemType=$itemType)"

    /**
     * Uses the usual 31-multiplier combination over the same three fields that equals compares,
     * which keeps hashCode consistent with equals.
     */
    override fun hashCode() : Int {
        var result = commentID.hashCode()
        result = 31 * result + (message.hashCode())
        result = 31 * result + (itemType.hashCode())
        return result
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is DonotAgreeMutation) {
            return false
        }
        if (commentID != other.commentID) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (itemType != other.itemType) {
            return false
        }

        return true
    }

    data class Data(
        val createDontAgree: CreateDontAgree
    ) : Operation.Data {
        // Nothing writes a response back (no normalized cache).
        override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("read only")

        companion object {
            // The argument map mirrors the query text: one object argument "dontagree" whose
            // item_id, item_type and message entries point at the variables commentID, itemType
            // and message.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forObject("createDontAgree", "createDontAgree", mapOf<String, Any>("dontagree" to mapOf<String, Any>("item_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "commentID"), "item_type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "itemType"), "message" to mapOf<String, Any>("kind" to "Variable", "variableName" to "message"))), false, null)
            )

            fun map(reader: ResponseReader): Data = Data(
                createDontAgree = reader.readObject(RESPONSE_FIELDS[0]){
                    return@readObject CreateDontAgree.Companion.map(it)
                }!!
            )
        }
    }

    data class CreateDontAgree(
        val __typename: String,
        val dontagree: Dontagree?,
        val errors: List<Error>?
    ){
        companion object {
            /**
             * map reads these fields by index, so the array order must match the indices used
             * below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("dontagree", "dontagree", null, true, null),
                ResponseField.Companion.forList("errors", "errors", null, true, null)
            )

            fun map(reader: ResponseReader): CreateDontAgree = CreateDontAgree(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                dontagree = reader.readObject(RESPONSE_FIELDS[1]){
                    return@readObject Dontagree.Companion.map(it)
                },
                errors = reader.readList(RESPONSE_FIELDS[2]){
                    return@readList it.readObject {
                        return@readObject Error.Companion.map(it)
                    }
                }?.map { it!! } // every entry of a present list must be non-null
            )
        }
    }

    data class Dontagree(
        val __typename: String,
        val id: String,
        val message: String?,
        val created_at: Any?,
        val user: User?
    ){
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.Companion.forString("message", "message", null, true, null),
                ResponseField.Companion.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
                ResponseField.Companion.forObject("user", "user", null, true, null)
            )

            fun map(reader: ResponseReader): Dontagree = Dontagree(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                message = reader.readString(RESPONSE_FIELDS[2]),
                created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                user = reader.readObject(RESPONSE_FIELDS[4]){
                    return@readObject User.Companion.map(it)
                }
            )
        }
    }

    data class Error(
        val __typename: String,
        val translation_key: String
    ){
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("translation_key", "translation_key", null, false, null)
            )

            /**
             * Both error fields are required, so an error entry without a translation_key fails
             * the whole parse.
             */
            fun map(reader: ResponseReader): Error = Error(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                translation_key = reader.readString(RESPONSE_FIELDS[1])!!
            )
        }
    }

    data class User(
        val __typename: String,
        val id: String,
        val username: String,
        val displayName: String?
    ){
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.Companion.forString("username", "username", null, false, null),
                ResponseField.Companion.forString("displayName", "displayName", null, true, null)
            )

            /**
             * username is required and displayName is optional, matching the nullability flags in
             * RESPONSE_FIELDS.
             */
            fun map(reader: ResponseReader): User = User(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                username = reader.readString(RESPONSE_FIELDS[2])!!,
                displayName = reader.readString(RESPONSE_FIELDS[3])
            )
        }
    }

    public companion object {

        val OPERATION_NAME: OperationName = object : OperationName {

            // The returned name must match the operation name "DonotAgree" declared in
            // QUERY_DOCUMENT.
            override fun name(): String = "DonotAgree"

        }

        /**
         * Writing ${'$'} inserts a literal dollar sign, which avoids Kotlin string templating, so
         * the text keeps GraphQL variables such as $commentID. Minification strips the layout
         * whitespace once, when the companion object is first initialized.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation DonotAgree(${'$'}commentID: ID!, ${'$'}message: String, ${'$'}itemType: ACTION_ITEM_TYPE!) {\n" +
            "  createDontAgree(dontagree: {item_id: ${'$'}commentID, item_type: ${'$'}itemType, message: ${'$'}message}) {\n" +
            "    __typename\n" +
            "    dontagree {\n" +
            "      __typename\n" +
            "      id\n" +
            "      message\n" +
            "      created_at\n" +
            "      user {\n" +
            "        __typename\n" +
            "        id\n" +
            "        username\n" +
            "        displayName\n" +
            "      }\n" +
            "    }\n" +
            "    errors {\n" +
            "      __typename\n" +
            "      translation_key\n" +
            "    }\n" +
            "  }\n" +
            "}")
    }
}
