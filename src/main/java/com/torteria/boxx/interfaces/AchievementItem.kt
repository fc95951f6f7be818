/*
 * Contract for an achievement with a mutable nullable date, an id, a title, and an image resource
 * looked up through a Context.
 */
package com.torteria.boxx.interfaces

import android.content.Context
import java.util.Date

interface AchievementItem {

    var date : Date?

    val id: String

    fun getTitle(): String

    fun getImageRes(context: Context) : Int?

}
