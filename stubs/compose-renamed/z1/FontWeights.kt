// Stands for androidx.compose.ui.text.font.FontWeight under the renamed name z1.b0_2 (the enterprise
// FontWeight): the real class, with its companion's named weights under their renamed getters, which
// follow the alphabetical order of the real names (a Black ... i Thin).
@file:Suppress("ClassName", "FunctionName")
package z1

import androidx.compose.ui.text.font.FontWeight

typealias b0_2 = FontWeight

fun FontWeight.Companion.a(): FontWeight = FontWeight.Black
fun FontWeight.Companion.b(): FontWeight = FontWeight.Bold
fun FontWeight.Companion.c(): FontWeight = FontWeight.ExtraBold
fun FontWeight.Companion.d(): FontWeight = FontWeight.ExtraLight
fun FontWeight.Companion.e(): FontWeight = FontWeight.Light
fun FontWeight.Companion.f(): FontWeight = FontWeight.Medium
fun FontWeight.Companion.g(): FontWeight = FontWeight.Normal
fun FontWeight.Companion.h(): FontWeight = FontWeight.SemiBold
fun FontWeight.Companion.i(): FontWeight = FontWeight.Thin
