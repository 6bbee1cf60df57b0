/*
 * Runs a screen where the user enters an email to link a subscription to an account. Each
 * keystroke validates the email and enables or disables the button. A click asks the receipt
 * service whether the email is known, then opens LoginActivity for a result, in sign-up mode when
 * the email is unknown. A successful login calls connectAccount and refreshes credentials, and the
 * outcome arrives later through onSubscriptionResult, which is registered in onCreate and removed
 * in onDestroy. The shared connecting flag holds the flow together: onResume leaves the processing
 * state alone while it is set, and onSubscriptionResult ignores results while it is clear.
 */
package com.sylavel.handset.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import billing.BillingManager

import com.auth0.android.Auth0Exception
import com.news.receipt.ReceiptService
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.LoginActivity
import com.app.singlewebview.ui.WebViewActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.trackScreen
import com.sylavel.thedailytelegraph.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.MeConnectBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import tracking.TrackingContext

@AndroidEntryPoint
class MEConnectActivity : Hilt_MEConnectActivity(), SubscriptionStatusListener {

    /**
     * Set when the button is clicked. Cleared by a subscription result, a cancelled login or a
     * failed email check, which puts the screen back in its ready state.
     */
    private var connecting = false

    private var email: String? = null
    /**
     * Read from the intent extra "flag_display_toast", defaulting to true. It gates only the
     * toasts; the double-connect dialog is shown either way.
     */
    private var displayToast: Boolean = true

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * The cast is deferred until first use, which is the listener registration in onCreate.
     */
    private val receiptService: ReceiptService by lazy {
        (applicationContext as BaseApplication).receiptService
    }

    private val accountManager : BillingManager by lazy {
        BillingManager.getInstance(this)
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. Every later access reaches
     * that same view hierarchy.
     */
    private val binding : MeConnectBinding by lazy {
        MeConnectBinding.inflate(layoutInflater)
    }

    private fun trackPageView() {
        trackScreen(trackingContextV2, "settings", "index", "connectstart", getString(R.string.analytics_page_name_prefix))
    }

    /**
     * An enabled button gets white text and a disabled one gets gray, so the colour always matches
     * whether it can be tapped.
     */
    private fun setConnectButtonEnabled(enabled : Boolean) {
        binding.btnConNewsCTA?.let {
            if (enabled) {
                with(it) {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@MEConnectActivity, com.brightcove.player.R.color.white))
                }
            } else {
                with(it) {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@MEConnectActivity, com.sollario.readerui.R.color.gray))
                }
            }
        }
    }

    companion object

    private fun isValidEmail(value: CharSequence?) = !value.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used when LoginActivity is launched from the connect button.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // connecting stays true on this path, so onResume keeps the processing state. The
                // connectAccount result is delivered through onSubscriptionResult. A failed
                // credential refresh is only logged and does not change the UI.
                lifecycleScope.launch {
                    binding.progressBar.visibility = View.VISIBLE
                    receiptService.connectAccount(accountManager.getProfile()?.id)
                    try {
                        accountManager.refreshCredentials(this@MEConnectActivity)
                    } catch (e1 : Auth0Exception) {
                        e1.printStackTrace()
                    }
                }
            } else { //User returned from Auth activity.
                // A cancelled or failed login returns the form to an editable, ready state.
                connecting = false
                setConnectButtonEnabled(true)
                binding.emailInput.isEnabled = true
                binding.btnConNewsCTA.text = getString(R.string.connect_continue)
            }
            // The login result code is passed on to whoever started this screen, in both branches.
            setResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered here and removed in onDestroy. Keeping the two paired stops results from
        // reaching a destroyed activity.
        receiptService.addSubscriptionListener(this)

        // The button stays disabled until the watcher sees a valid address.
        setConnectButtonEnabled(false)

        displayToast = intent.getBooleanExtra("flag_display_toast", true)

        binding.emailInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Runs on every edit. A valid address hides the error icon and text and restores
                // the normal border; an invalid one shows them with the error border.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(isValidEmail(s)){
                        setConnectButtonEnabled(true)
                        binding.emailErrorText.visibility = View.INVISIBLE
                        binding.emailErrorIcon.visibility = View.INVISIBLE
                        binding.emailInputContainer.background =  ContextCompat.getDrawable(this@MEConnectActivity,R.drawable.email_edit_text_border)
                    }
                    else {
                        setConnectButtonEnabled(false)
                        binding.emailErrorText.visibility = View.VISIBLE
                        binding.emailErrorText.text = getString(R.string.enter_valid_email)
                        binding.emailErrorIcon.visibility = View.VISIBLE
                        binding.emailInputContainer.background =  ContextCompat.getDrawable(this@MEConnectActivity,R.drawable.email_edit_text_border_error)

                    }

                }

            }
        )

        binding .closeButton.apply{
            setOnClickListener{
                finish()
            }
        }

        binding .btnConNewsCTA.apply{

            setOnClickListener {
                // The input is locked before the check starts, so the address being checked cannot
                // change mid-flow.
                connecting = true
                binding.emailInput.isEnabled = false
                email = binding.emailInput.text.toString()
                lifecycleScope.launch {
                    setConnectButtonEnabled(false)

                    this@MEConnectActivity.binding.btnConNewsCTA.text = this@MEConnectActivity.getString(R.string.connect_processing)
                    val emailString = binding.emailInput.text?.toString()
                    if (emailString.isNullOrEmpty())
                        return@launch
                    try {
                        // Only an explicit false adds the sign-up flag. Any other answer opens
                        // LoginActivity in its default mode, with the email passed as a hint.
                        val checkEmailExist = receiptService.checkEmailExist(emailString)
                        val intent = Intent(this@MEConnectActivity, LoginActivity::class.java)
                        intent.putExtra("key_auth_hint",emailString)
                        // Unknown email: open the login screen in sign-up mode
                        if(checkEmailExist==false )
                        intent.putExtra("key_auth_mode_sign_up",true)

                        startActivityForResult(intent, 1)
                    } catch (e1: ReceiptServiceEndpointException) {
                        // An endpoint failure shows connect_fail under the input and restores the
                        // ready state, so the user can retry.
                        binding.emailErrorText.text = this@MEConnectActivity.getString(R.string.connect_fail)
                        binding.emailErrorText.visibility = View.VISIBLE
                        connecting = false
                        binding.btnConNewsCTA.text = this@MEConnectActivity.getString(R.string.connect_continue)
                        setConnectButtonEnabled(true)
                        binding.emailInput.isEnabled = true
                    }
                }
            }
        }

        // The app label is substituted into the unlock_desc format string.
        binding .unlockDesc.apply {
            val newsletterString = String.format(
                resources.getString(R.string.unlock_desc),
                resources.getString(R.string.app_label),
            )
            text = newsletterString
        }

            binding .termsText.apply{ //terms
                // The privacy policy and terms links read their URLs from this config object when
                // they are tapped.
                val config = ConfigManager.getInstance(applicationContext).getConfigOrLoad(AppConfig::class.java) as AppConfig
                val spannable = SpannableString(getString(R.string.terms_text_))
                val span1 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(applicationContext,WebViewActivity::class.java).apply {
                                putExtra(
                                    "extra_title",
                                    getString(R.string.label_privacy)
                                )
                                putExtra(
                                    "extra_url",
                                    config.privacyPolicy
                                )
                            }
                        )
                    }
                }
                val span2 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(config.termsConditions))
                        )
                    }
                }

                // These are fixed character ranges in terms_text_: indices 78–91 open the privacy
                // page in the in-app web view, and 112–144 open the terms through an external
                // ACTION_VIEW intent. If the string is edited, these offsets must be moved with
                // it, because setSpan throws when an end lies past the text length.
                spannable.setSpan(span1, 78,92,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(span2, 112,145,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                text = spannable
                setLinkTextColor(ContextCompat.getColor(context,R.color.onboarding_text_sub_main_color))
                // LinkMovementMethod is what lets a ClickableSpan receive taps. A highlight colour
                // of 0 removes the tinted background shown on press.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = 0
            }


        // This only hides the policy panel; the link below toggles it.
        binding .closePrivacy.apply { //closePrivacy
            setOnClickListener {
                binding.aboutPolicyLayout.visibility = View.GONE
            }
        }

        binding .aboutPrivacyPolicy.apply{ //privacyPolicy

            val config = ConfigManager.getInstance(applicationContext).getConfigOrLoad(AppConfig::class.java) as AppConfig
            val spannable = SpannableString(getString(R.string.about_privacy_policy))
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each tap flips the panel between visible and gone.
                    if (binding.aboutPolicyLayout.visibility == View.VISIBLE)
                        binding.aboutPolicyLayout.visibility = View.GONE
                    else
                        binding.aboutPolicyLayout.visibility = View.VISIBLE
                }
            }
            // The link covers the first 24 characters of about_privacy_policy.
            spannable.setSpan(span, 0,24,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
            setLinkTextColor(ContextCompat.getColor(context,R.color.onboarding_text_sub_main_color))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
        binding .aboutOurPrivacyPolicy.apply{ //privacyPolicy

            val config = ConfigManager.getInstance(applicationContext).getConfigOrLoad(AppConfig::class.java) as AppConfig
            val spannable = SpannableString(getString(R.string.about_our_privacy_policy))
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(applicationContext,WebViewActivity::class.java).apply {
                            putExtra(
                                "extra_title",
                                getString(R.string.label_privacy)
                            )
                            putExtra(
                                "extra_url",
                                config.privacyPolicy
                            )
                        }
                    )
                }
            }
            // The link covers indices 4 to 17 of about_our_privacy_policy and opens the same
            // privacy page as the terms link.
            spannable.setSpan(span, 4,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
            setLinkTextColor(resources.getColor(com.brightcove.player.R.color.white))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    binding.exclusiveNewslettersDesc.apply {
        text = String.format(resources.getString(R.string.exclusive_newsletters_desc), resources.getString(R.string.app_label))
    }
    // The page view is tracked once per onCreate, not on every resume.
    trackPageView()
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so that no callback arrives during
        // teardown.
        receiptService.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!connecting) {
            binding.btnConNewsCTA.apply {
                setConnectButtonEnabled(isValidEmail(binding.emailInput.text))
                text = getString(R.string.connect_continue)
            }
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onSubscriptionResult(status: SubscriptionStatus) {
        // Results that arrive when no connect was started from this screen leave the UI untouched.
        if (!connecting)
            return
        val wasConnecting = connecting
        connecting = false
        binding.progressBar.visibility = View.GONE
        when (status) {
            // On success, an optional toast is shown and the screen closes.
            SubscriptionStatus.SUBSCRIBED_CONNECTED -> {
                if (displayToast) {
                    Toast.makeText(this, getString(R.string.connect_success), Toast.LENGTH_LONG).show()
                }
                finish()
            }
            // The subscription exists but the link failed, so the form is re-enabled for another
            // attempt.
            SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED -> {
                binding.btnConNewsCTA.text = getString(R.string.connect_continue)
                setConnectButtonEnabled(true)
                binding.emailInput.isEnabled = true
                if (wasConnecting) {
                    if (displayToast) {
                        Toast.makeText(this, getString(R.string.connect_fail), Toast.LENGTH_LONG).show()
                    }
                }
            }
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                binding.btnConNewsCTA.text = getString(R.string.connect_continue)
                setConnectButtonEnabled(true)
                binding.emailInput.isEnabled = true
                if (displayToast) {
                    Toast.makeText(this, getString(R.string.connect_not_subscribed), Toast.LENGTH_LONG).show()
                }
            }
            // The account is already linked elsewhere. Pressing OK dismisses the dialog and logs
            // out through accountManager, so the user can sign in again with the other email.
            SubscriptionStatus.DOUBLE_CONNECT -> {
                binding.btnConNewsCTA.text = getString(R.string.connect_continue)
                setConnectButtonEnabled(true)
                binding.emailInput.isEnabled = true
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Already Connected")
                builder.setMessage("Please log in using your original email address.")
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    accountManager.logout(builder.context)
                }
                builder.create()
                builder.show()
            }
            else ->{ }
        }
    }


}
