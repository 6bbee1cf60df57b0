package com.sylavel.api.sports.model;

import java.io.Serializable;
import java.util.List;

/**
 * The head-to-head reply: one record per team.
 */
public class HeadToHeadResponse implements Serializable {

    private List<HeadToHead> head_to_head_collection;

    public List<HeadToHead> getHead_to_head_collection() {
        return head_to_head_collection;
    }
}
