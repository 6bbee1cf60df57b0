/*
 * Player record that also carries the list of batsmen under the "batsmen" key, which is null when
 * that key is absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketPlayerCurrentBatsman extends CricketPlayer {

	@SerializedName("batsmen")
	private List<CricketPlayerBatsman> batsmen;

	public List<CricketPlayerBatsman> getBatsmen() {
		return batsmen;
	}
}
