/*
 * Holds a lateinit video origin, which throws if it is read before being assigned.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.ViewModel
import com.torteria.boxx.enums.VideoOrigin

class PrePostVideoViewModel: ViewModel() {
    lateinit var exerciseVideoOrigin: VideoOrigin
}
