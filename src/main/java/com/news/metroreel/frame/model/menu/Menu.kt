/*
 * Holds a menu read from JSON: its type, direction, optional background color and ordered options,
 * with Gson mapping the enum constants from lowercase names. Option is an open, mutable class with
 * defaults of 45 by 45 and an empty Margin. It has a copy constructor and hand-written equals and
 * hashCode that cover the same ten fields, so a new field must be added in all three places.
 */
package com.news.metroreel.frame.model.menu

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

data class Menu(
        val type: MenuType,
        val direction: MenuDirection,
        val backgroundColor: String?,
        val options: List<Option>
) : Serializable, Verifiable {

    companion object {
        enum class MenuType {
            /**
             * JSON must use exactly these lowercase strings to select a constant.
             */
            @SerializedName("behind")   BEHIND,
            @SerializedName("dropdown") DROPDOWN
        }

        enum class MenuDirection {
            @SerializedName("start") START,
            @SerializedName("end")   END
        }
    }

    open class Option : Serializable, Verifiable {
        /**
         * Reading type before it is assigned throws UninitializedPropertyAccessException, and the
         * copy constructor, equals and hashCode all read it.
         */
        lateinit var type: String
        var iconUrl: String? = null
        @field:ColorString
        var iconColor: String? = null
        /**
         * Arrives under the JSON key backgroundColor and carries the same ColorString marker as
         * iconColor.
         */
        @field:ColorString
        @SerializedName("backgroundColor")
        var iconColorBackground: String? = null
        @Deprecated("Use defaultStateText instead")
        var text: Text? = null
        var defaultStateText: Text? = null
        var selectedStateText: Text? = null
        /**
         * the amount of pixels this icon should be, on one side only, so this width will most likely be separated
         * with the axis of the icon, like so: [0 [ŧ20ŧ] ŧ20ŧ]
         */
        var height: Int = 45
        /**
         * Defaults to the same 45 as height.
         */
        var width: Int = 45
        var margin: Margin = Margin()

        constructor()

        @Suppress("CopyWithoutSuperCall")
        constructor(from: Option) {
            this.type                = from.type
            this.iconUrl             = from.iconUrl
            this.iconColor           = from.iconColor
            this.iconColorBackground = from.iconColorBackground
            this.text                = from.text
            this.defaultStateText    = from.defaultStateText
            this.selectedStateText   = from.selectedStateText
            this.height              = from.height
            this.width               = from.width
            this.margin              = from.margin
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because Option is open, an instance of a subclass with matching fields also counts
            // as equal.
            if (other !is Option) return false

            if (type != other.type) return false
            if (iconUrl != other.iconUrl) return false
            if (iconColor != other.iconColor) return false
            if (iconColorBackground != other.iconColorBackground) return false
            if (text != other.text) return false
            if (defaultStateText != other.defaultStateText) return false
            if (selectedStateText != other.selectedStateText) return false
            if (height != other.height) return false
            if (width != other.width) return false
            if (margin != other.margin) return false

            return true
        }

        override fun hashCode(): Int {
            // Each nullable field adds 0 when null. Since height and width are added as plain
            // Ints, two options differing only by a width of 45 versus 46 get hashes 961 apart,
            // before Int overflow wraps the value.
            var result = type.hashCode()
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (iconColor?.hashCode() ?: 0)
            result = 31 * result + (iconColorBackground?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (defaultStateText?.hashCode() ?: 0)
            result = 31 * result + (selectedStateText?.hashCode() ?: 0)
            result = 31 * result + height
            result = 31 * result + width
            result = 31 * result + margin.hashCode()
            return result
        }
    }
}
