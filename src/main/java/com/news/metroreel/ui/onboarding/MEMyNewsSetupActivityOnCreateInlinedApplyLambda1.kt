/*
 * Collects the sections marked as selected off the main thread and opens the re-order screen with
 * them, expecting a result back.
 */
package com.news.metroreel.ui.onboarding

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.news.metroreel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the re-order screen with the currently selected sections.
 */
internal class MEMyNewsSetupActivityOnCreateInlinedApplyLambda1(
    private val activity: MEMyNewsSetupActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.lifecycleScope.launch {
            // The view stays disabled until the screen is launched, so repeated taps cannot start
            // it twice.
            view.also { it.isEnabled = false }
            val selectedSections = withContext(Dispatchers.Default) {
                // sortedBy is stable, so sorting by name and then by index keeps sections with
                // equal index, such as those at Int.MAX_VALUE, in name order.
                activity.myNewsListMap.filter { it.value }
                    .map {
                        MEReOrderSectionsActivity.OrderableSection(
                            activity.allSectionsRouteMap[it.key],
                            it.key
                        ).apply {
                            // Default to Int.MAX_VALUE so sections that do not yet have an order
                            // are put at the bottom
                            val pref = activity.meApp.userPreference
                            index = pref.value?.facets?.firstOrNull { facet ->
                                facet.facetId == it.key
                            }?.order ?: Int.MAX_VALUE
                        }
                    }
                    .sortedBy { it.name }
                    .sortedBy { it.index }
                    .toList()
            }
            // An empty selection is sent as a null extra, and 7 is the request code the result
            // returns with.
            activity.startActivityForResult(
                Intent(activity, MEReOrderSectionsActivity::class.java)
                    .putParcelableArrayListExtra(
                        "KEY_SELECTED_SECTIONS",
                        ArrayList(selectedSections).takeIf { selectedSections.isNotEmpty() }
                    ),
                7
            )
            activity.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
            view.also { it.isEnabled = true }
        }
    }
}
