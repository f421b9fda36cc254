package com.ixtatia.ris.driverlog.android.ui_settings

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsTripAttributesDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor of a trip attribute: the typed name reaches the view model, which enables saving. */
@RunWith(RobolectricTestRunner::class)
class TripAttributesDetailsBindingTest {

    @Test
    fun `typing a name enables the save button`() {
        val trips = fake<TripRepository> { name, _ ->
            if (name == "getTripAttributes") AppResult.Success(TripAttributes(hashSetOf(), hashSetOf(), hashSetOf())) else error(name)
        }
        val viewModel = TripAttributesViewModel(TripAttributeType.DRIVER, GetTripAttributesUseCase(trips), EditTripAttributesUseCase(trips))
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            R.style.Theme_MaterialComponents_Light_NoActionBar))
        val binding = DataBindingUtil.inflate<FragmentSettingsTripAttributesDetailsBinding>(
            inflater, R.layout.fragment_settings_trip_attributes_details, null, false)!!
        binding.lifecycleOwner = owner
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.onCreateEntryClicked()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertFalse(binding.tripAttributesDetailsSaveButton.isEnabled)

        binding.tripAttributesDetailsInput.setText("Carl")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("Carl", viewModel.inputTripAttribute.value)
        assertTrue(binding.tripAttributesDetailsSaveButton.isEnabled)
    }
}
