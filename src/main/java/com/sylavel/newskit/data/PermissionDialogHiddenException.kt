package com.sylavel.newskit.data

/**
 * Exception signalling that the permission dialog was hidden.
 */
open class PermissionDialogHiddenException : RuntimeException()
