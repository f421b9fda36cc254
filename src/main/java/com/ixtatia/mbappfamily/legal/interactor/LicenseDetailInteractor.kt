package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.legal.license.LicenseDetail

interface LicenseDetailInteractor {
    /** The licence text of [details]: its own content, else the text of its file. */
    suspend fun loadContent(details: LicenseDetail?): String
}
