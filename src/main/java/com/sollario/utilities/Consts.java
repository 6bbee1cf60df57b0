package com.sollario.utilities;

/**
 * Settings shared by the Sollario utility and download libraries.
 */
public class Consts {

    /** Turns on the libraries' debug logging. */
    public static boolean isDebug = false;

}
