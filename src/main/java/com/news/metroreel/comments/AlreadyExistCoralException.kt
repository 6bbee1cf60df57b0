package com.news.metroreel.comments

/**
 * A class used to delegate specific error cases to custom objects
 */
open class AlreadyExistCoralException(message:String): Exception(
    message
)
