/*
 * Shows the subscription offer sheet: it loads the monthly and yearly subscription products, lets
 * the user pick one, and starts a purchase, a restore or a cancel. onCreateView makes the fragment
 * the billing service's delegate and asks for product details. The answer comes back through
 * subscriptionReceived, which stores the products in the view model and fills in prices, trial
 * text, the saving badge and trial end dates. onStartFreeTrial reads the selected product from the
 * view model, logs where the subscription came from and passes it to the billing service, whose
 * success callback moves on to onboarding. The chosen plan is kept in the binding's
 * isYearlyPlanSelected flag, which the click handlers, analytics events and plan highlighting all
 * read.
 */
package com.torteria.boxx.fragments.onboarding

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentSubscriptionSheetBinding
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.extensions.toDDMMMMYYYYFormat
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.interfaces.delegates.IAPServiceDelegate
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.IAPService
import com.torteria.boxx.services.SubscriptionService
import com.torteria.boxx.viewmodels.SubscriptionViewModel
import java.util.Date
import kotlin.math.roundToInt

class SubscriptionSheetFragment : Fragment(), IAPServiceDelegate {
	/**
	 * Assigned in onCreateView; every handler and delegate callback reads it, so none of them may
	 * run before the view is inflated.
	 */
	private lateinit var binding: FragmentSubscriptionSheetBinding
	/**
	 * Fragment-scoped view model that holds the two loaded products; onStartFreeTrial reads them
	 * back from it.
	 */
	private val subscriptionViewModel: SubscriptionViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		binding = FragmentSubscriptionSheetBinding.inflate(inflater, container, false)
		// The yearly plan is the default, so setupSelectedPlanUI in onViewCreated dims the monthly
		// card at first.
		binding.isYearlyPlanSelected = true
		binding.handler = this

		// The delegate is set before the query so that the product details, any billing error and
		// a completed purchase are all reported back to this fragment.
		IAPService.shared.delegate = this
		IAPService.shared.querySkuDetails()

		setAnimation()

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupSelectedPlanUI()
		hideBottomNav()

		binding.cancel.setOnClickListener {
			onCancel()
		}

		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				onCancel()
			}

		})
	}

	/**
	 * Runs the rows in stages: the second and third rows stay invisible until the stage before
	 * them ends. Each of the first pair's animations calls animateSecondView and shows the second
	 * row when it ends.
	 */
	private fun setAnimation() {
		binding.textTwo.visibility = View.INVISIBLE
		binding.textThree.visibility = View.INVISIBLE
		binding.squareTwo.visibility = View.INVISIBLE
		binding.squareThree.visibility = View.INVISIBLE

		val animationTextViewOne = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_animation)
		val animationSquareViewOne = AnimationUtils.loadAnimation(activity, R.anim.square_one_animation)
		animationTextViewOne.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}
			override fun onAnimationRepeat(animation: Animation) {}

			override fun onAnimationEnd(animation: Animation) {
				animateSecondView()
				binding.textTwo.visibility = View.VISIBLE
				binding.squareTwo.visibility = View.VISIBLE
			}
		})

		animationSquareViewOne.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}
			override fun onAnimationRepeat(animation: Animation) {}

			override fun onAnimationEnd(animation: Animation) {
				animateSecondView()
				binding.textTwo.visibility = View.VISIBLE
				binding.squareTwo.visibility = View.VISIBLE
			}
		})

		binding.textOne.startAnimation(animationTextViewOne)
		binding.squareOne.startAnimation(animationSquareViewOne)
	}

	/**
	 * Second stage, chained the same way: each of its two animations, on ending, starts the third
	 * stage and shows the third row.
	 */
	private fun animateSecondView() {
		val animationTextViewTwo = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_animation)
		val animationSquareViewTwo = AnimationUtils.loadAnimation(activity, R.anim.square_two_animation)

		animationTextViewTwo.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}
			override fun onAnimationRepeat(animation: Animation) {}

			override fun onAnimationEnd(animation: Animation) {
				animateThirdView()
				binding.textThree.visibility = View.VISIBLE
				binding.squareThree.visibility = View.VISIBLE
			}

		})

		animationSquareViewTwo.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {}
			override fun onAnimationRepeat(animation: Animation) {}

			override fun onAnimationEnd(animation: Animation) {
				animateThirdView()
				binding.textThree.visibility = View.VISIBLE
				binding.squareThree.visibility = View.VISIBLE
			}

		})
		binding.textTwo.startAnimation(animationTextViewTwo)
		binding.squareTwo.startAnimation(animationSquareViewTwo)

	}

	/**
	 * Last stage; it sets no listeners, so the chain stops here.
	 */
	private fun animateThirdView() {
		val animationTextViewThree = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_animation)
		val animationSquareViewThree = AnimationUtils.loadAnimation(activity, R.anim.square_three_animation)
		binding.textThree.startAnimation(animationTextViewThree)
		binding.squareThree.startAnimation(animationSquareViewThree)
	}


	/**
	 * Does nothing while the selected product has not loaded yet (its LiveData value is null).
	 */
	fun onStartFreeTrial(view: View) {
		val subscription = if (binding.isYearlyPlanSelected) {
			subscriptionViewModel.yearlySubscription.value
		} else {
			subscriptionViewModel.monthlySubscription.value
		}

		if (subscription != null) {
			println(SubscriptionService.shared.workoutSubscribedFrom)

			// The source is chosen in order: a workout first, then a program, then the upgrade
			// flag; if none is set, the event is logged with a null bundle.
			val bundle = if (SubscriptionService.shared.workoutSubscribedFrom != null) {
				bundleOf(
					"class_name" to SubscriptionService.shared.workoutSubscribedFrom?.title,
					"class_type" to (SubscriptionService.shared.workoutSubscribedFrom?.type?.lowercase() ?: "other"),
					"workout_category" to "class",
					"instructor" to SubscriptionService.shared.workoutSubscribedFrom?.instructorName ,
					"length" to SubscriptionService.shared.workoutSubscribedFrom?.length?.toInt(),
					"list" to if (SubscriptionService.shared.subscribedFromWorkoutOfTheDay) "workout of the day" else "class"
				)
			} else if (SubscriptionService.shared.programSubscribedFrom != null) {
				bundleOf(
					"program_name" to SubscriptionService.shared.programSubscribedFrom?.title,
					"workout_category" to "program",
					"instructor" to SubscriptionService.shared.programSubscribedFrom?.instructorName,
					"length" to SubscriptionService.shared.programSubscribedFrom?.days?.size,
					"list" to "program",
					"level" to SubscriptionService.shared.programSubscribedFrom?.level
				)
			} else if (SubscriptionService.shared.subscribedFromBoxxUpgrade) {
				bundleOf("list" to "boxx upgrade")
			} else { null }

			AnalyticsService.shared.logEvent(Event.SUBSCRIPTION_FROM, bundle)

			AnalyticsService.shared.logEvent(Event.FREE_TRIAL_START, bundleOf("subscription_type" to if (binding.isYearlyPlanSelected) "yearly" else "M"))
			IAPService.shared.purchase(subscription, activity as Activity)
		}
	}

	/**
	 * Shows the loader, then waits for SubscriptionService.verify. Its callback builds the dialog
	 * inside runOnUiThread, and only while the fragment still has a context.
	 */
	fun onRestorePurchase(view: View) {
		(activity as? ActivityLoaderDelegate)?.startActivityLoader()

		SubscriptionService.shared.verify {
			val context = context
			if (context != null) {
				activity?.runOnUiThread {
					(activity as? ActivityLoaderDelegate)?.stopActivityLoader()
					AlertDialog.Builder(context)
						.setTitle("Restore Purchase")
						.setMessage(
							if (SubscriptionService.shared.userSubscribed)
								"Your subscription was successfully restored."
							else "Oops, there was a problem restoring your subscription. Please make sure you have an active subscription under Google Play")
						.setPositiveButton("OK") { dialog, _ ->
							if (SubscriptionService.shared.userSubscribed) {
								// The sheet is closed and the bottom nav restored only after a
								// successful restore; otherwise OK just dismisses the dialog.
								findNavController().navigateUp()
								showBottomNav()
							}
							dialog.dismiss()
						}
						.show()
				}
			}
		}
	}

	fun onMonthlyPlan(view: View) {
		binding.isYearlyPlanSelected = false
		setupSelectedPlanUI()
	}

	fun onYearlyPlan(view: View) {
		binding.isYearlyPlanSelected = true
		setupSelectedPlanUI()
	}

	/**
	 * The selected plan card gets full alpha (1.0) and the other gets 0.6.
	 */
	fun setupSelectedPlanUI() {
		binding.monthlyMembershipView.alpha = if (binding.isYearlyPlanSelected) 0.6f else 1.0f
		binding.yearlyMembershipView.alpha = if (binding.isYearlyPlanSelected) 1.0f else 0.6f
	}

	override fun subscriptionReceived(monthlyProduct: ProductDetails?, yearlyProduct: ProductDetails?) {
		// Posting to the root view runs these view updates on the main thread, whichever thread
		// delivers the callback.
		binding.root.post {
			subscriptionViewModel.monthlySubscription.postValue(monthlyProduct)
			subscriptionViewModel.yearlySubscription.postValue(yearlyProduct)

			// A missing product or base offer yields an empty price string, not a crash.
			val yearlyMemberShipPrice = subscriptionViewModel.getBaseProduct(yearlyProduct)?.formattedPrice ?: ""
			val monthlyMemberShipPrice = subscriptionViewModel.getBaseProduct(monthlyProduct)?.formattedPrice ?: ""

			// The trial wording is chosen per plan: a product with no free trial uses the
			// price-only string.
			binding.yearlyMembershipPrice.text = if (subscriptionViewModel.getFreeTrail(yearlyProduct) == null) {
				resources.getString(R.string.yearly_membership_price_without_trial, yearlyMemberShipPrice)
			} else {
				resources.getString(R.string.yearly_membership_price, subscriptionViewModel.getFormattedFreeTrailPeriod(yearlyProduct), yearlyMemberShipPrice)
			}

			binding.monthlyMembershipPrice.text = if (subscriptionViewModel.getFreeTrail(monthlyProduct) == null) {
				resources.getString(R.string.monthly_membership_price_without_trial, monthlyMemberShipPrice)
			} else {
				resources.getString(R.string.monthly_membership_price, subscriptionViewModel.getFormattedFreeTrailPeriod(monthlyProduct), monthlyMemberShipPrice)
			}

			// Saving of yearly over twelve monthly payments. Example: yearly 59.99 and monthly
			// 9.99 give 1 − 59.99 / 119.88 ≈ 0.4996, so 49.96 %, which rounds to "50". The badge
			// text is empty if either base product is missing.
			val saveText = subscriptionViewModel.getBaseProduct(monthlyProduct)?.let {
				subscriptionViewModel.getBaseProduct(yearlyProduct)?.let { currentBaseProduct ->
					val percentage = (1 - ((currentBaseProduct.priceAmountMicros.toDouble() / 1000000) / ((it.priceAmountMicros.toDouble()/ 1000000) * 12))) * 100
					 percentage.roundToInt().toString()
				}
			}

			// True only when both plans offer a trial; if either lacks one, the trial state is off
			// for the whole sheet.
			binding.eligibleForFreeTrial = subscriptionViewModel.getFreeTrail(monthlyProduct) != null && subscriptionViewModel.getFreeTrail(yearlyProduct) != null
			// INVISIBLE keeps the link's space in the layout. The link is hidden only for a
			// signed-in-less user who is still eligible for a trial.
			binding.restorePurchaseTextView.visibility = if (FirebaseUserService.shared.currentUser == null && binding.eligibleForFreeTrial == true) View.INVISIBLE else View.VISIBLE
			binding.saveBadge.text = resources.getString(R.string.save_percentage, saveText ?: "")

			// The trial's days, and its months only when their count is positive, are passed to
			// the add extension on the current date. The result is formatted for the yearly plan's
			// end-of-trial text.
			val dateAfterYearPlanFreeTrial = Date().add(subscriptionViewModel.getFreeTrialPeriod(yearlyProduct)?.days, if (subscriptionViewModel.getFreeTrialPeriod(yearlyProduct)?.months ?: 0 > 0) subscriptionViewModel.getFreeTrialPeriod(yearlyProduct)?.months else null)
				.toDDMMMMYYYYFormat()
			binding.dateAfterYearPlanFreeTrial = dateAfterYearPlanFreeTrial

			val dateAfterMonthPlanFreeTrial = Date().add(subscriptionViewModel.getFreeTrialPeriod(monthlyProduct)?.days, if (subscriptionViewModel.getFreeTrialPeriod(monthlyProduct)?.months ?: 0 > 0) subscriptionViewModel.getFreeTrialPeriod(monthlyProduct)?.months else null)
				.toDDMMMMYYYYFormat()
			binding.dateAfterMonthPlanFreeTrial = dateAfterMonthPlanFreeTrial

		}
	}

	/**
	 * Billing-error path: it returns at once if the fragment is detached. Otherwise it shows the
	 * response code and message, and "Try again" restarts the billing connection.
	 */
	override fun subscriptionReceived(result: BillingResult, error: String?) {
		if (isDetached) {
			return
		}
		val context = context
		if (context != null) {
			AlertDialog.Builder(context)
				.setTitle("Error ${result.responseCode}:")
				.setMessage(error)
				.setPositiveButton("Try again") { dialog, _ ->
					IAPService.shared.startConnection(SubscriptionSheetFragmentSubscriptionReceivedClosure2x1x1)
					dialog.dismiss()
				}
				.show()
		}

	}

	/**
	 * Used by both the cancel button and the back-press callback. It logs the decline with the
	 * current plan and restores the bottom nav that onViewCreated hid.
	 */
	fun onCancel() {
		AnalyticsService.shared.logEvent(Event.FREE_TRIAL_DECLINE, bundleOf("subscription_type" to if (binding.isYearlyPlanSelected) "yearly" else "monthly"))
		findNavController().navigateUp()
		showBottomNav()
	}

	/**
	 * Logs the purchase for the plan selected at that moment, then leaves the sheet for the
	 * onboarding graph.
	 */
	override fun successfullyPurchasedProduct(purchase: Purchase?) {
		AnalyticsService.shared.logEvent(Event.PURCHASE, bundleOf("subscription_type" to if (binding.isYearlyPlanSelected) "yearly" else "monthly"))
		findNavController().navigate(R.id.action_subscriptionSheet_to_nav_graph_onboarding)
	}

	override fun onResume() {
		super.onResume()
		// Logged on every resume, not just the first display.
		AnalyticsService.shared.logScreenName("free trial", "onboarding")
	}
}
