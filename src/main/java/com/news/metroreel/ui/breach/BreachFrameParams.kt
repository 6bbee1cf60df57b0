/*
 * Holds the settings for a breach frame: its breach type, plus a screen and height marked
 * @Transient. Equality and hashing combine the base FrameParams result with the breach type only,
 * so screen and bHeight never change either.
 */
package com.news.metroreel.ui.breach

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import java.util.Objects

class BreachFrameParams : FrameParams {

    var breachType: BreachManager.BreachType = BreachManager.BreachType.CONTENT
    @Transient
    var screen: Screen<*>?   = null
    @Transient
    var bHeight: Int     = 0

    constructor() : super()
    /**
     * Copies only breachType, so screen and bHeight keep their defaults of null and 0.
     */
    constructor(from: BreachFrameParams) : super(from) {
        breachType = from.breachType
    }
    constructor(breachType: BreachManager.BreachType) : super() {
        this.breachType = breachType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BreachFrameParams) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        return breachType == other.breachType
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 +
                Objects.hash(breachType)
    }
}
