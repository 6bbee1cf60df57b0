// Stands for androidx.compose.foundation.layout.PaddingValues under its renamed name (v.m0_2):
// padding values, wrapped.
@file:Suppress("ClassName")
package v

import androidx.compose.foundation.layout.PaddingValues

class m0_2(@JvmField val real: PaddingValues) : PaddingValues by real
