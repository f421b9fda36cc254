package com.ixtatia.mbappfamily.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.login.tan.interactor.CredentialsLoginInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanLoginInteractorImpl
import com.ixtatia.mbappfamily.login.tan.interactor.TanVerificationInteractor
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import java.util.Locale

/**
 * The SDK's login: the user gives the user name (mail or phone), gets a TAN and logs in with it.
 * A user who is still logged in goes on at once. Apps continue in [onUserAuthenticated].
 */
open class MBLoginActivity : AppCompatActivity() {

    private val requestTanInteractor: RequestTanInteractor = RequestTanLoginInteractorImpl(
        userService = MBIngressKit.userService(),
        countryCodeProvider = { Locale.getDefault().let { it.country.uppercase(it) } }
    )
    private val tanVerificationInteractor: TanVerificationInteractor = CredentialsLoginInteractor(MBIngressKit)

    private lateinit var userNameInput: EditText
    private lateinit var tanInput: EditText
    private lateinit var requestTanButton: Button
    private lateinit var loginButton: Button
    private lateinit var errorView: TextView
    private lateinit var progress: View

    private var tanRequestedFor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_login)
        userNameInput = findViewById(R.id.et_user_name)
        tanInput = findViewById(R.id.et_tan)
        requestTanButton = findViewById(R.id.btn_request_tan)
        loginButton = findViewById(R.id.btn_login)
        errorView = findViewById(R.id.tv_error)
        progress = findViewById(R.id.progress)
        requestTanButton.setOnClickListener { requestTan() }
        loginButton.setOnClickListener { login() }
        showTanStep(false)
        showLoading(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (MBIngressKit.authenticationService().isLoggedIn) {
            onUserAuthenticated()
        }
    }

    /**
     * Called once the user is logged in.
     */
    open fun onUserAuthenticated() = Unit

    private fun requestTan() {
        val userName = userNameInput.text.toString().trim()
        if (userName.isEmpty()) {
            showError(getString(R.string.login_error_user_name_missing))
            return
        }
        showError(null)
        showLoading(true)
        requestTanInteractor.requestTan(userName)
            .onComplete {
                runOnUiThread {
                    showLoading(false)
                    tanRequestedFor = userName
                    showTanStep(true)
                }
            }
            .onFailure { error ->
                runOnUiThread {
                    showLoading(false)
                    showError(getString(R.string.login_error_tan_request, error.describe()))
                }
            }
    }

    private fun login() {
        val userName = tanRequestedFor ?: return
        val tan = tanInput.text.toString().trim()
        if (tan.isEmpty()) {
            showError(getString(R.string.login_error_tan_missing))
            return
        }
        showError(null)
        showLoading(true)
        tanVerificationInteractor.verifyTan(UserCredentials(userName, tan), object : TanVerificationInteractor.Callback {
            override fun onSuccess() = runOnUiThread {
                showLoading(false)
                MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.set(true)
                onUserAuthenticated()
            }

            override fun onVerificationFailure(failure: LoginFailure) = runOnUiThread {
                showLoading(false)
                showError(getString(
                    if (failure == LoginFailure.WRONG_CREDENTIALS) R.string.login_error_wrong_tan else R.string.login_error_failed
                ))
            }

            override fun onUnknownError(error: ResponseError<out RequestError>?) = runOnUiThread {
                showLoading(false)
                showError(getString(R.string.login_error_tan_request, error.describe()))
            }
        })
    }

    private fun ResponseError<out RequestError>?.describe(): String =
        this?.requestError?.toString() ?: this?.networkError?.message ?: ""

    private fun showTanStep(visible: Boolean) {
        val tanVisibility = if (visible) View.VISIBLE else View.GONE
        tanInput.visibility = tanVisibility
        loginButton.visibility = tanVisibility
    }

    private fun showLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        requestTanButton.isEnabled = !loading
        loginButton.isEnabled = !loading
    }

    private fun showError(message: String?) {
        errorView.text = message
        errorView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
