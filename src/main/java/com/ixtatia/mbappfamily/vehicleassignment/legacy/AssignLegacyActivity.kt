/*
 * Shows the success screen after a legacy vehicle assignment and can swap in the legal terms on
 * request. On first creation it reads the initial-assignment flag from the intent and places
 * AssignLegacySuccessfulFragment in content_container. That fragment reports back through the
 * AssignmentLegacyCallback methods implemented here. onLegalClicked switches the toolbar to the
 * legal title and a back button before showing LegalFragment. onReturnFromLegal restores the
 * success title and close button, and it also runs on the fragment's first resume.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityAssignLegacyBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

class AssignLegacyActivity : MBToolbarActivity<ActivityAssignLegacyBinding, AssignLegacyViewModel>(), AssignmentLegacyCallback {

    companion object {
        private const val ARG_INITIAL_ASSIGNMENT: String = "arg.assign.legacy.initial"

        /**
         * The flag is stored under ARG_INITIAL_ASSIGNMENT and read back in onCreate, where a
         * missing extra counts as false.
         */
        fun getStartIntent(context: Context, isInitialAssignment: Boolean): Intent {
            val intent = Intent(context, AssignLegacyActivity::class.java)
            intent.putExtra(ARG_INITIAL_ASSIGNMENT, isInitialAssignment)
            return intent
        }
    }

    /**
     * Read once, when the toolbar is made. Later title changes go through adjustToolbarTitle.
     */
    override fun getToolbarTitle(): String = getTitleForSuccessScreen()

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.CLOSE
    }

    override fun createViewModel(): AssignLegacyViewModel {
        return ViewModelProvider(this).get(AssignLegacyViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_assign_legacy
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the restored fragment stays, so no second
        // success fragment is stacked on it.
        if (savedInstanceState == null) {
            val initialAssignment = intent?.getBooleanExtra(ARG_INITIAL_ASSIGNMENT, false) ?: false
            replaceFragment(R.id.content_container, AssignLegacySuccessfulFragment.newInstance(initialAssignment))
        }
    }

    /**
     * Closing the success screen ends the whole activity, not just the fragment.
     */
    override fun onCloseClicked() {
        finish()
    }

    /**
     * The toolbar is changed first and stays on the legal title and back button until the success
     * fragment resumes and calls onReturnFromLegal.
     */
    override fun onLegalClicked() {
        adjustToolbarTitle(getString(R.string.menu_legal))
        setStartButtonType(ButtonType.BACK)
        replaceFragment(R.id.content_container, LegalFragment.newInstance(), null, true)
    }

    /**
     * The success fragment calls this from every onResume, so it also runs on first display, where
     * it sets the same values the toolbar already has.
     */
    override fun onReturnFromLegal() {
        adjustToolbarTitle(getTitleForSuccessScreen())
        setStartButtonType(ButtonType.CLOSE)
    }

    private fun getTitleForSuccessScreen(): String {
        return getString(R.string.assign_no_connect_title)
    }
}
