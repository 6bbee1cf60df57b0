package app.comments3

import com.sylavel.api.content.comments.type.CustomType as FieldType
import bd.f_2
import bd.g_2

class IdFieldWriter(
  private val query: SingleCommentWithRepliesQuery,
) : f_2 {
  override fun a(writer: g_2) {
    // The variable name "id" must match the name the query declares for it.
    writer.a("id", FieldType.ID, query.id)
  }
}
