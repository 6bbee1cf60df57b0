/*
 * Singleton one-argument function that delegates to SingleComment.UserRef.read and gives a
 * nullable UserRef result.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object UserFieldReaderLambda : Lambda<SingleComment.UserRef?>(1), Function1<n_2, SingleComment.UserRef?> {
  override fun invoke(reader: n_2) = SingleComment.UserRef.read(reader)
}
