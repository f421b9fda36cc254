package com.ixtatia.ris.driverlog.android.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.app.koin.Koin
import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.ixtatia.ris.driverlog.android.service.notifications.LogbookPushMessageReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: sets up WorkManager, the two Firebase apps and the SDK, then starts Koin with
 * the app context and the modules of [Koin].
 */
class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Library manifests are not merged, so no provider initialises WorkManager on its own.
        try {
            // The work runs in the app's main process, which is named after the package (the
            // host may leave ApplicationInfo.processName empty once the manifest has meta-data).
            WorkManager.initialize(this, Configuration.Builder().setDefaultProcessName(packageName).build())
        } catch (e: IllegalStateException) {
            // already initialised in this process
        }
        initFirebase(FirebaseType.DEFAULT, FirebaseOptions.fromResource(this))
        initFirebase(
            FirebaseType.PUSH, FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.push_google_app_id))
                .setApiKey(getString(R.string.push_google_api_key))
                .setGcmSenderId(getString(R.string.push_gcm_defaultSenderId))
                .setProjectId(getString(R.string.push_project_id))
                .build()
        )
        MBAppFamily.init(
            application = this,
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
            pushMessageReceiver = LogbookPushMessageReceiver()
        )
        // A new Application (as in tests) replaces the Koin context of the one before.
        stopKoin()
        startKoin {
            androidContext(this@BaseApp)
            modules(Koin.getModules())
        }
    }

    private fun initFirebase(type: FirebaseType, options: FirebaseOptions?) {
        if (options != null && FirebaseApp.getApps(this).none { it.name == type.firebaseName }) {
            FirebaseApp.initializeApp(this as Context, options, type.firebaseName)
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
