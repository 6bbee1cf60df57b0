/*
 * Log tags built from the receiver's runtime simple class name plus an arrow.
 */
@file:JvmName("TagUtilKt")

package com.news.receipt

import java.util.Objects

val Any.TAG: String
    get() = this.javaClass.simpleName + ":------->"

val Objects.TAG: String
    get() = this.javaClass.simpleName + ":------->"
