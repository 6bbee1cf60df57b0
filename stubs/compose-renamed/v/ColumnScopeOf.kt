// Stands for androidx.compose.foundation.layout.ColumnScope under its renamed name (v.i_2): the scope
// that a Java block receives, forwarding to the library's scope (ColumnScopeOf).
@file:Suppress("ClassName")
package v

import androidx.compose.foundation.layout.ColumnScope

interface i_2 : ColumnScope

class ColumnScopeOf(real: ColumnScope) : i_2, ColumnScope by real
