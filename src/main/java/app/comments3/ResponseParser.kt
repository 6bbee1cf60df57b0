/*
 * Produces the query's Data result from a response reader by delegating straight to Data.invoke,
 * with no extra handling.
 */
package app.comments3

import bd.m_2
import bd.n_2

class ResponseParser : m_2<SingleCommentWithRepliesQuery.Data> {
  override fun a(responseReader: n_2): SingleCommentWithRepliesQuery.Data {
    return SingleCommentWithRepliesQuery.Data.invoke(responseReader)
  }
}
