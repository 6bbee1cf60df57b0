/*
 * Holds the settings for a ticker-list frame: a refresh rate and an ordered list of Ticker
 * entries, each with a symbol, a display name and optional styling. Instances start empty and are
 * filled by setters or deserialisation, or cloned through the copy constructors, which pass the
 * inherited FrameParams state on via super(from). equals and hashCode add the local fields to the
 * base-class result, so two params match only if their inherited state matches too.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class TickerListFrameParams : FrameParams {

    var refreshRate: Int = 0

    /**
     * Must be assigned before copying, comparing or hashing, because reading an unset lateinit
     * property throws.
     */
    lateinit var tickers: List<Ticker>

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(message = "Since v0.19.10. Use constructor() instead")
    constructor(tickers: List<Ticker>) {
        this.tickers = tickers
    }

    constructor()

    constructor(from: TickerListFrameParams) : super(from) {
        refreshRate = from.refreshRate
        // The list reference is taken as it is, and its Ticker entries are not passed through
        // Ticker's copy constructor.
        tickers = from.tickers
    }

    open class Ticker : Serializable, Verifiable {

        lateinit var symbol: String
        lateinit var name: Text

        var valueTextStyleID: String? = null
        var tickerTextStyle: FrameTextStyle? = null

        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated(message = "Since v0.19.10. Use constructor() instead")
        constructor(symbol: String, name: Text) {
            this.symbol = symbol
            this.name = name
        }

        constructor()

        constructor(from: Ticker) {
            symbol = from.symbol
            name = from.name

            valueTextStyleID = from.valueTextStyleID
            // A null style stays null; otherwise a new FrameTextStyle is built from the source's
            // style.
            tickerTextStyle = from.tickerTextStyle?.let { FrameTextStyle(it) }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ticker) return false

            if (symbol != other.symbol) return false
            if (name != other.name) return false
            if (valueTextStyleID != other.valueTextStyleID) return false
            if (tickerTextStyle != other.tickerTextStyle) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(symbol, name, valueTextStyleID, tickerTextStyle)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerListFrameParams) return false
        if (!super.equals(other)) return false

        if (refreshRate != other.refreshRate) return false
        if (tickers != other.tickers) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(refreshRate, tickers)
    }
}
