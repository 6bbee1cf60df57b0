/*
 * Builds one scrolling preview grid of the module's drawable icons, grouped by category.
 * getIconsByCategory reads R.drawable by reflection, keeps names starting with ic_ and groups them
 * by a category taken from each name. AllIconsSingleScreen remembers that map, sorts categories
 * alphabetically, optionally trims categories and icons, and lays out a full-width title row
 * followed by that category's icons.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.theme.Theme

@Composable
fun AllIconsSingleScreen(
    columns: Int = 16,
    iconSize: Int = 24,
    maxCategories: Int? = null,  // limit number of categories
    maxIconsPerCategory: Int? = null // limit number of icons per category
) {
    // The reflection scan runs once while this composable stays in the composition; recompositions
    // reuse the grouped map.
    val iconsByCategory = remember { getIconsByCategory() }
    // toSortedMap orders categories alphabetically before the optional trim, and associate
    // rebuilds a map that keeps that order; a negative maxCategories makes take throw.
    val sortedCategories = iconsByCategory.toSortedMap().entries.let {
        if (maxCategories != null) it.take(maxCategories) else it
    }.associate { it.toPair() }

    LazyVerticalGrid(GridCells.Fixed(columns)) {
        sortedCategories.forEach { (category, icons) ->
            // Category title
            item(span = { GridItemSpan(columns) }) {
                Text(
                    text = category.replaceFirstChar { it.uppercase() },
                    fontSize = 12.sp,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }

            // If limit is set, only take first N icons
            val allowedIcons = if (maxIconsPerCategory != null) {
                // Icons are ordered by resource name, so the limit keeps the alphabetically first
                // N.
                icons.sortedBy { it.third }.take(maxIconsPerCategory)
            } else {
                icons.sortedBy { it.third }
            }

            items(allowedIcons.size, contentType = { null }) { index ->
                val icon = allowedIcons[index]
                Column(
                    modifier = Modifier.padding(Theme.sizing.sizing025.value),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(icon.second),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.dp)
                    )
                }
            }
        }
    }
}

// Each entry is (category, drawable resource id, resource name)
fun getIconsByCategory(): Map<String, List<Triple<String, Int, String>>> {
    val fields = R.drawable::class.java.fields
    val iconEntries = fields.mapNotNull { field ->
        try {
            // The null receiver reads the static field's value, which is the drawable's resource
            // id.
            val resId = field.getInt(null)
            val name = field.name

            if (!name.startsWith("ic_")) return@mapNotNull null

            // For ic_arrow_left the parts are arrow and left, giving category arrow; ic_home has
            // only one part and falls into other.
            val categoryGuess = name
                .substringAfter("ic_")
                .split("_")
                .let { if (it.size > 1) it[0] else "other" }

            Triple(categoryGuess, resId, name)
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing after printing means one unreadable field aborts the whole scan instead
            // of being skipped.
            throw e
        }
    }

    return iconEntries.groupBy { it.first }
}
