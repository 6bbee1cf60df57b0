// Stand for androidx.compose.material3's TextFieldColors (o0.i2_2, wrapped) and TextFieldDefaults (o0.j2_2: its instance
// a, d = colors(...) with the 43 colours of the decompiled call, packed; unspecified keeps the library's colour) under
// their renamed names (the comments' report text field).
@file:Suppress("ClassName")
package o0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import l1.packed

class i2_2(@JvmField val real: TextFieldColors)

class j2_2 private constructor() {
    /**
     * Unlike the library's TextFieldDefaults.colors, which takes Color values and returns
     * TextFieldColors itself, d takes each colour as a Long whose bits become the Color's value
     * and returns the colours wrapped in i2_2. selectionColors comes as Any? and is cast to
     * TextSelectionColors, with null taking LocalTextSelectionColors.current.
     */
    @Composable
    fun d(
        focusedTextColor: Long = Color.Unspecified.packed,
        unfocusedTextColor: Long = Color.Unspecified.packed,
        disabledTextColor: Long = Color.Unspecified.packed,
        errorTextColor: Long = Color.Unspecified.packed,
        focusedContainerColor: Long = Color.Unspecified.packed,
        unfocusedContainerColor: Long = Color.Unspecified.packed,
        disabledContainerColor: Long = Color.Unspecified.packed,
        errorContainerColor: Long = Color.Unspecified.packed,
        cursorColor: Long = Color.Unspecified.packed,
        errorCursorColor: Long = Color.Unspecified.packed,
        selectionColors: Any? = null,
        focusedIndicatorColor: Long = Color.Unspecified.packed,
        unfocusedIndicatorColor: Long = Color.Unspecified.packed,
        disabledIndicatorColor: Long = Color.Unspecified.packed,
        errorIndicatorColor: Long = Color.Unspecified.packed,
        focusedLeadingIconColor: Long = Color.Unspecified.packed,
        unfocusedLeadingIconColor: Long = Color.Unspecified.packed,
        disabledLeadingIconColor: Long = Color.Unspecified.packed,
        errorLeadingIconColor: Long = Color.Unspecified.packed,
        focusedTrailingIconColor: Long = Color.Unspecified.packed,
        unfocusedTrailingIconColor: Long = Color.Unspecified.packed,
        disabledTrailingIconColor: Long = Color.Unspecified.packed,
        errorTrailingIconColor: Long = Color.Unspecified.packed,
        focusedLabelColor: Long = Color.Unspecified.packed,
        unfocusedLabelColor: Long = Color.Unspecified.packed,
        disabledLabelColor: Long = Color.Unspecified.packed,
        errorLabelColor: Long = Color.Unspecified.packed,
        focusedPlaceholderColor: Long = Color.Unspecified.packed,
        unfocusedPlaceholderColor: Long = Color.Unspecified.packed,
        disabledPlaceholderColor: Long = Color.Unspecified.packed,
        errorPlaceholderColor: Long = Color.Unspecified.packed,
        focusedSupportingTextColor: Long = Color.Unspecified.packed,
        unfocusedSupportingTextColor: Long = Color.Unspecified.packed,
        disabledSupportingTextColor: Long = Color.Unspecified.packed,
        errorSupportingTextColor: Long = Color.Unspecified.packed,
        focusedPrefixColor: Long = Color.Unspecified.packed,
        unfocusedPrefixColor: Long = Color.Unspecified.packed,
        disabledPrefixColor: Long = Color.Unspecified.packed,
        errorPrefixColor: Long = Color.Unspecified.packed,
        focusedSuffixColor: Long = Color.Unspecified.packed,
        unfocusedSuffixColor: Long = Color.Unspecified.packed,
        disabledSuffixColor: Long = Color.Unspecified.packed,
        errorSuffixColor: Long = Color.Unspecified.packed,
    ): i2_2 = i2_2(
        TextFieldDefaults.colors(
            focusedTextColor = Color(focusedTextColor.toULong()),
            unfocusedTextColor = Color(unfocusedTextColor.toULong()),
            disabledTextColor = Color(disabledTextColor.toULong()),
            errorTextColor = Color(errorTextColor.toULong()),
            focusedContainerColor = Color(focusedContainerColor.toULong()),
            unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
            disabledContainerColor = Color(disabledContainerColor.toULong()),
            errorContainerColor = Color(errorContainerColor.toULong()),
            cursorColor = Color(cursorColor.toULong()),
            errorCursorColor = Color(errorCursorColor.toULong()),
            selectionColors = selectionColors as TextSelectionColors? ?: LocalTextSelectionColors.current,
            focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
            unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
            disabledIndicatorColor = Color(disabledIndicatorColor.toULong()),
            errorIndicatorColor = Color(errorIndicatorColor.toULong()),
            focusedLeadingIconColor = Color(focusedLeadingIconColor.toULong()),
            unfocusedLeadingIconColor = Color(unfocusedLeadingIconColor.toULong()),
            disabledLeadingIconColor = Color(disabledLeadingIconColor.toULong()),
            errorLeadingIconColor = Color(errorLeadingIconColor.toULong()),
            focusedTrailingIconColor = Color(focusedTrailingIconColor.toULong()),
            unfocusedTrailingIconColor = Color(unfocusedTrailingIconColor.toULong()),
            disabledTrailingIconColor = Color(disabledTrailingIconColor.toULong()),
            errorTrailingIconColor = Color(errorTrailingIconColor.toULong()),
            focusedLabelColor = Color(focusedLabelColor.toULong()),
            unfocusedLabelColor = Color(unfocusedLabelColor.toULong()),
            disabledLabelColor = Color(disabledLabelColor.toULong()),
            errorLabelColor = Color(errorLabelColor.toULong()),
            focusedPlaceholderColor = Color(focusedPlaceholderColor.toULong()),
            unfocusedPlaceholderColor = Color(unfocusedPlaceholderColor.toULong()),
            disabledPlaceholderColor = Color(disabledPlaceholderColor.toULong()),
            errorPlaceholderColor = Color(errorPlaceholderColor.toULong()),
            focusedSupportingTextColor = Color(focusedSupportingTextColor.toULong()),
            unfocusedSupportingTextColor = Color(unfocusedSupportingTextColor.toULong()),
            disabledSupportingTextColor = Color(disabledSupportingTextColor.toULong()),
            errorSupportingTextColor = Color(errorSupportingTextColor.toULong()),
            focusedPrefixColor = Color(focusedPrefixColor.toULong()),
            unfocusedPrefixColor = Color(unfocusedPrefixColor.toULong()),
            disabledPrefixColor = Color(disabledPrefixColor.toULong()),
            errorPrefixColor = Color(errorPrefixColor.toULong()),
            focusedSuffixColor = Color(focusedSuffixColor.toULong()),
            unfocusedSuffixColor = Color(unfocusedSuffixColor.toULong()),
            disabledSuffixColor = Color(disabledSuffixColor.toULong()),
            errorSuffixColor = Color(errorSuffixColor.toULong()),
        )
    )

    companion object {
        @JvmField val a = j2_2()
    }
}
