/*
 * Wraps SingleComment.Parent.read as a stateless singleton function object whose result may be
 * null.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object ActionSummaryFieldReaderLambda : Lambda<SingleComment.Parent?>(1), Function1<n_2, SingleComment.Parent?> {
  override fun invoke(reader: n_2) = SingleComment.Parent.read(reader)
}
