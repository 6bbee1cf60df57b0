/*
 * Singleton one-argument function that delegates to SingleComment.Editing.read and returns a
 * non-null Editing.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object CurrentUserFieldReaderLambda : Lambda<SingleComment.Editing>(1), Function1<n_2, SingleComment.Editing> {
  override fun invoke(reader: n_2) = SingleComment.Editing.read(reader)
}
