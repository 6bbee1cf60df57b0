// Stand-in for com.bumptech.glide.load.DataSource (Glide): where a loaded resource came from (the stand-in fetches
// every image over the network).
package com.bumptech.glide.load;

public enum DataSource {
    REMOTE
}
