/*
 * Click listener for a group checkbox row that stores the group route's checked state and then
 * makes the adapter rebind its rows.
 */
package com.news.metroreel.ui.onboarding

import android.view.View
import android.widget.CompoundButton

internal class MEMyNewsSetupFragmentMyNewsPagerExpandableAdapterGetGroupViewInlinedApplyLambda1(
    private val groupRoute: String, private val adapter: MEMyNewsSetupFragment.MyNewsPagerExpandableAdapter, private val groupPosition: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.fragment.listener?.setMyNewsListMap(groupRoute, (view as CompoundButton).isChecked)

        // Runs after the map update, so the rows are rebound once the new value is stored.
        adapter.notifyDataSetChanged()
    }
}
