/*
 * Declares a single no-argument hook, postInitSetup, for implementers.
 */
package com.sollario.reader_sdk;

public interface IManager {

    void postInitSetup();

}
