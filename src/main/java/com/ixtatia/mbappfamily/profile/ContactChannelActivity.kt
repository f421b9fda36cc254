/*
 * Shows contact-channel check boxes for the user passed in the start intent and returns the saved
 * user to the caller. The activity builds its view model from concrete collaborators and inflates
 * one data-bound row per item into llChannels whenever the list changes. It shows errors in a
 * dialog and finishes with RESULT_OK once an updated user arrives. The extra keys are private, so
 * getStartIntent is the only way to supply the user that createViewModel requires.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.databinding.ActivityContactChannelBinding
import com.ixtatia.mbappfamily.implementation.UserServiceProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditActivity
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldCheckBoxSettableItemFactoryImpl
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Chooses the channels the user is contacted by; the saved user is the result
 * ([ProfileDynamicEditActivity.ARG_UPDATED_USER]).
 */
class ContactChannelActivity : MBBaseViewModelActivity<ActivityContactChannelBinding, ContactChannelViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_contact_channel

    override fun getModelId(): Int = BR.model

    /**
     * getParcelableExtra without a class argument is deprecated on newer API levels; the
     * suppression covers that call.
     */
    @Suppress("DEPRECATION")
    override fun createViewModel(): ContactChannelViewModel {
        // requireNotNull makes a missing user extra fail here. The registration flag defaults to
        // false, so saving then goes through the interactor.
        val factory = ContactChannelViewModelFactory(
            application,
            requireNotNull(intent.getParcelableExtra<User>(ARG_USER)),
            intent.getBooleanExtra(ARG_REGISTRATION, false),
            ContactInteractorImpl(IngressKitTokenProvider()),
            ProfileFieldCheckBoxSettableItemFactoryImpl(),
            UserServiceProfileFieldsLoader()
        )
        // ViewModelProvider keeps the model across configuration changes, so the factory's
        // arguments are used only when no model exists yet.
        return ViewModelProvider(this, factory)[ContactChannelViewModel::class.java]
    }

    override fun onBindingCreated(binding: ActivityContactChannelBinding) {
        super.onBindingCreated(binding)
        viewModel.items.observe(this) { items ->
            binding.llChannels.removeAllViews()
            // Each emission clears and rebuilds every row. Each row binds its item under the
            // item's own layout and variable id, and pending bindings run at once so the row shows
            // its data immediately.
            items.forEach { item ->
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, item.layoutRes, binding.llChannels, true)
                itemBinding.setVariable(item.modelId, item)
                itemBinding.lifecycleOwner = this
                itemBinding.executePendingBindings()
            }
        }
        viewModel.errorEvent.observe(this, LiveEventObserver { message ->
            MBDialogFragment.Builder().withMessage(message).withPositiveButton(getString(R.string.general_ok)).build()
                .show(supportFragmentManager, null)
        })
        // The user comes back under ARG_UPDATED_USER, so the caller reads it like a profile edit
        // result.
        viewModel.userUpdatedEvent.observe(this, LiveEventObserver { user ->
            setResult(Activity.RESULT_OK, Intent().putExtra(ProfileDynamicEditActivity.ARG_UPDATED_USER, user as Parcelable))
            finish()
        })
    }

    companion object {
        private const val ARG_USER = "arg.contact.channel.user"
        private const val ARG_REGISTRATION = "arg.contact.channel.registration"

        fun getStartIntent(context: Context, user: User, isRegistration: Boolean): Intent =
            Intent(context, ContactChannelActivity::class.java)
                .putExtra(ARG_USER, user as Parcelable)
                .putExtra(ARG_REGISTRATION, isRegistration)
    }
}
