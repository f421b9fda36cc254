/*
 * Screen that lets the user rotate and crop a picture given by URI, then uploads the crop through
 * its view model and returns a URI to the caller. The URI arrives as an intent extra set by
 * getStartIntent and is passed to the view model factory together with the cache directory. The
 * view model drives the screen through one-shot events, and the activity turns each event into an
 * action on the cropper, a dialog, or finishing. A confirmed crop and a retry from the failure
 * dialog both read the cropped image from the view at that moment and pass it to the view model
 * for upload.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityProfilePictureEditorBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.theartofdev.edmodo.cropper.CropImageView

class ProfilePictureEditorActivity :
    MBToolbarActivity<ActivityProfilePictureEditorBinding, ProfilePictureEditorViewModel>() {

    private val lazyToolbarTitle by lazy { getString(R.string.profile_title) }

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getContentLayoutRes(): Int = R.layout.activity_profile_picture_editor

    override fun getContentModelId(): Int = BR.model

    override fun getToolbarTitle(): String = lazyToolbarTitle

    override fun createViewModel(): ProfilePictureEditorViewModel {
        // The `!!` makes the URI extra a precondition: starting this screen without it throws
        // here, so callers must use getStartIntent.
        val uri: Uri = intent.getParcelableExtra(ARG_IMAGE_URI)!!
        val cache = cacheDir
        val factory = ProfileImageEditorViewModelFactory(uri, cache)
        // ViewModelProvider keeps one view model for this activity across configuration changes,
        // so the factory's URI and cache are used only when it is first created.
        return ViewModelProvider(this, factory).get(ProfilePictureEditorViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ActivityProfilePictureEditorBinding) {
        super.onContentBindingCreated(binding)

        // The cropper is set up only if the view model already holds a URI; otherwise the view
        // shows no image.
        viewModel.imageUri.value?.also {
            binding.cropImageView.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
            binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL)
            binding.cropImageView.setImageUriAsync(it)
            // Together with the oval shape and the 1:1 aspect ratio below, crops come out as
            // circles at least 300 px across.
            binding.cropImageView.setMinCropResultSize(MIN_SIZE, MIN_SIZE)
            binding.cropImageView.setAspectRatio(RATIO, RATIO)
        }

        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // the screen is active.
        viewModel.rotateEvent.observe(this, rotateImage())
        viewModel.imageCropConfirmedEvent.observe(this, cropImage())
        viewModel.cancelEvent.observe(this, cancel())
        viewModel.successEvent.observe(this, finishWithResult())
        viewModel.uploadFailedEvent.observe(this, onUploadFailed())
        viewModel.cachedFailedEvent.observe(this, onCachedFailed())
    }

    private fun rotateImage(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // Each rotate event turns the image 90 degrees more. The rotation stays in the view,
            // so later crops include it.
            findViewById<CropImageView>(R.id.cropImageView).rotateImage(NINETY_DEGREE)
        }
    }

    private fun cropImage(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // The cropped image is read when the crop is confirmed, so it reflects the current
            // rotation and crop frame. A picture the cropper could not load gives none to upload.
            findViewById<CropImageView>(R.id.cropImageView).croppedImage
                ?.let { viewModel.uploadProfileImage(it) }
        }

    }

    private fun finishWithResult(): LiveEventObserver<Uri> {
        return LiveEventObserver {
            val resultIntent = Intent().apply {
                // The URI carried by the success event goes back to the caller under
                // IMAGE_ACTIVITY_RESULT.
                putExtra(IMAGE_ACTIVITY_RESULT, it)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun onUploadFailed(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.general_error_title))
                .withMessage(getString(R.string.general_error_network_msg))
                .withPositiveButton(getString(R.string.general_retry)) {
                    // A retry reads the crop again from the view, so any change the user made
                    // since the failed attempt is uploaded.
                    findViewById<CropImageView>(R.id.cropImageView).croppedImage
                        ?.let { viewModel.uploadProfileImage(it) }
                }.withNegativeButton(getString(R.string.general_cancel))
                .build()
                .show(supportFragmentManager, null)
        }
    }

    private fun onCachedFailed(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.general_error_title))
                .withMessage(getString(R.string.general_error_msg))
                .withPositiveButton(getString(R.string.general_ok))
                .build()
                .show(supportFragmentManager, null)
        }
    }

    private fun cancel(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanUpObservers()
    }

    /**
     * Removes the observers on the listed view model streams when the activity is destroyed.
     */
    private fun cleanUpObservers() {
        viewModel.apply {
            imageUri.removeObservers(this@ProfilePictureEditorActivity)
            rotateEvent.removeObservers(this@ProfilePictureEditorActivity)
            cancelEvent.removeObservers(this@ProfilePictureEditorActivity)
            imageCropConfirmedEvent.removeObservers(this@ProfilePictureEditorActivity)
            successEvent.removeObservers(this@ProfilePictureEditorActivity)
            progressVisible.removeObservers(this@ProfilePictureEditorActivity)
            uploadFailedEvent.removeObservers(this@ProfilePictureEditorActivity)
        }
    }

    companion object {

        // Arguments
        private const val ARG_IMAGE_URI = "arg.image_uri"
        /**
         * The same value is used for both axes, so the crop frame is held square.
         */
        private const val RATIO = 1
        private const val MIN_SIZE = 300
        private const val NINETY_DEGREE = 90

        // Result
        const val IMAGE_ACTIVITY_RESULT = "result.image_profile"

        /**
         * Puts the picture URI under the extra key that createViewModel later reads with a
         * non-null assertion.
         */
        fun getStartIntent(context: Context, uri: Uri): Intent {
            return Intent(context, ProfilePictureEditorActivity::class.java).apply {
                putExtra(ARG_IMAGE_URI, uri)
            }
        }
    }
}
