/*
 * Builds the edit rows from the view model's item list and routes pickers, errors and the save
 * back and forth. Each item brings its own layout and binding variable, so the rows are inflated
 * generically and their bindings kept by index. Field errors find their row through that index,
 * and picker results find their field through the picker's request code. When the caller allows
 * deletion, a DeleteIdentifierFragment is added, and its callbacks turn the primary action off
 * while it runs.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivityProfileDynamicEditBinding
import com.ixtatia.mbappfamily.databinding.ItemProfileEditTextBinding
import com.ixtatia.mbappfamily.implementation.UserServiceProfileFieldsLoader
import com.ixtatia.mbappfamily.picker.SearchAndPickActivity
import com.ixtatia.mbappfamily.profile.searchAndPickResultReceived
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Edits the profile fields of one edit mode; the saved user is handed back as the result
 * ([ARG_UPDATED_USER]). The mail and phone modes may offer the deletion of their identifier.
 */
class ProfileDynamicEditActivity :
    MBBaseViewModelActivity<ActivityProfileDynamicEditBinding, ProfileDynamicEditViewModel>(),
    DeleteIdentifierCallback {

    /**
     * Kept in the order of the items, so an error's index names the same row in both.
     */
    private val itemBindings = mutableListOf<ViewDataBinding>()

    override fun getLayoutRes(): Int = R.layout.activity_profile_dynamic_edit

    override fun getModelId(): Int = BR.model

    @Suppress("DEPRECATION")
    override fun createViewModel(): ProfileDynamicEditViewModel {
        // Both extras are required; an intent not built by getStartIntent fails here with an
        // IllegalArgumentException.
        val user = requireNotNull(intent.getParcelableExtra<User>(ARG_USER))
        val editMode = requireNotNull(intent.getParcelableExtra<ProfileEditMode>(ARG_EDIT_MODE))
        val factory = ProfileDynamicEditViewModelFactory(application, user, editMode, UserServiceProfileFieldsLoader(), MBAppFamily.selectedRegion())
        return ViewModelProvider(this, factory)[ProfileDynamicEditViewModel::class.java]
    }

    override fun onBindingCreated(binding: ActivityProfileDynamicEditBinding) {
        super.onBindingCreated(binding)
        // Added once; the observer below refills it on each item list.
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.itemsRoot.addView(container)
        viewModel.items.observe(this) { items ->
            container.removeAllViews()
            itemBindings.clear()
            items.forEach { item ->
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, item.layoutRes, container, true)
                itemBinding.setVariable(item.modelId, item)
                // Lets LiveData inside the item update its row while this activity lives.
                itemBinding.lifecycleOwner = this
                // Fills the row now rather than on the next frame.
                itemBinding.executePendingBindings()
                itemBindings += itemBinding
            }
        }
        viewModel.fieldErrorEvent.observe(this, LiveEventObserver { (index, message) ->
            (itemBindings.getOrNull(index) as? ItemProfileEditTextBinding)?.tilProfileValue?.error = message
        })
        viewModel.errorEvent.observe(this, LiveEventObserver { message ->
            MBDialogFragment.Builder().withMessage(message).withPositiveButton(getString(R.string.general_ok)).build()
                .show(supportFragmentManager, null)
        })
        // Each picker result comes back under its event's request code, which onActivityResult
        // passes on to the view model.
        viewModel.pickerEvent.observe(this, LiveEventObserver { options ->
            @Suppress("DEPRECATION")
            startActivityForResult(
                SearchAndPickActivity.getStartIntent(this, options.title, options.values, options.initialValue),
                options.event.requestCode
            )
        })
        viewModel.userSavedEvent.observe(this, LiveEventObserver { finishWithUser(it) })
        // The check keeps a fragment restored after recreation from getting a second copy beside
        // it.
        if (intent.getBooleanExtra(ARG_IDENTIFIER_DELETION, false) && supportFragmentManager.findFragmentById(R.id.content_container_profile_edit) == null) {
            @Suppress("DEPRECATION")
            val user = requireNotNull(intent.getParcelableExtra<User>(ARG_USER))
            supportFragmentManager.beginTransaction()
                .add(R.id.content_container_profile_edit, DeleteIdentifierFragment.newInstance(user, viewModel.editMode))
                .commit()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results the helper can read become a picked key and value; the request code tells
        // the view model which field was picked.
        searchAndPickResultReceived(resultCode, data)?.let { (key, value) -> viewModel.onValuePicked(requestCode, key, value) }
    }

    override fun onDeletionStarted() {
        // The primary action stays off while the identifier is being deleted.
        viewModel.primaryActionEnabled.value = false
    }

    override fun onDeletionFailed() {
        viewModel.primaryActionEnabled.value = true
    }

    override fun onDeletionFinished(user: User) = finishWithUser(user)

    private fun finishWithUser(user: User) {
        // The cast picks the Parcelable overload; ProfileFragment reads the user under
        // ARG_UPDATED_USER.
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_UPDATED_USER, user as Parcelable))
        finish()
    }

    companion object {
        private const val ARG_USER = "arg.profile.dynamic.edit.user"
        private const val ARG_EDIT_MODE = "arg.profile.dynamic.edit.mode"
        private const val ARG_IDENTIFIER_DELETION = "arg.profile.dynamic.edit.identifier.deletion"
        /**
         * Public because the profile reads the result under it; the other keys are used only
         * inside this class.
         */
        const val ARG_UPDATED_USER = "arg.profile.dynamic.edit.updated.user"

        /**
         * identifierDeletion decides whether the deletion fragment is shown.
         */
        fun getStartIntent(context: Context, user: User, editMode: ProfileEditMode, identifierDeletion: Boolean): Intent =
            Intent(context, ProfileDynamicEditActivity::class.java)
                .putExtra(ARG_USER, user as Parcelable)
                .putExtra(ARG_EDIT_MODE, editMode as Parcelable)
                .putExtra(ARG_IDENTIFIER_DELETION, identifierDeletion)
    }
}
