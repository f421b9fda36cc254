package com.ixtatia.mbappfamily.assets

import android.content.res.AssetManager
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads the asset files of one folder.
 */
class AssetsService(private val assets: AssetManager, private val folder: String) {

    fun read(fileName: String): String =
        assets.open("$folder/$fileName").bufferedReader().use { it.readText() }

    fun <T> parseFromJson(fileName: String, type: Type): T = Gson().fromJson(read(fileName), type)
}
