/*
 * Account with a required username and an optional display name.
 */
package com.sylavel.coraltalk.model

class User(
    val id: String,
    val username: String,
    val displayName: String?
)
