/*
 * Serializable pairing of a Side and a Style; empty() builds one with all-zero sides and a #FFFFFF
 * style.
 */
package com.news.metroreel.frame.model

import java.io.Serializable

data class Border(val side: Side, val style: Style): Serializable {
    companion object {
        fun empty() = Border(Side(0, 0, 0, 0), Style("#FFFFFF"))
    }
}
