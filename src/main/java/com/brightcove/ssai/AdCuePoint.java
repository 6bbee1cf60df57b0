/*
 * Declares an empty public abstract class that has no members of its own.
 */
package com.brightcove.ssai;

public abstract class AdCuePoint {}
