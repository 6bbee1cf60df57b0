/*
 * Sports the model covers, used wherever code must branch on football or cricket.
 */
package com.sylavel.api.sports.model;

public enum Sport {
    FOOTBALL,
    CRICKET
}
