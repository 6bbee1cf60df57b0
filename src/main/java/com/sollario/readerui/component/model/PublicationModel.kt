/*
 * Pairs two strings, pubGuid and pubName, as an immutable data class value whose equality compares
 * both fields.
 */
package com.sollario.readerui.component.model

data class PublicationModel(val pubGuid: String, val pubName: String)
