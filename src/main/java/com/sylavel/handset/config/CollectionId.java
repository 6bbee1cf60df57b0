package com.sylavel.handset.config;

import bo.c_2;

import java.io.Serializable;

/**
 * Serializable so instances can be passed through Bundles or Intents; hexColor pairs a colour with
 * the collection.
 */
public class CollectionId implements Serializable {

    @c_2("collection_id")
    public String collection_id;

    @c_2("hex_color")
    public String hexColor;

}
