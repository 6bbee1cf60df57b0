package com.sylavel.coraltalk.model

/** The comment a reply answers; body is its text where the page has it (the my-activity page updates it after an edit). */
data class Parent(val id: String, val body: String? = null)
