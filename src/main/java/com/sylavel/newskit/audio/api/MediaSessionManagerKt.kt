/*
 * Fixes the JVM class name for this file's private top-level tag constant.
 */
@file:JvmName("MediaSessionManagerKt")

package com.sylavel.newskit.audio.api

private const val TAG = "com.sylavel.newskit.audio"
