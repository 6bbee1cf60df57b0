package app.comments3

import app.comments4.SingleComment
import bd.n_2

/**
 * Delegates to SingleComment.read, sharing that type's parsing with other media readers.
 */
internal object MediaItemReader : (n_2) -> SingleComment {
  override fun invoke(reader: n_2): SingleComment {
    return SingleComment.read(reader)
  }
}
