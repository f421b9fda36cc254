/*
 * Stand-in for the MBIngressKit sign-in SDK kit (outside code, no source here). It knows the users
 * added by tests ([addKnownUser]) and those who registered; a known user logs in with the TAN sent
 * last to the user name and gets an access token; the user's data is what was given at registration
 * or login (the user name, used as id and, when it is a mail address, as mail) and the device's
 * locale. A token is valid for an hour; refreshing hands out a new one when it has run out.
 */
package com.ixtatia.mbingresskit

import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.common.UserPinStatus
import com.ixtatia.mbingresskit.login.BiometricsService
import com.ixtatia.mbingresskit.login.AuthenticationService
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbingresskit.login.UserPinService
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.Locale
import java.util.UUID

object MBIngressKit {

    private const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L

    private var user: User? = null
    private var token: Token? = null
    private val profilePictures = HashMap<String, ByteArray>()
    private val userPins = HashMap<String, String>()
    private val knownUsers = HashMap<String, User>()
    private val loginTans = HashMap<String, String>()
    private val random = java.security.SecureRandom()

    private val userService = UserService(this)
    private val authenticationService = AuthenticationService(this)
    private val biometricsService = BiometricsService(this)
    private val verificationService = VerificationService(this)

    fun userService(): UserService = userService

    fun authenticationService(): AuthenticationService = authenticationService

    private val userPinService = UserPinService(this)

    fun userPinService(): UserPinService = userPinService
    fun biometricsService(): BiometricsService = biometricsService
    fun verificationService(): VerificationService = verificationService

    /**
     * Signs a known user in with the TAN sent last to the user name (once). A blank user name or
     * TAN is refused as missing, an unknown user or another TAN as wrong credentials.
     */
    fun login(credentials: UserCredentials): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val name = credentials.userName.trim()
        val tan = credentials.password.trim()
        if (name.isEmpty() || tan.isEmpty()) {
            task.fail(ResponseError.requestError(LoginFailure.MISSING_USER_CREDENTIALS))
            return task.futureTask()
        }
        val signedIn = synchronized(this) {
            val known = knownUsers[name]
            (known != null && loginTans[name] == tan).also {
                if (it) {
                    loginTans.remove(name)
                    user = known
                    token = newToken()
                }
            }
        }
        if (signedIn) task.complete(Unit) else task.fail(ResponseError.requestError(LoginFailure.WRONG_CREDENTIALS))
        return task.futureTask()
    }

    /** Makes [userName] a known user, with the device's locale (tests). */
    @Synchronized
    internal fun addKnownUser(userName: String) {
        val name = userName.trim()
        if (name !in knownUsers) knownUsers[name] = newUser(User(), name).also { MBLegal.legalService().acceptCurrentSoeVersions(it.ciamId) }
    }

    @Synchronized
    internal fun isKnownUser(userName: String): Boolean = userName.trim() in knownUsers

    /** Keeps [user] as a known user under [userName]; false when the name is known already. */
    @Synchronized
    internal fun registerUser(userName: String, user: User): Boolean {
        val name = userName.trim()
        if (name in knownUsers) return false
        knownUsers[name] = newUser(user, name).also { MBLegal.legalService().acceptCurrentSoeVersions(it.ciamId) }
        return true
    }

    /** A new six-digit TAN for logging in as [userName], kept until it is used or replaced. */
    @Synchronized
    internal fun newLoginTan(userName: String): String =
        "%06d".format(random.nextInt(1_000_000)).also { loginTans[userName.trim()] = it }

    /** The login TAN sent last to [userName], or null (tests read it as the user reads the message). */
    @Synchronized
    internal fun sentLoginTan(userName: String): String? = loginTans[userName.trim()]

    private fun newUser(data: User, name: String): User {
        val locale = Locale.getDefault()
        return data.copy(
            ciamId = name,
            userName = name,
            email = data.email.ifEmpty { if ("@" in name) name else "" },
            mobilePhone = data.mobilePhone.ifEmpty { if ("@" in name) "" else name },
            countryCode = data.countryCode.ifEmpty { locale.country },
            languageCode = data.languageCode.ifEmpty { locale.language }
        )
    }

    /**
     * When set, logging out fails with this error and the user stays signed in (tests set it).
     */
    @Volatile
    internal var logoutFailure: ResponseError<out RequestError>? = null

    fun logout(): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val failure = logoutFailure
        if (failure != null) {
            task.fail(failure)
        } else {
            synchronized(this) {
                user = null
                token = null
            }
            task.complete(Unit)
        }
        return task.futureTask()
    }

    /**
     * The current token, or a new one when it has run out. Fails with 401 when nobody is signed in.
     */
    fun refreshTokenIfRequired(): FutureTask<Token, ResponseError<out RequestError>> {
        val task = TaskObject<Token, ResponseError<out RequestError>>()
        val current = synchronized(this) {
            if (user != null && token.let { it == null || it.expiresAt <= System.currentTimeMillis() }) {
                token = newToken()
            }
            token
        }
        if (current != null) task.complete(current) else task.fail(ResponseError.httpError(401, "Not logged in"))
        return task.futureTask()
    }

    @Synchronized
    internal fun currentUser(): User? = user

    @Synchronized
    internal fun profilePicture(userId: String): ByteArray? = profilePictures[userId]

    /**
     * Replaces the signed-in user's data (user service: profile updates).
     */
    @Synchronized
    internal fun replaceUser(newUser: User) {
        if (user != null) user = newUser
    }

    /**
     * The account is gone: nobody is signed in any more.
     */
    @Synchronized
    internal fun deleteSignedInUser() {
        user?.let { profilePictures.remove(it.ciamId) }
        user = null
        token = null
    }

    @Synchronized
    internal fun userForToken(accessToken: String): User? =
        user?.takeIf { accessToken.isNotEmpty() && token?.accessToken == accessToken }
            ?.let { it.copy(pinStatus = if (it.ciamId in userPins) UserPinStatus.SET else UserPinStatus.NOT_SET) }

    /**
     * A task that [work] ends for the signed-in user of [accessToken]; for a token that sign-in did
     * not hand out it fails with 401 and [message].
     */
    internal fun <R> forUser(
        accessToken: String,
        message: String = "Invalid access token",
        work: (TaskObject<R, ResponseError<out RequestError>>, User) -> Unit
    ): FutureTask<R, ResponseError<out RequestError>> {
        val task = TaskObject<R, ResponseError<out RequestError>>()
        val user = userForToken(accessToken)
        if (user == null) task.fail(ResponseError.httpError(401, message)) else work(task, user)
        return task.futureTask()
    }

    /** The user's PIN; null while the user has none. */
    @Synchronized
    internal fun userPin(userId: String): String? = userPins[userId]

    @Synchronized
    internal fun setUserPin(userId: String, pin: String) {
        userPins[userId] = pin
    }

    @Synchronized
    internal fun removeUserPin(userId: String) {
        userPins.remove(userId)
    }

    /**
     * When set, saving the unit preferences fails with this error and the user keeps the units
     * they had (tests set it).
     */
    @Volatile
    internal var unitPreferencesFailure: ResponseError<out RequestError>? = null

    /** Changes the signed-in user for the token that sign-in handed out; null for any other token. */
    @Synchronized
    internal fun updateUser(accessToken: String, update: (User) -> User): User? =
        userForToken(accessToken)?.let(update)?.also { updated ->
            user = updated
            knownUsers.entries.find { it.value.ciamId == updated.ciamId }?.setValue(updated)
        }

    @Synchronized
    internal fun setProfilePicture(userId: String, picture: ByteArray) {
        profilePictures[userId] = picture
    }

    /** Forgets every user's PIN and biometrics (tests, between runs). */
    @Synchronized
    internal fun clearPins() {
        userPins.clear()
        biometricsService.clear()
    }

    private fun newToken() = Token(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MS)

    /**
     * While set, the account backend behind the registration does not answer: registering fails
     * with 502 (tests set it).
     */
    @Volatile
    internal var registrationBackendDown = false

    private val pushedDealers = HashMap<String, List<com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer>>()

    /**
     * Saves the dealers of the vehicle at the backend (the car kit's vehicle update takes them into
     * the vehicle); 401 while no one is signed in.
     */
    fun pushDealers(
        finOrVin: String,
        dealers: List<com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer>
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val signedIn = synchronized(this) {
            if (user != null) pushedDealers[finOrVin] = dealers.toList()
            user != null
        }
        if (signedIn) task.complete(Unit) else task.fail(ResponseError.httpError(401, "Not signed in"))
        return task.futureTask()
    }

    /** The dealers pushed last for the vehicle, null when none were. */
    @Synchronized
    fun pushedDealers(finOrVin: String): List<com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer>? = pushedDealers[finOrVin]
}
