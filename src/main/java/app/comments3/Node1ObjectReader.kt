/*
 * Builds a Node1 by delegating the reader to Node1.invoke; TagReader applies it to each item of a
 * list.
 */
package app.comments3

import bd.n_2

internal object Node1ObjectReader : (n_2) -> SingleCommentWithRepliesQuery.Node1 {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Node1 {
    return SingleCommentWithRepliesQuery.Node1.invoke(reader)
  }
}
