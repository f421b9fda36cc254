/*
 * Hosts the PIN screen for the PinCategory in its arguments and turns the view model's events into
 * actions. createViewModel reads the category and builds UserPinViewModel through
 * UserPinViewModelFactory. Once the binding exists, the title goes to the UserPinCallback host and
 * the old and new PIN fields get their own observers. The set, changed and error events go to
 * handlers that receive this fragment. A reset replaces this fragment with a new one in INITIAL
 * mode.
 */
package com.ixtatia.mbappfamily.pin

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The PIN screen of [UserPinViewModel] (built by [UserPinViewModelFactory]) in the layout
 * fragment_user_pin; its host ([UserPinCallback]) hears the title and how the screen ended.
 */
class UserPinFragment : MBBaseViewModelFragment<FragmentUserPinBinding, UserPinViewModel>() {

    /**
     * Null while detached or when the activity is not a UserPinCallback; every call goes through a
     * safe call and is then skipped.
     */
    private var callback: UserPinCallback? = null

    override fun getLayoutRes(): Int = R.layout.fragment_user_pin

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): UserPinViewModel {
        // The category must be present: a missing argument makes the cast to PinCategory throw.
        val category = requireArguments().getSerializable(ARG_PIN_CATEGORY) as PinCategory
        return ViewModelProvider(this, UserPinViewModelFactory(requireActivity().application, category))
            .get(UserPinViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? UserPinCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onBindingCreated(binding: FragmentUserPinBinding) {
        super.onBindingCreated(binding)
        // The title is sent once per created view, so the host gets it again after the view is
        // recreated.
        callback?.onSetUserPinTitle(viewModel.title)
        viewModel.oldPin.observe(viewLifecycleOwner, UserPinOldPinObserver(binding))
        viewModel.newPin.observe(viewLifecycleOwner, UserPinNewPinObserver(binding))
        viewModel.pinSetEvent.observe(viewLifecycleOwner, LiveEventObserver(PinSetEventHandler(this)))
        viewModel.pinChangedEvent.observe(viewLifecycleOwner, LiveEventObserver(PinChangedEventHandler(this)))
        viewModel.pinErrorEvent.observe(viewLifecycleOwner, LiveEventObserver(UserPinErrorEventHandler(this)))
        viewModel.laterClickedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onUserPinCancelled() })
        // A reset shows the INITIAL screen in place of this one.
        viewModel.pinResetEvent.observe(viewLifecycleOwner, LiveEventObserver { showInitialPinScreen() })
    }

    /**
     * Offers biometrics for the PIN; [onAnswered] runs once the user answered.
     */
    fun promptForBiometrics(onAnswered: () -> Unit) {
        // Each button first reports the answer to the view model and then runs onAnswered, so
        // onAnswered runs after the view model has the answer.
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.biometrics_id_prompt_title))
            .withMessage(getString(R.string.biometrics_activation_prompt_message))
            .withPositiveButton(getString(R.string.general_yes)) {
                viewModel.onBiometricsPromptAnswered(true)
                onAnswered()
            }
            .withNegativeButton(getString(R.string.general_no)) {
                viewModel.onBiometricsPromptAnswered(false)
                onAnswered()
            }
            .build()
            .showInFragment(activity, null)
    }

    fun notifyPinSet() {
        callback?.onPinSet()
    }

    fun notifyPinChanged() {
        callback?.onPinChanged()
    }

    /** After a reset the user has no PIN: the screen asks for a new one. */
    private fun showInitialPinScreen() {
        // Replaces in the container holding this fragment, taken from its id, on the parent
        // fragment manager. The transaction is not added to the back stack, so back does not
        // return to the old screen.
        parentFragmentManager.beginTransaction()
            .replace(id, newInstance(PinCategory.INITIAL))
            .commit()
    }

    companion object {
        private const val ARG_PIN_CATEGORY = "arg.pin.category"

        /**
         * The category travels as a Serializable, the form createViewModel casts back.
         */
        fun newInstance(pinCategory: PinCategory): UserPinFragment = UserPinFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PIN_CATEGORY, pinCategory) }
        }
    }
}
