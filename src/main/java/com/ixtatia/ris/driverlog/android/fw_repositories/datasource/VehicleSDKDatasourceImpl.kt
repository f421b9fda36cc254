/*
 * Adapts the callback-based vehicle, deep-link and user SDKs to suspend functions and flows that
 * return AppResult values. Most methods wrap one SDK request in suspendCancellableCoroutine and
 * resume it exactly once from the request's onComplete or onFailure callback through the
 * resumeSuccess and resumeError extensions. The access token is obtained in three ways: through
 * refreshTokenIfRequired's callback before service queries and reactivation, through its
 * suspending form before deactivation, and through getAccessToken with no refresh for deep links,
 * user and image calls. Purely local work, such as reading the loaded vehicle or matching service
 * updates, runs directly or inside safeCall from BaseDatasource.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import com.ixtatia.mbappfamily.utils.extensions.formatName
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleConnectivity
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleSDKDatasource
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.resumeError
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.resumeSuccess
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus as CarKitServiceStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * retry(5) re-collects the flow up to five more times after the first failure, so the owner check
 * runs at most six times.
 */
private const val MAX_IS_MASTER_ATTEMPTS: Long = 5
/**
 * This value is in milliseconds. Because onStart sits upstream of retry, the delay runs before
 * every attempt, so six failed attempts wait about 6 × 250 = 1500 ms in total before UNKNOWN is
 * emitted.
 */
private const val IS_MASTER_CHECK_DELAY: Long = 250
/**
 * These constants are the query parameter names and values appended to the store deep link, plus
 * the app id and deep-link id used to find that link.
 */
private const val DEEPLINK_REFERRER = "rs-driverlog"
private const val DEEPLINK_REFERRER_PARAM = "referrer"
private const val MY_STORE_IDENTIFIER = "rs-store"
private const val MY_STORE_DEEPLINK_ID = "rismystore.detail"
private const val DEEPLINK_SERVICE_ID = "544"
private const val DEEPLINK_SERVICE_ID_PARAM = "productCode"
private const val DEEPLINK_VIN = "vin"

@Suppress("ComplexCondition")
internal class VehicleSDKDatasourceImpl(private val logbookTokenDatasource: LogbookTokenDatasource) :
    BaseDatasource, VehicleSDKDatasource {

    /**
     * Finds the requested service by flattening every group returned for the vehicle, because the
     * query uses ServiceGroupOption.NONE. A service that is not listed resumes with UnAvailable as
     * a success; only an SDK failure resumes with an error.
     */
    override suspend fun isServiceEnabled(serviceStatusRequest: ServiceStatusRequest): AppResult<ServiceResponse> {

        return suspendCancellableCoroutine { continuation ->

            logbookTokenDatasource.refreshTokenIfRequired { accessToken ->
                MBCarKit.serviceService()
                    .fetchServices(accessToken, serviceStatusRequest.finOrVin, ServiceGroupOption.NONE)
                    .onComplete { services ->
                        services.flatMap { it.services }.firstOrNull { it.id == serviceStatusRequest.serviceId }?.let {
                            // The third argument is true only when PURCHASE_LICENSE is absent from
                            // allowedActions. For example, allowed actions of [PURCHASE_LICENSE]
                            // give false, and an empty list gives true.
                            val serviceResponse = ServiceResponse.Available(
                                convertServiceStatus(it.activationStatus),
                                !it.allowedActions.contains(ServiceAction.PURCHASE_LICENSE),
                                serviceStatusRequest.serviceId,
                                serviceStatusRequest.finOrVin
                            )
                            MBLoggerKit.d("sdk: $it", "ServiceResponse")
                            MBLoggerKit.d("success: $serviceResponse", "ServiceResponse")
                            continuation.resumeSuccess(serviceResponse)
                        } ?: continuation.resumeSuccess(ServiceResponse.UnAvailable)
                    }
                    .onFailure {
                        MBLoggerKit.d(
                            "failed: \n" +
                                    " networkError: ${it?.networkError}\n" +
                                    " requestError: ${it?.requestError}",
                            "ServiceResponse"
                        )
                        // The network and request parts of the failure are logged, but the
                        // continuation receives only a generic error without them.
                        continuation.resumeError()
                    }
            }

        }
    }

    /**
     * A null status, or any SDK status not listed here, maps to UNKNOWN, so a new SDK value never
     * fails the conversion.
     */
    private fun convertServiceStatus(status: CarKitServiceStatus?): ServiceStatus =
        when (status) {
            CarKitServiceStatus.ACTIVE -> ServiceStatus.ACTIVE
            CarKitServiceStatus.INACTIVE -> ServiceStatus.INACTIVE
            CarKitServiceStatus.ACTIVATION_PENDING -> ServiceStatus.ACTIVATION_PENDING
            CarKitServiceStatus.DEACTIVATION_PENDING -> ServiceStatus.DEACTIVATION_PENDING
            else -> ServiceStatus.UNKNOWN
        }

    /**
     * Makes no network call and only searches the updates already carried in the request. If
     * several updates share the service id, the status comes from the first one. A matching update
     * always produces the value true for the third argument.
     */
    override suspend fun hasServiceExpired(serviceActivationStatusRequest: ServiceActivationStatusRequest): AppResult<ServiceResponse> {
        return serviceActivationStatusRequest.updates.any {
            it.id == serviceActivationStatusRequest.serviceId
        }.let {
            val serviceResponse = if (it) ServiceResponse.Available(
                serviceActivationStatusRequest.updates.first {
                    it.id == serviceActivationStatusRequest.serviceId
                }.status, true, serviceActivationStatusRequest.serviceId, serviceActivationStatusRequest.finOrVin
            ) else ServiceResponse.UnAvailable

            AppResult.Success(serviceResponse)
        }
    }

    /**
     * The result can be null; deactivateService treats null or empty as a reason to return an
     * error.
     */
    override suspend fun getSelectedVehicleFinOrVin(): String? {
        return MBCarKit.selectedFinOrVin()
    }

    override suspend fun getCarModelFromFinOrVin(finOrVin: String): AppResult<String> {

        return safeCall {
            // The !! throws inside safeCall when no vehicle is loaded for this VIN, so that case
            // is left to safeCall's handling instead of producing a value.
            MBCarKit.loadVehicleByVin(finOrVin)!!.model
        }
    }

    /**
     * Sends a single desire that turns the given service on. The SDK's completion value is passed
     * straight to resumeSuccess as the Unit result.
     */
    override suspend fun reactivateService(reactivateServiceData: ReactivateServiceData): AppResult<Unit> {
        return suspendCancellableCoroutine { continuation ->
            logbookTokenDatasource.refreshTokenIfRequired { accessToken ->
                MBCarKit.serviceService().requestServiceUpdate(
                    accessToken, reactivateServiceData.finOrVin,
                    listOf(ServiceStatusDesire(reactivateServiceData.serviceId, true))
                )
                    .onComplete { continuation.resumeSuccess(it) }
                    .onFailure {
                        continuation.resumeError()
                    }
            }
        }
    }

    /**
     * The owner flag is read with !!, so a missing vehicle or a null isOwner throws, and that
     * exception drives the retry. Because catch sits after retry, it only runs once all attempts
     * are used up, and it then emits UNKNOWN instead of failing the collector. For example, a
     * vehicle that never loads gives six attempts, then UNKNOWN.
     */
    override fun getVehicleUserType(finOrVin: String): Flow<UserType> = flow {
        emit(MBCarKit.loadVehicleByVin(finOrVin)?.isOwner!!)
    }.onStart { delay(IS_MASTER_CHECK_DELAY) }.retry(MAX_IS_MASTER_ATTEMPTS).map {
        if (it) {
            UserType.MASTER
        } else {
            UserType.SUB
        }
    }.catch {
        emit(UserType.UNKNOWN)
    }

    /**
     * A missing vehicle, a null connectivity value or any other connectivity value maps to NONE.
     */
    override suspend fun getVehicleConnectivityType(finOrVin: String): AppResult<VehicleConnectivityType> {
        return safeCall {
            when (MBCarKit.loadVehicleByVin(finOrVin)?.vehicleConnectivity) {
                VehicleConnectivity.BUILT_IN -> VehicleConnectivityType.CONNECT
                VehicleConnectivity.ADAPTER -> VehicleConnectivityType.ADAPTER
                else -> VehicleConnectivityType.NONE
            }
        }
    }

    /**
     * Looks up the app whose id matches the store identifier, then that app's store deep link. It
     * appends the product code, referrer and VIN parameters to that link object before wrapping it
     * with a STORE fallback. A missing app, a null link list, a missing link or a fetch failure
     * each resume with an error.
     */
    override suspend fun getOpenStoreDeepLink(finOrVin: String): AppResult<LogbookDeepLink> {

        return suspendCancellableCoroutine { continuation ->
            safeCall {
                MBDeepLinkKit.appService().fetchDeepLinks(logbookTokenDatasource.getAccessToken())
                    .onComplete {
                        it.firstOrNull {
                            it.info.appId == MY_STORE_IDENTIFIER
                        }?.let { familyApp ->
                            familyApp.deepLinks?.firstOrNull {
                                it.id == MY_STORE_DEEPLINK_ID
                            }?.apply {
                                addParameter(DEEPLINK_SERVICE_ID_PARAM, DEEPLINK_SERVICE_ID)
                                addParameter(DEEPLINK_REFERRER_PARAM, DEEPLINK_REFERRER)
                                addParameter(DEEPLINK_VIN, finOrVin)
                            }?.let { deepLink ->
                                continuation.resumeSuccess(
                                    LogbookDeepLink(
                                        finOrVin = finOrVin,
                                        deepLink = deepLink,
                                        fallbackTarget = FallbackTarget.STORE
                                    )
                                )
                            } ?: continuation.resumeError()

                        } ?: continuation.resumeError()

                    }
                    .onFailure {
                        continuation.resumeError()
                    }
            }
        }
    }

    /**
     * The token is used as currently held, with no refresh, and the loaded user is reduced to the
     * string produced by formatName.
     */
    override suspend fun getUserAccountName(): AppResult<String> {
        return suspendCancellableCoroutine { continuation ->

            MBIngressKit.userService().loadUser(logbookTokenDatasource.getAccessToken())
                .onComplete { continuation.resumeSuccess(it.formatName()) }
                .onFailure {
                    continuation.resumeError()
                }
        }
    }

    /**
     * This call never resumes with an error. The first image's bytes give Image, an empty list or
     * null bytes give None, and an SDK failure gives PlaceHolder as a success.
     */
    override suspend fun getVehicleImage(vehicleImageRequest: VehicleImageRequest): AppResult<LogbookVehicleImage> {
        return suspendCancellableCoroutine { continuation ->
            MBCarKit.vehicleImageService()
                .fetchVehicleImages(logbookTokenDatasource.getAccessToken(), vehicleImageRequest)
                .onComplete { images ->
                    continuation.resumeSuccess(images.firstOrNull()?.imageBytes?.let { LogbookVehicleImage.Image(it) } ?: LogbookVehicleImage.None)
                }
                .onFailure {
                    continuation.resumeSuccess(LogbookVehicleImage.PlaceHolder)
                }
        }
    }

    /**
     * The selected VIN and a refreshed token are fetched first, and a null or empty VIN or an
     * empty token returns Error before any request is sent. The single desire sent with false asks
     * the SDK to switch the service off.
     */
    override suspend fun deactivateService(serviceId: Int): AppResult<Unit> {
        val finOrVin = getSelectedVehicleFinOrVin()
        val accessToken = logbookTokenDatasource.refreshTokenIfRequiredSuspending()

        if (finOrVin.isNullOrEmpty() || accessToken.isEmpty()) {
            return AppResult.Error()
        }

        return suspendCancellableCoroutine { continuation ->
            MBCarKit.serviceService().requestServiceUpdate(
                accessToken, finOrVin,
                listOf(ServiceStatusDesire(serviceId, false))
            )
                .onComplete {
                    // Logs the outcome with the service id so that success and failure of each
                    // deactivation can be told apart in the logs.
                    MBLoggerKit.d("Service $serviceId deactivation succeeded")
                    continuation.resumeSuccess(it)
                }
                .onFailure {
                    MBLoggerKit.d("Service $serviceId deactivation failed")
                    continuation.resumeError()
                }
        }
    }
}
