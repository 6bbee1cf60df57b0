/*
 * Extends the base player with one batting line: order, dismissal details, strike and not-out
 * flags, and a nested stats block. Gson fills it through the snake_case annotations. Only the
 * striker flag can be changed after parsing.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayerBatsman extends CricketPlayer {

	@SerializedName("batting_order")
	private int battingOrder;
	/**
	 * Links the dismissing bowler as a plain CricketPlayer, which is null when the JSON gives no
	 * "bowler" value.
	 */
	@SerializedName("bowler")
	private CricketPlayer bowler;
	@SerializedName("fielder")
	private CricketPlayer fielder;
	@SerializedName("stats")
	private BatsmanStats stats;
	@SerializedName("how_out")
	private String howOut;
	/**
	 * Boxed, so isNotOut returns null when the key is missing, and a caller that unboxes it must
	 * handle that case.
	 */
	@SerializedName("is_not_out")
	private Boolean isNotOut;
	@SerializedName("position_code")
	private String positionCode;
	@SerializedName("how_out_description")
	private String howOutDesc;
	@SerializedName("is_striker")
	private Boolean isStriker;

	public int getBattingOrder() {
		return battingOrder;
	}

	public CricketPlayer getBowler() {
		return bowler;
	}

	public CricketPlayer getFielder() {
		return fielder;
	}

	public String getHowOutDescription() {
		return howOutDesc;
	}

	public BatsmanStats getStats() {
		return stats;
	}

	public Boolean isNotOut() {
		return isNotOut;
	}

	public Boolean isStriker() {
		return isStriker;
	}

	/**
	 * Takes a primitive that is boxed into the Boolean field, so after this call isStriker never
	 * returns null.
	 */
	public void setStriker(boolean striker) {
		isStriker = striker;
	}

	/**
	 * Non-static inner class, so Gson fills it as part of parsing the batsman. Any copy built in
	 * code needs an enclosing batsman.
	 */
	public class BatsmanStats {

		@SerializedName("balls_faced")
		public int ballsFaced;
		@SerializedName("fours")
		public int fours;
		@SerializedName("minutes")
		public int minutes;
		@SerializedName("runs_scored")
		public int runsScored;
		@SerializedName("sixes")
		public int sixes;
		@SerializedName("strike_rate")
		public float strikeRate;
	}
}
