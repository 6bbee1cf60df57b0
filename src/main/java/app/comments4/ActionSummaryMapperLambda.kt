/*
 * Singleton function object that delegates to UserFragment.ActionSummary.read;
 * ActionSummaryListLambda passes it on for each list item.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object ActionSummaryMapperLambda : Lambda<UserFragment.ActionSummary>(1), Function1<n_2, UserFragment.ActionSummary> {
  override fun invoke(reader: n_2) = UserFragment.ActionSummary.read(reader)
}
