package extensions

import android.content.Intent

/** The string extra, or null when it is missing or blank. */
fun Intent.getStringExtraOrNull(name: String): String? = getStringExtra(name)?.takeIf { it.isNotBlank() }
