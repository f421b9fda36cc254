/*
 * Stand-in for the logbook REST backend and the HERE places web API (not available): the data the
 * local logbook server keeps in memory and the work it does on it.
 */
package logbookserver

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class Geo(var latitude: Double?, var longitude: Double?)

class Poi(
    var id: Int,
    var index: Int,
    var contact: String?,
    var company: String?,
    var type: Int,
    var tolerance: Int,
    var address: String,
    var geolocation: Geo
)

class Attributes(
    var contacts: MutableList<String> = mutableListOf(),
    var drivers: MutableList<String> = mutableListOf(),
    var purposes: MutableList<String> = mutableListOf()
)

class Trip(
    var tripId: Int,
    var licensePlate: String?,
    var vehicleId: Int,
    var vin: String?,
    var altDriverName: String?,
    var startDateTimeUtc: String?,
    var endDateTimeUtc: String?,
    var tripType: String?,
    var startLocation: Geo?,
    var startAddress: String?,
    var endLocation: Geo?,
    var endAddress: String?,
    var startMileage: Double?,
    var endMileage: Double?,
    var purpose: String?,
    var distanceTravelled: Double?,
    var isLocked: Boolean,
    var isMergedTrip: Boolean,
    var contact: String?,
    var duration: Int,
    var isIncompleteTrip: Boolean,
    var comment: String?,
    var attributes: Attributes?,
    var matchingPoi: Poi?
) {
    val start: Instant? get() = parseInstant(startDateTimeUtc)
}

class Settings(var poiBusinessAutosave: Boolean = false, var poiCommuteMapping: Boolean = false)

/** Outcome of a request the store refuses: HTTP status and the JSON body to answer with. */
class StoreException(val status: Int, val body: Map<String, Any?>) : RuntimeException(body.toString())

/** Trip type names as the app sends them in filters (enum names) and as trips carry them. */
val TRIP_TYPES = listOf("Private", "Commute", "Business")

const val POI_HOME = 0
const val POI_WORK = 1
const val POI_BUSINESS = 2

fun parseInstant(value: String?): Instant? {
    if (value.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(value).toInstant() }
        .recoverCatching { OffsetDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")).toInstant() }
        .recoverCatching { Instant.parse(value) }
        .recoverCatching { LocalDate.parse(value.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }
        .getOrNull()
}

/**
 * All data of the server, one user: trips (to-do = no trip type yet, archive = categorised),
 * POIs, trip attributes, settings and push registrations. Every method is synchronized.
 */
/** One request to the support API: [kind] is the call (feedback, sendMail, sendCompass), [body] what it sent. */
class SupportRequest(val kind: String, val body: Map<String, Any?>)

/**
 * All data lives in memory only and is lost when the process ends. Trips come from the constructor
 * or from addTrips.
 */
class LogbookStore(trips: List<Trip> = emptyList()) {
    private val trips = trips.toMutableList()
    private val pois = mutableListOf<Poi>()
    var attributes = Attributes()
        @Synchronized get
        @Synchronized set
    var settings = Settings()
        @Synchronized get
        @Synchronized set
    /**
     * This maps registration id to push handle. Nothing is ever pushed to a handle; registrations
     * are only stored, and tests read them back through pushHandles.
     */
    private val pushRegistrations = mutableMapOf<String, String>()
    /** While true, `trip/export` answers 503, as the backend does when it cannot make the file. */
    @Volatile var exportUnavailable = false
    /** While true, `trip/todo` and `trip/stats` answer 503, as the backend does when it is down. */
    @Volatile var todoUnavailable = false
    @Volatile var statisticsUnavailable = false
    /** The number the support API answers for every locale. */
    @Volatile var supportPhoneNumber = "+4971112345678"
    private val supportRequests = mutableListOf<SupportRequest>()

    /** Trips the car has recorded since the start. */
    @Synchronized fun addTrips(recorded: List<Trip>) { trips += recorded }

    @Synchronized fun allTrips(): List<Trip> = trips.toList()

    @Synchronized fun allPois(): List<Poi> = pois.toList()

    @Synchronized fun pushHandles(): Map<String, String> = pushRegistrations.toMap()

    /** What the app sent to the support API, oldest first. */
    @Synchronized fun supportRequests(): List<SupportRequest> = supportRequests.toList()

    @Synchronized fun addSupportRequest(request: SupportRequest) { supportRequests += request }

    @Synchronized
    fun todo(top: Int, skip: Int, orderBy: String?): Pair<List<Trip>, Int> =
        page(trips.filter { it.tripType == null }, top, skip, orderBy)

    @Synchronized
    fun archive(top: Int, skip: Int, orderBy: String?, filter: String?): Pair<List<Trip>, Int> {
        val predicate = if (filter.isNullOrBlank()) null else ODataFilter.parse(filter)
        return page(trips.filter { it.tripType != null && (predicate == null || predicate(it)) }, top, skip, orderBy)
    }

    private fun page(list: List<Trip>, top: Int, skip: Int, orderBy: String?): Pair<List<Trip>, Int> {
        val sorted = sort(list, orderBy)
        return sorted.drop(skip.coerceAtLeast(0)).take(top.coerceAtLeast(0)) to list.size
    }

    private fun sort(list: List<Trip>, orderBy: String?): List<Trip> {
        val parts = orderBy?.trim()?.split(Regex("\\s+")).orEmpty()
        val field = parts.firstOrNull()?.takeIf { it.isNotEmpty() } ?: "startDateTimeUtc"
        val comparator: Comparator<Trip> = if (field.endsWith("DateTimeUtc")) {
            compareBy { parseInstant(ODataFilter.field(it, field)) }
        } else {
            compareBy { ODataFilter.field(it, field) }
        }
        // Without orderBy the app's default holds: newest first.
        val descending = if (parts.isEmpty() || parts.first().isEmpty()) true else parts.getOrNull(1).equals("desc", true)
        return if (descending) list.sortedWith(comparator.reversed()) else list.sortedWith(comparator)
    }

    @Synchronized
    fun trip(id: Int): Trip = trips.firstOrNull { it.tripId == id } ?: throw StoreException(404, mapOf("title" to "trip $id not found"))

    /** Edits (and so categorises) a trip; the driver, contact and purpose it names join the attributes. */
    @Synchronized
    fun editTrip(id: Int, edit: Map<String, Any?>) {
        val trip = trip(id)
        if (trip.isLocked) throw StoreException(423, mapOf("title" to "trip $id is locked"))
        (edit["tripTypeId"] as? Number)?.let { trip.tripType = typeName(it.toInt()) }
        (edit["altDriverName"] as? String)?.let { trip.altDriverName = it }
        (edit["contact"] as? String)?.let { trip.contact = it }
        (edit["purpose"] as? String)?.let { trip.purpose = it }
        (edit["comment"] as? String)?.let { trip.comment = it }
        (edit["startAddress"] as? String)?.let { trip.startAddress = it }
        (edit["endAddress"] as? String)?.let { trip.endAddress = it }
        (edit["startDateTime"] as? String)?.let { trip.startDateTimeUtc = it }
        (edit["endDateTime"] as? String)?.let { trip.endDateTimeUtc = it }
        remember(trip.altDriverName, trip.contact, trip.purpose)
        if (edit["createPoi"] == true && trip.endAddress != null && trip.endLocation != null &&
            pois.none { it.address.equals(trip.endAddress, true) }) {
            pois += Poi(nextPoiId(), pois.size, trip.contact, null, POI_BUSINESS, 100, trip.endAddress!!, trip.endLocation!!)
        }
    }

    private fun remember(driver: String?, contact: String?, purpose: String?) {
        driver?.takeIf { it.isNotBlank() && it !in attributes.drivers }?.let { attributes.drivers.add(it) }
        contact?.takeIf { it.isNotBlank() && it !in attributes.contacts }?.let { attributes.contacts.add(it) }
        purpose?.takeIf { it.isNotBlank() && it !in attributes.purposes }?.let { attributes.purposes.add(it) }
    }

    private fun typeName(id: Int): String =
        TRIP_TYPES.getOrNull(id) ?: throw StoreException(400, mapOf("title" to "unknown tripTypeId $id"))

    /** Joins the given trips into one new trip that replaces them. */
    @Synchronized
    fun merge(tripIds: List<Int>, attributes: Map<String, Any?>): Trip {
        fun fail(code: String): Nothing = throw StoreException(400, mapOf("failureReasonCode" to code))
        if (tripIds.distinct().size < 2) fail("TOO_FEW_TRIPS")
        val parts = tripIds.distinct().map { id -> trips.firstOrNull { it.tripId == id } ?: fail("INVALID_INPUT") }
            .sortedBy { it.start }
        if (parts.any { it.isMergedTrip }) fail("ALREADY_MERGED")
        if (parts.map { it.vin }.distinct().size > 1) fail("INCORRECT_VEHICLE")
        if (parts.any { it.isIncompleteTrip }) fail("INCOMPLETE_TRIP")
        if (parts.any { it.start == null }) fail("NO_START_DATE")
        val first = parts.first()
        val last = parts.last()
        val merged = Trip(
            tripId = (trips.maxOfOrNull { it.tripId } ?: 0) + 1,
            licensePlate = first.licensePlate, vehicleId = first.vehicleId, vin = first.vin,
            altDriverName = attributes["altDriverName"] as String? ?: first.altDriverName,
            startDateTimeUtc = attributes["startDateTime"] as String? ?: first.startDateTimeUtc,
            endDateTimeUtc = attributes["endDateTime"] as String? ?: last.endDateTimeUtc,
            tripType = (attributes["tripTypeId"] as? Number)?.let { typeName(it.toInt()) },
            startLocation = first.startLocation, startAddress = attributes["startAddress"] as String? ?: first.startAddress,
            endLocation = last.endLocation, endAddress = attributes["endAddress"] as String? ?: last.endAddress,
            startMileage = first.startMileage, endMileage = last.endMileage,
            purpose = attributes["purpose"] as String?,
            distanceTravelled = parts.sumOf { it.distanceTravelled ?: 0.0 },
            isLocked = false, isMergedTrip = true,
            contact = attributes["contact"] as String?,
            duration = parts.sumOf { it.duration },
            isIncompleteTrip = false,
            comment = attributes["comment"] as String?,
            attributes = null, matchingPoi = last.matchingPoi
        )
        trips.removeAll(parts)
        trips += merged
        remember(merged.altDriverName, merged.contact, merged.purpose)
        return merged
    }

    /** Number of trips per category, as `trip/stats` answers. */
    @Synchronized
    fun statistics(): Map<String, Int> = mapOf(
        "uncategorizedTrips" to trips.count { it.tripType == null },
        "businessTrips" to trips.count { it.tripType == "Business" },
        "privateTrips" to trips.count { it.tripType == "Private" },
        "commuteTrips" to trips.count { it.tripType == "Commute" }
    )

    /** Trips that started between the days [from] and [to] (both included), oldest first. */
    @Synchronized
    fun tripsForExport(from: String?, to: String?, vin: String?): List<Trip> {
        val start = parseInstant(from)
        val end = parseInstant(to)?.plus(Duration.ofDays(1))
        return trips.filter { trip ->
            val s = trip.start
            (vin.isNullOrEmpty() || trip.vin == vin) &&
                (start == null || (s != null && !s.isBefore(start))) &&
                (end == null || (s != null && s.isBefore(end)))
        }.sortedBy { it.start }
    }

    /** Checks a new or edited POI against the others; [self] is the POI being edited. */
    private fun checkPoi(poi: Map<String, Any?>, self: Int?, force: Boolean) {
        val others = pois.filter { it.id != self }
        val contact = poi["contact"] as String?
        val address = poi["address"] as String?
        val type = (poi["type"] as? Number)?.toInt()
        if (!contact.isNullOrBlank() && others.any { it.contact.equals(contact, true) }) {
            throw StoreException(460, mapOf("title" to "A POI with this name exists", "status" to 460))
        }
        if (address != null && others.any { it.address.equals(address, true) }) {
            throw StoreException(461, mapOf("title" to "A POI with this address exists", "status" to 461))
        }
        if (!force && type == POI_HOME && others.any { it.type == POI_HOME }) {
            throw StoreException(462, mapOf("title" to "Home exists", "status" to 462, "numHomes" to others.count { it.type == POI_HOME }))
        }
        val work = others.firstOrNull { it.type == POI_WORK }
        if (!force && type == POI_WORK && work != null) {
            throw StoreException(463, mapOf("title" to "Work exists", "status" to 463, "address" to work.address, "existingId" to work.id))
        }
    }

    private fun nextPoiId() = (pois.maxOfOrNull { it.id } ?: 0) + 1

    /** A place is numbered among the places of its type, from 1. */
    private fun nextIndex(type: Int) = (pois.filter { it.type == type }.maxOfOrNull { it.index } ?: 0) + 1

    private fun geo(poi: Map<String, Any?>): Geo {
        val g = poi["geolocation"] as? Map<*, *> ?: throw StoreException(400, mapOf("title" to "geolocation missing"))
        return Geo((g["latitude"] as Number).toDouble(), (g["longitude"] as Number).toDouble())
    }

    @Synchronized
    fun createPoi(poi: Map<String, Any?>): Poi {
        val force = poi["forceAction"] == true
        checkPoi(poi, null, force)
        val type = (poi["type"] as Number).toInt()
        // A forced new work place replaces the earlier one.
        if (force && type == POI_WORK) pois.removeAll { it.type == POI_WORK }
        val created = Poi(nextPoiId(), nextIndex(type), poi["contact"] as String?, null, type,
            (poi["tolerance"] as? Number)?.toInt() ?: 100,
            poi["address"] as String? ?: throw StoreException(400, mapOf("title" to "address missing")), geo(poi))
        pois += created
        return created
    }

    @Synchronized
    fun editPoi(id: Int, poi: Map<String, Any?>) {
        val existing = pois.firstOrNull { it.id == id } ?: throw StoreException(404, mapOf("title" to "poi $id not found"))
        val force = poi["forceAction"] == true
        checkPoi(poi, id, force)
        val type = (poi["type"] as Number).toInt()
        if (force && type == POI_WORK) pois.removeAll { it.type == POI_WORK && it.id != id }
        existing.contact = poi["contact"] as String?
        if (existing.type != type) existing.index = nextIndex(type)
        existing.type = type
        existing.tolerance = (poi["tolerance"] as? Number)?.toInt() ?: existing.tolerance
        existing.address = poi["address"] as String? ?: existing.address
        existing.geolocation = geo(poi)
    }

    @Synchronized
    fun deletePois(ids: List<Int>) {
        if (ids.any { id -> pois.none { it.id == id } }) throw StoreException(404, mapOf("title" to "poi not found"))
        pois.removeAll { it.id in ids }
    }

    @Synchronized
    fun deleteUserData(deleteTrips: Boolean, deletePois: Boolean, deleteAttributes: Boolean) {
        if (deleteTrips) trips.clear()
        if (deletePois) pois.clear()
        if (deleteAttributes) attributes = Attributes()
    }

    @Synchronized
    fun setLicensePlate(vin: String?, licensePlate: String?) {
        trips.filter { it.vin == vin }.forEach { it.licensePlate = licensePlate }
    }

    /** Registers a push handle; a handle registered before keeps its id. */
    @Synchronized
    fun register(handle: String): String =
        pushRegistrations.entries.firstOrNull { it.value == handle }?.key
            ?: UUID.randomUUID().toString().also { pushRegistrations[it] = handle }

    @Synchronized
    fun unregister(registrationId: String) {
        pushRegistrations.remove(registrationId) ?: throw StoreException(404, mapOf("title" to "unknown registration"))
    }
}
