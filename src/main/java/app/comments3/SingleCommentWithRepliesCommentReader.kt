package app.comments3

import bd.n_2

// Reads each list item as a nested Node2 object (was CommentReader.kt: CommentReader.java is CreateComment's reader of that name).
internal object SingleCommentWithRepliesCommentReader : (n_2.b_2) -> SingleCommentWithRepliesQuery.Node2 {
  /**
   * Parsing of each item is handed to Node2ObjectReader through reader.a.
   */
  override fun invoke(reader: n_2.b_2): SingleCommentWithRepliesQuery.Node2 {
    return reader.a(Node2ObjectReader)
  }
}
