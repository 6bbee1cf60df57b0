/*
 * Click listener for a child checkbox row that records its checked state under the left route key
 * through the setup fragment's listener.
 */
package com.news.metroreel.ui.onboarding

import android.view.View
import android.widget.CompoundButton

internal class MEMyNewsSetupFragmentMyNewsPagerExpandableAdapterGetChildViewInlinedApplyLambda1(
    private val expandedLeftRoute: String, private val adapter: MEMyNewsSetupFragment.MyNewsPagerExpandableAdapter,
    private val groupPosition: Int, private val childPosition: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws if the clicked view is not a CompoundButton, and nothing is recorded
        // while the fragment has no listener.
        adapter.fragment.listener?.setMyNewsListMap(expandedLeftRoute, (view as CompoundButton).isChecked)
    }
}
