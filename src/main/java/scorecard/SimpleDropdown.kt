/*
 * Shows a read-only dropdown: the chosen option's label, then a slot that turns 180 degrees while
 * the menu is open. It keeps three pieces of remembered state: the selected index, the open flag
 * and the rotation angle. Tapping the box flips the open flag, and an effect keyed on that flag
 * animates the angle. Picking an item maps its value back to an index, closes the menu and passes
 * the item to onSelect. A second overload turns null leading content into an empty lambda and a
 * Long into a Color, then calls the first.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package scorecard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.models.DropdownItemData

@Composable
fun SimpleDropdown(
    modifier: Modifier = Modifier,
    options: List<DropdownItemData>,
    leadingContent: @Composable () -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    itemTextStyle: TextStyle = LocalTextStyle.current,
    initialSelection: String? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    onSelect: ((DropdownItemData) -> Unit)? = null,
) {
    // Holds an index into options, not a value, so the label shown on line 75 is always
    // options[selectedIndex]. An unknown or null initialSelection falls back to 0, and an index outside
    // options shows an empty label. remember keeps the first index even if options or initialSelection change
    // later.
    var selectedIndex by remember { mutableStateOf(options.indexOfOption(initialSelection)) }
    // One flag drives both the menu's visibility and the rotation effect below.
    var expanded by remember { mutableStateOf(false) }
    // Angle in degrees, starting upright.
    val rotation = remember { Animatable(0f) }


    val scope = rememberCoroutineScope()

    // Turns the leading content upside down while the menu is open
    LaunchedEffect(expanded) {
        // A fresh animateTo on the same Animatable interrupts the one in progress, so a quick
        // reopen reverses from the current angle instead of jumping.
        scope.launch {
            rotation.animateTo(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }

    // The callback ignores the value it receives and just inverts the current flag.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With readOnly set and an empty onValueChange, the field only displays the label and
            // never edits it.
            BasicTextField(
                value = options.getOrNull(selectedIndex)?.label ?: "",
                onValueChange = {},
                readOnly = true,
                textStyle = textStyle
            )

            Spacer(Modifier.width(4.dp))
            // rotate reads rotation.value, so the box redraws on every animation frame.
            Box(
                modifier = Modifier
                    .rotate(rotation.value),
                contentAlignment = Alignment.Center
            ) {
                leadingContent()
            }
        }



        // Dismissing closes the menu but leaves selectedIndex and onSelect untouched.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(color = color),
        ) {
            // Each click stores the index of the first option with that value, so with values a,
            // b, a, picking the third item stores index 0.
            options.forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        selectedIndex = options.indexOfOption(option.value)
                        expanded = false
                        onSelect?.invoke(option)
                    }
                ) {
                    Text(option.label, style = itemTextStyle)
                }
            }
        }
    }
}


/**
 * Returns the index of the first option whose value equals value, or 0 when none does. For an
 * empty list this also gives 0, which the field shows as an empty label.
 */
private fun List<DropdownItemData>.indexOfOption(value: String?): Int {
    val match = find { it.value == value }
    return if (match != null) indexOf(match) else 0
}

/**
 * SimpleDropdown as the decompiled Java calls it (ScoreCardWithHeaderKt): the text styles as their renamed
 * wrappers, the colour as its packed Long, no leading content when it is null.
 */
@Composable
fun SimpleDropdown(
    modifier: Modifier = Modifier,
    options: List<DropdownItemData>,
    leadingContent: (@Composable () -> Unit)?,
    textStyle: k2.TextStyle,
    itemTextStyle: k2.TextStyle,
    initialSelection: String?,
    color: Long,
    onSelect: ((DropdownItemData) -> Unit)?,
) = SimpleDropdown(
    modifier, options, leadingContent ?: {}, textStyle.real, itemTextStyle.real, initialSelection,
    Color(color.toULong()), onSelect,
)
