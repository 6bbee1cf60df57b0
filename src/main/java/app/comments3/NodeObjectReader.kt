/*
 * Builds a Node by delegating the reader to Node.invoke; OwnerReader applies it to each item of a
 * list.
 */
package app.comments3

import bd.n_2

internal object NodeObjectReader : (n_2) -> SingleCommentWithRepliesQuery.Node {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Node {
    return SingleCommentWithRepliesQuery.Node.invoke(reader)
  }
}
