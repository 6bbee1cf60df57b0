/*
 * Immutable holder for a ticker entry: a value string, a ticker string and a color stored as an
 * Integer.
 */
package com.sylavel.newskit.data.framedata.dto;

public class TickerInfo {

    private final String value;
    private final String ticker;
    private final Integer color;

    public TickerInfo(String value, String ticker, Integer color) {
        this.value = value;
        this.ticker = ticker;
        this.color = color;
    }

    public String getValue() {
        return value;
    }

    public String getTicker() {
        return ticker;
    }

    /**
     * Unboxes the stored Integer to int, so a null color throws NullPointerException here.
     */
    public int getColor() {
        return color;
    }
}
