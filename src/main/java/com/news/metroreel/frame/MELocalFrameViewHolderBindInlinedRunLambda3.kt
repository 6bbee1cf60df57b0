/*
 * On click, flips the shared MELocalFrame.isExpanded flag and then runs the parent view's
 * collapsibleAction Runnable.
 */
package com.news.metroreel.frame

import android.view.View
import timber.log.Timber
import java.lang.NoSuchFieldException
import java.lang.reflect.Field

internal class MELocalFrameViewHolderBindInlinedRunLambda3(private val params: MELocalFrameParams,
                                                           private val holder: MELocalFrame.ViewHolder,
                                                           private val frame: MELocalFrame) : View.OnClickListener {

    override fun onClick(v: View) {
        var field: Field? = null

        try {
            MELocalFrame.isExpanded = !MELocalFrame.isExpanded

            // The parent's collapse/expand action is private, so it is reached through reflection
            field = holder.itemView.parent.javaClass.getDeclaredField("collapsibleAction")
            // getDeclaredField searches only the parent's exact class and not its superclasses,
            // and the field must be made accessible before it can be read.
            field!!.isAccessible = true
            (field.get(holder.itemView.parent) as Runnable).run()

        } catch (e: NoSuchFieldException) {
            // Only a missing field is caught and logged; a failed cast or an exception thrown by
            // the action propagates.
            Timber.e(e)
        }
    }

}
