package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * All fields default to null, so callers must null-check each one, including the photos and
 * accounts lists.
 */
data class Entry(
        @c_2("name")
        val name: Name? = null,
        @c_2("photos")
        val photos: List<Photos>? = null,
        @c_2("preferredUsername")
        val preferredUsername: String? = null,
        @c_2("displayName")
        val displayName: String? = null,
        @c_2("accounts")
        val accounts: List<Accounts>? = null,
        @c_2("currentLocation")
        val currentLocation: String? = null,
        @c_2("aboutMe")
        val aboutMe: String? = null,
        @c_2("thumbnailUrl")
        val thumbnailUrl: String? = null
)
