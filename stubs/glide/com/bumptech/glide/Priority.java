// Stand-in for Glide's Priority: the order in which loads are served (the stand-in serves them in order).
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
