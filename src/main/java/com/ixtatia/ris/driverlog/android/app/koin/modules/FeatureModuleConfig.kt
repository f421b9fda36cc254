package com.ixtatia.ris.driverlog.android.app.koin.modules

import org.koin.core.module.Module

/**
 * FeatureModuleConfig interface to offer a generic placeholder module
 */
interface FeatureModuleConfig {

    /**
     * Koin module an implementation contributes, as EceFeatureModuleConfig does with eceModule.
     */
    val module: Module

}
