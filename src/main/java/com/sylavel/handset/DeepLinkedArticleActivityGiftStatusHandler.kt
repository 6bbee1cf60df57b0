/*
 * Function object that passes each gift validation status to the activity's onGiftValidated,
 * either through invoke or through handleGiftStatus.
 */
package com.sylavel.handset

import gifting2.GiftValidationStatus

internal class DeepLinkedArticleActivityGiftStatusHandler(
    private val activity: DeepLinkedArticleActivity
) : (GiftValidationStatus) -> Unit {

    override fun invoke(status: GiftValidationStatus) {
        handleGiftStatus(status)
    }

    fun handleGiftStatus(status: GiftValidationStatus) {
        activity.onGiftValidated(status)
    }
}
