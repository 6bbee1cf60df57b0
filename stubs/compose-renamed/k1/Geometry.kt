// Stands for androidx.compose.ui.geometry.Offset under its renamed name (k1.g_2).
@file:Suppress("ClassName")
package k1

typealias g_2 = androidx.compose.ui.geometry.Offset
