/*
 * Binds an achievement to a list row. A dated item shows its date and a full-colour icon, and an
 * undated one hides the date and shows the icon faded and greyed.
 */
package com.torteria.boxx.views

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torteria.boxx.databinding.LayoutAchievementsCellBinding
import com.torteria.boxx.extensions.toDateWithSlash
import com.torteria.boxx.interfaces.AchievementItem

class AchievementCell(val binding: LayoutAchievementsCellBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AchievementItem) {
        binding.item = item
        item.date?.let {
            binding.achievementDateText.text = it.toDateWithSlash()
            binding.achievementDateText.visibility = View.VISIBLE
            binding.achievementImageView.alpha = 1f
            binding.achievementImageView.clearColorFilter()
        } ?: run {
            binding.achievementDateText.visibility = View.GONE
            binding.achievementImageView.alpha = 0.3f
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            binding.achievementImageView.colorFilter = filter
        }
    }
}
