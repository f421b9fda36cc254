package com.ixtatia.ris.driverlog.android.presentation.general.viewmodel
