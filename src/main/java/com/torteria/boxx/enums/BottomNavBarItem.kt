/*
 * Maps each bottom navigation tab to its menu item resource id.
 */
package com.torteria.boxx.enums

import com.torteria.boxx.R

enum class BottomNavBarItem(val id: Int) {

    TODAY(R.id.navigation_today),
    ME(R.id.navigation_me),
    DISCOVER(R.id.navigation_discover),
    CONNECT(R.id.navigation_connect),
    MORE(R.id.navigation_more);

}
