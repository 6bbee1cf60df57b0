/*
 * Counts down an edit window in one-second ticks and writes the time left into a TextView. On
 * finish it shows the closed message, removes the view's drawables and sets the shared
 * AtomicReference to true, so code holding it can see that the window ended.
 */
package com.sylavel.handset

import android.os.CountDownTimer
import android.widget.TextView
import com.sylavel.thedailytelegraph.R
import java.util.concurrent.atomic.AtomicReference

class EditWindowTimer :  CountDownTimer{
    private val activity: CoralCommentsActivity
    private val view: TextView
    private val dataState: AtomicReference<Boolean?>

    constructor(miliseconds: Long, view: TextView ,activity: CoralCommentsActivity ,dataState : AtomicReference<Boolean?>) : super(miliseconds, 1000) {
        this.activity = activity
        this.view = view
        this.dataState = dataState
    }

    override fun onTick(millisUntilFinished: Long) {

        // With 125000 ms left, minutes is 2 and seconds is 125000 % 60000 / 1000 = 5.
        var minutes = millisUntilFinished / 60000
        var seconds = millisUntilFinished % 60000 / 1000

        this.view.text =  "Edit Window: " + minutes + " minutes " + seconds + " seconds"


    }

    override fun onFinish() {
        this.view.text = this.activity.getString(R.string.edit_window_close_msg)
        this.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Flag that the edit window has closed
        this.dataState.set(true)

    }


}
