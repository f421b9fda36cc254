/*
 * Converts between the network Api* models and the app's entity models using stateless extension
 * functions. Incoming responses become entities through mapToEntity, and outgoing requests become
 * Api models through mapToApiData or mapToApiAddress/mapToApiGeolocation. Nested values are
 * converted by calling the neighbouring mappers: a trip's locations, attributes and matching point
 * of interest, a point of interest's geolocation, and a merge request's attributes. No state is
 * shared, so the functions can be called in any order.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.ArchiveTripData
import com.ixtatia.ris.driverlog.android.entities.archive.MergeError
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.todo.TodoTripData
import com.ixtatia.ris.driverlog.android.entities.todo.TripStatisticItem
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.entities.trip.SavedMergedTripAttributes
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiAddress
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiDeleteDriverlogData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiGeolocation
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiCreatePoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiDeletePoisData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiEditPoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiPoi
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiArchive
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiEditTripData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiMergeError
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiSaveMergedTripAttributes
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiSaveMergedTripData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTodo
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTrip
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTripAttributes
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTripStatistics
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.user.ApiUserSettings
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.vehicle.ApiVehicleLicensePlate

fun ApiGeolocation.mapToEntity(): Geolocation? = if (latitude != null && longitude != null) {
    Geolocation(latitude.toDouble(), longitude.toDouble())
} else {
    null
}

fun ApiAddress.mapToEntity(): Address = Address(street, streetNumber, city, zipCode, country)

fun Address.mapToApiAddress(): ApiAddress = ApiAddress(street, streetNumber, city, zipCode, country)

/**
 * Copies latitude and longitude straight across without a null check, so an entity mapped back
 * after mapToEntity keeps both coordinates.
 */
fun Geolocation.mapToApiGeolocation(): ApiGeolocation = ApiGeolocation(latitude, longitude)

/**
 * The trip type is found by comparing the raw identifier with each TripType's identifier. An
 * unknown or absent identifier yields a null type instead of an error. Start and end locations go
 * through the nullable geolocation mapper, so a location missing a coordinate also ends up null.
 * The address strings are copied unchanged and do not pass through the ApiAddress mapper.
 */
fun ApiTrip.mapToEntity(): Trip = Trip(
    tripId = tripId,
    licensePlate = licensePlate,
    vehicleId = vehicleId,
    vin = vin,
    altDriverName = altDriverName,
    startDateTimeUtc = startDateTimeUtc,
    endDateTimeUtc = endDateTimeUtc,
    tripType = TripType.values().firstOrNull { it.identifier == tripType },
    startLocation = startLocation?.mapToEntity(),
    startAddress = startAddress,
    endLocation = endLocation?.mapToEntity(),
    endAddress = endAddress,
    startMileage = startMileage,
    endMileage = endMileage,
    purpose = purpose,
    distanceTravelled = distanceTravelled,
    isLocked = isLocked,
    isMergedTrip = isMergedTrip,
    contact = contact,
    duration = duration,
    isIncompleteTrip = isIncompleteTrip,
    comment = comment,
    attributes = attributes?.mapToEntity(),
    matchingPoi = matchingPoi?.mapToEntity()
)

/**
 * toHashSet removes repeated entries and ordering, so drivers ["A", "A", "B"] become the set {"A",
 * "B"}.
 */
fun ApiTripAttributes.mapToEntity() = TripAttributes(
    contacts = contacts.toHashSet(),
    drivers = drivers.toHashSet(),
    purposes = purposes.toHashSet()
)

fun TripAttributes.mapToApiData() = ApiTripAttributes(
    contacts,
    drivers,
    purposes
)

// Each category is expressed as a percentage of the total; without trips the total itself is used.
fun ApiTripStatistics.mapToEntity() = TripStatisticsData(
    uncategorized = TripStatisticItem(
        tripType = null,
        percentage = if (total > 0f) {
            (uncategorizedTrips / total) * 100
        } else {
            // This branch is reached when total is zero or below, so an empty logbook gives 0 for
            // every share instead of dividing by zero.
            total
        }
    ),
    business = TripStatisticItem(
        tripType = TripType.BUSINESS,
        percentage = if (total > 0f) {
            (businessTrips / total) * 100
        } else {
            // Example: total 20 and businessTrips 5 give (5 / 20) * 100 = 25 in the branch above.
            total
        }
    ),
    private = TripStatisticItem(
        tripType = TripType.PRIVATE,
        percentage = if (total > 0f) {
            (privateTrips / total) * 100
        } else {
            // The shares add up to 100 only when total equals the sum of the four counts. Nothing
            // here checks that.
            total
        }
    ),
    commute = TripStatisticItem(
        tripType = TripType.COMMUTE,
        percentage = if (total > 0f) {
            (commuteTrips / total) * 100
        } else {
            total
        }
    ),
    total = total
)

/**
 * Each item is converted by its own mapToEntity. count is copied from the response and is not
 * derived from items.size.
 */
fun ApiArchive.mapToEntity(): ArchiveTripData = ArchiveTripData(
    items = items.map { it.mapToEntity() },
    count = count
)

/**
 * Built the same way as the archive: items are converted one by one and count is passed through
 * unchanged.
 */
fun ApiTodo.mapToEntity(): TodoTripData = TodoTripData(
    items = items.map { it.mapToEntity() },
    count = count
)

/**
 * The !! means a point of interest whose geolocation lacks latitude or longitude throws a
 * NullPointerException instead of mapping. The address is copied as given.
 */
fun ApiPoi.mapToEntity(): Poi = Poi(
    id = id,
    index = index,
    contact = contact,
    company = company,
    type = type,
    tolerance = tolerance,
    address = address,
    geolocation = geolocation.mapToEntity()!!
)

fun List<ApiPoi>.mapToEntity(): List<Poi> {
    // Elements are mapped in order. A single point of interest with incomplete coordinates makes
    // the whole call throw.
    return map { it.mapToEntity() }
}

/**
 * Only the editable trip fields are sent; mileage, locations, distance and lock state are left
 * out. tripTypeId is null when no trip type is chosen. The start and end times come from the
 * trip's UTC fields.
 */
fun EditTripData.mapToApiData(): ApiEditTripData = ApiEditTripData(
    tripId = trip.tripId,
    tripTypeId = tripType?.id,
    altDriverName = trip.altDriverName,
    contact = trip.contact,
    purpose = trip.purpose,
    comment = trip.comment,
    startAddress = trip.startAddress,
    endAddress = trip.endAddress,
    startDateTime = trip.startDateTimeUtc,
    endDateTime = trip.endDateTimeUtc,
    createPoi = createPoi
)

/**
 * A null contact is sent as an empty string. The geolocation is converted with
 * mapToApiGeolocation.
 */
fun CreatePoiData.mapToApiData(): ApiCreatePoiData = ApiCreatePoiData(
    contact = contact ?: "",
    type = type,
    tolerance = tolerance,
    address = address,
    geolocation = geolocation.mapToApiGeolocation(),
    forceAction = forceAction
)

/**
 * Uses the same conversion as the create request, including the empty-string default for a missing
 * contact.
 */
fun EditPoiData.mapToApiData(): ApiEditPoiData = ApiEditPoiData(
    contact = contact ?: "",
    type = type,
    tolerance = tolerance,
    address = address,
    geolocation = geolocation.mapToApiGeolocation(),
    forceAction = forceAction
)

fun ApiUserSettings.mapToEntity(): UserSettings = UserSettings(
    poiBusinessAutosave = poiBusinessAutosave,
    poiCommuteMapping = poiCommuteMapping
)

fun UserSettings.mapToApiData(): ApiUserSettings = ApiUserSettings(
    poiBusinessAutosave = poiBusinessAutosave,
    poiCommuteMapping = poiCommuteMapping
)

fun DeletePoisData.mapToApiData(): ApiDeletePoisData = ApiDeletePoisData(ids)

fun VehicleLicensePlate.mapToApiData(): ApiVehicleLicensePlate = ApiVehicleLicensePlate(
    vin = vin,
    licensePlate = licensePlate
)

fun DeleteDriverlogData.mapToApiData(): ApiDeleteDriverlogData = ApiDeleteDriverlogData(
    trips = trips,
    pois = pois,
    attributes = attributes
)

/**
 * The nested attributes are converted by the SavedMergedTripAttributes mapper below. The ids of
 * the trips being merged are passed unchanged.
 */
fun SaveMergedTripData.mapToApiData(): ApiSaveMergedTripData = ApiSaveMergedTripData(
    attributes = attributes.mapToApiData(),
    tripIds = tripIds
)

fun SavedMergedTripAttributes.mapToApiData(): ApiSaveMergedTripAttributes = ApiSaveMergedTripAttributes(
    tripTypeId = tripTypeId,
    purpose = purpose,
    contact = contact,
    altDriverName = altDriverName,
    comment = comment,
    startDateTime = startDateTime,
    endDateTime = endDateTime,
    startAddress = startAddress,
    endAddress = endAddress
)

/**
 * Only the failure reason code is carried into the entity.
 */
fun ApiMergeError.mapToEntity(): MergeError = MergeError(failureReasonCode = failureReasonCode)
