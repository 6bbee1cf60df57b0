package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one country's row in the medal table as Gson reads it: country name and code, the gold,
 * silver and bronze counts, the rank and the total. Equality, hashing and the text form cover all
 * seven fields in the same order. The country name has no getter, so outside this class it appears
 * only through toString.
 */
public final class Olympic$Stats {
    @SerializedName("c_NOC")
    private final String country;

    @SerializedName("c_NOCShort")
    private final String countryCode;

    @SerializedName("n_Gold")
    private final int gold;

    @SerializedName("n_Silver")
    private final int silver;

    @SerializedName("n_Bronze")
    private final int bronze;

    @SerializedName("n_RankGold")
    private final int rank;

    /**
     * n_Total is stored as read; the class does not check it against gold + silver + bronze.
     */
    @SerializedName("n_Total")
    private final int total;

    public Olympic$Stats(String country, String countryCode, int gold, int silver, int bronze, int rank, int total) {
        this.country = country;
        this.countryCode = countryCode;
        this.gold = gold;
        this.silver = silver;
        this.bronze = bronze;
        this.rank = rank;
        this.total = total;
    }

    public final int getBronze() {
        return this.bronze;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getGold() {
        return this.gold;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getSilver() {
        return this.silver;
    }

    /**
     * Checks the two strings with areEqual, then the five ints, and returns false at the first
     * mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Olympic$Stats)) return false;
        Olympic$Stats stats = (Olympic$Stats) other;

        if (!Intrinsics.areEqual(country, stats.country)) return false;
        if (!Intrinsics.areEqual(countryCode, stats.countryCode)) return false;
        if (gold != stats.gold) return false;
        if (silver != stats.silver) return false;
        if (bronze != stats.bronze) return false;
        if (rank != stats.rank) return false;
        if (total != stats.total) return false;
        return true;
    }

    public final int getTotal() {
        return this.total;
    }

    /**
     * Each step multiplies by 31 and adds the next field, country first and total last.
     * Integer.hashCode returns the int itself, so only the two strings contribute hashes that
     * differ from their raw values.
     */
    public int hashCode() {
        return (((((country.hashCode() * 31 + countryCode.hashCode()) * 31 + Integer.hashCode(gold)) * 31 + Integer.hashCode(silver)) * 31 + Integer.hashCode(bronze)) * 31 + Integer.hashCode(rank)) * 31 + Integer.hashCode(total);
    }

    public String toString() {
        return "Stats(country=" + country + ", countryCode=" + countryCode + ", gold=" + gold + ", silver=" + silver + ", bronze=" + bronze + ", rank=" + rank + ", total=" + total + ")";
    }
}
