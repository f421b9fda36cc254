package com.ixtatia.mbappfamily.legal.license

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class LicenseItem(
    private val lib: Library,
    private val events: Events
) : MBBaseRecyclerItem() {

    val title = "${lib.name}, ${lib.version}"

    val copyright = lib.copyright

    /**
     * Runs at construction, after lib is set, so it reflects the library as first given.
     */
    val licenseTitle = createLicenseTitle()

    override fun getLayoutRes() = R.layout.item_license

    override fun getModelId() = BR.model

    // Prefers the license names and falls back to the license identifiers.
    private fun createLicenseTitle(): String {
        return with(lib) {
            val listLicense = licenses.mapNotNull { it.license }
            val listName = licenses.mapNotNull { it.name }
            when {
                // Null entries are dropped and joinToString separates with ", ", so names [MIT,
                // BSD] give "MIT, BSD".
                listName.isNotEmpty() -> listName.joinToString()
                listLicense.isNotEmpty() -> listLicense.joinToString()
                else -> ""
            }
        }
    }

    fun onItemClicked() {
        events.onLicenseSelected(lib)
    }

    interface Events {
        fun onLicenseSelected(library: Library)
    }
}
