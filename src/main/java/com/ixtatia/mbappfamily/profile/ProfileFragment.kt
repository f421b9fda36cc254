/*
 * Binds the profile's view model to the layout and turns its events into screens, dialogs and
 * calls on the host. The view model is built from the user service's field loader and the feature
 * toggles. Its fields, warnings and picture loader are observed as data, and its one-shot events
 * through LiveEventObserver. Each screen is started for a result under its own request code, and
 * onActivityResult routes an accepted result back into the view model, which emits the new state
 * that the observers draw. Each drawn row is also stored in the view model's profileViews, keyed
 * by its field.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.FragmentProfileBinding
import com.ixtatia.mbappfamily.implementation.UserServiceProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditActivity
import com.ixtatia.mbappfamily.profile.edit.ProfileEditMode
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbappfamily.profile.views.ProfileValueTextView
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.views.WarningTextBoxView
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The user's profile: a row per field, the warnings above them, and the account's deletion. A
 * row opens the edit screen of its field; the host ([ProfileCallback]) hears of changed users,
 * pictures and of the logout after the account is gone.
 */
class ProfileFragment : MBBaseViewModelFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Set only while attached and only if the host implements ProfileCallback; while it is null,
     * the events meant for the host are dropped.
     */
    private var callback: ProfileCallback? = null

    override fun getLayoutRes(): Int = R.layout.fragment_profile

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): ProfileViewModel {
        val factory = ProfileViewModelFactory(
            requireActivity().application,
            UserServiceProfileFieldsLoader(),
            MBAppFamily.featureToggleService()
        )
        // Scoped to this fragment, so a recreated view gets the same view model and, with it, the
        // loaded user.
        return ViewModelProvider(this, factory)[ProfileViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ProfileCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onBindingCreated(binding: FragmentProfileBinding) {
        super.onBindingCreated(binding)
        // Observed with the view's lifecycle, so rows are drawn only while the view exists and are
        // redrawn from the last value when it is recreated.
        viewModel.profileFields.observe(viewLifecycleOwner) { showFields(binding, it) }
        viewModel.warnings.observe(viewLifecycleOwner) { warnings ->
            binding.llWarnings.removeAllViews()
            // The list is rebuilt from scratch on each emission; a warning whose text is not the
            // mail one opens the mobile phone's verification.
            warnings.forEach { warning ->
                // A warning of an unverified identifier opens its verification by TAN.
                val isMail = warning == getString(R.string.profile_warning_email_not_validated)
                binding.llWarnings.addView(WarningTextBoxView(requireContext(), warning).apply {
                    setOnClickListener { verify(isMail) }
                })
            }
        }
        binding.ivProfilePicture.setOnClickListener {
            // The picked image comes back as a content URI under REQ_CODE_PICK_PICTURE and goes on
            // to the picture editor.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CODE_PICK_PICTURE)
        }
        viewModel.profilePictureLoader.observe(viewLifecycleOwner) { loader ->
            Glide.with(this).asBitmap().let(loader).into(binding.ivProfilePicture)
        }
        viewModel.userChangedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onUserChanged(it) })
        viewModel.userPictureChangedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onProfilePictureUpdated(it) })
        viewModel.userUpdateError.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
        viewModel.logoutStateEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onLogoutStateChanged(it) })
        viewModel.editFieldEvent.observe(viewLifecycleOwner, LiveEventObserver { (user, editMode) ->
            // The contact channels have their own screen; every other mode the dynamic edit.
            val intent = if (editMode is ProfileEditMode.Communication) ContactChannelActivity.getStartIntent(requireContext(), user, false)
            else ProfileDynamicEditActivity.getStartIntent(requireContext(), user, editMode, viewModel.isIdentifierDeletionEnabled(editMode))
            // Both screens share REQ_CODE_EDIT, whose result is read under
            // ProfileDynamicEditActivity's ARG_UPDATED_USER key.
            startActivityForResult(intent, REQ_CODE_EDIT)
        })
        viewModel.deleteAccountConfirmEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // The positive button is the only one given an action: deleteAccount.
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.profile_delete_account))
                .withMessage(getString(R.string.profile_delete_account_prompt))
                .withPositiveButton(getString(R.string.general_yes)) { viewModel.deleteAccount() }
                .withNegativeButton(getString(R.string.general_no))
                .build()
                .show(parentFragmentManager, null)
        })
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed screen leaves the profile as it is, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // An absent user extra is ignored; otherwise onUserEdited shows the user, tells the
            // host and reloads the fields.
            REQ_CODE_EDIT -> data?.getParcelableExtra<User>(ProfileDynamicEditActivity.ARG_UPDATED_USER)?.let { viewModel.onUserEdited(it) }
            REQ_CODE_VERIFY -> data?.getParcelableExtra<User>(VerificationActivity.ARG_UPDATED_USER)?.let { viewModel.onUserEdited(it) }
            REQ_CODE_PICK_PICTURE -> data?.data?.let {
                // Chained: the chosen URI is handed to the editor, whose result returns under
                // REQ_CODE_EDIT_PICTURE.
                startActivityForResult(ProfilePictureEditorActivity.getStartIntent(requireContext(), it), REQ_CODE_EDIT_PICTURE)
            }
            // The editor uploaded the picture; the profile shows the editor's copy of it.
            REQ_CODE_EDIT_PICTURE -> data?.getParcelableExtra<Uri>(ProfilePictureEditorActivity.IMAGE_ACTIVITY_RESULT)?.let {
                viewModel.handleProfilePictureUrl(ProfileImageUriLoader(it))
                // Fetched again too: the drawer's header hears of the new picture with it.
                viewModel.fetchProfilePicture()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun verify(isMail: Boolean) {
        val user = viewModel.user ?: return
        // The identifier is the loaded user's mail address or mobile number, as isMail chose.
        startActivityForResult(VerificationActivity.getStartIntent(requireContext(), if (isMail) user.email else user.mobilePhone, isMail), REQ_CODE_VERIFY)
    }

    private fun showFields(binding: FragmentProfileBinding, fields: List<ProfileField>) {
        // The views and the view model's map are cleared together, so profileViews holds exactly
        // the rows now shown, in the order of the fields.
        binding.llProfileFields.removeAllViews()
        viewModel.profileViews.clear()
        fields.forEach { field ->
            val view = ProfileValueTextView.Builder()
                .withTitle(getString(field.titleRes))
                .withContent(displayValue(field))
                .build(requireContext())
            // A click hands the field to the view model, which opens an edit screen only if the
            // field has an edit mode.
            view.callback = ActionValueCallback { viewModel.onFieldClicked(field) }
            viewModel.profileViews[field] = view
            binding.llProfileFields.addView(view)
        }
    }

    /**
     * A field with values to pick shows the picked value's text; a contact field yes or no.
     */
    private fun displayValue(field: ProfileField): String? {
        // The raw value from the loaded user; it is null when the user has none or no user is
        // loaded.
        val value = viewModel.displayValue(field)
        // Contact flags show yes for any non-null value and no for null. Other fields show the
        // description of the selectable value whose key matches the raw value, so a value equal to
        // a key shows that key's description. They show the raw value itself when no key matches
        // or the field has no list.
        return when (field) {
            is ProfileField.ContactPerMail, is ProfileField.ContactPerPhone, is ProfileField.ContactPerSms,
            is ProfileField.ContactPerLetter -> getString(if (value != null) R.string.general_yes else R.string.general_no)
            else -> field.selectableValues?.selectableValues?.firstOrNull { it.key == value }?.description ?: value
        }
    }

    companion object {
        /**
         * Distinct codes let onActivityResult tell the four started screens apart.
         */
        private const val REQ_CODE_EDIT = 31
        private const val REQ_CODE_VERIFY = 32
        private const val REQ_CODE_PICK_PICTURE = 33
        private const val REQ_CODE_EDIT_PICTURE = 34

        fun newInstance() = ProfileFragment()
    }
}
