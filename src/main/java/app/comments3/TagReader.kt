package app.comments3

import bd.n_2

// Reads each list item as a nested Node1 object.
internal object TagReader : (n_2.b_2) -> SingleCommentWithRepliesQuery.Node1 {
  /**
   * Parsing of each item is handed to Node1ObjectReader through reader.a.
   */
  override fun invoke(reader: n_2.b_2): SingleCommentWithRepliesQuery.Node1 {
    return reader.a(Node1ObjectReader)
  }
}
