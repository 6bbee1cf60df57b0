/*
 * Holds one season round's number and names as read-only values.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A round of a season (number and display name).
 */
public class Round implements Serializable {

    /**
     * Reads 0 when the key is absent, the same value Season.getCurrentRoundNumber gives when there
     * is no current round.
     */
    private int number;
    private String name;
    @SerializedName("short_name")
    private String shortName;

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
