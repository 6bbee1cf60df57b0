// Stands for androidx.compose.runtime.saveable.Saver under its renamed name (b1.j_2): it is a Saver,
// so rememberSaveable (b1.b_2.c) takes it as one.
@file:Suppress("ClassName")
package b1

import androidx.compose.runtime.saveable.Saver

interface j_2<Original, Saveable : Any> : Saver<Original, Saveable>
