/*
 * Builds the push FirebaseApp for Koin by looking up the instance registered under the name held
 * by FirebaseType.PUSH.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.google.firebase.FirebaseApp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for push [FirebaseApp]
 */
internal object PushFirebaseAppFactory : Function2<Scope, DefinitionParameters, FirebaseApp> {

    /**
     * Firebase throws if no app was initialized under that name before this runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseApp =
        FirebaseApp.getInstance(FirebaseType.PUSH.firebaseName)
}
