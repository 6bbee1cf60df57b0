/*
 * Holds the boolean result of deleting saved content, which defaults to false.
 */
package com.news.c3po.api.model

data class DeleteUserSavedContentResponse(val deleteUserSavedContent: Boolean = false)
