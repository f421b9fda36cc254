/*
 * Starts BaseApp under Robolectric and checks that every Koin definition can be instantiated: root
 * definitions in the root scope and session definitions in the user-data scope that ScopeHandler
 * opens. Definitions that read caller arguments get them from the parameters map, keyed by their
 * primary type; all other definitions get empty parameters. Each failure is collected as text
 * instead of being thrown, so one assertion reports every broken definition together. WorkManager
 * is installed by hand before anything is resolved. It is cleared together with Koin after the
 * test, because both are held statically across tests.
 */
package com.ixtatia.ris.driverlog.android.app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ixtatia.ris.driverlog.android.app.koin.KoinScopeHandler
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailEditViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel
import com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/**
 * The whole Koin graph as BaseApp starts it: every definition of Koin.getModules() resolves, the
 * session-scoped ones inside the user session that KoinScopeHandler opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class KoinGraphTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Caller parameters of the definitions that read them, as the screens pass them. */
    private val parameters: Map<KClass<*>, DefinitionParameters> = mapOf(
        ArchiveDetailsViewModel::class to parametersOf(null, 7, TripType.PRIVATE, emptyList<Int>()),
        ArchiveFilterViewModel::class to parametersOf(FilterTripData()),
        ExportDialogViewModel::class to parametersOf(ExportTripData("2024-01-01", "2024-01-31", ExportTripAcceptType.PDF)),
        ExportViewModel::class to parametersOf(ExportCarType.SELECTED),
        NavigationHandler::class to parametersOf(Robolectric.buildActivity(FragmentActivity::class.java).get(), null),
        PoiDetailsViewModel::class to parametersOf(Poi(1, 0, null, null, 0, 50, "Main Street 1", Geolocation(48.1, 11.5))),
        TripAttributesViewModel::class to parametersOf(TripAttributeType.DRIVER)
    )

    /**
     * Koin's global context and the WorkManager delegate are static. Both must be cleared here, or
     * the next test's BaseApp would start on top of them.
     */
    @After
    fun tearDown() {
        stopKoin()
        // The next application sets WorkManager up itself, as the app does.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun everyDefinitionResolvesInsideTheUserSession() {
        // No manifest provider initialises WorkManager here; a fresh one per test
        val configuration = Configuration.Builder().build()
        // setDelegate makes this instance the one WorkManager.getInstance returns, so definitions
        // that depend on WorkManager can resolve.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))

        val koin = GlobalContext.get().koin
        val scopeHandler: ScopeHandler = koin.get()
        // Starting the user session opens the user-data scope; the session definitions can only be
        // resolved after this call.
        scopeHandler.switchScope(ScopeAction.StartUserSession)
        assertEquals(AppScope.USER_SESSION_SCOPE, scopeHandler.getCurrentScope())
        val session = koin.getScope(KoinScopeHandler.USER_DATA_SCOPE_ID)

        // Root definitions come from the root scope's bean registry, and session definitions from
        // the scope definition of the open session.
        val rootDefinitions = koin.rootScope.beanRegistry.getAllDefinitions()
        val sessionDefinitions = session.scopeDefinition!!.definitions
        // The lower bound keeps an empty graph from passing trivially. The session count is exact,
        // so adding or removing a session definition means changing 16.
        assertTrue(rootDefinitions.size > 100)
        assertEquals(16, sessionDefinitions.size)

        // resolve returns null on success and a description on failure, so mapNotNull keeps only
        // the failures; their joined text becomes the assertion message.
        val failures = rootDefinitions.mapNotNull { resolve(koin.rootScope, it) } +
                sessionDefinitions.mapNotNull { resolve(session, it) }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())

        // Without trips to merge, the archive details screen edits the trip
        assertTrue(koin.get<ArchiveDetailsViewModel> { parameters.getValue(ArchiveDetailsViewModel::class) } is ArchiveDetailEditViewModel)

        // Logout closes the session and marks the app finished; the next session starts afresh
        scopeHandler.switchScope(ScopeAction.FinishUserSession)
        // After FinishUserSession the user-data scope no longer exists and BaseApp.isAppFinished
        // is set.
        assertNull(koin.getScopeOrNull(KoinScopeHandler.USER_DATA_SCOPE_ID))
        assertTrue(BaseApp.isAppFinished)
        // Recreating the scope with the old qualifier shows that a fresh session can open after
        // the previous one closed.
        assertNotNull(koin.getOrCreateScope(KoinScopeHandler.USER_DATA_SCOPE_ID, session.scopeDefinition!!.qualifier))
    }

    /**
     * Resolves one definition by its primary type and qualifier in the given scope, with the
     * caller parameters from the map when the type has an entry. Returns null when an instance
     * comes back, and the definition text plus "null" when the result is null. Any Throwable,
     * errors included, is turned into the definition text plus the exception, so one broken
     * definition cannot stop the loop over the others.
     */
    private fun resolve(scope: Scope, definition: BeanDefinition<*>): String? = try {
        val instance: Any? = scope.get(definition.primaryType, definition.qualifier) {
            parameters[definition.primaryType] ?: parametersOf()
        }
        if (instance == null) "$definition: null" else null
    } catch (e: Throwable) {
        "$definition: $e"
    }
}
