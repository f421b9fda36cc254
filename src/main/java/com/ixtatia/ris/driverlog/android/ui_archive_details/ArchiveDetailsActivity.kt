/*
 * Shows the archive details of one trip. Every input is read again from the launching intent on
 * each access, and is passed once to the details view model when that view model is created. The
 * companion starts this screen with a trip, a merged trip, or a bare id and optional type id. Its
 * finish functions send a trip or merged trip back through that same intent. The toolbar title
 * comes from the search location view model and is pushed into the details view model.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.ui_archive_details.databinding.ActivityArchiveDetailsBinding
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ArchiveDetailsActivity : BaseToolbarActivity<ArchiveDetailsViewModel, ActivityArchiveDetailsBinding>() {
    override val contentLayoutRes = R.layout.activity_archive_details
    override val contentVariableId = BR.viewModel

    override var toolbarButtonMode = MBToolbarActivity.ButtonType.BACK

    override val navHostFragment = R.id.trip_details_nav_host_fragment

    /**
     * Null when the extra is missing or holds something other than a MergedTrip.
     */
    private val mergedTrip: MergedTrip?
        get() = intent.getSerializableExtra(EXTRA_MERGED_TRIP) as? MergedTrip

    /**
     * An explicit trip extra wins; otherwise the trip inside the merged trip is used.
     */
    private val trip: Trip?
        get() = intent.getSerializableExtra(EXTRA_TRIP) as? Trip
            ?: mergedTrip?.trip

    /**
     * -1 marks "no id extra". For example, a launch through startForResult with a Trip has no id
     * extra, so -1 is read and trip.tripId is used instead. With neither source present, this
     * throws.
     */
    private val tripId: Int
        get() = intent.getIntExtra(EXTRA_TRIP_ID, -1)
            .takeIf { it != -1 } ?: trip?.tripId
        ?: throw IllegalStateException("TripId not defined")

    /**
     * -2 marks "no type extra". An id that matches no TripType gives null from find, so the trip's
     * own type is used then.
     */
    private val tripType: TripType?
        get() = intent.getIntExtra(EXTRA_TRIP_TYPE_ID, -2)
            .takeIf { it != -2 }
            ?.let { id ->
                TripType.values().find { it.id == id }
            }
                ?: trip?.tripType

    /**
     * Empty unless the screen was launched with a merged trip.
     */
    private val mergedTripIds: List<Int>
        get() = mergedTrip?.mergedTripIds ?: emptyList()

    private val searchLocationViewModel: SearchLocationViewModel by lazy { getViewModel<SearchLocationViewModel>() }

    override fun createViewModel(): ArchiveDetailsViewModel {
        // The parameters are positional, so this order must match how the view model's definition
        // reads them. Reading tripId here can throw.
        return getViewModel {
            parametersOf(
                trip,
                tripId,
                tripType,
                mergedTripIds
            )
        }
    }

    override val toolbarTitle = ""

    override fun onContentBindingCreated(contentBinding: ActivityArchiveDetailsBinding) {
        super.onContentBindingCreated(contentBinding)

        // The observer is bound to this activity's lifecycle, and each emitted title is forwarded
        // to the details view model.
        searchLocationViewModel.toolbarTitle.observe(this, Observer { viewModel.setTitle(it) })
    }

    companion object {
        private const val EXTRA_TRIP = "extra.trip"
        private const val EXTRA_MERGED_TRIP = "extra.merged_trip"
        private const val EXTRA_TRIP_ID = "extra.trip_id"
        private const val EXTRA_TRIP_TYPE_ID = "extra.trip_type_id"

        fun startForResult(activity: FragmentActivity, requestCode: Int, trip: Trip) {
            val intent = Intent(activity, ArchiveDetailsActivity::class.java).apply {
                putExtra(EXTRA_TRIP, trip)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun startForResult(activity: FragmentActivity, requestCode: Int, mergedTrip: MergedTrip) {
            val intent = Intent(activity, ArchiveDetailsActivity::class.java).apply {
                putExtra(EXTRA_MERGED_TRIP, mergedTrip)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(activity: FragmentActivity, tripId: Int, tripeTypeId: Int? = null) {
            val intent = Intent(activity, ArchiveDetailsActivity::class.java).apply {
                putExtra(EXTRA_TRIP_ID, tripId)
                putExtra(EXTRA_TRIP_TYPE_ID, tripeTypeId)
            }
            activity.startActivity(intent)
        }

        fun finish(activity: FragmentActivity, resultCode: Int, trip: Trip? = null) {
            // The launching intent is reused, so its original extras come back with the result and
            // EXTRA_TRIP is replaced.
            val intent = activity.intent
            intent.putExtra(EXTRA_TRIP, trip)
            activity.setResult(resultCode, intent)
            activity.finish()
        }

        fun finish(activity: FragmentActivity, resultCode: Int, mergedTrip: MergedTrip) {
            // Same as above, but EXTRA_MERGED_TRIP is replaced while the other launch extras are
            // kept.
            val intent = activity.intent
            intent.putExtra(EXTRA_MERGED_TRIP, mergedTrip)
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }
}
