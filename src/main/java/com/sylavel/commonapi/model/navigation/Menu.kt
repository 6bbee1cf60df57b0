/*
 * Models a navigation menu entry as a tree, where each Menu holds its child Menus and one Content.
 * writeToParcel flattens the whole tree depth-first into one Parcel, and CREATOR.createFromParcel
 * reads it back field by field in the same order. Because nothing marks field boundaries, the read
 * order must match the write order exactly.
 */
package com.sylavel.commonapi.model.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Intern class for [NavigationResponse]
 */
data class Menu(
        val wpId: Long,
        val title: String,
        val route: String,
        val colour: String,
        val content: Content,
        @SerializedName("children")
        val children: List<Menu>,
        val isSelected: Boolean = false
) : Parcelable {
    /** The top stories tab bar's form of its own tabs (Home, All Sections): a string id for the wpId; order and showEdit have no field here. */
    constructor(id: String, title: String, route: String, order: String, content: Content, children: List<Menu>, showEdit: Boolean) :
            this(id.toLongOrNull() ?: 0L, title, route, "", content, children)

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(wpId)
        out.writeString(title)
        out.writeString(route)
        out.writeString(colour)
        // Content is written inline with no marker or length, so its two strings sit directly
        // between colour and the child count.
        content.writeToParcel(out, flags)
        // The child count comes first so the reader knows how many nested Menus follow; each child
        // writes its own subtree recursively.
        out.writeInt(children.size)
        children.forEach { it.writeToParcel(out, flags) }
        // The Boolean is stored as an Int, 1 or 0, and read back as true for any non-zero value.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu> = object : Parcelable.Creator<Menu> {
            override fun createFromParcel(parcel: Parcel): Menu {
                val wpId = parcel.readLong()
                val title = parcel.readString()
                val route = parcel.readString()
                val colour = parcel.readString()
                // Reads exactly the two strings that content.writeToParcel wrote, leaving the
                // parcel positioned at the child count.
                val content = Content.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val children = ArrayList<Menu>(size)
                // With size 0 the range is 0..-1, so the loop does not run and children stays
                // empty.
                for (i in 0..size - 1) {
                    children.add(Menu.CREATOR.createFromParcel(parcel))
                }
                val isSelected = parcel.readInt() != 0

                // The !! checks throw if any of the three strings came back null from the parcel.
                return Menu(wpId, title!!, route!!, colour!!, content, children, isSelected)
            }

            override fun newArray(size: Int) = arrayOfNulls<Menu>(size)
        }
    }
}
