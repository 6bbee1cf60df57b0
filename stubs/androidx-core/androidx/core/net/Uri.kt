// Stands for androidx.core.net's Uri extensions (core-ktx): String.toUri, the form MenuActivity opens links with.
@file:JvmName("UriKt")
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
