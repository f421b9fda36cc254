/*
 * Hands Koin a new ExportSettingsViewModel, built here with no injected dependencies.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.settings.export.ExportSettingsViewModel
import org.koin.core.definition.Definition

internal val ExportSettingsViewModelDefinition: Definition<ExportSettingsViewModel> = {
    ExportSettingsViewModel()
}
