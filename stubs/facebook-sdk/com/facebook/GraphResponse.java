// Stand-in for com.facebook.GraphResponse (Facebook SDK, a social service's client; not rebuilt): a Graph
// request's answer; a failed request's has no JSON and no raw body, only its error message.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final String rawResponse;
    private final String errorMessage;

    GraphResponse(GraphRequest request, String rawResponse, String errorMessage) {
        this.request = request;
        this.rawResponse = rawResponse;
        this.errorMessage = errorMessage;
    }

    public JSONObject getJSONObject() {
        if (rawResponse == null) {
            return null;
        }
        try {
            return new JSONObject(rawResponse);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        return "GraphResponse{error=" + errorMessage + "}";
    }
}
