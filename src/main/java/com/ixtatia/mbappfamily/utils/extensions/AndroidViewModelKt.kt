package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * The default message for [error], in the texts of the view model's application.
 */
fun AndroidViewModel.defaultErrorMessage(error: ResponseError<out RequestError>?): String =
    DefaultErrorMessageProvider(AndroidStringProvider(getApplication<Application>().resources)).defaultErrorMessage(error)
