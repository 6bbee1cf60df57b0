package com.sylavel.selritia.ui.uimodels

/**
 * One row of the live blog list: every ui model carries the id the list keys its rows by.
 */
interface UIModel {
    val id: String
}
