/*
 * Dialog click listener that runs the stored action, ignoring which dialog or button fired.
 */
package com.news.metroreel.ui.onboarding

import android.content.DialogInterface

internal class MEMyLocalSetupActivityShowErrorPopupDialogClosure(private val action: Runnable) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) =
        action.run()
}
