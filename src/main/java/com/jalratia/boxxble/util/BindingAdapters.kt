package com.jalratia.boxxble.util

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

/**
 * Binding Adapters
 */

object BindingAdapters {

    /**
     * Shows the view, or removes it from the layout
     */
    @BindingAdapter(value = ["displayOrGone"])
    @JvmStatic
    fun displayOrGone(view: View, isDisplayed: Boolean) {
        view.visibility = if (isDisplayed) View.VISIBLE else View.GONE
    }

    /**
     * Shows the view, or hides it keeping its space
     */
    @BindingAdapter(value = ["displayOrInvisible"])
    @JvmStatic
    fun displayOrInvisible(view: View, isDisplayed: Boolean) {
        view.visibility = if (isDisplayed) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sets the adapter of a list; a vertical LinearLayoutManager when the layout gives none
     */
    @BindingAdapter(value = ["adapter"])
    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }
}
