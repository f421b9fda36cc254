package com.ixtatia.mbappfamily.preferences

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import com.ixtatia.mbloggerkit.MBLoggerKit

/**
 * Gives [initializable] its first values: those of the first other app of the same user id whose
 * file of the same name is initialized; none found, [PreferencesInitializable.onNoInitializedPreferencesFound].
 */
class PreferencesInitializer(private val initializable: PreferencesInitializable) {

    fun initialize(context: Context, sharedUserId: String, settingsName: String) {
        if (!initializable.needsInitialization()) return
        val siblings = context.packageManager.getPackagesForUid(Process.myUid())
            .orEmpty()
            .filter { it != context.packageName }
        for (packageName in siblings) {
            val preferences = try {
                context.createPackageContext(packageName, 0).getSharedPreferences(settingsName, Context.MODE_PRIVATE)
            } catch (e: PackageManager.NameNotFoundException) {
                MBLoggerKit.e("App $packageName of $sharedUserId is gone.", throwable = e)
                continue
            }
            if (initializable.arePreferencesInitialized(preferences)) {
                initializable.copyFromPreferences(preferences)
                return
            }
        }
        initializable.onNoInitializedPreferencesFound()
    }
}
