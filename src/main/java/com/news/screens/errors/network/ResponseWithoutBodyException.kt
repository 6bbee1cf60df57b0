/*
 * Messageless UnsupportedOperationException subtype, so it is unchecked and open for subclassing.
 */
package com.news.screens.errors.network

open class ResponseWithoutBodyException : UnsupportedOperationException()
