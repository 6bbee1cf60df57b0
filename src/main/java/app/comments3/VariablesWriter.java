package app.comments3;

import m20.t_2;

import com.sylavel.api.content.comments.type.CustomType;

public final class VariablesWriter implements bd.f_2 {
  final CommentCountQuery query;

  public VariablesWriter(CommentCountQuery query) {
    this.query = query;
  }

  @Override
  public void a(bd.g_2 writer) {
    t_2.h(writer, "writer");
    // asset_id is written as the ID custom type, matching the ID! declaration in the query text.
    writer.a("asset_id", CustomType.ID, this.query.getAssetId());
    // url is written as a plain string, matching String!.
    writer.d("url", this.query.getUrl());
  }
}
