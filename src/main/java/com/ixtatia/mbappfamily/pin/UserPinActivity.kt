/*
 * Hosts the PIN flow. The start intent carries a PinCategory and an optional closeable flag,
 * onCreate places a UserPinFragment for that category on first creation, and the fragment's
 * callbacks drive the toolbar title and finishing. Setting or changing the PIN finishes with
 * RESULT_OK, while cancelling finishes without setting a result.
 */
package com.ixtatia.mbappfamily.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityUserPinBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

class UserPinActivity : MBToolbarActivity<ActivityUserPinBinding, UserPinActivityViewModel>(), UserPinCallback {

    private val toolbarTitle: String = ""

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getToolbarTitle(): String = toolbarTitle

    override fun getContentLayoutRes(): Int = R.layout.activity_user_pin

    override fun getContentModelId(): Int = BR.model

    override fun createViewModel(): UserPinActivityViewModel {
        return ViewModelProvider(this).get(UserPinActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            // Fails fast when the category extra is missing or is not a PinCategory.
            val pinType: PinCategory = intent.getSerializableExtra(ARG_PIN_CATEGORY) as? PinCategory ?: throw IllegalArgumentException("You need to provide a PinCategory!")

            replaceFragment(
                R.id.content_container,
                UserPinFragment.newInstance(pinType)
            )
        }
    }

    override fun onContentBindingCreated(binding: ActivityUserPinBinding) {
        super.onContentBindingCreated(binding)

        (intent?.getSerializableExtra(ARG_CLOSEABLE) as? Boolean)?.also { isCloseable ->
            if (isCloseable) {
                // A missing, null or false extra keeps the initial BACK button.
                setStartButtonType(ButtonType.CLOSE)
            }
        }
    }

    override fun onSetUserPinTitle(title: String) {
        adjustToolbarTitle(title)
    }

    override fun onPinSet() {
        finishWithResultOk()
    }

    override fun onPinChanged() {
        finishWithResultOk()
    }

    override fun onUserPinCancelled() {
        finish()
    }

    /**
     * Marks success for the caller before finishing.
     */
    private fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val ARG_PIN_CATEGORY = "arg.pin.category"
        private const val ARG_CLOSEABLE = "arg.pin.closeable"

        /**
         * singleTop only adds FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an
         * existing instance of this screen in the task.
         */
        fun getStartIntent(context: Context, pinCategory: PinCategory, isCloseable: Boolean? = false, singleTop: Boolean = false): Intent {

            return Intent(context, UserPinActivity::class.java).apply {
                putExtra(ARG_PIN_CATEGORY, pinCategory)
                putExtra(ARG_CLOSEABLE, isCloseable)
                if (singleTop) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }
    }
}
