package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

/**
 * Reads one item of the action summaries list.
 */
internal object ActionSummaryListLambda : Lambda<UserFragment.ActionSummary>(1), Function1<n_2.b_2, UserFragment.ActionSummary> {
  /**
   * Each list element is read as an object through ActionSummaryMapperLambda, one summary per
   * element.
   */
  override fun invoke(reader: n_2.b_2) = reader.a(ActionSummaryMapperLambda)
}
