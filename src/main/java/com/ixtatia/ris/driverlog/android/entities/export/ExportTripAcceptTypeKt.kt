@file:JvmName("ExportTripAcceptTypeKt")

package com.ixtatia.ris.driverlog.android.entities.export

/**
 * Each extension pairs with its standard MIME type: csv with text/csv, pdf with application/pdf.
 */
private const val EXTENSION_CSV = "csv"
private const val EXTENSION_PDF = "pdf"
private const val TEXT_CSV = "text/csv"
private const val APPLICATION_PDF = "application/pdf"

/**
 * The file types of an export: value is the MIME type sent as "accept", extension names the file.
 */
enum class ExportTripAcceptType(val value: String, val extension: String) {
    PDF(APPLICATION_PDF, EXTENSION_PDF),
    CSV(TEXT_CSV, EXTENSION_CSV)
}
