/*
 * Runs the onboarding screen where a user logs in, signs up or requests a password reset, behind a
 * looping intro video picked by device type and orientation. The panels are switched by flags on
 * the data binding (isLogin, showSignupForm, showForgotPassword, showCheckYourEmail), and each
 * panel's fields are validated with a vvalidator form. Sign-in and sign-up requests go to
 * firebaseAuthService, which answers through the delegate callbacks onSuccess and onFailed, so the
 * delegate is assigned in onViewCreated before any form can submit. After a sign-up succeeds,
 * firebaseUserService.createUser gets this fragment as its completion listener, and onComplete
 * then verifies the subscription and navigates to user preferences. The submit buttons are made
 * unclickable while a request runs and are made clickable again in onFailed.
 */
package com.torteria.boxx.fragments.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.field.FieldError
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentLoginSignupBinding
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.isLandscape
import com.torteria.boxx.extensions.makeLinks
import com.torteria.boxx.extensions.onDone
import com.torteria.boxx.interfaces.delegates.FirebaseAuthServiceDelegate
import com.torteria.boxx.services.FirebaseAuthService
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.SubscriptionService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import org.koin.android.ext.android.inject

class LoginSignupFragment: Fragment(), FirebaseAuthServiceDelegate, OnCompleteListener<Void> {

    /**
     * Holds the latest login or sign-up form and is replaced on each setup call; the
     * reset-password form is never stored here.
     */
    private lateinit var form : Form
    lateinit var binding: FragmentLoginSignupBinding
    private val firebaseAuthService by inject<FirebaseAuthService>()
    private val firebaseUserService by inject<FirebaseUserService>()
    private val subscriptionService by inject<SubscriptionService>()
    private val args by navArgs<LoginSignupFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginSignupBinding.inflate(inflater, container, false, null)
        binding.apply {
            // Setting handler to this fragment lets layout expressions call its public methods,
            // such as onBack.
            handler = this@LoginSignupFragment
            // isLogin comes from the navigation arguments, and the other flags start every screen
            // on a plain form with both passwords masked.
            isLogin = args.isLogin
            showSignupForm = true
            isPasswordShown = false
            isConfirmPasswordShown = false
            showForgotPassword = false
            showCheckYourEmail = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMarketingVideo()
        hideBottomNav()
        // Set before the forms are built so that every signIn or signUp result reaches this
        // instance's onSuccess or onFailed.
        firebaseAuthService.delegate = this
        // Only the current mode's form is built here; the other is built later by showLogin or
        // onShowSignupForm.
        if (binding.isLogin) setupLoginForm(view) else setupSignupForm(view)
        // Reads args rather than binding.isLogin, so later mode switches in showLogin or
        // showSignup do not change this visibility.
        binding.signUpTextView.visibility = if (args.isLogin) View.GONE else View.VISIBLE
        binding.showSignupFormButton.setOnClickListener{ onShowSignupForm(view) }
        makeLink(view)
    }

    private fun setupMarketingVideo() {

        // Phones always get one video; tablets pick landscape or portrait, and
        // onConfigurationChanged reruns this so a rotation swaps the file.
        val videoId = when {
            resources.getBoolean(R.bool.is_mobile) -> R.raw.boxx_intro_video
            else -> {
                if (resources.configuration.isLandscape) R.raw.boxx_intro_video_tablet_landscape
                else R.raw.boxx_intro_video_tablet
            }
        }

        binding.videoView.apply {
            // Builds an android.resource URI from the package name and the raw resource id.
            setVideoPath("android.resource://${this@LoginSignupFragment.context?.packageName}/$videoId")
            // Looping can only be set once the MediaPlayer exists, which is when the video is
            // prepared; start may be called earlier because VideoView begins playback once it is
            // prepared.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.apply {
                    isLooping = true
                }
            }
            start()
        }
    }

    private fun onShowSignupForm(view: View) {
        // beginDelayedTransition must run before showSignupForm changes so that the change plays
        // as a 300 ms slide of signupFormView.
        val slide = Slide()
        slide.duration = 300
        slide.addTarget(binding.signupFormView)
        TransitionManager.beginDelayedTransition(binding.root, slide)
        binding.showSignupForm = true
        setupSignupForm(view)
    }

    private fun setupSignupForm(view: View) {
        form = form {
            input(R.id.sign_up_email_editText, builder = LoginSignupFragmentSetupSignupFormClosure1x1(this@LoginSignupFragment))
            input(R.id.sign_up_password_editText, builder = LoginSignupFragmentSetupSignupFormClosure1x2(this@LoginSignupFragment))
            input(R.id.sign_up_reenter_password_editText, builder = LoginSignupFragmentSetupSignupFormClosure1x3(this@LoginSignupFragment))
            submitWith(R.id.signup_button, LoginSignupFragmentSetupSignupFormClosure1x4(this@LoginSignupFragment, view))
            binding.signUpReenterPasswordEditText.onDone(LoginSignupFragmentSetupSignupFormClosure1x5(this@LoginSignupFragment))
        }
        binding.signUpShowPasswordButton.setOnClickListener { onShowPassword() }
        binding.signUpReenterShowPasswordButton.setOnClickListener { onShowConfirmPassword() }
        // Any focus change on the re-enter show-password button clears the mismatch error set by
        // onSignUp.
        binding.signUpReenterShowPasswordButton.setOnFocusChangeListener { _, _ ->
            binding.unmatchedPassword = false
        }
        setupTypefaceInPasswordField()
    }

    private fun setupLoginForm(view: View) {
        form = form {
            input(R.id.email_editText, builder = LoginSignupFragmentSetupLoginFormClosure1x1(this@LoginSignupFragment))
            input(R.id.password_editText, builder = LoginSignupFragmentSetupLoginFormClosure1x2(this@LoginSignupFragment))

            submitWith(R.id.log_in_button, LoginSignupFragmentSetupLoginFormClosure1x3(this@LoginSignupFragment, view))

            binding.passwordEditText.onDone(LoginSignupFragmentSetupLoginFormClosure1x4(this@LoginSignupFragment))
        }
        binding.showPasswordButton.setOnClickListener { onShowPassword() }
        setupTypefaceInPasswordField()
        binding.forgotPasswordButton.setOnClickListener { setupResetPasswordView(view) }
    }

    /**
     * Each call builds a new, unstored form on the reset-email field and next_button.
     */
    fun setupResetPasswordView(view: View) {
        binding.showForgotPassword = true

        form {
            input(R.id.reset_password_email_editText, builder = LoginSignupFragmentSetupResetPasswordViewClosure1x1(this@LoginSignupFragment))
            submitWith(R.id.next_button, LoginSignupFragmentSetupResetPasswordViewClosure1x2(this@LoginSignupFragment, view))
            binding.resetPasswordEmailEditText.onDone(LoginSignupFragmentSetupResetPasswordViewClosure1x3(this@LoginSignupFragment))
        }
    }

    internal fun send(email: String) {
        // A FirebaseAuthInvalidUserException with ERROR_USER_NOT_FOUND leads to the same
        // check-your-email panel as a success, so an unknown address looks the same as a known
        // one; other failures show their message in a toast.
        val errorHandler: (Exception) -> Unit = { exception ->
            if ((exception as? FirebaseAuthInvalidUserException)?.errorCode == "ERROR_USER_NOT_FOUND") {
                setupCheckYourEmailView()
            } else {
                context?.let { Toast.makeText(it, exception.message, Toast.LENGTH_LONG).show() }
            }
        }

        // Calls FirebaseAuth directly instead of firebaseAuthService, so neither onSuccess nor
        // onFailed runs for a reset.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnSuccessListener { setupCheckYourEmailView() }
            .addOnFailureListener(errorHandler)
    }

    /**
     * The okay button clears both flags, which leaves the check-your-email and forgot-password
     * panels and returns to the form behind them.
     */
    fun setupCheckYourEmailView() {
        binding.apply {
            showCheckYourEmail = true
            okayButton.setOnClickListener {
                showCheckYourEmail = false
                showForgotPassword = false
            }
        }
    }

    /**
     * Masks all three password fields whichever form is showing, so switching forms masks them
     * again.
     */
    private fun setupTypefaceInPasswordField() {
        binding.signUpPasswordEditText.transformationMethod = PasswordTransformationMethod()
        binding.signUpReenterPasswordEditText.transformationMethod = PasswordTransformationMethod()
        binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
    }

    /**
     * Shows the error view only when the list has entries: an empty list gives GONE, one error
     * gives VISIBLE, and a null view is ignored.
     */
    internal fun handleFormError(view: View?, errors: List<FieldError>) {
        view?.visibility = if (errors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * One flag drives both the sign-up and login password fields; a null transformation method
     * shows the text in plain form.
     */
    fun onShowPassword() {
        if (binding.isPasswordShown) {
            binding.signUpPasswordEditText.transformationMethod = PasswordTransformationMethod()
            binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.signUpPasswordEditText.transformationMethod = null
            binding.passwordEditText.transformationMethod = null
        }
        binding.isPasswordShown = !binding.isPasswordShown
    }

    /**
     * Uses its own flag, so the confirm field can be shown while the main password stays masked.
     */
    fun onShowConfirmPassword() {
        if (binding.isConfirmPasswordShown) {
            binding.signUpReenterPasswordEditText.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.signUpReenterPasswordEditText.transformationMethod = null
        }
        binding.isConfirmPasswordShown = !binding.isConfirmPasswordShown
    }

    /**
     * The button is disabled before the compare so repeated taps send no second request. For
     * example, "abc1" against "abc2" sets unmatchedPassword, sends nothing and makes the button
     * clickable again; on a match the button stays disabled until onFailed or navigation.
     */
    internal fun onSignUp() {
        binding.signupButton.isClickable = false
        val password = binding.signUpPasswordEditText.text.toString()
        val confirmedPassword = binding.signUpReenterPasswordEditText.text.toString()
        if (password == confirmedPassword) {
            val email = binding.signUpEmailEditText.text.toString()
            firebaseAuthService.signUp(email, binding.signUpPasswordEditText.text.toString())
        } else {
            binding.unmatchedPassword = true
            binding.signupButton.isClickable = true
        }

    }
    
    /**
     * The button stays disabled until onFailed, or until onSuccess navigates away.
     */
    fun onLogin() {
        binding.logInButton.isClickable = false
        val email = binding.emailEditText.text.toString()
        firebaseAuthService.signIn(email, binding.passwordEditText.text.toString())
    }

    /**
     * For login, the back stack is popped to the graph's start destination, which stays on the
     * stack because inclusive is false. For sign-up, SIGN_UP is logged with method "email" and the
     * user record is created with this fragment as the completion listener.
     */
    override fun onSuccess() {
        if (binding.isLogin) {
            val startDestinationId = findNavController().graph.startDestinationId
            findNavController().popBackStack(startDestinationId, false)

            AnalyticsService.shared.logEvent(Event.LOGIN)
        } else {
            val bundle = bundleOf("method" to "email")

            AnalyticsService.shared.logEvent(Event.SIGN_UP, bundle)
            firebaseUserService.createUser(this)
        }
    }

    override fun onFailed(error: String?, shouldDisplayError: Boolean) {
        // Both buttons are re-enabled because only one form's button was disabled, and this
        // callback does not say which.
        binding.logInButton.isClickable = true
        binding.signupButton.isClickable = true
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    /**
     * An open forgot-password panel closes first; only otherwise does the fragment navigate up.
     */
    fun onBack(view: View) {
        if (binding.showForgotPassword) {
            binding.showForgotPassword = false
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Pairs each string resource with a click listener and passes them to makeLinks on the
     * matching text view.
     */
    private fun makeLink(view: View) {
        binding.signUpTextView.makeLinks(
            Pair(resources.getString(R.string.sign_up), View.OnClickListener {
                showSignup(view)
            })
        )
        binding.logInTextView.makeLinks(
            Pair(resources.getString(R.string.login), View.OnClickListener {
                showLogin(view)
            })
        )

        binding.didNotReceiveEmailMessage.makeLinks(
            Pair(resources.getString(R.string.try_another_email_address), View.OnClickListener {
                // Hides only the check-your-email panel; showForgotPassword stays true, so the
                // reset form appears again for a new address.
                binding.showCheckYourEmail = false
            })
        )
    }

    /**
     * Rebuilds the login form because only the form for the initial mode was built in
     * onViewCreated.
     */
    private fun showLogin(view: View) {
        binding.isLogin = true
        setupLoginForm(view)

        AnalyticsService.shared.logEvent(Event.LOGIN_CTA)
    }

    /**
     * Only flips flags; the sign-up form is built later when showSignupFormButton calls
     * onShowSignupForm.
     */
    private fun showSignup(view: View) {
        binding.isLogin = false
        binding.showSignupForm = false
    }

    /**
     * OnCompleteListener runs on both success and failure, so the subscription is verified and
     * navigation happens whatever the createUser task's result.
     */
    override fun onComplete(task: Task<Void>) {
        subscriptionService.verify()
        findNavController().navigate(R.id.action_loginSignup_to_userPreference)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the video paused in onStop and logs the screen view on every resume.
        binding.videoView.start()
        AnalyticsService.shared.logScreenName("sign up start", "onboarding")
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.pause()
    }

    /**
     * Runs only when the activity handles configuration changes itself; the video is then chosen
     * again for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupMarketingVideo()
    }
}
