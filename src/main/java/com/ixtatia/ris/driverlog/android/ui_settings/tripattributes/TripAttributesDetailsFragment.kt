/*
 * Shows the input screen for one trip attribute, with the keyboard opened automatically and the
 * hardware back button taken over. The view model is resolved from the host activity, so this
 * screen sees the state set on that activity-scoped instance. Back presses and the save button
 * both hide the keyboard and then hand control to the view model: back asks for the Close
 * destination, and save calls onSaveButtonClicked. The toolbar title is set through the view model
 * once the binding exists.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.tripattributes

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtatia.mbappfamily.utils.extensions.toggleKeyboard
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsTripAttributesDetailsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TripAttributesDetailsFragment :
        BaseFragment<TripAttributesViewModel, FragmentSettingsTripAttributesDetailsBinding>() {

    /**
     * Casting activity to ViewModelStoreOwner requires the fragment to be attached when this
     * delegate is first read.
     */
    override val viewModel: TripAttributesViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    override val viewModelVariableId: Int = BR.viewModel

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_settings_trip_attributes_details

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        viewModel.setDetailToolbarTitle()
        initKeyboard()

        // Passing this fragment as the LifecycleOwner ties the callback to the fragment's
        // lifecycle. Because it is created enabled, it takes back presses while the fragment is
        // started, so the default back navigation is replaced by the Close navigation below.
        requireActivity().onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.let {
                            it.hideKeyboard()
                        }
                        viewModel.navigateTo(Screen.Settings.TripAttributes.Detail.Close)
                    }
                })
        initSaveButton()
    }

    private fun initKeyboard() {
        // Opens the keyboard for the input field after a short delay.
        Handler().postDelayed({
            // Handler() with no Looper binds to the current thread's Looper, so this toggle runs
            // on the thread that called initKeyboard, 100 ms later.
            binding.tripAttributesDetailsInputLayout.toggleKeyboard()
        }, 100)
    }

    /**
     * The keyboard is hidden before the view model handles the save.
     */
    private fun initSaveButton() {
        binding.tripAttributesDetailsSaveButton.setOnClickListener(View.OnClickListener {
            activity?.let { it.hideKeyboard() }
            viewModel.onSaveButtonClicked()
        })
    }
}
