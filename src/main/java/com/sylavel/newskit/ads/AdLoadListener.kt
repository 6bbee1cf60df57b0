/*
 * Callback pair reporting only whether an ad load succeeded or failed.
 */
package com.sylavel.newskit.ads

interface AdLoadListener {
    fun onSuccess()
    fun onError()
}
