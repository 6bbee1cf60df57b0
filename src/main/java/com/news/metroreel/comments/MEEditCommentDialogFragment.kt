/*
 * Shows a dialog for editing a comment, whose params arrive as a serialized argument. It sends the
 * typed text through MECommentService on the given scheduler and counts down the comment's edit
 * window. On success it posts a CommentEditedEvent and closes; on failure it shows a toast and
 * stays open. The request disposable and the timer are created in onViewCreated and released in
 * onDestroyView.
 */
package com.news.metroreel.comments

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.news.metroreel.R
import com.news.metroreel.comments.frames.MECommentFrameParams
import com.news.metroreel.model.CommentEditedEvent
import com.news.metroreel.util.KotlinUtil
import com.news.screens.events.EventBus
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.frame.DebouncedOnClickListener
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The defaults give the fragment a no-argument constructor; onCreate handles the case where
 * commentService stays null.
 */
class MEEditCommentDialogFragment(
        private val commentService: CommentService? = null,
        private val scheduler: Scheduler? = null,
        private val eventBus: EventBus? = null
) : DialogFragment() {

    /**
     * Holds the latest edit request so onDestroyView can dispose it.
     */
    private var disposable: Disposable? = null
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager, the dialog has no service to send the edit with.
        if (commentService == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_comment_edit, container, false)
        view.findViewById<View>(R.id.dialog_close).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Once attached, the window is stretched to full width and sized to its content's height.
        return object : Dialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }.also {
            // Touches outside the dialog do not dismiss it.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing or of another type, no text, button handler or timer is set
        // up.
        val params = arguments?.getSerializable(COMMENT_PARAMS) as? MECommentFrameParams
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)


        // Parses editableUntil as UTC with milliseconds and a literal Z; parse throws
        // ParseException if the string does not start in that form.
        format.timeZone = TimeZone.getTimeZone("GMT")
        val editableUntilDate = params?.editableUntil?.let { format.parse(it) }

        if (params != null) {
            // Milliseconds left in the window. For example, a deadline 90,000 ms from now gives
            // 90000, and a past deadline gives a negative value, so the timer finishes at once.
            val editableUntilMillis = editableUntilDate?.let { it.time - System.currentTimeMillis() }
            val commentEditText = requireView().findViewById<EditText>(R.id.dialog_input)
            val editDoneButton = requireView().findViewById<Button>(R.id.dialog_button)

            // The field is pre-filled with the comment's current body.
            commentEditText?.let { it.setText(params.body.text) }

            editDoneButton?.setOnClickListener{
                val editedBody = commentEditText?.text?.toString()

                // The cast throws unless the service is an MECommentService, and scheduler!!
                // throws if none was given; observing on the main thread lets the callback change
                // views.
                KotlinUtil.ifNotNull(params.commentId, params.articleId, editedBody) { commentId, articleId, body ->
                    disposable = (commentService as MECommentService)
                        .editComment(MEEditCommentArgs(commentId, articleId, body))
                        .subscribeOn(scheduler!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _, t ->
                            if (t == null) {
                                // Other parts of the app receive the ids and the new body before
                                // the dialog closes.
                                eventBus?.send(CommentEditedEvent(commentId, articleId, body))
                                dismissAllowingStateLoss()
                            } else {
                                // The dialog stays open with the typed text, so the edit can be
                                // sent again.
                                Toast.makeText(activity, getString(R.string.comment_edit_failed), Toast.LENGTH_LONG).show()
                            }
                        }
                }
            }

            val timerInterval = COUNTDOWN_INTERVAL
            editableUntilMillis?.let {
                // Ticks once a second until the deadline and then runs onFinish.
                timer = object : CountDownTimer(it, timerInterval) {
                    override fun onFinish() {
                        // When time runs out, the timer line shows the closed-window message and
                        // loses its drawables.
                        requireView().findViewById<TextView>(R.id.dialog_timer).text = getString(R.string.comment_edit_window_close)
                        requireView().findViewById<TextView>(R.id.dialog_timer).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 125,500 ms left gives 2 minutes and 5 seconds; remainders are
                        // truncated, not rounded.
                        val minutes = millisUntilFinished / 60000
                        val seconds = (millisUntilFinished % 60000) / 1000
                        val timerText = "Edit Window: $minutes minutes $seconds seconds"
                        requireView().findViewById<TextView>(R.id.dialog_timer).text = timerText
                    }

                }.start()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing drops a pending result, so the callback cannot act on a destroyed view.
        disposable?.dispose()
        // The timer only exists when the comment has an edit deadline
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    companion object {
        val TAG = MEEditCommentDialogFragment::class.java.simpleName
        /**
         * The key under which the caller must put a serializable MECommentFrameParams.
         */
        const val COMMENT_PARAMS = "COMMENT_PARAMS"
        private const val COUNTDOWN_INTERVAL: Long = 1000
    }
}
