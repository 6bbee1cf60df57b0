/*
 * Runs a three-page dialog that collects a report against a comment or a user and hands it to the
 * caller. The first page picks a Type, and the second page picks a CommentType or UserType from
 * radio options. Each choice is written into one shared FlagCommentBundle. Confirming the second
 * page emits that bundle once through a PublishSubject, which callers read via
 * flagCommentBundle(). The button then locks until outside code posts a FlagStatus to
 * flagStatusLiveData, and that status selects the success or error page, whose button dismisses
 * the dialog.
 */
package com.news.metroreel.comments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.news.metroreel.R
import com.news.metroreel.comments.FlagCommentBundle.CommentType
import com.news.metroreel.comments.FlagCommentBundle.Type
import com.news.metroreel.comments.FlagCommentBundle.UserType
import com.news.metroreel.model.CommentFlagDisruptEvent
import com.news.metroreel.ui.comments.MECommentsCollectionActivity
import com.news.screens.events.EventBus
import com.sylavel.newskit.frame.DebouncedOnClickListener

import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

/**
 * The eventBus is optional; when it is null, closing early sends no disrupt event.
 */
class MEFlagCommentDialogFragment(eventBus: EventBus? = null) : DialogFragment() {

    /**
     * Emits the finished bundle at most once, and as a PublishSubject it reaches only subscribers
     * already attached when it fires.
     */
    private val subject = PublishSubject.create<FlagCommentBundle>()

    private val flagBundle = FlagCommentBundle()
    private var currentPage = FlagCommentPage.First
    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null
    private var rgOptions: RadioGroup? = null
    private var etInput: EditText? = null
    private var tvIndicator: TextView? = null
    private var btnNext: TextView? = null
    /**
     * Written by outside code after the bundle is emitted; its value chooses between the two final
     * pages.
     */
    val flagStatusLiveData: MutableLiveData<FlagStatus> = MutableLiveData()
    private val eventBusInstance = eventBus

    /**
     * Redraws every shared view for the given page, so it relies on the views bound in
     * onCreateView and must run before onDestroyView clears them.
     */
    private fun changePage(page: FlagCommentPage) {
        currentPage = page
        tvTitle!!.setText(page.titleId)
        btnNext!!.setText(page.btnTextId)
        tvIndicator!!.text =
            getString(R.string.comment_flag_indicator, page.index, PAGE_COUNT)

        etInput!!.setText("")
        etInput!!.visibility = if (page.showInput) View.VISIBLE else View.GONE

        // The second also receives the nullable result, so it runs even when descriptionId is null
        // and then hides the description.
        page.descriptionId
            ?.also { tvDescription!!.setText(it) }
            .also { tvDescription!!.visibility = if (it == null) View.GONE else View.VISIBLE }

        // Clearing the check first resets checkedRadioButtonId to -1, which onNext reads as
        // "nothing chosen".
        rgOptions!!.clearCheck()
        rgOptions!!.removeAllViews()
        page.optionsId?.also {
            resources.getStringArray(it)
                .let(::makeRadioButtons)
                .forEach(rgOptions!!::addView)
        }.also { rgOptions!!.visibility = if (it == null) View.GONE else View.VISIBLE }
    }

    /**
     * Each button's id is its array position, so a checked id of 1 means the second string in the
     * array and later indexes the second enum constant.
     */
    private fun makeRadioButtons(items: Array<String>) =
        items.mapIndexed { index, item ->
            (layoutInflater.inflate(
                R.layout.item_comment_flag,
                rgOptions!!,
                false
            ) as RadioButton).apply {
                text = item
                id = index
            }
        }

    private fun onNext() {
        val page = currentPage
        val selectedIndex = rgOptions!!.checkedRadioButtonId
        // On pages with options, Next does nothing until one is checked; the result pages have no
        // options and pass through with -1, which they never use.
        if (currentPage.optionsId != null && selectedIndex < 0) return
        flagBundle.message = etInput!!.text.toString()

        // Re-enables the button and routes SUCCESS to the success page; any other status leads to
        // the error page.
        val observer = Observer<FlagStatus> {
            btnNext?.isEnabled = true
            if (it == FlagStatus.SUCCESS) changePage(FlagCommentPage.ThirdSuccess) else changePage(FlagCommentPage.ThirdError)
        }

        when (page) {
            FlagCommentPage.First -> {
                // Option order in the string array must match the declaration order of Type, or
                // the wrong constant is picked.
                Type.values()[selectedIndex].run {
                    flagBundle.type = this
                    changePage(
                        when (this@run) {
                            Type.Comment -> FlagCommentPage.SecondComment
                            Type.User -> FlagCommentPage.SecondUser
                        }
                    )
                }
            }
            FlagCommentPage.SecondComment -> {
                CommentType.values()[selectedIndex].run {
                    // Completing right after emitting ends the Maybe, and later onNext calls on
                    // the subject are ignored.
                    subject.onNext(flagBundle)
                    subject.onComplete()
                    btnNext?.text = this@MEFlagCommentDialogFragment.getString(R.string.reporting)
                    btnNext?.isEnabled = false
                    // Bound to this fragment's lifecycle; if a status was already posted, the
                    // observer receives it at once.
                    flagStatusLiveData.observe(this@MEFlagCommentDialogFragment, observer)
                    flagBundle.commentType = this
                }
            }
            FlagCommentPage.SecondUser -> {
                UserType.values()[selectedIndex].run {
                    subject.onNext(flagBundle)
                    subject.onComplete()
                    btnNext?.text = this@MEFlagCommentDialogFragment.getString(R.string.reporting)
                    btnNext?.isEnabled = false
                    flagStatusLiveData.observe(this@MEFlagCommentDialogFragment, observer)
                    flagBundle.userType = this
                }
            }
            FlagCommentPage.ThirdSuccess, FlagCommentPage.ThirdError -> dismissAllowingStateLoss()
        }
    }

    /**
     * Yields the first emitted bundle, or completes empty if the subject completes first, as it
     * does in onDestroyView.
     */
    fun flagCommentBundle(): Maybe<FlagCommentBundle> = subject.firstElement()

    override fun onCreate(savedInstanceState: Bundle?) {
        // After the base setup, the bare cast below throws ClassCastException when the host
        // activity is of another type.
        super.onCreate(savedInstanceState)
        // The dialog must be hosted by the comments collection screen
        activity as MECommentsCollectionActivity
        setStyle(STYLE_NO_TITLE, theme)
        setShowsDialog(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(context!!, theme) {
            // Sizing waits until the window exists; it then takes full width, wraps its height and
            // gets the dialog background drawable.
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                window?.apply {
                    setLayout(MATCH_PARENT, WRAP_CONTENT)
                    setBackgroundDrawable(
                        this@MEFlagCommentDialogFragment.resources.getDrawable(
                            R.drawable.bg_dialog_comment_flag,
                            null
                        )
                    )
                }
            }
        }.apply {
            // A tap outside the dialog does not dismiss it.
            setCanceledOnTouchOutside(false)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_comment_flag, container, false).apply {
        tvTitle = findViewById(R.id.dialog_title)
        tvDescription = findViewById(R.id.dialog_description)
        rgOptions = findViewById(R.id.dialog_radio_group)
        etInput = findViewById(R.id.dialog_input)
        tvIndicator = findViewById(R.id.dialog_indicator)
        btnNext = findViewById<Button>(R.id.dialog_button).apply {
            setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onNext()
                }
            })
        }
        findViewById<View>(R.id.dialog_close).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
                // The disrupt event goes out only when the dialog is closed before a result page
                // is reached.
                if (currentPage != FlagCommentPage.ThirdSuccess && currentPage != FlagCommentPage.ThirdError) {
                    eventBusInstance?.send(CommentFlagDisruptEvent(true))
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Completing here lets a caller still waiting on flagCommentBundle() finish empty when
        // nothing was emitted.
        subject.onComplete()
        tvTitle = null
        rgOptions = null
        etInput = null
        tvIndicator = null
        btnNext = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the current page only on a fresh start; on restore from saved state the views are
        // not redrawn here.
        if (savedInstanceState == null) {
            changePage(currentPage)
        }
    }

    companion object {
        val tag: String = MEFlagCommentDialogFragment::class.java.simpleName
        /**
         * Total shown in the page indicator next to each page's own index.
         */
        private const val PAGE_COUNT = 3
    }
}
