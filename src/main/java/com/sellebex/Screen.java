/*
 * Four fixed values, NEWSSTAND, LIBRARY, SETTING and READER, with no fields or methods.
 */
package com.sellebex;

public enum Screen {
    NEWSSTAND, LIBRARY, SETTING, READER
}
