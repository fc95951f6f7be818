/*
 * Lists the onboarding setup steps and maps each one to the fragment that presents it; because the
 * when is exhaustive, a new step must also name its fragment.
 */
package com.torteria.boxx.enums

import androidx.fragment.app.Fragment
import com.torteria.boxx.fragments.onboarding.UserChooseHandFragment
import com.torteria.boxx.fragments.onboarding.UserDetailsFragment
import com.torteria.boxx.fragments.onboarding.UserGoalsFragment

enum class UserSetUpSteps {
    DETAILS,
    GOALS,
    STANCE;

    // A new fragment instance is created on every access
    val fragment: Fragment
        get() = when (this) {
            DETAILS -> UserDetailsFragment()
            GOALS -> UserGoalsFragment()
            STANCE -> UserChooseHandFragment()
        }

}
