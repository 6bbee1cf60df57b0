/*
 * Wraps Replies.invoke as a function object, so a Replies parser can be passed wherever a reader
 * lambda is expected.
 */
package app.comments3

import bd.n_2

internal object ConcreteItemReader : (n_2) -> SingleCommentWithRepliesQuery.Replies {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Replies {
    return SingleCommentWithRepliesQuery.Replies.invoke(reader)
  }
}
