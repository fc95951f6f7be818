package com.jalratia.boxxble.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalratia.boxxble.BR

/**
 * A RecyclerView holder over a data-binding layout that declares an `item` variable.
 */
class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any?) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}
