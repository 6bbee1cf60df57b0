/*
 * Extends the radio list params with an optional timer text that the sleep-timer frame fills with
 * the remaining time; copying and value equality include it after the base fields.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.RadioListFrameParams

open class SleepTimerFrameParams : RadioListFrameParams {
    var timer: Text? = null

    constructor() : super()

    constructor(from: SleepTimerFrameParams) : super(from) {
        // Copied through Text's constructor, so the copy gets its own instance.
        this.timer = from.timer?.let { Text(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepTimerFrameParams) return false
        if (!super.equals(other)) return false

        if (timer != other.timer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }
}
