/*
 * Builds a Comment by passing the reader unchanged to
 * SingleCommentWithRepliesQuery.Comment.invoke, adding no logic of its own.
 */
package app.comments3

import bd.n_2

internal object SectionReader : (n_2) -> SingleCommentWithRepliesQuery.Comment {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Comment {
    return SingleCommentWithRepliesQuery.Comment.invoke(reader)
  }
}
