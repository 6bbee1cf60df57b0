package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding two endpoint strings, read from afl_endpoint and bbl_endpoint.
 */
public class SupercoachEndpoints {
    @SerializedName("afl_endpoint")
    public String aflEndpoint;

    @SerializedName("bbl_endpoint")
    public String bblEndpoint;
}
