/*
 * Feeds AchievementItem rows to a RecyclerView, giving each row an AchievementCell over an
 * inflated cell layout. Submitted lists are compared through DIFF, so only rows that changed are
 * rebound.
 */
package com.torteria.boxx.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torteria.boxx.databinding.LayoutAchievementsCellBinding
import com.torteria.boxx.interfaces.AchievementItem
import com.torteria.boxx.views.AchievementCell

/** The achievements as a list of [AchievementCell]s (MeFragment shows the latest three). */
class AchievementsAdapter : ListAdapter<AchievementItem, AchievementCell>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementCell =
        AchievementCell(LayoutAchievementsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AchievementCell, position: Int) {
        holder.bind(getItem(position))
        // Applies the bound values immediately instead of on the next frame, so a recycled cell
        // does not briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AchievementItem>() {
            override fun areItemsTheSame(oldItem: AchievementItem, newItem: AchievementItem) =
                oldItem.id == newItem.id

            // Items are the same when their ids match; their contents are unchanged only when id,
            // date and title all match.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AchievementItem, newItem: AchievementItem) =
                oldItem.id == newItem.id && oldItem.date == newItem.date && oldItem.getTitle() == newItem.getTitle()
        }
    }
}
