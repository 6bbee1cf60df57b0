/*
 * Parses a SingleComment by passing the reader unchanged to SingleComment.read, adding no logic of
 * its own.
 */
package app.comments3

import app.comments4.SingleComment
import bd.n_2

internal object AlbumMediaReader : (n_2) -> SingleComment {
  override fun invoke(reader: n_2): SingleComment {
    return SingleComment.read(reader)
  }
}
