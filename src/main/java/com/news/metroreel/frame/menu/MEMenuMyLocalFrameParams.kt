/*
 * Holds the three styled texts for the local menu row. The copy constructor passes the base fields
 * to FrameParams and copies the three references, and equality and hashing both cover the same
 * three texts plus the base state.
 */
package com.news.metroreel.frame.menu

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

class MEMenuMyLocalFrameParams : FrameParams {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: Text
    lateinit var location: Text
    lateinit var edit: Text

    constructor()

    constructor(params: MEMenuMyLocalFrameParams) : super(params) {
        this.title = params.title
        this.location = params.location
        this.edit = params.edit
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MEMenuMyLocalFrameParams) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.location != other.location) {
            return false
        }
        if (this.edit != other.edit) {
            return false
        }
        // Only after the three texts match does the base comparison decide.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash *= 31
        // The base hash times 31 plus the hash of the three texts keeps equal params hashing
        // alike.
        hash += Objects.hash(title, location, edit)
        return hash
    }
}
