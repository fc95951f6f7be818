/*
 * Function object that forwards a preview URL to the fragment's onPreview for logging and
 * navigation.
 */
package com.torteria.boxx.fragments.media

internal class PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x3(private val fragment: PreWorkoutSheetFragment) : (String) -> Unit {
    override fun invoke(previewUrl: String) {
        fragment.onPreview(previewUrl)
    }
}
