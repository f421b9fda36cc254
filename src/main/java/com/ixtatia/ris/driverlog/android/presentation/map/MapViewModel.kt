/*
 * Adds no state or behavior beyond what BaseViewModel provides.
 */
package com.ixtatia.ris.driverlog.android.presentation.map

import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel

class MapViewModel : BaseViewModel() {

}
