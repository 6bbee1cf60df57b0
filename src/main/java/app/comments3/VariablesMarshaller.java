/*
 * Writes the query's defined variables to an InputFieldWriter, using the same defined checks as
 * the valueMap in MyCommentsQuery. limit goes out as an int, and the two sort inputs go out as
 * their enums' raw string values.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.SortOrder;
import com.sylavel.api.content.comments.type.SortCommentsBy;

public final class VariablesMarshaller implements InputFieldMarshaller {
  final MyCommentsQuery query;

  public VariablesMarshaller(MyCommentsQuery query) {
    this.query = query;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (this.query.getLimit().defined) {
      writer.writeInt("limit", (Integer) this.query.getLimit().value);
    }

    if (this.query.getSortOrder().defined) {
      SortOrder sortOrder = (SortOrder) this.query.getSortOrder().value;
      // A defined input holding null is written as null rather than skipped; for example,
      // sortOrder defined as null writes sortOrder with a null value.
      writer.writeString("sortOrder", sortOrder != null ? sortOrder.getRawValue() : null);
    }

    if (this.query.getSortedBy().defined) {
      SortCommentsBy sortedBy = (SortCommentsBy) this.query.getSortedBy().value;
      writer.writeString("sortedBy", sortedBy != null ? sortedBy.getRawValue() : null);
    }

  }
}
