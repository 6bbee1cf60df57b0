/*
 * Enumerates three fixed values, AROUND, UP_AND_DOWN and LEFT_AND_RIGHT, with no fields or
 * methods.
 */
package com.dialog.bubble;

public enum Auto {
    AROUND,
    UP_AND_DOWN,
    LEFT_AND_RIGHT
}
