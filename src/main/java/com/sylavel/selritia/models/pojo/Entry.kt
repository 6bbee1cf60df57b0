/*
 * Describes one entry record for Gson: a nested Name, lists of Photos and Accounts, and plain
 * string fields such as username, location and thumbnail URL.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
/**
 * Each SerializedName matches its property name exactly, so renaming a property keeps the JSON
 * key. Every field is an immutable nullable val that defaults to null.
 */
data class Entry(
        @SerializedName("name")
        val name: Name? = null,
        @SerializedName("photos")
        val photos: List<Photos>? = null,
        @SerializedName("preferredUsername")
        val preferredUsername: String? = null,
        @SerializedName("displayName")
        val displayName: String? = null,
        @SerializedName("accounts")
        val accounts: List<Accounts>? = null,
        @SerializedName("currentLocation")
        val currentLocation: String? = null,
        @SerializedName("aboutMe")
        val aboutMe: String? = null,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String? = null
)
