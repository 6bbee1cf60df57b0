/*
 * Writes a CommentCountQuery's two variables into the request, asset_id as a custom ID scalar and
 * url as a plain string, reading both through the query's getters each time marshal runs.
 */
package app.comments3;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.CustomType;

public final class VariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final CommentCountQuery query;

  public VariablesWriter(CommentCountQuery query) {
    this.query = query;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeCustom("asset_id", CustomType.ID, this.query.getAssetId());
    writer.writeString("url", this.query.getUrl());
  }
}
