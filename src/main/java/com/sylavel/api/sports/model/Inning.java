/*
 * Holds one innings' score as Gson reads it: runs, wickets, overs, extras broken down by kind, and
 * state flags. Nothing in the class computes a value. Every getter returns the stored field, so
 * totals such as extras and totalRuns are only as consistent as the JSON that filled them.
 * Primitive fields fall back to 0 or false when their key is missing.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an instance can go through Java serialization along with the other Serializable
 * models.
 */
public class Inning implements Serializable {
    /**
     * These four fields have no annotation, so Gson maps them only from keys with exactly these
     * names.
     */
    private int number;
    private int runs;
    private int wickets;
    /**
     * Float copied as given, with no conversion between overs and balls.
     */
    private float overs;
    @SerializedName("is_declared")
    private boolean declared;
    @SerializedName("is_current")
    private boolean current;
    @SerializedName("is_all_out")
    private boolean allOut;
    /**
     * The extras breakdown has getters only, so these fields get their values only from
     * deserialization.
     */
    @SerializedName("byes")
    private int byes;
    @SerializedName("leg_byes")
    private int legByes;
    @SerializedName("no_balls")
    private int noBalls;
    /**
     * Kept apart from runs, and no setter or getter here ties one to the other.
     */
    @SerializedName("total_runs")
    private int totalRuns;
    @SerializedName("wides")
    private int wides;
    /**
     * Read as sent rather than summed from byes, leg byes, no-balls and wides, so a mismatch in
     * the JSON passes through unchanged.
     */
    @SerializedName("extras")
    private int extras;

    public int getByes() {
        return byes;
    }

    public int getExtras() {
        return extras;
    }

    public int getLegByes() {
        return legByes;
    }

    public int getNoBalls() {
        return noBalls;
    }

    public int getNumber() {
        return number;
    }

    public float getOvers() {
        return overs;
    }

    public int getRuns() {
        return runs;
    }

    public int getTotalRuns() {
        return totalRuns;
    }

    public int getWickets() {
        return wickets;
    }

    public int getWides() {
        return wides;
    }

    public boolean isAllOut() {
        return allOut;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isDeclared() {
        return declared;
    }

    public void setAllOut(boolean allOut) {
        this.allOut = allOut;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setDeclared(boolean declared) {
        this.declared = declared;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOvers(float overs) {
        this.overs = overs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setTotalRuns(int totalRuns) {
        this.totalRuns = totalRuns;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }
}
