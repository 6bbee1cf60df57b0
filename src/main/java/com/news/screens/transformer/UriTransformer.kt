/*
 * Rewrites a URI string by replacing the first literal occurrence of inputPrefix with
 * outputPrefix, then parses it with Uri.parse.
 */
package com.news.screens.transformer

import android.net.Uri

abstract class UriTransformer(private val inputPrefix: String, private val outputPrefix: String) {

    fun transform(base: String): Uri {
        return Uri.parse(base.replaceFirst(inputPrefix, outputPrefix))
    }
}
