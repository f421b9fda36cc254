/*
 * Lists the app's open source libraries, read from a JSON asset when the activity is created and
 * mapped to rows that call back here. A selected library becomes a licence detail, which is passed
 * to the detail screen.
 */
package com.ixtatia.mbappfamily.legal.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.assets.AssetSubType
import com.ixtatia.mbappfamily.assets.MBAppFamilyAssetManager
import com.ixtatia.mbappfamily.databinding.ActivityLicensesBinding
import com.ixtatia.mbappfamily.legal.json.JsonLibraries
import com.ixtatia.mbappfamily.legal.json.toLibrary
import com.ixtatia.mbuikit.components.recyclerview.MBListAdapter

/**
 * The open source libraries of the app (asset `licenses.json`) with their licences; a library
 * opens its licence text.
 */
class LicensesActivity : AppCompatActivity(), LicenseItem.Events {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLicensesBinding>(this, R.layout.activity_licenses)
        // The close icon only finishes this activity.
        binding.ivClose.setOnClickListener { finish() }
        val adapter = MBListAdapter<LicenseItem>()
        binding.rvLicenses.adapter = adapter
        // The asset is read and parsed on the main thread inside onCreate, before the list shows
        // anything.
        adapter.fillAdapter(readLibraries().map { LicenseItem(it, this) })
    }

    override fun onLicenseSelected(library: Library) {
        // The first licence that carries inline content supplies the text. When none does, content
        // is null and the detail falls back to the text of the library's file.
        val detail = LicenseDetail(
            libraryTitle = library.name,
            libraryVersion = library.version,
            fileName = library.file,
            content = library.licenses.firstNotNullOfOrNull { it.content }
        )
        startActivity(LicenseDetailActivity.getStartIntent(this, detail))
    }

    /**
     * A JSON document without a libraries array gives an empty list instead of failing.
     */
    private fun readLibraries(): List<Library> =
        MBAppFamilyAssetManager.createAssetService(applicationContext, AssetSubType.LICENSES)
            .parseFromJson<JsonLibraries>(LICENSES_FILE, JsonLibraries::class.java)
            .libraries.orEmpty()
            .map { it.toLibrary() }

    companion object {
        /**
         * The file name is resolved inside the licences asset subtype of the asset service.
         */
        private const val LICENSES_FILE = "licenses.json"

        fun getStartIntent(context: Context): Intent = Intent(context, LicensesActivity::class.java)
    }
}
