package com.sylavel.api.sports.model;

import json.SerializedName;

import java.util.List;

/**
 * Wraps the "batsmen" list. The list is null if absent.
 */
public class CricketPlayerCurrentBatsman extends CricketPlayer {

	@SerializedName("batsmen")
	private List<CricketPlayerBatsman> batsmen;

	public List<CricketPlayerBatsman> getBatsmen() {
		return batsmen;
	}
}
