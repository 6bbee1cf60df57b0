/*
 * Extends the base player with one bowling line: position, an is-bowling flag and a nested stats
 * block read from JSON. The flag can be reset after parsing, and the other fields can only be
 * read.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayerBowler extends CricketPlayer {

	@SerializedName("bowling_position")
	private int bowlingPosition;
	/**
	 * Boxed flag, null when absent, and setIsBowling accepts null too.
	 */
	@SerializedName("is_bowling")
	private Boolean isBowling;
	@SerializedName("stats")
	private BowlerStats stats;

	public int getBowlingPosition() {
		return bowlingPosition;
	}

	public BowlerStats getStats() {
		return stats;
	}

	public Boolean isBowling() {
		return isBowling;
	}

	public void setIsBowling(Boolean isBowling) {
		this.isBowling = isBowling;
	}

	/**
	 * Non-static inner class holding the bowling figures as public fields read directly by
	 * callers.
	 */
	public class BowlerStats {

		@SerializedName("balls")
		public int balls;
		@SerializedName("economy_rate")
		public float economyRate;
		@SerializedName("maidens")
		public int maidens;
		@SerializedName("no_balls")
		public int noBalls;
		@SerializedName("overs")
		public int overs;
		/**
		 * Holds overs and balls as one float exactly as sent. Nothing here derives it from the
		 * separate overs and balls counts.
		 */
		@SerializedName("overs_and_balls")
		public float oversAndBalls;
		@SerializedName("runs_conceded")
		public int runsConceded;
		@SerializedName("wickets")
		public int wickets;
		@SerializedName("wides")
		public int wides;

	}

}
