/*
 * Stand-in for the logbook REST backend and the HERE places web API (not available): an HTTP
 * server on a loopback port. Logbook endpoints live under /api/, places under /places/v1/.
 */
package logbookserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One address of the local places list. */
class Place(
    val id: String, val house: String, val street: String, val postalCode: String, val city: String,
    val county: String, val country: String, val latitude: Double, val longitude: Double
) {
    val title get() = "$street $house"
    val vicinity get() = "$postalCode $city, $country"
}

val DEFAULT_PLACES = listOf(
    Place("p1", "12", "Hauptstraße", "70173", "Stuttgart", "Stuttgart", "Deutschland", 48.7784, 9.1800),
    Place("p2", "5", "Königstraße", "70173", "Stuttgart", "Stuttgart", "Deutschland", 48.7790, 9.1770),
    Place("p3", "140", "Mercedesstraße", "70372", "Stuttgart", "Stuttgart", "Deutschland", 48.7886, 9.2341),
    Place("p4", "1", "Marienplatz", "80331", "München", "München", "Deutschland", 48.1374, 11.5755),
    Place("p5", "3", "Hauptstraße", "69117", "Heidelberg", "Heidelberg", "Deutschland", 49.4122, 8.7100),
    Place("p6", "20", "Friedrichstraße", "10117", "Berlin", "Berlin", "Deutschland", 52.5163, 13.3889)
)

/** The stages of the support API's paths (`/rising-stars-support-{stage}/...`). */
val SUPPORT_STAGES = listOf("mock", "test", "int", "prod")
private val SUPPORT_SENDS = setOf("feedback", "sendMail", "sendCompass")

class LogbookServer(
    val store: LogbookStore = LogbookStore(),
    private val places: List<Place> = DEFAULT_PLACES,
    port: Int = 0
) : AutoCloseable {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    /** Value for the app's logbook base URL setting (driverlog.logbook.baseUrl). */
    val logbookUrl: String get() = baseUrl + "api/"
    /** Value for the app's places base URL setting (driverlog.places.baseUrl). */
    val placesUrl: String get() = baseUrl + "places/v1/"
    /** Value for the support kit's base URL setting (mbappfamily.support.baseUrl). */
    val supportUrl: String get() = baseUrl

    init {
        server.executor = executor
        server.createContext("/api/") { exchange -> answer(exchange) { logbook(exchange, it) } }
        server.createContext("/places/v1/") { exchange -> answer(exchange) { places(exchange, it) } }
        SUPPORT_STAGES.forEach { stage ->
            server.createContext("/rising-stars-support-$stage/api/v2/support/") { exchange -> answer(exchange) { support(exchange, it) } }
        }
    }

    fun start(): LogbookServer = apply { server.start() }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json")

    private fun json(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value).toByteArray(Charsets.UTF_8))

    private fun answer(exchange: HttpExchange, handle: (List<String>) -> Reply) {
        val reply = try {
            val prefix = exchange.httpContext.path
            handle(exchange.requestURI.rawPath.removePrefix(prefix).split('/').filter { it.isNotEmpty() })
        } catch (e: StoreException) {
            json(e.body, e.status)
        } catch (e: Exception) {
            json(mapOf("title" to (e.message ?: e.toString())), 400)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    /** Query parameters decoded once; [twice] names those the app encodes itself before Retrofit does. */
    private fun query(exchange: HttpExchange, vararg twice: String): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            var value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            if (name in twice) value = URLDecoder.decode(value, "UTF-8")
            name to value
        }

    private fun body(exchange: HttpExchange): Map<String, Any?> {
        val text = exchange.requestBody.bufferedReader(Charsets.UTF_8).readText()
        return if (text.isBlank()) emptyMap() else gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
    }

    private fun logbook(exchange: HttpExchange, path: List<String>): Reply {
        // Only the presence of an Authorization header is checked, never its value, so any token
        // passes. Every caller also sees the same single store, with no separation by user.
        if (exchange.requestHeaders.getFirst("Authorization") == null) {
            return json(mapOf("title" to "Unauthorized"), 401)
        }
        val method = exchange.requestMethod
        val q = query(exchange, "filter")
        fun int(name: String) = q[name]?.toIntOrNull() ?: throw StoreException(400, mapOf("title" to "$name missing"))
        return when {
            // The store's unavailable switches are tested ahead of the normal routes, so a test
            // can make to-do or statistics answer 503 on demand while every other endpoint keeps
            // working.
            path == listOf("trip", "todo") && method == "GET" && store.todoUnavailable -> json(mapOf("title" to "to-do unavailable"), 503)
            path == listOf("trip", "stats") && method == "GET" && store.statisticsUnavailable -> json(mapOf("title" to "statistics unavailable"), 503)
            path == listOf("trip", "todo") && method == "GET" ->
                store.todo(int("top"), int("skip"), q["orderBy"]).let { (items, count) -> json(mapOf("items" to items, "count" to count)) }
            path == listOf("trip") && method == "GET" ->
                store.archive(int("top"), int("skip"), q["orderBy"], q["filter"]).let { (items, count) -> json(mapOf("items" to items, "count" to count)) }
            path == listOf("trip", "merge") && method == "POST" -> {
                val body = body(exchange)
                @Suppress("UNCHECKED_CAST")
                val ids = (body["tripIds"] as? List<Number>).orEmpty().map { it.toInt() }
                @Suppress("UNCHECKED_CAST")
                json(store.merge(ids, body["attributes"] as? Map<String, Any?> ?: emptyMap()))
            }
            path == listOf("trip", "export") && method == "GET" -> export(exchange, q)
            path == listOf("trip", "hasTrips") && method == "GET" -> json(mapOf("result" to store.allTrips().isNotEmpty()))
            path == listOf("trip", "stats") && method == "GET" -> json(store.statistics())
            path == listOf("trip", "attributes") && method == "GET" -> json(store.attributes)
            path == listOf("trip", "attributes") && method == "PUT" -> {
                store.attributes = gson.fromJson(gson.toJson(body(exchange)), Attributes::class.java)
                Reply(200)
            }
            path.size == 2 && path[0] == "trip" && method == "GET" -> json(store.trip(path[1].toInt()))
            path.size == 2 && path[0] == "trip" && method == "PUT" -> { store.editTrip(path[1].toInt(), body(exchange)); Reply(200) }
            path == listOf("poi") && method == "GET" -> json(store.allPois())
            path == listOf("poi") && method == "POST" -> { store.createPoi(body(exchange)); Reply(201) }
            path == listOf("poi") && method == "DELETE" -> {
                @Suppress("UNCHECKED_CAST")
                store.deletePois((body(exchange)["ids"] as? List<Number>).orEmpty().map { it.toInt() })
                Reply(200)
            }
            path.size == 2 && path[0] == "poi" && method == "PUT" -> { store.editPoi(path[1].toInt(), body(exchange)); Reply(200) }
            path.size == 2 && path[0] == "poi" && method == "DELETE" -> { store.deletePois(listOf(path[1].toInt())); Reply(200) }
            path == listOf("user", "settings") && method == "GET" -> json(store.settings)
            path == listOf("user", "settings") && method == "PUT" -> {
                store.settings = gson.fromJson(gson.toJson(body(exchange)), Settings::class.java)
                Reply(200)
            }
            path == listOf("user", "data") && method == "DELETE" -> {
                val body = body(exchange)
                store.deleteUserData(body["deleteTrips"] == true, body["deletePois"] == true, body["deleteAttributes"] == true)
                Reply(200)
            }
            path == listOf("vehicle") && method == "PUT" -> {
                val body = body(exchange)
                store.setLicensePlate(body["vin"] as String?, body["licensePlate"] as String?)
                Reply(200)
            }
            path == listOf("notification", "registration") && method == "PUT" -> {
                val handle = body(exchange)["handle"] as String? ?: throw StoreException(400, mapOf("title" to "handle missing"))
                json(mapOf("id" to store.register(handle)))
            }
            path == listOf("notification", "registration") && method == "DELETE" -> {
                store.unregister(q["registrationId"] ?: throw StoreException(400, mapOf("title" to "registrationId missing")))
                Reply(200)
            }
            else -> json(mapOf("title" to "no endpoint $method /${path.joinToString("/")}"), 404)
        }
    }

    private fun export(exchange: HttpExchange, q: Map<String, String>): Reply {
        if (store.exportUnavailable) return json(mapOf("title" to "export unavailable"), 503)
        val accept = exchange.requestHeaders.getFirst("Accept").orEmpty()
        val vin = if (q["forAllCars"] == "true") null else exchange.requestHeaders.getFirst("VIN")
        val trips = store.tripsForExport(q["from"], q["to"], vin)
        return when {
            accept.contains("application/pdf") -> Reply(200, ExportFiles.pdf(trips, q["from"], q["to"]), "application/pdf")
            accept.contains("text/csv") -> Reply(200, ExportFiles.csv(trips), "text/csv")
            else -> json(mapOf("title" to "Accept must be application/pdf or text/csv"), 406)
        }
    }

    private fun item(place: Place) = mapOf(
        "title" to place.title, "vicinity" to place.vicinity, "completion" to null,
        "href" to placesUrl + "places/" + place.id, "position" to listOf(place.latitude, place.longitude),
        "type" to "urn:nlp-types:place"
    )

    private fun matches(text: String?, at: String?): List<Place> {
        val words = text.orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val hits = places.filter { p -> words.all { w -> "${p.title} ${p.vicinity}".lowercase().contains(w) } }
        val (lat, lng) = at?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 } ?: return hits
        // Nearest first.
        return hits.sortedBy { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lng) * (it.longitude - lng) }
    }

    /**
     * The support API of mbsupportkit: the phone number, and the feedback, mails and call data that
     * the app sends (kept in the store, with the request's Authorization header required).
     */
    private fun support(exchange: HttpExchange, path: List<String>): Reply {
        val method = exchange.requestMethod
        return when {
            path.size == 2 && path[0] == "getPhoneNumber" && method == "GET" ->
                json(mapOf("errorMessage" to "", "phoneNumber" to store.supportPhoneNumber, "success" to true))
            // As in logbook, a send is refused only when the Authorization header is absent; its
            // value is not checked.
            path.size == 1 && path[0] in SUPPORT_SENDS && method == "POST" ->
                if (exchange.requestHeaders.getFirst("Authorization") == null) {
                    json(mapOf("errorMessage" to "Unauthorized", "success" to false), 401)
                } else {
                    store.addSupportRequest(SupportRequest(path[0], body(exchange)))
                    json(mapOf("errorMessage" to "", "success" to true))
                }
            else -> json(mapOf("errorMessage" to "not found", "success" to false), 404)
        }
    }

    private fun places(exchange: HttpExchange, path: List<String>): Reply {
        val q = query(exchange)
        return when {
            // Suggestions come only from the fixed list of places given to the server (six by
            // default). A place matches when every word of q is a plain lowercase substring of its
            // title and vicinity, so an empty q matches them all. This is unlike the HERE service,
            // which searches its own index.
            path == listOf("autosuggest") -> {
                val hits = matches(q["q"], q["at"])
                // More than one hit is offered as a search link that lists them all, so each place comes once.
                val search = if (hits.size > 1) listOf(mapOf(
                    "title" to q["q"], "vicinity" to null, "completion" to null,
                    "href" to placesUrl + "discover/search?q=" + java.net.URLEncoder.encode(q["q"].orEmpty(), "UTF-8") + "&at=" + q["at"].orEmpty(),
                    "position" to null, "type" to "urn:nlp-types:search")) else emptyList()
                json(mapOf("results" to search.ifEmpty { hits.map(::item) }))
            }
            path == listOf("discover", "search") -> json(mapOf("results" to mapOf("items" to matches(q["q"], q["at"]).map(::item))))
            path.size == 2 && path[0] == "places" -> {
                val place = places.firstOrNull { it.id == path[1] } ?: return json(mapOf("title" to "no place ${path[1]}"), 404)
                location(place)
            }
            // Reverse geocoding (the HERE stand-in's ReverseGeocodeRequest): the nearest known place.
            path == listOf("revgeocode") -> {
                // With no words every known place matches and is sorted nearest first, so any
                // coordinate gets the nearest of the fixed places however far away it is. HERE
                // reverse geocoding instead answers with the address at that point. A missing at
                // gives 404.
                val place = matches("", q["at"]).takeIf { q["at"] != null }?.firstOrNull()
                    ?: return json(mapOf("title" to "no place at ${q["at"]}"), 404)
                location(place)
            }
            else -> json(mapOf("title" to "no endpoint /${path.joinToString("/")}"), 404)
        }
    }

    private fun location(place: Place) = json(mapOf("location" to mapOf(
        "address" to mapOf("house" to place.house, "street" to place.street, "postalCode" to place.postalCode,
            "city" to place.city, "country" to place.country, "county" to place.county),
        "position" to listOf(place.latitude, place.longitude))))

    companion object {
        /** Reads trips in the JSON shape of `trip/{id}` answers from a data file. */
        fun readTrips(file: File): List<Trip> =
            GsonBuilder().create().fromJson(file.readText(Charsets.UTF_8), object : TypeToken<List<Trip>>() {}.type)
    }
}

/**
 * Start command: `logbookserver.LogbookServerKt [port] [trips.json]` (port 0 = any free one).
 * Prints the settings that point the app at this server.
 */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val file = File(args.getOrNull(1) ?: "stubs/logbookserver/trips.json")
    val trips = if (file.exists()) LogbookServer.readTrips(file) else emptyList()
    val server = LogbookServer(LogbookStore(trips), port = port).start()
    println("logbook server with ${trips.size} trips on ${server.baseUrl}")
    println("-Ddriverlog.logbook.baseUrl=${server.logbookUrl} -Ddriverlog.places.baseUrl=${server.placesUrl} -Dmbappfamily.support.baseUrl=${server.supportUrl}")
}
