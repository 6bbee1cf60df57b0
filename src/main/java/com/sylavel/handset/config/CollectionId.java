/*
 * Gson-mapped, Serializable pair of a collection id string and a hex colour string.
 */
package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectionId implements Serializable {

    @SerializedName("collection_id")
    public String collection_id;

    @SerializedName("hex_color")
    public String hexColor;

}
