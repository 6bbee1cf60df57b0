/*
 * Shows a clickable countdown row toward the next lockout moment, and from onViewAttached launches
 * the app named by packageName or its store page. The target moment comes from
 * computeRemainingMillis: the first future entry of lockoutTimes, else the parsed lockoutDate.
 * bindViewHolder keeps the binding that a CountDownTimer writes to each second. onPause and
 * onRelease act as a counter: the first pause starts the timer, and the timer is cancelled when
 * the count falls back to zero. onStart cancels the timer, and onStop restarts it while the count
 * is positive. When a countdown finishes, the next target is computed and a fresh timer starts.
 */
package com.sylavel.api.article.component

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.article2.FontLoader
import app.weather.views.CountDownBinding
import com.sylavel.api.article.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class SectionRowSCLockout(
    context: Context,
    item: ComponentItem?,
    private val lockoutTimes: List<Long>?,
    private val lockoutDate: String?,
    private val iconResId: Int,
    private val packageName: String,
    val analyticsKey: String
) :
    ComponentRow(
        context,
        ComponentRow.RowType.SECTION_SC_LOCKOUT,
        R.layout.section_item_sc_lockout,
        item,
    ) {

    /**
     * Replaced on each startTimer, which cancels the previous timer first, so only one timer ticks
     * per row.
     */
    private var countDownTimer: CountDownTimer? = null
    private var itemView: View? = null
    /**
     * Set in bindViewHolder; ticks write through whichever binding is current and write nothing
     * while it is null.
     */
    private var binding: CountDownBinding? = null
    private val tickMillis = 1000L
    /**
     * Net count of onPause minus onRelease calls; the timer's start and cancel hinge on this count
     * crossing zero.
     */
    private val activeCount = AtomicInteger()

    /**
     * A null or unparsable lockoutDate yields 0, so the remaining time goes negative and no timer
     * starts.
     */
    private fun parseLockoutDate(): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(lockoutDate).time
        } catch (e: Exception) {
            0L
        }
    }

    private fun hasActiveCount(): Boolean = activeCount.get() > 0

    private fun startTimer(timerMillis: Long) {
        cancelTimer()
        if (timerMillis <= 0) {
           // Timer has already expired
           return
        }
        // One extra tick is added so that the first onTick, after subtracting tickMillis, shows
        // the full remaining time.
        countDownTimer = object : CountDownTimer(timerMillis+ tickMillis, tickMillis) {
            override fun onTick(millisLeft: Long) {
                // Reads the remaining span as a UTC date counted from the epoch: for example,
                // 90,061,000 ms gives day-of-year 2, hour 1, minute 1 and second 1, shown as 01 01
                // 01 01.
                val difference = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = millisLeft - tickMillis
                }

                // The epoch falls on day-of-year 1, hence the minus one for whole days.
                binding?.textViewCountDownDays?.text =
                    String.format("%02d", difference[Calendar.DAY_OF_YEAR] - 1)
                binding?.textViewCountDownHours?.text =
                    String.format("%02d", difference[Calendar.HOUR_OF_DAY])
                binding?.textViewCountDownMins?.text =
                    String.format("%02d", difference[Calendar.MINUTE])
                binding?.textViewCountDownSecs?.text =
                    String.format("%02d", difference[Calendar.SECOND])
            }

            override fun onFinish() {
                // Chains to the next future lockout time; startTimer returns without a timer if
                // none remains.
                startTimer(computeRemainingMillis())
            }
        }
        countDownTimer?.start()
    }

    private fun cancelTimer() = countDownTimer?.cancel()

    private fun computeRemainingMillis(): Long {
        val now = System.currentTimeMillis()
        // Takes the first entry in list order that is later than now, not necessarily the
        // earliest.
        val lockEpoch = (lockoutTimes?.firstOrNull { now < it }) ?: parseLockoutDate()
        return lockEpoch - now
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        itemView = (holder as ViewHolderSCLockout).itemView
        binding = CountDownBinding.bind(holder.itemView)
        binding?.imageViewLogo?.setImageResource(iconResId)

        val remaining = computeRemainingMillis()
        // Only the expired case is written here; otherwise the digits come from the timer's ticks.
        if (remaining <= 0) {
            binding?.apply {
                textViewCountDownDays?.text = "00"
                textViewCountDownHours?.text = "00"
                textViewCountDownMins?.text = "00"
                textViewCountDownSecs?.text = "00"
            }
        }
    }

    override fun newViewHolder(itemView: View): RecyclerView.ViewHolder {
        return ViewHolderSCLockout(itemView)
    }

    override fun isClickable(): Boolean {
        return true
    }

    override fun hasHeader(): Boolean {
        return true
    }

    override fun onViewAttached(row: ComponentRow?, iconView: View?) {
        try {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            val goToMarket =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            try {
                context.startActivity(goToMarket)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    override fun onStart() {
        cancelTimer()
    }

    override fun onStop() {
        if (hasActiveCount()) {
            startTimer(computeRemainingMillis())
        }
    }

    override fun onPause() {
        // Only a pause that raises the count from zero or below starts the timer.
        val prevCount = activeCount.getAndIncrement()
        if (prevCount <= 0) {
            startTimer(computeRemainingMillis())
        }
    }

    override fun onRelease() {
        // Cancels the timer once the count is back to zero or below.
        val count = activeCount.decrementAndGet()
        if (count <= 0) {
            cancelTimer()
        }
    }

    /**
     * Declared inner so the init block can use the row's context to load the font.
     */
    inner class ViewHolderSCLockout(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Styles this holder's own button through a binding of its item view.
         */
        init {
            CountDownBinding.bind(itemView).textViewButton
                ?.typeface = FontLoader.get(context, R.string.font_roboto_condensed_bold)
        }
    }
}
