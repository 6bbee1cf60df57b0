/*
 * Singleton one-argument function that delegates to SingleComment.User.read and gives a nullable
 * User.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object UserDataReaderLambda : Lambda<SingleComment.User?>(1), Function1<n_2, SingleComment.User?> {
  override fun invoke(reader: n_2) = SingleComment.User.read(reader)
}
