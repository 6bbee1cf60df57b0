package app.comments3

import bd.n_2

// Reads each list item as a nested Node object.
internal object OwnerReader : (n_2.b_2) -> SingleCommentWithRepliesQuery.Node {
  /**
   * Parsing of each item is handed to NodeObjectReader through reader.a.
   */
  override fun invoke(reader: n_2.b_2): SingleCommentWithRepliesQuery.Node {
    return reader.a(NodeObjectReader)
  }
}
