package com.sylavel.api.sports.model;

import java.io.Serializable;
import java.util.List;

/**
 * A match's play-by-play breakdown: its scoring summary names the two sides; events are its plays.
 */
public class Breakdown implements Serializable {

    public ScoringSummary scoringSummary;
    public List<Event> events;
}
