/*
 * Singleton function that delegates to UserFragment.CurrentUser.read; ActionSummary.read passes it
 * in when reading current_user.
 */
package app.comments4

import bd.n_2
import kotlin.jvm.internal.Lambda

internal object CurrentUserCompanionLambda : Lambda<UserFragment.CurrentUser>(1), Function1<n_2, UserFragment.CurrentUser> {
  override fun invoke(reader: n_2) = UserFragment.CurrentUser.read(reader)
}
