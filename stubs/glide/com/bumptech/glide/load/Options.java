// Stand-in for com.bumptech.glide.load.Options (Glide; not served as a usable jar): the options a
// decode or transcode step runs with; the project reads none of them.
package com.bumptech.glide.load;

public final class Options {
}
