/*
 * Supplies eceModule as the Koin module for this FeatureModuleConfig implementation.
 */
package com.ixtatia.ris.driverlog.android.app.koin.modules

import org.koin.core.module.Module

class EceFeatureModuleConfig : FeatureModuleConfig {

    override val module: Module
        get() = eceModule

}
