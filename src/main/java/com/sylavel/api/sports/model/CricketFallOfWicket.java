/*
 * Records one fallen wicket: the batsman out, the partner still in, the batting team, the score
 * and where in the innings it fell. Its public fields are read directly, and annotations map the
 * snake_case JSON keys onto them.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketFallOfWicket {

	@SerializedName("ball")
	public int ball;
	@SerializedName("batsman")
	public CricketPlayerBatsman batsman;
	@SerializedName("innings")
	public int innings;
	@SerializedName("legal_ball")
	public int legalBall;
	@SerializedName("not_out_batsman")
	public CricketPlayerBatsman notOutBatsMan;
	@SerializedName("over")
	public int over;
	@SerializedName("over_and_ball")
	public float overAndBall;
	@SerializedName("score")
	public int score;
	@SerializedName("team")
	public Team team;
	@SerializedName("wicket")
	public int wicket;
}
