/*
 * Builds a Node2 by delegating the reader to Node2.invoke; SingleCommentWithRepliesCommentReader
 * applies it to each list item.
 */
package app.comments3

import bd.n_2

internal object Node2ObjectReader : (n_2) -> SingleCommentWithRepliesQuery.Node2 {
  override fun invoke(reader: n_2): SingleCommentWithRepliesQuery.Node2 {
    return SingleCommentWithRepliesQuery.Node2.invoke(reader)
  }
}
