package com.sylavel.api.content.model.tcog;

import com.sylavel.api.content.model.Content;

import java.util.List;

/**
 * The content API's answer for a route: the list of content found.
 */
public class TcogResponse {

    public List<Content> results;
}
