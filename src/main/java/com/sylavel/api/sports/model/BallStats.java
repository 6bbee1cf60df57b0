/*
 * Carries the figures of one ball as public fields that Gson fills by matching JSON keys to the
 * field names as written.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class BallStats {

    public int innings;
    public int over;
    public int wides;
    public int no_balls;
    public int total_runs;
    public String commentary;
    public Team team;
    public boolean is_wicket;
    @SerializedName("legalBall")
    public int legalBall;


}
