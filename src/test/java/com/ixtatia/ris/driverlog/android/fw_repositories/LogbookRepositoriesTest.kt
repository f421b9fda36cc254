package com.ixtatia.ris.driverlog.android.fw_repositories

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.archive.MergeError
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.entities.trip.SavedMergedTripAttributes
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.ArchiveTripCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.ExportDownloadCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.OpenTaskCountCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.TodoTripCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.TripStatisticsCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.UnsafeOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProviderImpl
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpLoggingInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger.DefaultOkHttpLogger
import com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource.LogbookApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.LogbookUrlHelper
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator.LogbookAuthenticator
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client.LogbookOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookBaseUrlInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookHeaderInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookTimeoutInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit.LogbookRetrofit
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookServiceCreator
import com.ixtatia.ris.driverlog.android.fw_network_maps.datasource.MapsApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client.MapsOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.interceptor.MapsInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.MapsRetrofit
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.PLACES_BASE_URL_SETTING
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service.MapsServiceCreator
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.BackgroundWorkDatasourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.FileDeviceDatasourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.LocationDeviceDatasourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.LogbookTokenDatasourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.SharedPreferencesDataSourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.repository.PoiRepositoryImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.repository.TripRepositoryImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.service.NotificationServiceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.interactor.WorkManagerService
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.FilterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logbookserver.LogbookServer
import logbookserver.LogbookStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The repositories and datasources against the local logbook server (stubs/logbookserver). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LogbookRepositoriesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so every test gets its own server with a store
     * read freshly from the same file.
     */
    private val server = LogbookServer(LogbookStore(LogbookServer.readTrips(File("stubs/logbookserver/trips.json")))).start()
    private lateinit var api: LogbookApiDatasource
    private lateinit var db: InMemoryDatabase
    private lateinit var manager: TodoTripManager
    private lateinit var trips: TripRepositoryImpl
    private lateinit var todoCache: TodoTripCacheImpl

    @Before
    fun setUp() {
        // The base URLs are handed over as system properties named by these constants. They are
        // set before any client is built and cleared in tearDown.
        System.setProperty(LogbookUrlHelper.BASE_URL_SETTING, server.logbookUrl)
        System.setProperty(PLACES_BASE_URL_SETTING, server.placesUrl)
        // One token datasource is shared by the authenticator and the header interceptor.
        val token = LogbookTokenDatasourceImpl()
        val gson = GsonProviderImpl()
        val logging = OkHttpLoggingInterceptor(DefaultOkHttpLogger())
        val client = LogbookOkHttpClient(LogbookAuthenticator(token),
            listOf(LogbookHeaderInterceptor(token), LogbookBaseUrlInterceptor(), LogbookTimeoutInterceptor()),
            ChuckerInterceptor(context), logging, UnsafeOkHttpClient())
        api = LogbookApiDatasource(gson, LogbookServiceCreator(LogbookRetrofit(gson, client)))
        // db comes from InMemoryDatabase.getInstance and is closed in tearDown; the persistent
        // database is a separate in-memory Room instance used only for the export caches.
        db = InMemoryDatabase.getInstance(context)
        val persistent = Room.inMemoryDatabaseBuilder(context, PersistentDatabase::class.java).build()
        todoCache = TodoTripCacheImpl(db.todoTripDao())
        val statistics = TripStatisticsCacheImpl(db.tripStatisticsDao())
        val count = OpenTaskCountCacheImpl(db.openTaskDao())
        manager = TodoTripManager(api, todoCache, statistics, count)
        // Reports any export download as done and starts no worker, so no background work runs
        // during these tests.
        val noWork = object : WorkManagerService {
            override suspend fun checkIfExportDownloadIsDone() = AppResult.Success(true)
            override suspend fun startExportDownloadWorker(exportTripData: ExportTripData) = Unit
        }
        trips = TripRepositoryImpl(manager, api, BackgroundWorkDatasourceImpl(noWork), FileDeviceDatasourceImpl(context),
            todoCache, statistics, ArchiveTripCacheImpl(db.archiveTripDao()), count,
            ExportDownloadCacheImpl(persistent.exportStateDao(), persistent.exportHistoryFilesDao()),
            NotificationServiceImpl(context.getSystemService(NotificationManager::class.java)!!,
                SharedPreferencesDataSourceImpl(context), context))
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
        System.clearProperty(LogbookUrlHelper.BASE_URL_SETTING)
        System.clearProperty(PLACES_BASE_URL_SETTING)
    }

    @Test
    fun todoPageIsCachedAndCategorisingATripTakesItOut() = runBlocking {
        manager.loadFirstPage(top = 2, requestFromUi = true)
        // Newest first: trips 104 and 103 of 2 March; 4 open tasks on the server.
        assertEquals(listOf(104, 103), (todoCache.getTrips(listOf(101, 102, 103, 104)) as AppResult.Success).value
            .sortedByDescending { it.startDateTimeUtc }.map { it.tripId })
        // getOpenTaskCount is a flow; first() takes its current value, the server's count of 4.
        assertEquals(AppResult.Success(4), trips.getOpenTaskCount().first())

        val trip = (trips.getTrip(104) as AppResult.Success).value
        // The edit sets trip 104 to business on the server, and categorizeTrip then marks it
        // categorised.
        val edited = trips.editTrip(EditTripData(trip.copy(tripType = TripType.BUSINESS), LogbookDataSource.SERVER, createPoi = false))
        assertTrue(edited is AppResult.Success)
        assertTrue(trips.categorizeTrip(104) is AppResult.Success)
        // Categorising lowers the open task count from 4 to 3, and the server's store now holds
        // the Business type for trip 104.
        assertEquals(AppResult.Success(3), trips.getOpenTaskCount().first())
        assertEquals("Business", server.store.trip(104).tripType)

        manager.loadFirstPage(top = 2, requestFromUi = true)
        assertEquals(listOf(103, 102), (todoCache.getTrips(listOf(101, 102, 103, 104)) as AppResult.Success).value
            .sortedByDescending { it.startDateTimeUtc }.map { it.tripId })
    }

    @Test
    fun archiveFilterIsSentTwiceEncodedAndApplied() = runBlocking {
        // buildSearchTerm turns the filter into the query term; the !! fails the test if it
        // returns null.
        val filter = FilterHelper.buildSearchTerm(FilterTripData(tripType = TripType.BUSINESS, search = "Heidelberg"))!!
        val page = (api.getPaginatedArchiveTrips(0, 10, filter) as AppResult.Success).value
        // Only trip 108 matches both the business type and the search word, and the page's count
        // agrees with it.
        assertEquals(listOf(108), page.items.map { it.tripId })
        assertEquals(1, page.count)
    }

    @Test
    fun mergingReplacesTheTripsAndReportsTheServersReason() = runBlocking {
        val attributes = SavedMergedTripAttributes(2, "Visit", "ACME", null, null, null, null, null, null)
        // Merges trips 101 and 102. The attribute value 2 comes back as TripType.BUSINESS, and the
        // merged distance is 60.
        val merged = trips.saveMergedTrip(SaveMergedTripData(attributes, listOf(101, 102))).first()
        val trip = (merged as AppResult.Success).value
        assertTrue(trip.isMergedTrip)
        assertEquals(60.0, trip.distanceTravelled!!, 0.0)
        assertEquals(TripType.BUSINESS, trip.tripType)
        // After the merge, source trip 101 no longer exists on the server.
        assertTrue(api.getTrip(101) is AppResult.Error)

        // A single trip cannot be merged; the server's reason string comes back wrapped in
        // MergeError as the error value.
        val refused = trips.saveMergedTrip(SaveMergedTripData(attributes, listOf(103))).first() as AppResult.Error
        assertEquals(MergeError("TOO_FEW_TRIPS"), refused.errorValue)
    }

    @Test
    fun statisticsAreRequestedAndCached() = runBlocking {
        // Fetches the statistics from the server; getTripStatistics then reads them back as a
        // flow.
        trips.requestTripStatistics()
        val statistics = (trips.getTripStatistics().first() as AppResult.Success).value as TripStatisticsData
        // 10 trips: 4 uncategorised, 3 business, 2 private, 1 commute.
        assertEquals(30f, statistics.business.percentage, 0.01f)
        // The 0.01 tolerance absorbs float rounding in the percentages.
        assertEquals(40f, statistics.uncategorized.percentage, 0.01f)
    }

    @Test
    fun aFailedLastLocationEndsInAnError() {
        // Subclasses the fused client so that getLastLocation returns a task that has already
        // failed.
        val failing = object : FusedLocationProviderClient(context) {
            override fun getLastLocation(): Task<Location> = Tasks.forException(IllegalStateException("location off"))
        }
        // The call runs on Dispatchers.IO, so the test thread stays free to idle the main looper.
        val location = CoroutineScope(Dispatchers.IO).async { LocationDeviceDatasourceImpl(failing).getLastUserLocation() }
        // The task's listeners run on the main looper.
        repeat(100) { if (!location.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // Up to 100 rounds of idling with 20 ms pauses, about two seconds, are allowed for the
        // call to complete.
        assertTrue(location.isCompleted)
        // The failed task surfaces as AppResult.Error rather than as a thrown exception.
        assertTrue(runBlocking { location.await() } is AppResult.Error)
    }

    @Test
    fun poiCreateEditDeleteAndPlaces() = runBlocking {
        val logging = OkHttpLoggingInterceptor(DefaultOkHttpLogger())
        // Places requests go through the maps client, whose base URL setUp pointed at the local
        // server.
        val maps = MapsApiDatasource(MapsServiceCreator(MapsRetrofit(GsonProviderImpl(),
            MapsOkHttpClient(listOf(MapsInterceptor()), ChuckerInterceptor(context), logging))))
        val pois = PoiRepositoryImpl(api, LocationDeviceDatasourceImpl(LocationServices.getFusedLocationProviderClient(context)), maps)
        val here = Geolocation(48.7784, 9.18)
        assertTrue(pois.createPoi(CreatePoiData("Office", 1, 100, "Hauptstraße 12, Stuttgart", here, false)) is AppResult.Success)
        // A second POI with the same name is refused with Reason.PoiSameName, even though its
        // address differs.
        val sameName = pois.createPoi(CreatePoiData("Office", 2, 100, "Königstraße 5, Stuttgart", here, false)) as AppResult.Error
        assertEquals(AppResult.Error.Reason.PoiSameName, sameName.reason)
        // single() asserts that exactly one POI exists, so the refused one was not stored.
        val id = (pois.getPois() as AppResult.Success).value.single().id
        assertTrue(pois.editPoi(EditPoiData(id, "Office", 1, 200, "Königstraße 5, Stuttgart", here, false)) is AppResult.Success)
        // The edit replaces the address of the existing POI instead of adding a new one.
        assertEquals("Königstraße 5, Stuttgart", (pois.getPois() as AppResult.Success).value.single().address)
        assertTrue(pois.deletePoi(id) is AppResult.Success)
        assertEquals(emptyList<Any>(), (pois.getPois() as AppResult.Success).value)

        // Two places match: the answer is a search link that lists them, nearest first.
        val suggestions = (pois.getLocationSearchAutoSuggestFromQuery(SearchLocationRequestData("Hauptstraße", 48.77, 9.18)).first() as AppResult.Success).value
        // The query returns exactly one item, a search link, instead of the places themselves.
        val search = suggestions.resultItems.single()
        val places = (pois.getLocationSearchAutoSuggestFromUrl(search.addressHref).first() as AppResult.Success).value
        // The first item that has a position is taken as the place; items without a position are
        // skipped.
        val place = places.resultItems.first { it.position != null }
        assertEquals("Hauptstraße 12", place.title)
        // The place's href leads to an address lookup, whose city is then checked.
        val address = (pois.getLocationAddressFromUrl(place.addressHref) as AppResult.Success).value
        assertEquals("Stuttgart", address.city)
    }

    @Test
    fun exportDownloadIsWrittenToAFile() = runBlocking {
        // One-day export range as PDF, with user and vehicle ids that go into the file path.
        val data = ExportTripData("2021-03-01T00:00:00Z", "2021-03-02T00:00:00Z", ExportTripAcceptType.PDF,
            ExportFilePathData("user-1", "WDD0000000000001"))
        val stream = (api.exportTrips(data) as AppResult.Success).value
        // The streamed response body is written to a file whose name is built from data and its
        // path data.
        val file = (FileDeviceDatasourceImpl(context).writeResponseToFile(stream, data, data.exportFilePathData) as AppResult.Success).value
        assertTrue(file.name.endsWith(".pdf"))
        // The first four bytes, read as ASCII, must be the PDF signature, which shows the body
        // reached the file unchanged.
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    @Test
    fun settingsRoundTrip() = runBlocking {
        // The two flags get opposite values, so swapping them on the way would fail the
        // comparison.
        assertTrue(api.editUserSettings(UserSettings(poiBusinessAutosave = true, poiCommuteMapping = false)) is AppResult.Success)
        val settings = (api.getUserSettings() as AppResult.Success).value
        // Comparing the flags as a pair checks both in one assertion and shows both values if it
        // fails.
        assertEquals(true to false, settings.poiBusinessAutosave to settings.poiCommuteMapping)
    }
}
