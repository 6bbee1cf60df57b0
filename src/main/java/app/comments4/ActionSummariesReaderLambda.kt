package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

/**
 * Reads one item of the action summaries list.
 */
internal object ActionSummariesReaderLambda : Lambda<SingleComment.ActionSummary>(1), Function1<n_2.b_2, SingleComment.ActionSummary> {
  /**
   * Each list element is read as an object through ActionSummaryReaderLambda, one summary per
   * element.
   */
  override fun invoke(reader: n_2.b_2) = reader.a(ActionSummaryReaderLambda)
}
