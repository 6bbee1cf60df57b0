/*
 * Animates a view group's height from its measured height to a target and reports the start and
 * the end to a listener. It also reports the start to the activity when that activity implements
 * PlayerActionListener. Each animate call stores the direction, listener and activity in fields
 * that the Animator callbacks read later, since this object is its own animator listener.
 */
package com.sylavel.theaustralian.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.newscomau.app.utils.PlayerActionListener

class PlayerAnimation : AnimatorListenerAdapter() {

    companion object {
        const val DURATION_ALPHA_FRAME_ANIMATION: Long = 400
        const val DURATION_ANIMATE_PLAYER: Long = 500
    }

    /**
     * lateinit: set by animate, which must run before any callback reads it.
     */
    private lateinit var playerAnimation: PlayerAnimationListener
    private lateinit var activity: AppCompatActivity

    /**
     * Shared by both callbacks; a second animate call overwrites it while an earlier animation may
     * still be running.
     */
    private var expand: Boolean = false

    fun animate(appCompatActivity: AppCompatActivity, viewGroup: ViewGroup, newHeight: Int,
                playerAnimationListener: PlayerAnimationListener, expandAnimation: Boolean) {
        this.expand = expandAnimation
        this.playerAnimation = playerAnimationListener
        this.activity = appCompatActivity
        // Starts from measuredHeight, so the view must already be measured; for example, 120 to
        // 480 over 500 ms.
        val animation = ValueAnimator.ofInt(viewGroup.measuredHeight, newHeight)
        animation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = viewGroup.layoutParams
            layoutParams.height = value
            // Reassigning layoutParams makes the view request a new layout each frame.
            viewGroup.layoutParams = layoutParams
        }
        // Registering this object routes start and end to the overridden callbacks below.
        animation.addListener(this)
        animation.duration = DURATION_ANIMATE_PLAYER
        animation.start()
    }

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        if (expand) {
            playerAnimation.onExpandAnimationStarted()
        } else {
            playerAnimation.onCollapseAnimationStarted()
        }
        //notify activity about started animations
        (activity as? PlayerActionListener)?.apply {
            if (expand) {
                onAudioMiniBarExpandStarted()
            } else {
                onAudioMiniBarCollapseStarted()
            }
        }
    }

    /**
     * Only the listener hears completion; the activity is told nothing here.
     */
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        if (expand) {
            playerAnimation.onExpandAnimationComplete()
        } else {
            playerAnimation.onCollapseAnimationComplete()
        }
    }

    interface PlayerAnimationListener {
        fun onCollapseAnimationStarted()
        fun onCollapseAnimationComplete()
        fun onExpandAnimationStarted()
        fun onExpandAnimationComplete()
    }
}
