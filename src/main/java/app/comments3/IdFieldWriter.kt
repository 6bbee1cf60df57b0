/*
 * Supplies the query's variables when Apollo marshals its input: it writes exactly one field,
 * "id", typed as the ID custom scalar and taken from the query's id property, so every request
 * built from this query carries only that variable.
 */
package app.comments3

import com.sylavel.api.content.comments.type.CustomType as FieldType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdFieldWriter(
  private val query: SingleCommentWithRepliesQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", FieldType.ID, query.id)
  }
}
