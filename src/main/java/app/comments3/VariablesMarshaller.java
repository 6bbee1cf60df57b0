package app.comments3;

import bd.f_2;
import bd.g_2;

import m20.t_2;

import com.sylavel.api.content.comments.type.SortOrder;
import com.sylavel.api.content.comments.type.SortCommentsBy;

/**
 * Writes the set variables using the same names and conditions as the map in MyCommentsQuery. The
 * two must change together.
 */
public final class VariablesMarshaller implements f_2 {
  final MyCommentsQuery query;

  public VariablesMarshaller(MyCommentsQuery query) {
    this.query = query;
  }

  @Override
  public void a(g_2 writer) {
    t_2.h(writer, "writer");
    if (this.query.getLimit().b) {
      // The cast assumes the limit wrapper holds an Integer.
      writer.c("limit", (Integer) this.query.getLimit().a);
    }

    if (this.query.getSortOrder().b) {
      SortOrder sortOrder = (SortOrder) this.query.getSortOrder().a;
      // Enums are written as their raw GraphQL value. A set but null value is written as an
      // explicit null.
      writer.d("sortOrder", sortOrder != null ? sortOrder.getRawValue() : null);
    }

    if (this.query.getSortedBy().b) {
      SortCommentsBy sortedBy = (SortCommentsBy) this.query.getSortedBy().a;
      writer.d("sortedBy", sortedBy != null ? sortedBy.getRawValue() : null);
    }

  }
}
