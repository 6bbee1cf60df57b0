package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A season of a series with its rounds and the round now being played.
 */
public class Season implements Serializable {

    private int id;
    private String name;
    private int year;
    @SerializedName("current_round")
    private Round currentRound;
    private List<Round> rounds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getYear() {
        return year;
    }

    public Round getCurrentRound() {
        return currentRound;
    }

    /**
     * The current round's number, 0 while the season has no current round.
     */
    public int getCurrentRoundNumber() {
        return currentRound == null ? 0 : currentRound.getNumber();
    }

    public List<Round> getRounds() {
        return rounds;
    }
}
