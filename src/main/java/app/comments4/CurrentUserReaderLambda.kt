/*
 * Singleton one-argument function that delegates to SingleComment.Asset.read and returns a
 * non-null Asset.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object CurrentUserReaderLambda : Lambda<SingleComment.Asset>(1), Function1<n_2, SingleComment.Asset> {
  override fun invoke(reader: n_2) = SingleComment.Asset.read(reader)
}
