package com.sylavel.api.sports.model;

import java.io.Serializable;
import java.util.List;

/**
 * A series ladder (competition table): its teams in table order.
 */
public class Ladder implements Serializable {

    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }
}
