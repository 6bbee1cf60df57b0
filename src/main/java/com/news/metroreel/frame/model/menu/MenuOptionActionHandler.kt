/*
 * Callback interface that receives an Action through its single onAction method.
 */
package com.news.metroreel.frame.model.menu

import com.news.screens.models.base.Action

interface MenuOptionActionHandler {
	fun onAction(action: Action)
}
