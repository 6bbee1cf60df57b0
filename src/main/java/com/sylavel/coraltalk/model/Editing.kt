/*
 * Edit flag and editable-until time, either of which may be null.
 */
package com.sylavel.coraltalk.model

class Editing(
    val edited: Boolean?,
    val editableUntil: String?
)
