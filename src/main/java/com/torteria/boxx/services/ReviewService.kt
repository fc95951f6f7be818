/*
 * Shows the Play in-app review flow until one launch completes successfully, and records that in
 * SharedPreferences so later calls do nothing. It requests ReviewInfo, then finds the hosting
 * activity from the given context and launches the flow with it, printing any failure message. The
 * shared instance must be set through initialize before use, because it is lateinit.
 */
package com.torteria.boxx.services

import android.content.Context
import android.content.SharedPreferences
import com.torteria.boxx.extensions.findActivity
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewService(private val sharedPreferences: SharedPreferences) {

    private val databaseKey = "showReviewFlow"

    /**
     * Launches the in app review process.
     *
     * [context] is any type of context.
     */
    fun launchReview(context: Context) {

        // Defaults to true, so the flow is offered until the flag is written.
        val showReviewFlow = sharedPreferences.getBoolean(
            databaseKey,
            true
        )

        if (showReviewFlow) {

            val reviewManager = ReviewManagerFactory.create(context)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { reviewRequestResult ->

                if (reviewRequestResult.isSuccessful) {

                    val reviewInfo = reviewRequestResult.result
                    // Launching needs an activity; if the context yields none, nothing happens and
                    // the flag stays unset.
                    val activity = context.findActivity()

                    activity?.let { notNullActivity ->

                        reviewManager
                            .launchReviewFlow(notNullActivity, reviewInfo)
                            .addOnCompleteListener { reviewWriteResult ->

                                if (reviewWriteResult.isSuccessful) {

                                    // Play reports that the flow finished, not whether a review
                                    // was written, so any completed launch stops later prompts.
                                    val editor = sharedPreferences.edit()
                                    editor.putBoolean(databaseKey, false)
                                    editor.apply()

                                } else {

                                    val errorMessage = reviewWriteResult.exception?.message
                                    println(errorMessage)
                                }
                            }
                    }

                } else {

                    val errorMessage = reviewRequestResult.exception?.message

                    println(errorMessage)
                }
            }
        }
    }

    companion object {

        /**
         * Reading shared before initialize throws UninitializedPropertyAccessException.
         */
        lateinit var shared: ReviewService

        fun initialize(sharedPreferences: SharedPreferences) {

            shared = ReviewService(sharedPreferences)
        }
    }
}
