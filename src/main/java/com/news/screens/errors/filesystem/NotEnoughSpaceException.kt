/*
 * Messageless IOException subtype that callers can catch apart from other I/O failures.
 */
package com.news.screens.errors.filesystem

import java.io.IOException

open class NotEnoughSpaceException : IOException()
