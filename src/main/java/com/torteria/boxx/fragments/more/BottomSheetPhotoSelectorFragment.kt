/*
 * Lets the user pick a profile photo from the system gallery or the camera, uploads it, and hands
 * the resulting address back to the previous screen. The bound layout receives this fragment as
 * its handler, so onGallery and onCamera start the picker, and both feed a local file URI into
 * uploadAvatar. uploadAvatar shows the host activity's loader while the view model uploads. On
 * success it stores the returned URI as a string under "Photo" and closes the sheet; on failure it
 * shows a toast and stays open.
 */
package com.torteria.boxx.fragments.more

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.torteria.boxx.databinding.FragmentBottomSheetPhotoSelectorBinding
import com.torteria.boxx.extensions.setNavigationResult
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.koin.android.ext.android.inject
import java.io.File

class BottomSheetPhotoSelectorFragment: BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetPhotoSelectorBinding
    private val userPreferenceViewModel: UserPreferenceViewModel by inject()
    /**
     * Snapshot of the profile taken when the fragment is constructed; later changes to the view
     * model's value are not seen here.
     */
    var fsUserProfile = userPreferenceViewModel.fsUserProfile.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetPhotoSelectorBinding.inflate(inflater, container, false)
        // Gives the data-binding layout this fragment as its handler, so the layout can call
        // onGallery and onCamera.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's container view, which BottomSheetBehavior is attached to.
        val parentView = view.parent as View
        dialog?.setOnShowListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
            // Opens the sheet fully, and a peek height equal to the full height keeps it from
            // settling half-open.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = parentView.height
        }
    }

    fun onGallery(view: View) {
        // Single-image selection; an empty or null result does nothing, and cancelling leaves the
        // sheet open.
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE).forSystemResultActivity(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    if (result.isNotEmpty()) {
                        uploadAvatar(Uri.fromFile(File(result.first().realPath)))
                    }
                }
            }

            override fun onCancel() {
                // Nothing
            }
        })
    }

    fun onCamera(view: View) {
        // The camera result list, its items and realPath are all nullable here, so each is checked
        // before uploading.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResultActivity(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                result?.let {
                    if (result.isNotEmpty()) {
                        result.first()?.let { media ->
                            media.realPath?.let { realPath ->
                                uploadAvatar(Uri.fromFile(File(realPath)))
                            }
                        }
                    }
                }
            }

            override fun onCancel() {
                // nothing
            }
        })
    }

    /**
     * Works with or without a host that implements ActivityLoaderDelegate, because the loader
     * calls are skipped through the safe cast.
     */
    fun uploadAvatar(file: Uri) {
        (activity as? ActivityLoaderDelegate)?.startActivityLoader()
        // The profile id may be null if no profile was loaded at construction; it is passed
        // through unchanged.
        userPreferenceViewModel.uploadAvatar(fsUserProfile?.id, file) { uri ->
            (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
            uri?.let {
                setNavigationResult("Photo", uri.toString())
                dismiss()
            } ?: run {
                Toast.makeText(context, "Upload failed, please try again", Toast.LENGTH_LONG).show()
            }
        }
    }
}
