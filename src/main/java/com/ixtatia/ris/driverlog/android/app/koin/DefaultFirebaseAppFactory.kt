/*
 * Builds the default FirebaseApp for Koin by looking up the instance registered under the name
 * held by FirebaseType.DEFAULT.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.google.firebase.FirebaseApp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for default [FirebaseApp]
 */
internal object DefaultFirebaseAppFactory : Function2<Scope, DefinitionParameters, FirebaseApp> {

    /**
     * The app must already be initialized under that name, or Firebase's getInstance throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseApp =
        FirebaseApp.getInstance(FirebaseType.DEFAULT.firebaseName)
}
