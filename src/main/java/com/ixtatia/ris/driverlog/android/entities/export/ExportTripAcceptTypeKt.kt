@file:JvmName("ExportTripAcceptTypeKt")

package com.ixtatia.ris.driverlog.android.entities.export

/**
 * Each extension pairs with its standard MIME type: csv with text/csv, pdf with application/pdf.
 */
private const val EXTENSION_CSV = "csv"
private const val EXTENSION_PDF = "pdf"
private const val TEXT_CSV = "text/csv"
private const val APPLICATION_PDF = "application/pdf"
