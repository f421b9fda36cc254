/*
 * Converts trip-related domain entities to their Room database models and back, with one extension
 * function for each direction. The trip mappers build on the smaller ones: trip type,
 * geolocations, the matching point of interest and attributes each go through their own function.
 * Nullable parts use safe calls, so a null on one side stays null on the other. The enum mappers
 * are exhaustive when expressions, so adding a constant to a source enum stops compilation until
 * that direction maps it.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.utils

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.todo.OpenTaskCount
import com.ixtatia.ris.driverlog.android.fw_database_room.model.poi.DbAddress
import com.ixtatia.ris.driverlog.android.fw_database_room.model.poi.DbPoi
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbGeolocation
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripAttributes
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType

fun Trip.mapToDbTrip(): DbTrip {
    // Arguments are positional, so their order must match the DbTrip constructor exactly; swapping
    // two fields of the same type would still compile and store wrong values. startAddress and
    // endAddress are passed as they are, without an address mapper.
    return DbTrip(tripId,
        licensePlate,
        vehicleId,
        vin,
        altDriverName,
        startDateTimeUtc,
        endDateTimeUtc,
        tripType?.mapToDbType(),
        startLocation?.mapToDbGeolocation(),
        startAddress, endLocation?.mapToDbGeolocation(),
        endAddress,
        startMileage,
        endMileage,
        matchingPoi?.mapToDbPoi(),
        purpose,
        distanceTravelled,
        isLocked,
        isMergedTrip,
        contact,
        duration,
        isIncompleteTrip,
        startDayTimeStamp,
        comment,
        attributes?.mapToDbAttributes())
}

/**
 * Reverses mapToDbTrip: nested values go back through mapToType, mapToGeolocation, mapToPoi and
 * mapToAttributes, and the entity's startDayTimeStamp is read from the model's startTimeStamp
 * property.
 */
fun DbTrip.mapToEntity() : Trip
{
    // Named arguments: the Trip constructor declares its parameters in a different order
    return Trip(
        tripId = tripId,
        licensePlate = licensePlate,
        vehicleId = vehicleId,
        vin = vin,
        altDriverName = altDriverName,
        startDateTimeUtc = startDateTimeUtc,
        endDateTimeUtc = endDateTimeUtc,
        tripType = tripType?.mapToType(),
        startLocation = startLocation?.mapToGeolocation(),
        startAddress = startAddress, endLocation = endLocation?.mapToGeolocation(),
        endAddress = endAddress,
        startMileage = startMileage,
        matchingPoi = matchingPoi?.mapToPoi(),
        endMileage = endMileage,
        purpose = purpose,
        distanceTravelled = distanceTravelled,
        isLocked = isLocked,
        isMergedTrip = isMergedTrip,
        contact = contact,
        duration = duration,
        isIncompleteTrip = isIncompleteTrip,
        startDayTimeStamp = startTimeStamp,
        comment = comment,
        attributes = attributes?.mapToAttributes())
}

fun TripDate.mapToDbTripDate(): DbTripDate {
    // tripState is converted without a safe call, so every stored TripDate carries a state;
    // startDayTimeStamp and tripsLocked are copied in constructor order.
    return DbTripDate(
        startDayTimeStamp,
        tripsLocked,
        tripState.mapToDbTripState()
    )
}

fun DbTripDate.mapToEntity() : TripDate
{
    // Reverse of mapToDbTripDate, with the state mapped back through DbTripState.mapToEntity.
    return TripDate(
        startDayTimeStamp,
        tripsLocked,
        tripState.mapToEntity()
    )
}

internal fun TripState.mapToDbTripState(): DbTripState {
    // The when is used as a value, so each TripState constant needs its own branch here.
    return when(this)
    {
        TripState.TODO -> DbTripState.TODO
        TripState.ARCHIVE -> DbTripState.ARCHIVE
    }
}

internal fun DbTripState.mapToEntity() : TripState
{
    return when(this)
    {
        DbTripState.TODO -> TripState.TODO
        DbTripState.ARCHIVE -> TripState.ARCHIVE
    }
}


/**
 * Only a Trip or a TripDate sets a field. Any other TripListItem gives a row with both fields
 * null. id is always 0 here, so the database assigns the row id.
 */
fun TripListItem.mapToDbTodoTrip() : DbTodoTrip
{
    return DbTodoTrip( dbTrip = if(this is Trip) this.mapToDbTrip() else null,
                   dbTripDate = if(this is TripDate) this.mapToDbTripDate() else null,
                    id = 0)
}

/**
 * Follows the same rule as mapToDbTodoTrip for the archive model: a Trip fills dbTrip, a TripDate
 * fills dbTripDate, any other item leaves both null, and id is 0.
 */
fun TripListItem.mapToDbArchiveTrip() : DbArchiveTrip
{
    return DbArchiveTrip(
        id = 0,
        dbTrip = if(this is Trip) this.mapToDbTrip() else null,
        dbTripDate = if(this is TripDate) this.mapToDbTripDate() else null
    )
}

fun DbGeolocation.mapToGeolocation(): Geolocation {
    // Named arguments keep latitude and longitude matched even though the two classes list them in
    // different orders.
    return Geolocation(
        longitude = longitude,
        latitude = latitude
    )
}

fun Geolocation.mapToDbGeolocation(): DbGeolocation {
    return DbGeolocation(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Only the database-to-entity direction exists for the open task count, which copies count
 * unchanged.
 */
fun DbOpenTaskCount.mapToEntity(): OpenTaskCount = OpenTaskCount(count)

/**
 * contacts, drivers and purposes are positional and must keep the same order in both constructors.
 */
fun TripAttributes.mapToDbAttributes(): DbTripAttributes = DbTripAttributes(contacts, drivers, purposes)

fun DbTripAttributes.mapToAttributes(): TripAttributes = TripAttributes(contacts, drivers, purposes)


internal fun TripType.mapToDbType() = when (this) {
    TripType.PRIVATE -> DbTripType.PRIVATE
    TripType.BUSINESS -> DbTripType.BUSINESS
    TripType.COMMUTE -> DbTripType.COMMUTE
}

internal fun DbTripType.mapToType() = when (this) {
    DbTripType.PRIVATE  -> TripType.PRIVATE
    DbTripType.BUSINESS -> TripType.BUSINESS
    DbTripType.COMMUTE  -> TripType.COMMUTE
}

internal fun Address.mapToDbAddress(): DbAddress {
    // The five address fields are passed positionally, so both classes must declare them in the
    // order street, streetNumber, city, zipCode, country.
    return DbAddress(street, streetNumber, city, zipCode, country)
}

internal fun DbAddress.mapToAddress(): Address {
    return Address(street, streetNumber, city, zipCode, country)
}

internal fun Poi.mapToDbPoi(): DbPoi {
    // Only geolocation is converted; address is passed as it is. geolocation is mapped without a
    // safe call, so it is non-null on both sides.
    return DbPoi(id, index, contact, company, type, tolerance, address, geolocation.mapToDbGeolocation())
}

internal fun DbPoi.mapToPoi(): Poi {
    return Poi(id, index, contact, company, type, tolerance, address, geolocation.mapToGeolocation())
}
