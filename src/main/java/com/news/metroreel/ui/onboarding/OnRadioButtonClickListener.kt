/*
 * Callback that reports which local item's radio button was clicked.
 */
package com.news.metroreel.ui.onboarding

interface OnRadioButtonClickListener {
    fun onRadioButtonClick(item: MyLocalAdapterItem)
}
