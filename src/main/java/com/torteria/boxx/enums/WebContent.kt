/*
 * Maps each web destination to a URL read from string resources, so a Context is needed to look it
 * up.
 */
package com.torteria.boxx.enums

import android.content.Context
import com.torteria.boxx.R

enum class WebContent {
    STORE, SUPPORT, TERMS;

    fun getURL(context: Context): String {

        return when (this) {
            TERMS -> context.getString(R.string.app_terms_link)
            STORE -> context.getString(R.string.app_store_link)
            SUPPORT -> context.getString(R.string.app_support_link)
        }
    }
}
