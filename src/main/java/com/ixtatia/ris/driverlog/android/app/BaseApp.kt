package com.ixtatia.ris.driverlog.android.app

import android.app.Application
import com.ixtatia.ris.driverlog.android.app.koin.Koin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app context and the modules of [Koin].
 */
class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApp)
            modules(Koin.getModules())
        }
    }

    companion object {

        /**
         * True once the user session has ended (logout or app close).
         */
        @Volatile
        var isAppFinished = false
            private set

        fun setAppFinished() {
            isAppFinished = true
        }
    }
}
