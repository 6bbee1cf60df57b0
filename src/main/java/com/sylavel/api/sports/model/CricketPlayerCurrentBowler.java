/*
 * Player record that also carries the list of bowlers under the "bowlers" key, which is null when
 * that key is absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketPlayerCurrentBowler extends CricketPlayer {

	@SerializedName("bowlers")
	private List<CricketPlayerBowler> bowlers;

	public List<CricketPlayerBowler> getBowlers() {
		return bowlers;
	}
}
