/*
 * Checks use-case rules with repositories built by fake, a reflection proxy that hands every
 * interface call to a lambda as the method name plus an argument list. A suspend method's trailing
 * Continuation argument is dropped and a call without arguments gets an empty list, so answers see
 * only the declared arguments; whatever the lambda returns becomes the call's result. The tests
 * record what each use case passes to its repository and assert both the results and the recorded
 * calls: the error from a throwing use case, which vehicle images reach the car backend, and which
 * service id is deactivated for each connectivity type.
 */
package com.ixtatia.ris.driverlog.android.interactor

import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.successOr
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookVehicleImageRequest
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A repository whose every call is answered by [answer] with the method name and its arguments. */
inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args?.dropLast(if (method.parameterTypes.lastOrNull()?.name == "kotlin.coroutines.Continuation") 1 else 0) ?: emptyList())
    } as T

/**
 * Each test builds its own use case and repository, so every recording list starts empty.
 */
@RunWith(RobolectricTestRunner::class)
class UseCaseRulesTest {

    @Test
    fun `a use case that throws gives an error carrying the exception`() = runBlocking {
        // Kept as a value so the error can be checked for carrying this exact instance, not just
        // an equal one.
        val failure = IllegalStateException("backend down")
        // An anonymous use case whose execute always throws, so only the failure path of the base
        // class is exercised.
        val useCase = object : BaseUseCase<Unit, String>() {
            override suspend fun execute(parameters: Unit): AppResult<String> = throw failure
        }

        // Invoking the use case, not execute directly, is what is expected to turn the throw into
        // an error result.
        val result = useCase(Unit)

        assertSame(failure, (result as AppResult.Error).exception)
        // successOr on an error result gives the supplied fallback.
        assertEquals("fallback", result.successOr("fallback"))
    }

    @Test
    fun `only a connected car asks the car backend for its 40 degree exterior image`() = runBlocking {
        // Every request that reaches the repository, to prove which cases never ask the backend.
        val requests = mutableListOf<VehicleImageRequest>()
        val image = LogbookVehicleImage.Image(byteArrayOf(1))
        // The repository accepts only getVehicleImage and answers every request with the same
        // one-byte image.
        val useCase = GetVehicleImageUseCase(fake { name, args ->
            assertEquals("getVehicleImage", name)
            requests += args[0] as VehicleImageRequest
            AppResult.Success(image)
        })

        fun request(type: VehicleConnectivityType, user: UserType) = LogbookVehicleImageRequest("VIN1", type, user)
        // Without connectivity there is no image; an adapter car gives a placeholder for a SUB
        // user but no image for a MASTER user.
        assertEquals(AppResult.Success(LogbookVehicleImage.None), useCase(request(VehicleConnectivityType.NONE, UserType.SUB)))
        assertEquals(AppResult.Success(LogbookVehicleImage.PlaceHolder), useCase(request(VehicleConnectivityType.ADAPTER, UserType.SUB)))
        assertEquals(AppResult.Success(LogbookVehicleImage.None), useCase(request(VehicleConnectivityType.ADAPTER, UserType.MASTER)))
        // None of the three cases above may have asked the repository.
        assertTrue(requests.isEmpty())

        // Only the connected car with a MASTER user reaches the repository, and its image is
        // returned unchanged.
        assertEquals(AppResult.Success(image), useCase(request(VehicleConnectivityType.CONNECT, UserType.MASTER)))
        // single() fails if this case sent more than one request.
        val sent = requests.single()
        assertEquals("VIN1", sent.finOrVin)
        // The request must ask for a fallback image.
        assertTrue(sent.config.fallbackImage)
        // Exactly one image is requested, a dynamic exterior one, seen from the 40 degree
        // perspective.
        val perspective = (sent.images.single() as ImageKey.DynamicExterior).perspective
        assertEquals(40, (perspective as ImagePerspective.PerspectiveExterior).degrees.value)
    }

    @Test
    fun `deleting the data deactivates the adapter service 782 or the built-in service 796`() = runBlocking {
        // Each connectivity type maps to its own service id: ADAPTER to 782, CONNECT to 796.
        for ((type, expectedId) in listOf(VehicleConnectivityType.ADAPTER to 782, VehicleConnectivityType.CONNECT to 796)) {
            // Fresh in each pass, so the second pass does not see the first pass's id.
            val deactivated = mutableListOf<Any?>()
            // Any call beyond the three expected methods fails the test through error().
            val repository = fake<VehicleRepository> { name, args ->
                when (name) {
                    "getSelectedVehicleFinOrVin" -> AppResult.Success("VIN1")
                    "getVehicleConnectivityType" -> AppResult.Success(type)
                    "deactivateService" -> AppResult.Success(Unit).also { deactivated += args[0] }
                    else -> error("unexpected $name")
                }
            }

            // The flow must emit exactly one Success(Unit); toList collects until the flow
            // completes.
            assertEquals(listOf(AppResult.Success(Unit)), DeactivateServiceUseCase(repository).invoke(Unit).toList())
            // deactivateService must be called exactly once, with the service id as its first
            // argument.
            assertEquals(listOf(expectedId), deactivated)
        }
    }

    @Test
    fun `no service is deactivated when no vehicle or connectivity is known, and the failure is emitted`() = runBlocking {
        // Two distinct errors, so the emitted one shows which lookup failed.
        val noVehicle = AppResult.Error(message = "no vehicle")
        val noConnectivity = AppResult.Error(message = "no connectivity")
        // First pass: no vehicle, so the vehicle error itself is expected; second pass: a VIN but
        // no connectivity, so the connectivity error is expected.
        for ((vehicle, expected) in listOf(noVehicle to noVehicle, AppResult.Success("VIN1") to noConnectivity)) {
            // deactivateService falls into the error() branch, so any attempt to deactivate fails
            // the test.
            val repository = fake<VehicleRepository> { name, _ ->
                when (name) {
                    "getSelectedVehicleFinOrVin" -> vehicle
                    "getVehicleConnectivityType" -> noConnectivity
                    else -> error("unexpected $name")
                }
            }

            // The flow must emit only the failure, once.
            assertEquals(listOf(expected), DeactivateServiceUseCase(repository).invoke(Unit).toList())
        }
    }
}
