/*
 * Wraps Replies2.invoke as a function object, so a Replies2 parser can be passed wherever a reader
 * lambda is expected.
 */
package app.comments3

import bd.n_2

internal object AlbumReader : (n_2) -> SingleCommentWithRepliesQuery.Replies2 {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Replies2 {
    return SingleCommentWithRepliesQuery.Replies2.invoke(reader)
  }
}
