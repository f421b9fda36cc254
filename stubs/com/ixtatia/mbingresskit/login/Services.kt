/*
 * Stand-in for the login services of the MBIngressKit sign-in kit (outside code, no source here).
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbingresskit.common.RegistrationErrors
import com.ixtatia.mbingresskit.common.RegistrationUser
import com.ixtatia.mbingresskit.common.RegistrationUserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserInputError
import com.ixtatia.mbingresskit.common.UserInputErrors
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Why a login was refused.
 */
enum class LoginFailure : RequestError {
    MISSING_USER_CREDENTIALS,
    USER_NAME_ALREADY_TAKEN,
    WRONG_CREDENTIALS
}

class AuthenticationService internal constructor(private val kit: MBIngressKit) {

    val isLoggedIn: Boolean
        get() = kit.currentUser() != null
}

class UserService internal constructor(private val kit: MBIngressKit) {

    /**
     * The signed-in user, for the token that sign-in handed out; any other token fails with 401.
     */
    fun loadUser(token: String): FutureTask<User, ResponseError<out RequestError>> =
        kit.forUser(token) { task, user -> task.complete(user.deepCopy()) }

    /**
     * The signed-in user's profile picture; fails with 404 while the user has none, 401 for any
     * other token.
     */
    fun fetchProfilePictureBytes(token: String): FutureTask<ByteArray, ResponseError<out RequestError>> =
        kit.forUser(token) { task, user ->
            val picture = kit.profilePicture(user.ciamId)
            if (picture == null) task.fail(ResponseError.httpError(404, "No profile picture")) else task.complete(picture)
        }

    /**
     * The profile fields asked for in the country, with texts in [locale].
     */
    fun fetchProfileFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>> =
        TaskObject<ProfileFieldsData, ResponseError<out RequestError>>().also { it.complete(UserProfileStore.fields(locale)) }.futureTask()

    fun updateUser(token: String, user: User): FutureTask<User, ResponseError<out RequestError>> = UserProfileStore.update(token, user)

    fun deleteIdentifier(token: String, mail: Boolean): FutureTask<User, ResponseError<out RequestError>> =
        UserProfileStore.deleteIdentifier(token, mail)

    fun deleteUser(token: String, user: User): FutureTask<Unit, ResponseError<out RequestError>> = UserProfileStore.delete(token, user)

    /**
     * Sends a new TAN to the user name (mail or phone); nothing leaves this machine, the stand-in
     * keeps it for the login that follows. Answers the user name for a known user, an empty one
     * for a user who has to register first. Only a blank user name is refused.
     */
    fun sendTan(userName: String, countryCode: String): FutureTask<LoginUser, ResponseError<out RequestError>> {
        val task = TaskObject<LoginUser, ResponseError<out RequestError>>()
        val name = userName.trim()
        if (name.isEmpty()) {
            task.fail(ResponseError.requestError(LoginFailure.MISSING_USER_CREDENTIALS))
        } else {
            kit.newLoginTan(name)
            task.complete(LoginUser(if (kit.isKnownUser(name)) name else "", "@" in name))
        }
        return task.futureTask()
    }

    /**
     * Saves the units of the signed-in user; fails with 401 for any other token, and with the
     * stand-in's `unitPreferencesFailure` while that is set.
     */
    fun updateUnitPreferences(token: String, unitPreferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val failure = kit.unitPreferencesFailure
        when {
            failure != null -> task.fail(failure)
            kit.updateUser(token) { it.copy(unitPreferences = unitPreferences) } == null ->
                task.fail(ResponseError.httpError(401, "Invalid access token"))
            else -> task.complete(Unit)
        }
        return task.futureTask()
    }

    /**
     * Keeps the picture (the encoded image of the media type given) as the signed-in user's
     * profile picture; 401 for any other token.
     */
    fun updateProfilePicture(token: String, picture: ByteArray, mediaType: String): FutureTask<Unit, ResponseError<out RequestError>> =
        kit.forUser(token) { task, user ->
            kit.setProfilePicture(user.ciamId, picture)
            task.complete(Unit)
        }

    /**
     * Registers [user] under its mail address ([isMail]) or phone number, which then is a known
     * user. First name, last name and that identifier are required: each one missing is a
     * `UserInputError`; a known identifier fails with 409, and all fail with 502 while the stand-in's
     * `registrationBackendDown` is set.
     */
    fun createUser(isMail: Boolean, user: User): FutureTask<RegistrationUser, ResponseError<out RequestError>> {
        val task = TaskObject<RegistrationUser, ResponseError<out RequestError>>()
        val name = (if (isMail) user.email else user.mobilePhone).trim()
        val missing = listOf(
            "firstName" to user.firstName,
            "lastName" to user.lastName,
            (if (isMail) "email" else "mobilePhone") to name
        ).filter { it.second.isBlank() }.map { UserInputError(it.first, "required") }
        when {
            kit.registrationBackendDown -> task.fail(ResponseError.requestError(HttpError.BadGateway("The account backend does not answer")))
            missing.isNotEmpty() -> task.fail(ResponseError.requestError(UserInputErrors(missing)))
            !kit.registerUser(name, user) -> task.fail(ResponseError.requestError(HttpError.Conflict("$name is registered already")))
            else -> task.complete(RegistrationUser(name))
        }
        return task.futureTask()
    }

    /** As [createUser], when the user accepted at least one of the agreements; else consent is not given. */
    fun createUserWithConsent(
        isMail: Boolean,
        user: User,
        consent: RegistrationUserAgreementUpdates
    ): FutureTask<RegistrationUser, ResponseError<out RequestError>> {
        if (consent.updates.any { it.accepted }) return createUser(isMail, user)
        val task = TaskObject<RegistrationUser, ResponseError<out RequestError>>()
        task.fail(ResponseError.requestError(RegistrationErrors(consentNotGiven = true, errors = emptyList())))
        return task.futureTask()
    }
}
