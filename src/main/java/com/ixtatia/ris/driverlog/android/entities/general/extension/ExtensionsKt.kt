package com.ixtatia.ris.driverlog.android.entities.general.extension

/*
 * It's used to check the exhaustiveness of when/match.
 * */
val <T> T.checkAllMatched: T get() = this
