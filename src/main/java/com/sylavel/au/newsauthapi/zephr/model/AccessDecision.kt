/*
 * Holds a boolean grant result; isByPassed stays null unless supplied.
 */
package com.sylavel.au.newsauthapi.zephr.model

data class AccessDecision(val grant: Boolean, val isByPassed: Boolean? = null)
