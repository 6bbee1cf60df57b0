/*
 * Pairs an optional payload of any type T with an optional error.
 */
package com.news.receipt.model

data class MosaicBaseData<T>(
    val data: T?,
    val error: MosaicError?
)
