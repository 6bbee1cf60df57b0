package com.news.metroreel.ui.onboarding

import android.content.DialogInterface

/**
 * Cancel dialog OnClick listener for My News Setup Activity
 */
internal object MEMyNewsSetupActivityCompanionShowMaxSectionsNumberReachDialogClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Cancelling the dialog closes it without an action.
        dialog.cancel()
    }
}
