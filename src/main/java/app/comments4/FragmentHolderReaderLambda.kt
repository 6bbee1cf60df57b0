/*
 * Singleton one-argument function that delegates to SingleComment.CurrentUser.read and returns a
 * non-null CurrentUser.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object FragmentHolderReaderLambda : Lambda<SingleComment.CurrentUser>(1), Function1<n_2, SingleComment.CurrentUser> {
  override fun invoke(reader: n_2) = SingleComment.CurrentUser.read(reader)
}
