/*
 * Shows a radio list of sleep-timer choices and pauses playback when the chosen time runs out.
 * Selecting an item turns its value in seconds into an absolute end time and stores that in shared
 * preferences. It also schedules an exact alarm that fires the pause intent and starts an
 * on-screen countdown. Rebinding reads the stored end time back, so the countdown resumes on a new
 * holder, while an expired or missing time clears the selection. The remaining time is written
 * into the params' timer text and then rendered into the timer view.
 */
package com.sylavel.newskit.audio.frame

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.CountDownTimer
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.AlarmManagerCompat
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.SleepTimerFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.frame.RadioListFrame
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class SleepTimerFrame(context: Context, params: SleepTimerFrameParams) :
    RadioListFrame(context, params) {
    /**
     * Uses the same constant that ViewHolderFactory.getViewTypes returns, which is how this frame
     * is matched to its holder.
     */
    override fun getViewType(): String = VIEW_TYPE_SLEEP_TIMER
    //
    // Styles
    //

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        // Styles the timer text with the same text styles as the rest of the frame.
        applyTextStylesToText((params as SleepTimerFrameParams).timer, textStyles)
    }

    //
    // Factory
    //

    open class Factory : FrameFactory<SleepTimerFrameParams> {
        override fun paramClass(): Class<SleepTimerFrameParams> {
            return SleepTimerFrameParams::class.java
        }

        override fun typeKey(): String {
            return "sleepTimerFrame"
        }

        override fun make(
            context: Context,
            params: SleepTimerFrameParams
        ): SleepTimerFrame {
            return SleepTimerFrame(
                context,
                params
            )
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SLEEP_TIMER)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            // The parent is passed only for layout params, and the view is not attached to it
            // here.
            val view = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(
                view
            )
        }

        /**
         * Open so a subclass can supply another layout; tvTimer is nullable, so a layout without
         * R.id.timer simply shows no countdown.
         */
        open fun layoutId(): Int {
            return R.layout.sleep_timer_frame
        }
    }

    open class ViewHolder(itemView: View) : RadioListFrame.ViewHolder(itemView) {
        //
        // Injected
        //

        private val injected = SleepTimerInjected().apply {
            // Injection runs in the field initializer, so intentHelper is set before any bind;
            // reading the lateinit field without injection would throw.
            with(itemView.context.applicationContext as NewsKitApplication) {
                audioSubcomponent().inject(this@apply)
            }
        }

        //
        // Views
        //

        protected val tvTimer: TextView? = itemView.findViewById(R.id.timer)

        //
        // State
        //

        protected open val updateInterval = DEFAULT_INTERVAL

        protected val alarmManager = itemView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        protected val intentHelper: AudioIntentHelper
            get() = injected.intentHelper

        /**
         * Built from the intent helper on each access. When it is null, no alarm is scheduled (an
         * error is logged) and nothing is cancelled.
         */
        protected open val pauseIntent: PendingIntent?
            get() = intentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)

        private var countDownTimer: CountDownTimer? = null
        /**
         * Holds an absolute wall-clock end time in milliseconds, not a duration; -1 means no timer
         * is stored.
         */
        protected open var currentDelay: Long
            get() {
                return sharedPreferences.getLong(PREF_TIMESTAMP, -1)
            }
            set(value) {
                // Writes are skipped while no frame is bound.
                if(frame != null) {
                    val editor = sharedPreferences.edit()
                    // Zero or negative values remove the key, so the getter falls back to -1.
                    if (value <= 0) {
                        editor.remove(PREF_TIMESTAMP)
                    } else {
                        editor.putLong(PREF_TIMESTAMP, value)
                    }
                    editor.apply()
                }
            }

        //
        // Bindings
        //

        override fun bind(frame: RadioListFrame) {
            frame as SleepTimerFrame

            // Remaining milliseconds: an end time 90000 ms ahead gives 90000, while the stored -1
            // gives a large negative value and takes the else branch.
            val activeTimer = currentDelay - System.currentTimeMillis()
            val displayButton = if (activeTimer > 0) {
                true
            } else {
                // Reset before super.bind, so that call already sees no selection when the stored
                // timer has expired or was never set.
                selectedPosition = -1
                currentDelay = -1
                false
            }

            super.bind(frame)

            if (displayButton) {
                startCountDown(activeTimer)
            } else {
                stopCountDown()
            }
        }

        override fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            super.onItemSelected(selectedItem)

            // An item with value "900" gives a delay of 900000 ms.
            val delay = delay(selectedItem)
            // Cancels any running countdown first so that only one CountDownTimer updates the
            // view.
            stopCountDown()

            if (delay > 0) {
                // Stored as an absolute time so a later bind can compute what is left.
                val timer = System.currentTimeMillis() + delay
                currentDelay = timer

                pauseIntent?.let {
                    // Exact RTC alarm, allowed while the device is idle, that fires the pause
                    // intent at the end time; RTC uses wall-clock time, matching
                    // System.currentTimeMillis above.
                    AlarmManagerCompat.setExactAndAllowWhileIdle(
                            alarmManager,
                            AlarmManager.RTC, timer,
                            it
                    )
                } ?: Timber.e(IllegalStateException(), "No pauseIntent to schedule.")

                // The countdown starts even when no alarm could be scheduled.
                startCountDown(delay)
            } else {
                // A zero delay, including one from a non-numeric item value, clears the stored
                // time and cancels any pending pause alarm.
                currentDelay = -1

                pauseIntent?.let {
                    alarmManager.cancel(it)
                }
            }
        }

        protected open fun startCountDown(delay: Long) {
            // Shows the full time at once instead of waiting for the first tick.
            updateTimer(delay)
            // Ticks every updateInterval milliseconds, 50 by default.
            val timer = object : CountDownTimer(delay, updateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }

                override fun onFinish() {
                    //
                    // Deselect timer
                    //
                    currentDelay = -1
                    // Clears the stored end time and the highlighted item so the list shows no
                    // active timer; pausing is left to the alarm scheduled in onItemSelected.
                    selectedPosition = -1
                    updateSelection(selectedPosition)
                    stopCountDown()
                }
            }
            timer.start()
            countDownTimer = timer
        }

        protected open fun stopCountDown() {
            // Resets the display to 00:00 before dropping the timer.
            updateTimer(0)
            countDownTimer?.cancel()
            countDownTimer = null
        }

        override fun unbind() {
            super.unbind()
            // Stops ticking so a holder that is no longer bound does not keep updating its text.
            // The stored end time stays, so the next bind resumes it.
            stopCountDown()
        }

        //
        // Update
        //

        protected open fun updateTimer(timeout: Long) {
            (frame?.params as? SleepTimerFrameParams)?.timer?.let {
                // Negative values are clamped to 0, so the text never shows a negative time.
                val timeout = if (timeout > 0) {
                    timeout
                } else {
                    0
                }
                // The formatted time goes into the params' timer text and is then rendered into
                // the view when the layout has one. Nothing happens without a bound frame or a
                // timer text.
                it.text = formatTime(timeout)
                tvTimer?.let { textView ->
                    bindTextView(textView, it)
                }
            }
        }

        protected open fun formatTime(timeout: Long): String {
            // Whole minutes, then seconds within the minute: 125000 ms gives 2 minutes, and 125000
            // % 60000 = 5000 ms = 5 s, so the result is "02:05".
            return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeout),
                TimeUnit.MILLISECONDS.toSeconds(timeout % 60000)
            )
        }

        //
        // Models
        //

        open fun delay(item: RadioListFrameParams.RadioListItem): Long {
            // Item values are read as seconds. A value that is not a whole number gives null and
            // so 0, which onItemSelected treats as turning the timer off.
            val seconds = item.value.toLongOrNull()
            return if (seconds != null) {
                seconds * 1000
            } else {
                0
            }
        }
    }

    class SleepTimerInjected {
        /**
         * Filled by the audio subcomponent in the ViewHolder's initializer.
         */
        @Inject
        lateinit var intentHelper: AudioIntentHelper
    }

    companion object {
        const val VIEW_TYPE_SLEEP_TIMER = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"

        /**
         * Countdown refresh period in milliseconds.
         */
        private const val DEFAULT_INTERVAL = 50L

        /**
         * Preferences key for the stored end time; holders that use the same preferences read the
         * same end time.
         */
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"
    }
}
