package com.brightcove.iabparser;

public final class R {
    private R() { }
}
