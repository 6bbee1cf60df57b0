/*
 * Wraps Replies1.invoke as a function object, so a Replies1 parser can be passed wherever a reader
 * lambda is expected.
 */
package app.comments3

import bd.n_2

internal object ProfileReader : (n_2) -> SingleCommentWithRepliesQuery.Replies1 {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Replies1 {
    return SingleCommentWithRepliesQuery.Replies1.invoke(reader)
  }
}
