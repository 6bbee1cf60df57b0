/*
 * Hands each gift validation result to the activity's onGiftValidated, whether it arrives through
 * invoke or through handleGiftStatus.
 */
package com.sylavel.handset

import gifting2.GiftValidationStatus

internal class GiftStatusCallback(val activity: DeepLinkedArticleActivity) :
    Function1<GiftValidationStatus, Unit> {

    fun handleGiftStatus(status: GiftValidationStatus) {
        activity.onGiftValidated(status)
    }

    override fun invoke(status: GiftValidationStatus) = handleGiftStatus(status)
}
