/*
 * Hosts the agreements update flow. On first creation it puts NewVersionAgreementsPickFragment
 * into the content container, and it implements the callback so that fragments can drive the
 * toolbar and navigation. onLegalShown pushes LegalFragment onto the back stack and shows a back
 * button, onNewVersionAgreementsShown restores the update title and hides the button, and
 * onNewVersionFinished closes the activity. Back presses do nothing unless the start button is
 * BACK, which this class sets only in onLegalShown.
 */
package com.ixtatia.mbappfamily.tou.newversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityNewVersionAgreementsBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

internal class NewVersionAgreementsActivity : MBToolbarActivity<ActivityNewVersionAgreementsBinding, NewVersionAgreementsViewModel>(),
    NewVersionAgreementsCallback {
    companion object {
        fun getStartIntent(context: Context) = Intent(context, NewVersionAgreementsActivity::class.java)
    }

    override fun getToolbarTitle(): String = getStringForCPDLocale(R.string.agreements_update_title)

    override fun getInitialStartButtonType(): MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.NONE

    override fun createViewModel(): NewVersionAgreementsViewModel =
        ViewModelProvider(this, NewVersionAgreementsViewModelFactory()).get(NewVersionAgreementsViewModel::class.java)

    override fun getContentLayoutRes(): Int = R.layout.activity_new_version_agreements

    override fun getContentModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the current fragment, so adding the pick
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content_container, NewVersionAgreementsPickFragment.newInstance())
        }
    }

    // Back navigation is only possible while the back button is shown
    override fun onBackPressed() {
        if (startButtonType == MBToolbarActivity.ButtonType.BACK) {
            super.onBackPressed()
        }
    }

    override fun onNewVersionFinished() {
        finish()
    }

    override fun onNewVersionAgreementsShown() {
        adjustToolbarTitle(toolbarTitle)
        // Hiding the button also turns off back presses through onBackPressed.
        startButtonType = MBToolbarActivity.ButtonType.NONE
    }

    override fun onLegalShown() {
        adjustToolbarTitle(getString(R.string.menu_legal))
        startButtonType = MBToolbarActivity.ButtonType.BACK
        replaceFragment(R.id.content_container, LegalFragment.newInstance(), addToBackStack = true)
    }
}
