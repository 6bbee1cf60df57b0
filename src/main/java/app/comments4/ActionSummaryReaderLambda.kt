/*
 * Singleton function object that delegates to SingleComment.ActionSummary.read;
 * ActionSummariesReaderLambda passes it on for each list item.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object ActionSummaryReaderLambda : Lambda<SingleComment.ActionSummary>(1), Function1<n_2, SingleComment.ActionSummary> {
  override fun invoke(reader: n_2) = SingleComment.ActionSummary.read(reader)
}
