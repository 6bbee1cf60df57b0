package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * A match's play-by-play breakdown; its scoring summary names the two sides.
 */
public class Breakdown implements Serializable {

    public ScoringSummary scoringSummary;
}
