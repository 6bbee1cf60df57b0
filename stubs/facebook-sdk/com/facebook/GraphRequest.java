// Stand-in for com.facebook.GraphRequest (Facebook SDK, a social service's client; not rebuilt). No Graph
// server can be had here: every request fails as one made offline, with a response that holds no JSON.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {
    private final String graphPath;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod) {
        this.graphPath = graphPath;
    }

    public GraphResponse executeAndWait() {
        return new GraphResponse(this, null, "No connection to the Graph server for " + graphPath);
    }
}
