/*
 * Stateless singleton function object that delegates straight to UserFragment.read.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object TypeFieldReaderLambda : Lambda<UserFragment>(1), Function1<n_2, UserFragment> {
  override fun invoke(reader: n_2) = UserFragment.read(reader)
}
