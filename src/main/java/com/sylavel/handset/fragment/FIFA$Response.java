package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the eight group tables, A to H, of a FIFA response, each a list of team rows that Gson
 * reads from the keys groupA through groupH. The constructor stores each list as given, narrowing
 * its wildcard type with an unchecked cast. Each getter returns the stored list itself, so changes
 * made through a getter show up in the response.
 */
public final class FIFA$Response {
    @SerializedName("groupA")
    private final List<FIFA$Item> groupA;

    @SerializedName("groupB")
    private final List<FIFA$Item> groupB;

    @SerializedName("groupC")
    private final List<FIFA$Item> groupC;

    @SerializedName("groupD")
    private final List<FIFA$Item> groupD;

    @SerializedName("groupE")
    private final List<FIFA$Item> groupE;

    @SerializedName("groupF")
    private final List<FIFA$Item> groupF;

    @SerializedName("groupG")
    private final List<FIFA$Item> groupG;

    @SerializedName("groupH")
    private final List<FIFA$Item> groupH;

    /**
     * The casts from List<? extends FIFA$Item> to List<FIFA$Item> are unchecked, and the lists are
     * not copied, so the caller and this object share them.
     */
    public FIFA$Response(List<? extends FIFA$Item> groupA, List<? extends FIFA$Item> groupB, List<? extends FIFA$Item> groupC, List<? extends FIFA$Item> groupD, List<? extends FIFA$Item> groupE, List<? extends FIFA$Item> groupF, List<? extends FIFA$Item> groupG, List<? extends FIFA$Item> groupH) {
        this.groupA = (List<FIFA$Item>) groupA;
        this.groupB = (List<FIFA$Item>) groupB;
        this.groupC = (List<FIFA$Item>) groupC;
        this.groupD = (List<FIFA$Item>) groupD;
        this.groupE = (List<FIFA$Item>) groupE;
        this.groupF = (List<FIFA$Item>) groupF;
        this.groupG = (List<FIFA$Item>) groupG;
        this.groupH = (List<FIFA$Item>) groupH;
    }

    public final List<FIFA$Item> getGroupA() {
        return this.groupA;
    }

    public final List<FIFA$Item> getGroupB() {
        return this.groupB;
    }

    public final List<FIFA$Item> getGroupC() {
        return this.groupC;
    }

    public final List<FIFA$Item> getGroupD() {
        return this.groupD;
    }

    public final List<FIFA$Item> getGroupE() {
        return this.groupE;
    }

    public final List<FIFA$Item> getGroupF() {
        return this.groupF;
    }

    public final List<FIFA$Item> getGroupG() {
        return this.groupG;
    }

    public final List<FIFA$Item> getGroupH() {
        return this.groupH;
    }
}
