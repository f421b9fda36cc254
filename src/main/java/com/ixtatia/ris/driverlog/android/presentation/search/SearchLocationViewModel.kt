/*
 * Backs the location search screen. Typed text is debounced and sent as a suggestion query biased
 * by a previous location, and the results are expanded into one flat list. Place suggestions are
 * kept as they are, while a limited number of search suggestions are resolved through their URLs
 * into further places. setPreviousData should run before setSearchInputFlow, because the bias
 * location is read only once, when the flow starts. Picking a result resolves it to an address and
 * geolocation, stores them in searchEntity and fires the selection event.
 */
package com.ixtatia.ris.driverlog.android.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.map.HereMapResultType
import com.ixtatia.ris.driverlog.android.entities.poi.LocationAutoSuggestItem
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult
import com.ixtatia.ris.driverlog.android.entities.search.SearchEntity
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromQueryUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.utils.extensions.toMap
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

private const val FIRST_POSITION = 0
private const val MAX_NUMBER_OF_SECOND_LEVEL_RESOLVING_RESULTS = 5
/**
 * Bias used when no previous geolocation was given.
 */
private const val UNKNOWN_LATITUDE = 0.0
private const val UNKNOWN_LONGITUDE = 0.0

/**
 * Debounce window for typed text, in milliseconds.
 */
private const val TEXT_CHANGED_REQUEST_DELAY = 500L

class SearchLocationViewModel(
    internal val getLocationSuggestsFromQueryUseCase: GetLocationSuggestsFromQueryUseCase,
    internal val getLocationSuggestsFromUrlUseCase: GetLocationSuggestsFromUrlUseCase,
    private val getLocationAddressFromUrlUseCase: GetLocationAddressFromUrlUseCase
) : ToolbarViewModel(), SearchLocationInteraction {

    /**
     * Set by setPreviousData. When true and the query is not empty, the typed text is offered as
     * the first result.
     */
    private var showInputAsFirstResult: Boolean = false

    private val _locationSearchResults = MutableLiveData<List<LocationAutoSuggestItem>>()
    val locationSearchResults: LiveData<List<LocationAutoSuggestItem>>
        get() = _locationSearchResults

    private val _onLocationSelectedEvent = SingleLiveEvent<Unit>()
    val onLocationSelected: LiveData<Unit>
        get() = _onLocationSelectedEvent

    private val _locationAddressErrorEvent = SingleLiveEvent<Unit>()
    val locationAddressErrorEvent: LiveData<Unit>
        get() = _locationAddressErrorEvent

    private val _searchEntity = MutableLiveData<SearchEntity>()
    val searchEntity: LiveData<SearchEntity>
        get() = _searchEntity

    fun setPreviousData(
        addressString: String?,
        geolocation: Geolocation?,
        showInputAsFirstResult: Boolean,
    ) {
        // Set synchronously, so setSearchInputFlow sees this geolocation when it is called right
        // afterwards.
        _searchEntity.value = SearchEntity(
            null,
            addressString,
            geolocation
        )
        // Clears any earlier results.
        _locationSearchResults.postValue(listOf())
        this.showInputAsFirstResult = showInputAsFirstResult
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    fun setSearchInputFlow(query: StateFlow<String>) {
        // Captured once, so later changes to searchEntity don't move the bias for this flow.
        val prevGeolocation = searchEntity.value?.geolocation ?: Geolocation(UNKNOWN_LATITUDE, UNKNOWN_LONGITUDE)
        viewModelScope.launch {
            // debounce waits for 500 ms without new input. transformLatest cancels a request still
            // running when a newer query arrives.
            query
                .debounce(TEXT_CHANGED_REQUEST_DELAY)
                .transformLatest { query ->
                    emitAll(getLocationSuggestsFromQueryUseCase(
                        SearchLocationRequestData(
                            query,
                            prevGeolocation.latitude,
                            prevGeolocation.longitude
                        )
                    ))
                }
                .collect {
                    // Failed requests are dropped, so the previous results stay visible.
                    if (it is AppResult.Success) {
                        // The query flow itself is passed on, so the custom entry uses the value
                        // at the time results arrive, which may be newer than the query that was
                        // searched.
                        setFirstLevelAutoSuggestResults(it.value, query)
                    }
                }
        }
    }

    internal suspend fun setFirstLevelAutoSuggestResults(
        autoSuggest: SearchLocationResult,
        query: StateFlow<String>
    ) {
        // at most five "search" entries are resolved into their second-level suggestions
        var resolvedSecondLevel = 0
        // Each item maps to its expansion: a PLACE to a list of itself, a resolved SEARCH to its
        // places, and other types to nothing. flatMapMerge runs the SEARCH lookups concurrently,
        // so pairs arrive in completion order, and the map is keyed by item.
        val suggestPairs = autoSuggest.resultItems.asFlow()
            .flatMapMerge { firstLevelSuggestItem ->
                flow {
                    when (firstLevelSuggestItem.type) {
                        HereMapResultType.PLACE -> {
                            emit(firstLevelSuggestItem to listOf(firstLevelSuggestItem))
                        }
                        HereMapResultType.SEARCH -> {
                            // SEARCH items past the limit produce no pair and so drop out of the
                            // list.
                            if (resolvedSecondLevel < MAX_NUMBER_OF_SECOND_LEVEL_RESOLVING_RESULTS) {
                                resolvedSecondLevel++
                                getLocationSuggestsFromUrlUseCase(firstLevelSuggestItem.addressHref)
                                    .collect {
                                        // A failed lookup emits nothing, so that SEARCH item also
                                        // drops out.
                                        if (it is AppResult.Success) {
                                            emit(firstLevelSuggestItem to getAutoSuggestResults(it.value))
                                        }
                                    }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }.toMap()

        // Each first-level item expands to its own list of places, and those lists are joined into
        // one in the service's order.
        val list = autoSuggest.resultItems.distinct().flatMap { suggestPairs[it].orEmpty() }.toMutableList()
        // With results [P1, S1, P2] and S1 resolving to [A, B], the list is [P1, A, B, P2]. With
        // the flag set and query "x", it becomes [x, P1, A, B, P2].
        if (showInputAsFirstResult && query.value.isNotEmpty()) {
            list.add(
                FIRST_POSITION,
                LocationAutoSuggestItem(query.value, null, null, query.value, null,
                    null, true
                )
            )
        }
        // Replaces the whole list each time.
        _locationSearchResults.postValue(list)
    }

    internal fun getAutoSuggestResults(searchLocationResult: SearchLocationResult): List<LocationAutoSuggestItem> {
        // Keeps only PLACE entries that have a position. Nested SEARCH entries are not resolved,
        // so expansion goes one level deep.
        return searchLocationResult.resultItems.filter {
            it.type == HereMapResultType.PLACE && it.position != null
        }
    }

    override fun onSearchResultClicked(searchLocationResultItem: LocationAutoSuggestItem) {
        viewModelScope.launch {
            // Progress is shown here and hidden on every path below, including the error path.
            navigateTo(Screen.Progress.Show(false))
            // The typed-text entry is not resolved: its addressHref becomes the address string,
            // and no geolocation is set.
            if (searchLocationResultItem.isCustomInput) {
                _searchEntity.postValue(
                    SearchEntity(
                        null,
                        searchLocationResultItem.addressHref,
                        null
                    )
                )
                _onLocationSelectedEvent.postValue(Unit)
                navigateTo(Screen.Progress.Hide)
                return@launch
            }
            // Suspends until the address is resolved. Both outcomes still fire the selection event
            // below.
            val addressResult = getLocationAddressFromUrlUseCase(searchLocationResultItem.addressHref)
            if (addressResult is AppResult.Success) {
                val addressData = addressResult.value
                // A missing city falls back to the county.
                _searchEntity.postValue(
                    SearchEntity(
                        Address(
                            addressData.street,
                            addressData.house,
                            addressData.city ?: addressData.county,
                            addressData.postalCode,
                            addressData.country
                        ),
                        null,
                        addressData.geolocation
                    )
                )
            } else if (addressResult is AppResult.Error) {
                // On error, searchEntity keeps its previous value, and the error event fires
                // before the selection event.
                _locationAddressErrorEvent.postValue(Unit)
            }
            _onLocationSelectedEvent.postValue(Unit)
            navigateTo(Screen.Progress.Hide)
        }
    }
}
