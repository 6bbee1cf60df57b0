/*
 * Title, subject and text for one share. Being Serializable, it can be put into an Intent extra.
 */
package com.news.metroreel.frame.model.menu.action

import java.io.Serializable

data class ShareProperties(val title: String, val subject: String, val text: String): Serializable
