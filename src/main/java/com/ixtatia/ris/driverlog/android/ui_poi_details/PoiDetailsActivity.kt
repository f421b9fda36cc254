/*
 * Hosts the POI details screen in a toolbar activity: it reads the Poi from the intent extra,
 * builds PoiDetailsViewModel with it through Koin, and forwards title changes and address errors
 * from SearchLocationViewModel into that view model. openLegal swaps a LegalFragment into the nav
 * host container, sets the legal title and registers a back callback. A back press or a toolbar
 * click while the legal screen is shown then goes through onToolbarButtonClicked, which pops the
 * legal screen and, 250 ms later, tells the view model the legal coachmark closed. Callers open
 * the screen with startForResult and close it with finish, passing a result code.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details

import android.content.Intent
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.AppFamilyInteractor
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.getPoiName
import com.ixtatia.ris.driverlog.android.ui_poi_details.databinding.ActivityPoiDetailsBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Milliseconds between popping the legal screen and calling onCoachmarkLegalClosed.
 */
private const val RESTART_COACHMARK_DELAY = 250L

internal class PoiDetailsActivity : BaseToolbarActivity<PoiDetailsViewModel, ActivityPoiDetailsBinding>(),
    AppFamilyInteractor {

    private val searchLocationViewModel: SearchLocationViewModel by viewModel()

    override val toolbarTitle: String
        get() = getPoiName(this, poi)

    override val navHostFragment: Int? = R.id.poi_details_nav_host_fragment

    override val contentLayoutRes: Int = R.layout.activity_poi_details

    override val contentVariableId: Int = BR.viewModel

    /**
     * The POI travels to the view model as a Koin parameter; it is null when startForResult was
     * called without one.
     */
    override fun createViewModel(): PoiDetailsViewModel = getViewModel { parametersOf(poi) }

    override var toolbarButtonMode: MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.BACK

    /**
     * Read from the intent on every access, under the same key startForResult writes; a missing
     * extra yields null.
     */
    private val poi
        get() = intent.getSerializableExtra("extra.poi_id") as Poi?

    override fun onContentBindingCreated(contentBinding: ActivityPoiDetailsBinding) {
        super.onContentBindingCreated(contentBinding)

        // Both observers are bound to the activity lifecycle, so they stop delivering once the
        // activity is destroyed.
        searchLocationViewModel.toolbarTitle.observe(this) {
            viewModel.setTitle(it)
        }

        searchLocationViewModel.locationAddressErrorEvent.observe(this) {
            viewModel.onLocationAddressError()
        }
    }

    /**
     * Treats a back press while the legal screen is shown like a click on the toolbar button,
     * then unregisters itself.
     */
    private val legalBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this.remove()
            onToolbarButtonClicked()
        }
    }

    override fun openLegal() {
        val fragment = LegalFragment.newInstance()
        // also returns the transaction, so commit runs even when navHostFragment is null; the
        // replace is then skipped and the commit does nothing. The tag is the fragment's simple
        // class name, the same name onToolbarButtonClicked compares against.
        supportFragmentManager.beginTransaction().also {
            navHostFragment?.let { navHostFragment ->
                it.replace(navHostFragment, fragment, fragment.javaClass.simpleName)
                it.addToBackStack(fragment.javaClass.simpleName)
            }
        }.commit()
        viewModel.setTitle(getString(R.string.menu_legal))
        // The callback is created enabled, so the next back press reaches it before the default
        // back handling.
        onBackPressedDispatcher.addCallback(this, legalBackPressedCallback)
    }

    override fun onToolbarButtonClicked() {
        // Unregisters first, so a toolbar click that closes the legal screen leaves no stale back
        // callback behind.
        legalBackPressedCallback.remove()
        // Legal is taken to be showing only when the last fragment in the manager has
        // LegalFragment's simple class name.
        if (supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName == LegalFragment::class.java.simpleName) {
            // The callback is already removed, so this back press pops the legal transaction
            // instead of re-entering this method.
            onBackPressed()
            Handler().postDelayed({ viewModel.onCoachmarkLegalClosed() }, RESTART_COACHMARK_DELAY)
        }
        else {
            super.onToolbarButtonClicked()
        }
    }

    companion object {
        /**
         * The caller receives requestCode back together with the code passed to finish.
         */
        fun startForResult(activity: FragmentActivity, requestCode: Int, poi: Poi? = null) {
            val intent = Intent(activity, PoiDetailsActivity::class.java)
            intent.putExtra("extra.poi_id", poi)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Sets the result on the given activity and closes it, so the starter's result handler
         * gets resultCode.
         */
        fun finish(activity: FragmentActivity, resultCode: Int) {
            activity.setResult(resultCode)
            activity.finish()
        }
    }
}
