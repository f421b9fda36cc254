/*
 * Adds no members of its own and takes all its behaviour from ToolbarViewModel.
 */
package com.ixtatia.ris.driverlog.android.presentation.settings.export

import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel

class ExportSettingsViewModel : ToolbarViewModel()
