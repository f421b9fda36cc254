package com.ixtatia.mbappfamily.assets

/**
 * The kinds of files the SDK ships as assets, each in its own folder under "mbappfamily/".
 */
enum class AssetSubType(val folder: String) {
    LICENSES("licenses"),
    LOCALES("locales")
}
